/*
 * Base for data screens that installs a TopTitleView as the title bar and forwards progress calls
 * to it. It hides the soft keyboard on destroy. It also post-processes network responses,
 * diverting to a maintenance screen when the server reports one.
 */
package com.lansanex.yiboapp.base;

import android.os.Bundle;
import android.view.View;

import com.simon.utils.WindowUtil;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.ui.MintainceActivity;
import com.lansanex.yiboapp.utils.Utils;
import com.lansanex.yiboapp.view.TopTitleView;

import crazy_wrapper.Crazy.CrazyResult;
import crazy_wrapper.Crazy.response.SessionResponse;
import crazy_wrapper.RequestManager;

public abstract class BaseDataActivity extends com.simon.base.BaseActivity {
    protected String TAG = getClass().getSimpleName();
    public TopTitleView topView;
    @Override
    protected void initViewBefore() {
        // topView is assigned only here, so the progress and visibility methods need this to have
        // run first.
        topView = new TopTitleView(this);
        setTitleView(topView);
    }

    public void startProgress() {
        topView.startProgress();
    }

    public void stopProgress() {
        topView.stopProgress();
    }

    protected void isShowTopView(boolean isShow, boolean isNeedPadding) {
        // Both branches pass isNeedPadding unchanged to coverContentLayout; only the title bar's
        // visibility differs.
        if (isShow) {
            topView.setVisibility(View.VISIBLE);
            coverContentLayout(isNeedPadding);
        } else {
            topView.setVisibility(View.GONE);
            coverContentLayout(isNeedPadding);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.LOG(TAG, "onCreate()");
    }


    @Override
    protected void onDestroy() {
        // The keyboard is hidden before the parent's teardown runs.
        WindowUtil.hideSoftInput(this);
        super.onDestroy();
    }

    /**
     * 如果返回false 说明需要跳转到维护界面
     *
     * @param response
     * @return
     */
    protected boolean handleCrazyResult(SessionResponse<CrazyResult<Object>> response) {
        // Runs for every response, including a null one, before any check.
        RequestManager.getInstance().afterRequest(response);
        if (response != null && response.result != null) {
            // A non-empty URL from isMaintenancing means maintenance. The maintenance screen opens
            // with it and false tells the caller to stop handling the response. A null response or
            // result returns true.
            String url = UsualMethod.isMaintenancing(response.result.error);
            if (!Utils.isEmptyString(url)) {
                MintainceActivity.createIntent(this, url);
                return false;
            }
        }
        return true;
    }

}
