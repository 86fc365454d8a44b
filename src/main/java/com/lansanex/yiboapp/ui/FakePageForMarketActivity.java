/*
 * Shows a sign-in screen. It sets the title, sizes the header image to a fifth of the screen
 * height, and sends clicks on the record text, the sign-in button and both month arrows to the
 * activity itself. A calendar page listener keeps the month label in step with the page shown.
 * initData loads nothing.
 */
package com.lansanex.yiboapp.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.simon.utils.DisplayUtil;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.view.calendarview.listener.OnPagerChangeListener;
import com.lansanex.yiboapp.view.calendarview.weiget.CalendarView;

public class FakePageForMarketActivity extends BaseDataActivity {

    private TextView txtSignInRecord;
    private TextView txtMonth;
    private TextView signInBtn;
    private ImageView imageBg;
    private CalendarView calendarView;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        topView.setTitle("签到");
        txtSignInRecord = findViewById(R.id.txtSignInRecord);
        txtMonth = findViewById(R.id.txtMonth);
        signInBtn = findViewById(R.id.signInBtn);
        imageBg = findViewById(R.id.imageBg);
        calendarView = findViewById(R.id.calendarView);
        // The header height is one fifth of the value DisplayUtil reports, cast to int;
        // requestLayout then applies the changed layout params.
        imageBg.getLayoutParams().height=(int)(DisplayUtil.getDensityHeight(FakePageForMarketActivity.this)/5);
        imageBg.requestLayout();

    }

    @Override
    protected void initListener() {
        txtSignInRecord.setOnClickListener(this);
        signInBtn.setOnClickListener(this);
        findViewById(R.id.imageLeftMoth).setOnClickListener(this);
        findViewById(R.id.imageRightMoth).setOnClickListener(this);

        calendarView.setOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                // The callback array holds the year at index 0 and the month at index 1, each
                // followed by its year or month character.
                txtMonth.setText(date[0]+"年"+date[1]+"月");
            }
        });

    }



    @Override
    protected void initData() {

    }
}
