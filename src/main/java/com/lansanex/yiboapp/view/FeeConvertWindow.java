/*
 * Bottom popup for moving a typed amount between the system balance and a third-party game, in the
 * direction chosen when it is shown. showWindow stores the game type and direction, clears the
 * input, shows the popup and dims the host activity. The dismiss listener restores full opacity
 * however the popup closes. Pressing convert hands the trimmed raw text, game type and direction
 * to the listener, so checking the amount is left to the listener.
 */
package com.lansanex.yiboapp.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.lansanex.yiboapp.databinding.FeeConvertWindowBinding;

/**
 * 额度转换弹窗：输入金额，把系统额度转入第三方游戏(inMoney)或从游戏转回系统
 */
public class FeeConvertWindow extends PopupWindow {

    public interface ConvertListener {
        void onConvert(String quota, String gameType, boolean inMoney);
    }

    private final Context context;
    private final FeeConvertWindowBinding binding;
    private ConvertListener convertListener;
    private String gameType;
    private boolean inMoney;

    public FeeConvertWindow(Context context) {
        super(context);
        this.context = context;
        binding = FeeConvertWindowBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.imageClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.inputMoney.setText("");
            }
        });
        binding.convert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called for any input, even empty. The popup closes only if the
                // text is a plain non-negative decimal such as 100 or 12.5; input such as -5, 1e3
                // or "12." keeps it open.
                String quota = binding.inputMoney.getText().toString().trim();
                if (convertListener != null) {
                    convertListener.onConvert(quota, gameType, inMoney);
                }
                if (quota.matches("\\d+(\\.\\d+)?")) {
                    dismiss();
                }
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    public void setConvertListener(ConvertListener convertListener) {
        this.convertListener = convertListener;
    }

    /**
     * 在 parent 所在窗口底部弹出
     *
     * @param type    第三方游戏类型
     * @param inMoney true 为系统额度转入游戏，false 为游戏额度转回系统
     */
    public void showWindow(View parent, String type, boolean inMoney) {
        this.gameType = type;
        this.inMoney = inMoney;
        // A null type shows as an empty name. With inMoney true and type "ag", the path text reads
        // "系统额度 → AG".
        String name = type == null ? "" : type.toUpperCase();
        binding.convertPath.setText(inMoney ? "系统额度 → " + name : name + " → 系统额度");
        // The input is cleared on every show, so a reopened popup never keeps the previous amount.
        binding.inputMoney.setText("");
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        setWindowAlpha(0.7f);
    }

    private void setWindowAlpha(float alpha) {
        // Dimming works only when the popup was built with an Activity context; any other context
        // has no window to change, so the call is skipped.
        if (!(context instanceof Activity)) {
            return;
        }
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }
}
