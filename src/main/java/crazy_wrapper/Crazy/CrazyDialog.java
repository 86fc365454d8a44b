/*
 * Holds a builder that keeps a Context and hands out a new LoadingDialog bound to it;
 * RequestManager uses it to create per-request loading dialogs.
 */
package crazy_wrapper.Crazy;

import android.app.Dialog;
import android.content.Context;

import crazy_wrapper.Crazy.dialog.LoadingDialog;

/**
 * 请求过程中使用的对话框
 */
public class CrazyDialog {

    private CrazyDialog() {
    }

    public static class LoadingDialogBuilder {
        private final Context context;

        public LoadingDialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * Each call builds a fresh dialog; nothing is cached here.
         */
        public Dialog createDialog() {
            return new LoadingDialog(context);
        }
    }
}
