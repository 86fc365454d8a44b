/*
 * Declares the three-way contract for the betting screen: Model methods start data loads and bet
 * submission, the abstract Presenter receives each result through a matching *End callback, and
 * View lists the screen updates the presenter can drive. In BetModle each Model call ends in
 * exactly one of these callbacks per answer, though cache-backed loads can answer twice, first
 * from cache and then from the network. The Presenter is bound to View through BasePresenter, so a
 * concrete presenter pairs with one View implementation.
 */
package com.lansanex.yiboapp.ui.bet;

import com.lansanex.yiboapp.base.BasePresenter;
import com.lansanex.yiboapp.base.BaseView;
import com.lansanex.yiboapp.data.LotteryData;
import com.lansanex.yiboapp.entify.BcLotteryData;
import com.lansanex.yiboapp.entify.BcLotteryPlay;
import com.lansanex.yiboapp.entify.ChangLongRule;
import com.lansanex.yiboapp.entify.HonestResult;
import com.lansanex.yiboapp.entify.Meminfo;
import com.lansanex.yiboapp.entify.PeilvWebResult;
import com.lansanex.yiboapp.network.NetworkResult;

import java.util.List;

/**
 * Groups the Model, Presenter and View roles so the betting screen's pieces are typed against one
 * shared definition.
 */
public interface BetContract {
    /**
     * Each method returns nothing; results reach the presenter only through its callbacks, so
     * callers must not expect data from the call itself.
     */
    interface Model {
        void getlotteryGamesData(String lotType, String lotCode, String lotVersion);

        /**
         * The three flags are not sent to the server; BetModle hands them back unchanged to
         * loadKaiJianResultEnd so the presenter knows why the request was made.
         */
        void getKaiJianResult(String lotCode, boolean flag, boolean autoCompute, boolean nextRoadMap);

        void getCountDownByCpcode(String version, String lotCode);

        void getUserData();

        void getCLList();

        /**
         * 获取所有奖金
         *
         * @param lotCategoryType
         * @param playCodes
         * @param cpVersion
         */
        void getAllOdds(String lotCategoryType, String playCodes, String cpVersion, String lotCode);

        /**
         * BetModle posts the whole bet payload as one form field and reports the outcome through
         * postPeilvBetsEnd.
         */
        void postPeilvBets(String data);

        void getOfficialOdds(String lotCategoryType, String playCode, String cpVersion);

        /**
         * 获取管方聊天室链接
         */
        void getChatRoomLink();
    }

    /**
     * Abstract so the Model can be written against fixed result hooks while the concrete presenter
     * decides how to update the View.
     */
    public abstract class Presenter extends BasePresenter<View> {

        protected abstract void onStart();

        /**
         * Left empty, so attaching a View does no work in this class.
         */
        @Override
        public void onAttached() {
        }

        protected abstract void onDestroy();

        /**
         * On success msg is empty and data holds the plays; on failure data is null and msg
         * carries the error text, and a failure can follow an earlier cached success for the same
         * request.
         */
        protected abstract void loadLotteryGamesDataEnd(String msg, LotteryData data);

        /**
         * Receives the raw NetworkResult unparsed, together with the flags passed to
         * getKaiJianResult, so parsing and branching stay in the presenter.
         */
        protected abstract void loadKaiJianResultEnd(NetworkResult result, boolean flag, boolean autoCompute, boolean nextRoadMap);

        protected abstract void loadCountDownByCpcodeEnd(NetworkResult result);

        protected abstract void loadUserDataEnd(NetworkResult result);

        protected abstract void postPeilvBetsEnd(NetworkResult result);

        protected abstract void loadChatRoomLinkEnd(NetworkResult result);

        /**
         * Same contract as loadLotteryGamesDataEnd: empty msg with a list on success, error text
         * with a null list on failure.
         */
        protected abstract void loadAllOddsEnd(String msg, List<HonestResult> list);

        /**
         * success false always comes with a null list in BetModle, so the list only needs checking
         * when success is true.
         */
        protected abstract void loadOfficialOddsEnd(boolean success, List<PeilvWebResult> list);
    }

    /**
     * Everything the presenter may change on screen; the View only draws and forwards user actions
     * and keeps no network logic.
     */
    public interface View extends BaseView {
        void showMsg(String msg);

        void initPeilvFragment();

        void initJianjinFragment();

        void showStopSaleWindow();

        void updateBottom(boolean aBoolean, int selectedSize, float selectedAmountOrReward);

        void switchVolume(int newVolume);

        /**
         * 处理摇一摇机选事件
         */
        void onShake();

        /**
         * 显示正在加载开奖结果或者开始投注
         */
        void showLoadProgress();

        void dismissLoadProgress();

        void onFinish();

        /**
         * 获取开奖结果的回调
         *
         * @param error 错误
         */
        void loadKaiJianResultFailure(NetworkResult error);

        /**
         * 显示开奖结果
         *
         * @param first
         * @param last
         */
        void upOpenResultView(List<BcLotteryData> data, String first, String last);

        /**
         * 设置左侧的期号
         *
         * @param iswanfa
         * @param qihao
         */
        void setLeftQihao(boolean iswanfa, String qihao);

        /**
         * 设置右侧的期号
         *
         * @param isSelected
         * @param iswanfa
         * @param qihao
         */
        void setRightQihao(boolean isSelected, boolean iswanfa, String qihao);

        void setJiangjinData(List<PeilvWebResult> data);

        //当奖金，返点界面点击的时候不需要更改title
        //界面不能真接点击试玩，投注，追号按钮
        //需要隐藏底部
        void swtichTouzhuHeader(boolean show);

        void clearPeilvPlay();

        void setClearJiXuan();

        //跟换回选择界面的标志
        //也可以利用动画做成下拉框的效果
        void setTitleIndictorShow(boolean show);

        void onDrawLotMenu();

        void initMenuHeader();

        //在热门玩法和切换玩法中更换title
        void updateTitleAndRule(String playName);

        //批量更改界面的显示
        void toggleTouzhuModeSwitchAndPlayRuleIntroduce(boolean show);

        void showChangLongPlayArea(List<ChangLongRule> data);

        void upDataPlayRuleSelected(boolean selected, int position, boolean refresh);


        /**
         * 时时彩和快彩倒计
         * @param opentime
         */
        void upDateOpenTimer(long opentime);
        void upDateDeadTimer(long deadtime);
        void updatePlayRuleExpandListView(List<BcLotteryPlay> lotteryPlayList, boolean reverseOrder);

        /**
         * 获取用户数据的回调
         */
        void upViewByUserData(Meminfo meminfo);

        /**
         * 玩法改变后,在后台获取最新一期的开奖号码,更新界面显示
         * @param datas
         * @param islongLhdufu
         */
        void upViewByLastResult(List<BcLotteryData> datas, boolean islongLhdufu);

        void updatePeilvFragmentPlayArea(List<BcLotteryPlay> lotteryPlayList, List<HonestResult> honestResults);

        void startRandomBet(int selectedSize);

        void setCurrentLotName(String lotCategoryName);

        /**
         * 需要显示 Fenpan
         * @param isFenpan
         */
        void setFenpan(boolean isFenpan);

        void setCurrentQihaoOpenTimeTV(boolean isFenpan,String countDownTime);

        void openBetRecordsPage();

    }

}
