/*
 * Fetches code-rank data for a lottery code over HTTP while a three-second timer runs alongside
 * it. If the request finishes first, a successful result is cached and passed to the presenter,
 * and a failure passes its message. If the timer fires first, it cancels the request and returns
 * the cached data instead. The shared disposable links the two paths, so a response that arrives
 * before the timer fires stops the cache fallback.
 */
package com.lansanex.yiboapp.ui.bet;

import android.content.Context;

import com.lansanex.yiboapp.data.CacheRepository;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpUtil;

import crazy_wrapper.Crazy.request.CrazyRequest;
import crazy_wrapper.RequestManager;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class JiangJinModle implements JiangJinContract.Model {

    private Context ctx;
    private JiangJinPresenter mPresenter;

    public JiangJinModle(Context ctx, JiangJinPresenter presenter) {
        this.ctx = ctx;
        this.mPresenter = presenter;
    }

    /**
     * Subscription to the fallback timer. onSubscribe sets it, and the HTTP callback disposes it.
     */
    private Disposable disposable;

    @Override
    public void getCodeRankData(String lotCode) {
        ApiParams params = new ApiParams();
        params.put("lotCode", lotCode);
        CrazyRequest request = HttpUtil.get(ctx, "/native/codeRank.do", params, true, "正在获取数据", res -> {
            // Disposing the timer here keeps the cache fallback from sending a second result to
            // the presenter after the response has arrived.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            if (res.isSuccess()) {
                CacheRepository.getInstance().saveCodeRankData(ctx, res.getContent());
                mPresenter.loadCodeRankDataEnd("", res.getContent());
            } else {
                // On failure the server message is passed as the error and the content is empty.
                mPresenter.loadCodeRankDataEnd(res.getMsg(), "");
            }
        });

        // After 3 seconds, cancel the pending request and fall back to the cached data
        Single.timer(3000, TimeUnit.MILLISECONDS)
                .flatMap(aLong -> {
                    // The request is cancelled only while it is still pending, and its loading
                    // dialog, looked up by the request URL, is dismissed first.
                    if (request != null && !request.isCanceled()) {
                        RequestManager.getInstance().dismissCrazyDialog(request.getUrl());
                        request.cancel();
                    }
                    return CacheRepository.getInstance().loadCodeRankData(ctx);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(String s) {
                        mPresenter.loadCodeRankDataEnd("", s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed cache read reports no error and empty content.
                        mPresenter.loadCodeRankDataEnd("", "");
                    }
                });
    }
}
