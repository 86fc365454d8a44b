/*
 * Runs CrazyRequest objects on a cached thread pool and posts each SessionResponse back to the
 * main thread for the listener. Before the work starts, a request in LOADING mode shows a loading
 * dialog, kept in a map keyed by the request url. After the response is handled, or skipped
 * because the request was canceled, afterRequest() removes and dismisses that dialog. The map is
 * only touched from main-thread code through runOnMain(), so it needs no locking.
 */
package crazy_wrapper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import crazy_wrapper.Crazy.CrazyDialog;
import crazy_wrapper.Crazy.CrazyResult;
import crazy_wrapper.Crazy.dialog.LoadingDialog;
import crazy_wrapper.Crazy.request.CrazyRequest;
import crazy_wrapper.Crazy.response.SessionResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 请求管理：在工作线程执行请求，在主线程显示/关闭加载框并把应答交给监听者
 */
public class RequestManager {
    /**
     * Being volatile lets the double-checked locking in getInstance() hand out a fully built
     * instance.
     */
    private static volatile RequestManager instance;

    /**
     * A cached pool starts a thread for each concurrent request as needed and reuses idle ones.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** 请求地址 -> 该请求的加载框，只在主线程访问 */
    private final Map<String, Dialog> crazyDialogs = new HashMap<>();

    private RequestManager() {
    }

    public static RequestManager getInstance() {
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

    /**
     * 发起请求，应答交给请求自带的监听者
     */
    public void startRequest(Context context, CrazyRequest request) {
        startRequest(context, request, request != null ? request.getListener() : null);
    }

    /**
     * 发起请求，应答在主线程交给 listener
     */
    public void startRequest(Context context, CrazyRequest request,
                             SessionResponse.Listener<CrazyResult<Object>> listener) {
        if (request == null) {
            return;
        }
        // When called off the main thread, the dialog show is posted to the main thread before the
        // response can be posted, so it runs first.
        runOnMain(() -> showCrazyDialog(context, request));
        executor.execute(() -> {
            SessionResponse<CrazyResult<Object>> response = request.execute();
            mainHandler.post(() -> {
                // A canceled request still closes its dialog but never reaches the listener.
                if (request.isCanceled()) {
                    afterRequest(response);
                    return;
                }
                if (listener != null) {
                    listener.onResponse(response);
                }
                // The dialog is closed only after the listener has run.
                afterRequest(response);
            });
        });
    }

    /**
     * 应答处理前后调用：关闭该请求的加载框
     */
    public void afterRequest(SessionResponse<?> response) {
        if (response == null) {
            return;
        }
        dismissCrazyDialog(response.url);
    }

    /**
     * 关闭地址为 url 的请求的加载框（可在任意线程调用）
     */
    public void dismissCrazyDialog(String url) {
        if (url == null) {
            return;
        }
        runOnMain(() -> {
            // Removes the entry even when the dialog is no longer showing, so the next request for
            // this url builds a fresh dialog.
            Dialog dialog = crazyDialogs.remove(url);
            if (dialog != null && dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    // 所属界面已经销毁
                }
            }
        });
    }

    private void showCrazyDialog(Context context, CrazyRequest request) {
        // Only LOADING requests with a url get a dialog, because the url is the map key.
        if (request.getLoadMethod() != CrazyRequest.LOAD_METHOD.LOADING.ordinal() || request.getUrl() == null) {
            return;
        }
        // A dialog needs a live Activity window, so other contexts, finishing activities and
        // already canceled requests get none.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing() || request.isCanceled()) {
            return;
        }
        // Requests with the same url share one dialog, and the first response for that url closes
        // it for all of them.
        Dialog dialog = crazyDialogs.get(request.getUrl());
        if (dialog == null) {
            dialog = new CrazyDialog.LoadingDialogBuilder(context).createDialog();
            crazyDialogs.put(request.getUrl(), dialog);
        }
        if (dialog instanceof LoadingDialog) {
            ((LoadingDialog) dialog).content(request.getPlaceholderText());
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private void runOnMain(Runnable runnable) {
        // Runs inline when already on the main thread, otherwise posts to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
