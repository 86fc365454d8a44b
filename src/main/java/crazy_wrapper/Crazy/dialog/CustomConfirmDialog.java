/*
 * Collects the content, button labels and listeners through setters; createDialog() then builds a
 * new MaterialDialog from that state and shows it. The button count chooses the layout: one or
 * fewer shows only the middle button, two shows left and right, and three or more shows all three.
 * The check row is added only when setToastShow(true) was called. setCancelable() and
 * setCanceledOnTouchOutside() also update a dialog that has already been created.
 */
package crazy_wrapper.Crazy.dialog;

import android.content.Context;

/**
 * 确认对话框：一个按钮时显示中间按钮，两个按钮时显示左右按钮，三个按钮时左中右都显示；
 * 按需显示“不再提示”项。设置好后 createDialog() 创建并显示
 */
public class CustomConfirmDialog {
    private final Context context;
    /**
     * Defaults to two buttons, so without setBtnNums() the left and right buttons appear.
     */
    private int btnNums = 2;
    private String title = "温馨提示";
    private String content;
    private String leftBtnText = "取消";
    private String middleBtnText = "确定";
    private String rightBtnText = "确定";
    private String toastBtnText = "不再提示";
    private boolean toastShow;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    /**
     * A null listener is passed on to addBtn(), whose button then just dismisses the dialog.
     */
    private OnBtnClickL leftBtnClickListener;
    private OnBtnClickL middleBtnClickListener;
    private OnBtnClickL rightBtnClickListener;
    private OnBtnClickL onToastBtnClick;
    /**
     * Replaced on every createDialog() call; dismiss() and the cancel setters only reach the
     * latest dialog.
     */
    private MaterialDialog dialog;

    public CustomConfirmDialog(Context context) {
        this.context = context;
    }

    public void setBtnNums(int btnNums) {
        this.btnNums = btnNums;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLeftBtnText(String leftBtnText) {
        this.leftBtnText = leftBtnText;
    }

    public void setMiddleBtnText(String middleBtnText) {
        this.middleBtnText = middleBtnText;
    }

    public void setRightBtnText(String rightBtnText) {
        this.rightBtnText = rightBtnText;
    }

    public void setToastBtnText(String toastBtnText) {
        this.toastBtnText = toastBtnText;
    }

    public void setToastShow(boolean toastShow) {
        this.toastShow = toastShow;
    }

    public void setOnToastBtnClick(OnBtnClickL onToastBtnClick) {
        this.onToastBtnClick = onToastBtnClick;
    }

    public void setLeftBtnClickListener(OnBtnClickL leftBtnClickListener) {
        this.leftBtnClickListener = leftBtnClickListener;
    }

    public void setMiddleBtnClickListener(OnBtnClickL middleBtnClickListener) {
        this.middleBtnClickListener = middleBtnClickListener;
    }

    public void setRightBtnClickListener(OnBtnClickL rightBtnClickListener) {
        this.rightBtnClickListener = rightBtnClickListener;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        if (dialog != null) {
            // Outside-touch cancel is enabled only when the dialog is cancelable at all; for
            // example, with cancelable false it stays off even if requested.
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside && cancelable);
        }
    }

    /**
     * @return 最近一次 createDialog() 创建的对话框，尚未创建时为 null
     */
    public MaterialDialog getDialog() {
        return dialog;
    }

    /**
     * 按当前设置创建对话框并显示
     */
    public void createDialog() {
        // Other setters called after this only affect the next dialog built here.
        dialog = new MaterialDialog(context);
        dialog.title(title).content(content);
        if (toastShow) {
            dialog.toast(toastBtnText, onToastBtnClick);
        }
        // For example, btnNums 0 or 1 gives a single middle button, 2 gives left then right, and 5
        // gives left, middle and right.
        if (btnNums <= 1) {
            dialog.addBtn(middleBtnText, middleBtnClickListener);
        } else if (btnNums == 2) {
            dialog.addBtn(leftBtnText, leftBtnClickListener)
                    .addBtn(rightBtnText, rightBtnClickListener);
        } else {
            dialog.addBtn(leftBtnText, leftBtnClickListener)
                    .addBtn(middleBtnText, middleBtnClickListener)
                    .addBtn(rightBtnText, rightBtnClickListener);
        }
        // Dialog.setCanceledOnTouchOutside(true) 会同时打开 cancelable，所以最后再设 cancelable
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside && cancelable);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public void dismiss() {
        // Does nothing before createDialog() or when the dialog is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
