/*
 * An edit text that filters what the soft keyboard commits, through a wrapped InputConnection.
 * With setLimit(true), only text that parses as an int is inserted. Otherwise any text is allowed
 * except a 0 typed into an empty field. A 0 key event is dropped while the field is empty or holds
 * a zero value, so an amount cannot start with zero.
 */
package com.lansanex.yiboapp.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

import com.lansanex.yiboapp.utils.Mytools;

public class LimitEditText extends AppCompatEditText {
    private boolean isLimit = false;
    public LimitEditText(Context context) {
        super(context);
    }

    public LimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LimitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLimit(boolean limit) {
        isLimit = limit;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Every input connection the keyboard receives is wrapped, so the filters below apply to
        // all committed text and key events; false marks the wrapper as not mutable.
        return new InnerInputConnecttion(super.onCreateInputConnection(outAttrs),false);
    }

    private class InnerInputConnecttion extends InputConnectionWrapper {
        public InnerInputConnecttion(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            if (isLimit){
                try {
                    // only numeric input is accepted
                    Integer.parseInt(text.toString());
                    return super.commitText(text, newCursorPosition);
                }catch (Exception e){
                    e.printStackTrace();
                    // Returning false without calling the target drops the text. For example, "a"
                    // or "1.5" is rejected, while "12" is committed.
                    return false;
                }
            }else{
                try {
                    // When the text is "0" and the field is empty, the digit is dropped.
                    // Non-numeric text throws here, is logged, and falls through to the commit
                    // below.
                    if(TextUtils.isEmpty(getText().toString())&&Integer.parseInt(text.toString())==0){
                        return false;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            return super.commitText(text,newCursorPosition);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_0) {
                String money = getText().toString();
                // For example, an empty field or a value of 0 blocks the key, while "5" lets the 0
                // through.
                if (TextUtils.isEmpty(money)|| Mytools.parseInteger(money)==0) {
                    return false;
                }
            }
            return super.sendKeyEvent(event);
        }

        @Override
        public boolean setSelection(int start, int end) {
            return super.setSelection(start, end);
        }
    }
}
