/*
 * An activity that only inflates activity_touzhu_simple, with no data loading or view setup of its
 * own.
 */
package com.lansanex.yiboapp.ui;

import android.os.Bundle;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseActivity;

public class TouZhuSimpleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_touzhu_simple);
    }
}
