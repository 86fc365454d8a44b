/*
 * A loading-style dialog that shows one line of text, taken from the constructor's title. onCreate
 * puts that text into the tv view. updateTitle changes both the stored title and the view, so it
 * needs onCreate to have run first.
 */
package com.lansanex.yiboapp.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansanex.yiboapp.R;

public class LogingDialog extends Dialog {
    TextView tv;
    String title;
    public LogingDialog(Context context,String title) {
        super(context,R.style.loadingDialogStyle);
        this.title=title;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.loging_dialog);
        tv=(TextView) findViewById(R.id.tv);
        tv.setText(title);
        LinearLayout layout=(LinearLayout) findViewById(R.id.LinearLayout);

    }
    public void updateTitle(String text){
        this.title=text;
        tv.setText(text);
    }
}
