/*
 * Declares the contract for the odds betting screen: an empty Model, the View callbacks the
 * presenter uses to refresh lists, totals, dialogs and input, and an abstract Presenter bound to
 * that View.
 */
package com.lansanex.yiboapp.ui.bet;

import com.lansanex.yiboapp.base.BasePresenter;
import com.lansanex.yiboapp.base.BaseView;
import com.lansanex.yiboapp.entify.PeilvWebResult;

import java.util.List;

public interface PeiLvContract {

    interface Model {
    }

    interface View extends BaseView {
        void showMsg(String msg);
        void refreshPeiLvAdapter();
        void setMoneyText(String zhushutxt);
        int getTotalZhuShu();
        void refreshPlayAdapter();


        void refreshTouzhuSeekBar(float progress);

        void isShowBetSwitchView(boolean isShow);

        void onBottomUpdate(int totalzhushu, float totalPrize);

        void firstButtonState(boolean touzhuCancel);

        void setEmptyView();

        void showLoadDialog();

        void dismissLoadDialog();

        void refreshPaneAndClean(boolean isOk);

        List<List<PeilvWebResult>> getSelectAllList();

        void onPlayCleanWhenSwitchMethod();
        void showSolfKeyboard();
    }

    /**
     * Subclasses inherit a no-op onAttached, so they need not override it.
     */
    abstract class Presenter extends BasePresenter<View>{
        @Override
        public void onAttached() {
        }
    }
}
