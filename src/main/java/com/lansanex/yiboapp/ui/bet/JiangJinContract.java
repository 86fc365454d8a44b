/*
 * Groups the model, view and presenter roles of official-play betting. The view receives bottom
 * totals, messages, odds slider values and the ball pane; the presenter binds to that view through
 * BasePresenter.
 */
package com.lansanex.yiboapp.ui.bet;

import com.lansanex.yiboapp.base.BasePresenter;
import com.lansanex.yiboapp.base.BaseView;
import com.lansanex.yiboapp.entify.BallonRules;

import java.util.List;

/**
 * 官方玩法(奖金)投注
 */
public interface JiangJinContract {

    interface Model {
        /**
         * 获取冷热遗漏排行
         */
        void getCodeRankData(String lotCode);
    }

    interface View extends BaseView {
        /**
         * 底部注数、奖金、投注金额
         */
        void setTouZhuInfoText(String betCount, String betMoney, String fenRun);

        void showMsg(String msg);

        /**
         * 当前选择的返水
         */
        float getCurrentRateback();

        void setCurrentSeekbar(float minOdds, float maxOdds, float currentOdds, boolean layoutVisiable);

        /**
         * 玩法的号码面板
         */
        void upDateBall(List<BallonRules> ballons);
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onAttached() {
        }

        /**
         * Called with an error message and the rank list as JSON when the rank request ends.
         */
        protected abstract void loadCodeRankDataEnd(String error, String jsonRankList);
    }
}
