/*
 * Implements the betting Model by turning each request into an HTTP call or a cache read and
 * passing the answer to BetPresenter. Play lists, credit odds, official odds and the long-dragon
 * list follow one pattern: read CacheRepository on an IO thread, deliver on the main thread,
 * answer from cache at once, then fetch from the server, save the new content and answer again.
 * The remote odds and long-dragon fetches share one request field, and each cancels the previous
 * one still in flight, so only the latest of those loads can report. The other calls are single
 * HTTP requests whose raw result goes straight to the presenter.
 */
package com.lansanex.yiboapp.ui.bet;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.CacheRepository;
import com.lansanex.yiboapp.data.LotteryData;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.ChangLongRule;
import com.lansanex.yiboapp.entify.HonestResult;
import com.lansanex.yiboapp.entify.PeilvWebResult;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;

import crazy_wrapper.Crazy.request.CrazyRequest;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Holds no loaded data itself; each answer is pushed to the presenter as soon as it arrives.
 */
public class BetModle implements BetContract.Model{
    private Context ctx;
    private BetPresenter mPresenter;
    /**
     * Last cancellable request started by the odds or long-dragon fetches; null until the first of
     * them runs.
     */
    private CrazyRequest request;

    /**
     * The context is used for HTTP calls, cache access, preferences and string resources, so it
     * must stay valid while requests are pending.
     */
    public BetModle(Context context, BetPresenter betPresenter) {
        this.ctx = context;
        this.mPresenter = betPresenter;
    }

    @Override
    public void getlotteryGamesData(String lotType, String lotCode, String lotVersion) {
        // observeOn the main thread makes every presenter callback below run on the UI thread,
        // including the remote fetch that is started from it.
        CacheRepository.getInstance().loadLotteryPlays(ctx,lotType,lotCode,lotVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LotteryData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(LotteryData lotteryData) {
                        // Cached plays are shown first so the screen fills without waiting; the
                        // remote fetch that follows may call the presenter a second time with
                        // fresher data or with an error.
                        mPresenter.loadLotteryGamesDataEnd("",lotteryData);
                        fetchLotteryPlaysFromRemote(false, lotType,lotCode,lotVersion);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Reached when no usable cache exists; true is passed as isViewError
                        // because nothing has been shown yet.
                        fetchLotteryPlaysFromRemote(true, lotType,lotCode,lotVersion);
                    }
                });
    }
    /**
     * Success path: the token from the response is stored, the raw JSON is cached under the same
     * type, code and version key, then parsed into LotteryData for the presenter.
     */
    private void fetchLotteryPlaysFromRemote(boolean isViewError,String lotType, String lotCode, String lotVersion){
        ApiParams params = new ApiParams();
        params.put("lotType", lotType);
        params.put("lotCode", lotCode);
        params.put("lotVersion", lotVersion);
        // Not assigned to the shared request field, so a play-list fetch is never cancelled by the
        // odds or long-dragon fetches and never cancels them.
        HttpUtil.get(ctx, "/native/getGamePlays.do", params, isViewError, ctx.getString(R.string.acquire_lottery_playing), result -> {
            if(result.isSuccess()) {
                YiboPreference.instance(ctx).setToken(result.getAccessToken());
                // The cache is written before parsing, so the next getlotteryGamesData call starts
                // from this content even if parsing here throws.
                CacheRepository.getInstance().saveLotteryPlayJson(ctx,lotType,lotCode,lotVersion,result.getContent());
                LotteryData lotteryData = new Gson().fromJson(result.getContent(), LotteryData.class);
                mPresenter.loadLotteryGamesDataEnd("",lotteryData);
            } else {
                // Passes a Chinese fallback text to getMsg and null data, which the presenter
                // treats as the failure case.
                mPresenter.loadLotteryGamesDataEnd(result.getMsg("获取玩法失败"),null);
            }
        });
    }

    @Override
    public void getKaiJianResult(String lotCode, boolean flag, boolean autoCompute, boolean nextRoadMap) {
        ApiParams params = new ApiParams();
        params.put("lotCode", lotCode);
        // Asks for up to 50 recent draw results in one call.
        params.put("pageSize", 50);
        // The boolean argument is false here, unlike the cache-miss fetches; every result, success
        // or not, is forwarded unchanged to the presenter.
        HttpUtil.get(ctx, "/native/lastResult.do", params, false, result -> {
            mPresenter.loadKaiJianResultEnd(result,flag,autoCompute,nextRoadMap);
        });
    }

    @Override
    public void getCountDownByCpcode(String version, String lotCode) {
        ApiParams params = new ApiParams();
        params.put("lotCode", lotCode);
        params.put("version", version);
        HttpUtil.get(ctx, "/native/getCountDown.do", params, false, result -> {
            mPresenter.loadCountDownByCpcodeEnd(result);
        });
    }

    @Override
    public void getUserData() {
        // Sends no parameters; the member is identified by the request's session rather than by an
        // argument.
        HttpUtil.get(ctx, "/native/meminfo.do",null, false, result -> {
            mPresenter.loadUserDataEnd(result);
        });
    }

    @Override
    public void getAllOdds(String lotCategoryType, String playCodes, String cpVersion, String lotCode) {
        // Cache key uses type, play codes, version and lottery code, so a change in any of them
        // reads a different cached list.
        CacheRepository.getInstance().loadCreditPlayOdds(ctx,lotCategoryType, playCodes, cpVersion,lotCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<HonestResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<HonestResult> honestResults) {
                        mPresenter.loadAllOddsEnd("",honestResults);
                        fetchCreditOddsFromRemote(false, lotCategoryType,playCodes,cpVersion,lotCode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        fetchCreditOddsFromRemote(true, lotCategoryType,playCodes,cpVersion,lotCode);
                    }
                });
    }

    private void fetchCreditOddsFromRemote(boolean isViewError,String lotCategoryType, String playCodes, String cpVersion,String lotCode){
        // Cancelling before starting keeps only the newest odds or long-dragon request alive; a
        // cancelled one should never reach its callback, so the presenter is not fed stale odds.
        if (request != null && !request.isCanceled())
            request.cancel();
        ApiParams params = new ApiParams();
        params.put("playCodes", playCodes);
        params.put("lotCode", lotCode);
        params.put("lotType", lotCategoryType);
        params.put("version", cpVersion);
        // Parsed with a TypeToken because the content is a JSON array; for example "[{...},{...}]"
        // becomes a two-element List<HonestResult>.
        request = HttpUtil.get(ctx, "/native/getAllOdds.do", params, isViewError, ctx.getString(R.string.get_peilv_recording),120000, false,result -> {
            if (result.isSuccess()) {
                CacheRepository.getInstance().saveCreditPlayOdds(ctx,lotCategoryType,playCodes,cpVersion,lotCode,result.getContent());
                List<HonestResult> myResult = new Gson().fromJson(result.getContent(),new TypeToken<List<HonestResult>>(){}.getType());
                mPresenter.loadAllOddsEnd("",myResult);
            } else {
                // No token update or cache write on failure, so the previously cached odds stay in
                // place for the next load.
                mPresenter.loadAllOddsEnd(result.getMsg(ctx.getString(R.string.acquire_peilv_fail)),null);
            }
        });
    }
    @Override
    public void postPeilvBets(String data) {
        ApiParams params = new ApiParams();
        params.put("data", data);
        // The true flag and progress text are passed here because, unlike the background
        // refreshes, placing a bet has no cached answer to show first.
        HttpUtil.postForm(ctx, "/native/honest_bets.do", params, true, ctx.getString(R.string.bet_ongoing), result -> {
            mPresenter.postPeilvBetsEnd(result);
        });
    }

    @Override
    public void getOfficialOdds(String lotCategoryType, String playCode, String cpVersion) {
        // The cache key for official odds leaves out the lottery code, unlike the credit odds key.
        CacheRepository.getInstance().loadOfficialPlayOdds(ctx,lotCategoryType, playCode, cpVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<PeilvWebResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<PeilvWebResult> peilvWebResults) {
                        // Cached official odds are reported with success true before the remote
                        // refresh starts.
                        mPresenter.loadOfficialOddsEnd(true,peilvWebResults);
                        fetchOfficialOddsFromRemote(false, lotCategoryType,playCode,cpVersion);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        fetchOfficialOddsFromRemote(true, lotCategoryType,playCode,cpVersion);
                    }
                });
    }
    private void fetchOfficialOddsFromRemote(boolean isViewError,String lotCategoryType,String playCode,String cpVersion){
        if (request != null && !request.isCanceled())
            request.cancel();
        ApiParams params = new ApiParams();
        params.put("playCode", playCode);
        params.put("lotType", lotCategoryType);
        params.put("version", cpVersion);
        // Stored in the shared request field, so starting this cancels a pending credit-odds or
        // long-dragon fetch and the reverse.
        request = HttpUtil.get(ctx, "/native/getOdds.do", params, isViewError, ctx.getString(R.string.get_peilv_recording),120000, result -> {
            if (result.isSuccess()) {
                CacheRepository.getInstance().saveOfficialPlayOdds(ctx,lotCategoryType, playCode, cpVersion,result.getContent());
                List<PeilvWebResult> peilv = new Gson().fromJson(result.getContent(), new TypeToken<List<PeilvWebResult>>(){}.getType());
                mPresenter.loadOfficialOddsEnd(true,peilv);
            } else {
                // Failure carries no message to the presenter, only false and a null list.
                mPresenter.loadOfficialOddsEnd(false,null);
            }
        });
    }

    @Override
    public void getChatRoomLink() {
        // Uses an anonymous HttpCallBack instead of a lambda; the effect is the same, forwarding
        // the raw result.
        HttpUtil.get(ctx, "/native/chatroom_link.do", null, true, "正在获取聊天室链接...", new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                mPresenter.loadChatRoomLinkEnd(result);
            }
        });
    }

    @Override
    public void getCLList() {
        // Takes no parameters, so there is a single cached long-dragon list for all lotteries.
        CacheRepository.getInstance().loadCLPlayOdds(ctx)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<ChangLongRule>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<ChangLongRule> changLongRules) {
                        // Delivered through onGetCLListResponse on BetPresenter directly, since
                        // the contract's Presenter declares no callback for this list.
                        mPresenter.onGetCLListResponse("",changLongRules);
                        fetchCLOddsFromRemote(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        fetchCLOddsFromRemote(true);
                    }
                });
    }
    private void fetchCLOddsFromRemote(boolean isViewError){
        // Shares the cancel-then-replace rule with the odds fetches through the same request
        // field.
        if (request != null && !request.isCanceled())
            request.cancel();
        ApiParams params = new ApiParams();
        // An empty ApiParams is sent rather than null, and the progress text reused is the
        // play-loading string.
        request = HttpUtil.get(ctx, "/native/getClList.do", params, isViewError, ctx.getString(R.string.acquire_lottery_playing), result -> {
            if (result.isSuccess()) {
                YiboPreference.instance(ctx).setToken(result.getAccessToken());
                CacheRepository.getInstance().saveCLPlayOdds(ctx,result.getContent());
                List<ChangLongRule> lotteryPlayList = new Gson().fromJson(result.getContent(), new TypeToken<List<ChangLongRule>>(){}.getType());
                mPresenter.onGetCLListResponse("",lotteryPlayList);
            } else {
                // On failure the presenter receives the error text and a null list, even if a
                // cached list was already delivered.
                mPresenter.onGetCLListResponse(result.getMsg("获取玩法失败"),null);
            }
        });
    }
}
