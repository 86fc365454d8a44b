/*
 * A callback with no arguments that MaterialDialog calls for button and check-row clicks.
 */
package crazy_wrapper.Crazy.dialog;

/**
 * 对话框按钮的点击
 */
public interface OnBtnClickL {
    void onBtnClick();
}
