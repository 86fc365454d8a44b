/*
 * One row of a payment confirmation screen, inflated from a view binding into this FrameLayout.
 * setContent fills the two texts. The copy button's listener is wired once in the constructor and
 * reads the right-hand text when clicked, so it copies whatever was set last.
 */
package com.lansanex.yiboapp.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.lansanex.yiboapp.databinding.ItemConfirmPayBinding;

/**
 * 支付确认页的一行：左边名称，右边内容，点“复制”把内容复制到剪贴板
 */
public class ConfirmPayView extends FrameLayout {

    private final ItemConfirmPayBinding binding;

    public ConfirmPayView(Context context) {
        this(context, null);
    }

    public ConfirmPayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ItemConfirmPayBinding.inflate(LayoutInflater.from(context), this, true);
        binding.itemConfirmPayCopyBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at click time, not when the listener is created, so later
                // setContent calls are reflected in what gets copied.
                CharSequence content = binding.itemConfirmPayRightTxt.getText();
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // If the clipboard service is unavailable, nothing is copied and no toast is
                // shown.
                if (cm != null) {
                    // The left-hand name is used as the clip label, and the content is copied as
                    // plain text.
                    cm.setPrimaryClip(ClipData.newPlainText(binding.itemConfirmPayLeftTxt.getText(), content));
                    Toast.makeText(getContext(), "复制成功", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * @param name    左边的名称
     * @param content 右边的内容，可复制
     */
    public void setContent(String name, String content) {
        binding.itemConfirmPayLeftTxt.setText(name);
        binding.itemConfirmPayRightTxt.setText(content);
    }
}
