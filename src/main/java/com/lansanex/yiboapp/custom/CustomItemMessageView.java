/*
 * A form row made of a label and an input field, which also carries the field's validation
 * settings (key, required flag, validate code, regex, display name, verification-code flag) for
 * other code to read. The child views are found in onFinishInflate, so the row must be inflated
 * from XML whose children use these ids. setIsRequire builds the label and hint from regName, so
 * setRegName has to be called before it.
 */
package com.lansanex.yiboapp.custom;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.lansanex.yiboapp.R;

public class CustomItemMessageView extends LinearLayout {
    private LinearLayout ll_root;
    private TextView tv_label;
    private EditText et_content;
    private Context context;

    String key;
    int isRequire;
    int validate;
    String regex;
    String regName;
    boolean showVCode;

    /**
     * When built this way without inflation, onFinishInflate does not run and the child view
     * fields stay null.
     */
    public CustomItemMessageView(Context context) {
        super(context);
        this.context = context;
    }

    public CustomItemMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ll_root = findViewById(R.id.ll_root);
        tv_label = findViewById(R.id.tv_label);
        et_content = findViewById(R.id.et_content);
    }


    public int getIsRequire() {
        return isRequire;
    }

    // isRequire == 2 marks a required field
    public void setIsRequire(int isRequire) {
        // With regName still null, both calls below do nothing.
        this.isRequire = isRequire;
        setLabelText(regName, isRequire == 2);
        setEtHint(regName);
    }

    public int getValidate() {
        return validate;
    }

    public void setValidate(int validate) {
        this.validate = validate;
    }

    public String getRegex() {
        return regex;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

    public String getRegName() {
        return regName;
    }

    public void setRegName(String regName) {
        this.regName = regName;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isShowVCode() {
        return showVCode;
    }

    public void setShowVCode(boolean showVCode) {
        this.showVCode = showVCode;
    }

    /**
     * Null labels are ignored. A required label is drawn in #333333 followed by a red asterisk, so
     * "手机" becomes "手机:*".
     */
    public void setLabelText(String labelText, boolean isRequire) {
        if (labelText != null) {
            if (isRequire) {
                SpanUtils spanUtils = SpanUtils.with(tv_label);
                spanUtils.append(labelText + ":").setForegroundColor(Color.parseColor("#333333")).append("*").setForegroundColor(Color.RED).create();
            } else {
                tv_label.setText(labelText + ":");
            }
        }
    }

    public void setEtHint(String labelText) {
        if (labelText != null) {
            et_content.setHint("请输入:" + labelText);
            // The input type is chosen by exact label match. "邮箱" gets an email keyboard, while a
            // label such as "手机号" falls to plain text.
            switch (labelText) {
                case "QQ":
                case "手机":
                    et_content.setInputType(InputType.TYPE_CLASS_NUMBER);
                    break;
                case "邮箱":
                    et_content.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    break;
                case "注册推广码":
                case "提款密码":
                    et_content.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    break;
                default:
                    et_content.setInputType(InputType.TYPE_CLASS_TEXT);
            }
        }
    }

    /**
     * Returns the trimmed text, so whitespace-only input reads as an empty string.
     */
    public String getValueString() {
        return et_content.getText().toString().trim();
    }
}
