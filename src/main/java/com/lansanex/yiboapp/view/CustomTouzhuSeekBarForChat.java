/*
 * A chat-room variant of CustomTouzhuSeekBar that keeps all of the parent's behaviour and only
 * passes its own layout resource to the parent constructor.
 */
package com.lansanex.yiboapp.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lansanex.yiboapp.R;

/**
 * 聊天室投注确认页的返水拖动条：行为同 CustomTouzhuSeekBar，用聊天室自己的布局
 */
public class CustomTouzhuSeekBarForChat extends CustomTouzhuSeekBar {

    public CustomTouzhuSeekBarForChat(Context context) {
        this(context, null);
    }

    public CustomTouzhuSeekBarForChat(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.layout_custom_seekbar_for_chat);
    }
}
