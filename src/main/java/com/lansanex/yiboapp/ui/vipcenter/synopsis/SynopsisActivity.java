/*
 * Shows either a personal or a team summary of money and betting totals for a chosen time range,
 * fetched from the server and drawn as rows of label/value pairs. The launch intent's type extra
 * picks the mode in initData: 1 loads the member balance and the personal overview, and any other
 * value loads the team overview for the passed account id. Each successful overview response
 * clears llContent and rebuilds it through addPersonDetailView or addTeamDetailView, and both can
 * append per-game sections through addMoreView. A slide-down filter panel edits the inherited
 * startTime and endTime, and confirming re-runs the query for the current mode. The balance
 * request runs on its own, so balance and txtBalanceNum are shared between its callback and the
 * row building, and the balance shows whichever response arrives first.
 */
package com.lansanex.yiboapp.ui.vipcenter.synopsis;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.anuo.immodule.utils.SysConfig;
import com.google.gson.Gson;
import com.simon.utils.DateUtil;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseFiltrateActvitiy;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.entify.Meminfo;
import com.lansanex.yiboapp.modle.vipcenter.DailyMoneyBean;
import com.lansanex.yiboapp.modle.vipcenter.TeamOverviewBean;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.utils.AnimateUtil;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.view.TopTitleView;

public class SynopsisActivity extends BaseFiltrateActvitiy {
    private TextView dateStart, dateEnd;//开始时间结束时间
    private LinearLayout llContent;
    /**
     * Read from a dimension resource in initData, then used both as the panel's fixed layout
     * height and as the target passed to AnimateUtil when the panel is shown.
     */
    private int toY;//筛选布局的高度
    private ConstraintLayout layoutFilter;
    private ScrollView scrollView;
    private SysConfig sysConfig;
    /**
     * Set only when the personal-mode balance row is built, so the balance callback can update
     * that row if the overview was drawn first; it stays null until then.
     */
    private TextView txtBalanceNum;
    /**
     * Placeholder used until the meminfo response replaces it with the member's balance.
     */
    private String balance = "0.00";
    private TextView tipsSynopsis;
    /**
     * Sent as the accountId parameter of the team query; initData turns a missing or empty extra
     * into "0".
     */
    private String accountId;//根据会员id查询团队总览
    private TextView txtRechargeTips;//个人详情，团队详情
    //1显示个人详情，否则显示团队详情
    private int type = 1;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_persons_synopsis;
    }


    /**
     * Launches without an account id, so in team mode accountId falls back to "0" and the title
     * gets an empty name prefix.
     */
    public static void createIntent(Context context, int type) {
        Intent intent = new Intent(context, SynopsisActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * The parents argument is stored under the "userName" extra and is only used to prefix the
     * team title.
     */
    public static void createIntent(Context context, int type, String accountId, String parents) {
        Intent intent = new Intent(context, SynopsisActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("accountId", accountId);
        intent.putExtra("userName", parents);
        context.startActivity(intent);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Read once here; its station code later chooses the team tip text and the team row
        // layout.
        sysConfig = UsualMethod.getConfigFromJson(SynopsisActivity.this);
        topView.setRightText(R.string.filtrate);
        dateEnd = findViewById(R.id.dateEnd);
        dateStart = findViewById(R.id.dateStart);
        layoutFilter = findViewById(R.id.layoutFilter);
        llContent = findViewById(R.id.llContent);
        txtRechargeTips = findViewById(R.id.txtRechargeTips);
        scrollView = findViewById(R.id.scrollView);
        tipsSynopsis = findViewById(R.id.tipsSynopsis);
        // The shared layout has an order-id row that this screen never uses.
        findViewById(R.id.llOrderId).setVisibility(View.GONE);

    }

    @Override
    protected void initListener() {
        findViewById(R.id.btnCancel).setOnClickListener(this);
        findViewById(R.id.btnConfirm).setOnClickListener(this);
        dateStart.setOnClickListener(this);
        dateEnd.setOnClickListener(this);
        // Toggles the filter panel: when visible it is hidden with arguments 0, 0, 0, otherwise
        // shown with 1, toY and 300.
        topView.setRightListener(new TopTitleView.OnTopRightListener() {
            @Override
            public void onClick(View v) {
                if (layoutFilter.getVisibility() == View.VISIBLE) {
                    AnimateUtil.layoutAnimate(scrollView, layoutFilter, 0, 0, 0, View.GONE);
                } else {
                    AnimateUtil.layoutAnimate(scrollView, layoutFilter, 1, toY, 300, View.VISIBLE);
                }
            }
        });

    }

    @Override
    protected void initData() {
        // Default start of the range before any query runs; endTime is not set here, so it keeps
        // whatever value the base class holds.
        startTime = DateUtil.getLastMoneyYearMothDayHourMinute();
        type = getIntent().getIntExtra("type", 1);
        // Fixing the panel height to toY keeps its laid-out size equal to the height the show
        // animation uses.
        toY = getResources().getDimensionPixelSize(R.dimen.layout_synopsis_filter_height);
        layoutFilter.getLayoutParams().height = toY;
        layoutFilter.requestLayout();
        if (type == 1) {
            // The balance request goes out before the overview request, and either response may
            // come back first; see getBalanceData and getItemInfoView.
            getBalanceData();
            topView.setTitle("个人总览");
            txtRechargeTips.setText("个人详情");
            tipsSynopsis.setText(getString(R.string.tips_synopsis));
            getPsersonOverviewData();//获取个人总览
        } else {
            txtRechargeTips.setText("团队详情");
            // One specific station code hides the team tip here and also makes addTeamDetailView
            // build its shorter two-row layout.
            if (sysConfig.getStationCode().equalsIgnoreCase("v023")) {
                tipsSynopsis.setVisibility(View.GONE);
            } else {
                tipsSynopsis.setText(getString(R.string.tips_synopsis_team));
            }
            accountId = getIntent().getStringExtra("accountId");
            String userName = getIntent().getStringExtra("userName");
            topView.setTitle((userName == null ? "" : userName) + " 团队总览");
            // An empty or null id becomes "0" so the team query always sends a value.
            if (TextUtils.isEmpty(accountId)) {
                accountId = "0";
            }
            getTeamOverviewData();//获取团队总览
        }
        // Hides the remark text in the screen's top section.
        findViewById(R.id.txtRechargeremark).setVisibility(View.GONE);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.dateStart:
                startTimeDialog.show(dateStart);
                break;
            case R.id.dateEnd:
                endTimeDialog.show(dateEnd);
                break;
            case R.id.btnCancel:
                AnimateUtil.layoutAnimate(scrollView, layoutFilter, 0, 0, 0, View.GONE);
                break;
            case R.id.btnConfirm:
                // The dialogs write the chosen values into these views, so their text becomes the
                // new range; both query methods convert it with Mytools.getTimeSS before sending.
                startTime = dateStart.getText().toString();
                endTime = dateEnd.getText().toString();
                // Re-queries in the same mode the screen was opened with; the response replaces
                // the rows.
                if (type == 1) {
                    getPsersonOverviewData();
                } else {
                    getTeamOverviewData();
                }
                AnimateUtil.layoutAnimate(scrollView, layoutFilter, 0, 0, 0, View.GONE);
                break;
        }
    }

    @Override
    protected void setTimeViewData() {
        // Copies the current range into the two filter fields.
        dateStart.setText(startTime);
        dateEnd.setText(endTime);
    }

    /**
     * 动态添加个人详情布局
     */
    private void addPersonDetailView(DailyMoneyBean dailyMoneyBean) {
        //余额，总充值，总提现
        double depositTotal = Mytools.parseDouble(dailyMoneyBean.getDepositAmount()) + Mytools.parseDouble(dailyMoneyBean.getDepositArtificial());
        // Total deposit adds depositAmount and depositArtificial, e.g. "100" and "50.5" give 150.5
        // before getMoney formats it. In personal mode getItemInfoView ignores the balance
        // argument passed here and reads the balance field instead.
        llContent.addView(getItemInfoView("余额", balance, "总充值", Mytools.getMoney("" + depositTotal), "总提现", Mytools.getMoney(dailyMoneyBean.getWithdrawAmount())));
        // The rebate value is shown as received, without getMoney formatting.
        llContent.addView(getItemInfoView("返水", dailyMoneyBean.getProxyRebateAmount(), "", "", "", ""));
        addMoreView(dailyMoneyBean);
    }

    /**
     * Callers make sure getDailyMoney is non-null before calling. Under the special station code
     * only two rows are built and no per-game sections follow; otherwise four rows are built, then
     * the per-game sections.
     */
    private void addTeamDetailView(TeamOverviewBean teamOverviewBean) {
        DailyMoneyBean dailyMoneyBean = teamOverviewBean.getDailyMoney();
        // The two deposit parts are summed as doubles and passed through String.valueOf to
        // getMoney, e.g. 200 and 0 give "200.0".
        double depositAmountDZ = Mytools.parseDouble(dailyMoneyBean.getDepositAmount());
        double depositAmountZD = Mytools.parseDouble(dailyMoneyBean.getDepositArtificial());
        if (sysConfig.getStationCode().equalsIgnoreCase("v023")) {
            llContent.addView(getItemInfoView("团队人数", teamOverviewBean.getAllCount() + " 人", "当前在线", teamOverviewBean.getOnlineNum() + "人", "投注金额", Mytools.getMoney(dailyMoneyBean.getLotteryBetAmount())));
            llContent.addView(getItemInfoView("投注人数", teamOverviewBean.getBetNum() + "人", "注册人数", teamOverviewBean.getTimeCount() + "人", "团队返点", dailyMoneyBean.getProxyRebateAmount()));
        } else {
            llContent.addView(getItemInfoView("团队人数", teamOverviewBean.getAllCount() + " 人", "在线人数", teamOverviewBean.getOnlineNum() + "人", "三天未登录", teamOverviewBean.getThreeNotLoginNum() + "人"));
            llContent.addView(getItemInfoView("余额", Mytools.getMoney(teamOverviewBean.getTeamMoney()), "充值", Mytools.getMoney(String.valueOf(depositAmountDZ + depositAmountZD)), "提现", Mytools.getMoney(dailyMoneyBean.getWithdrawAmount())));
            llContent.addView(getItemInfoView("团队返点", dailyMoneyBean.getProxyRebateAmount(), "投注人数", teamOverviewBean.getBetNum() + "人", "注册人数", teamOverviewBean.getTimeCount() + "人"));
            // The first-deposit count adds the member count and the proxy count from the bean.
            llContent.addView(getItemInfoView("首充人数", (teamOverviewBean.getFirstDepositMemNum() + teamOverviewBean.getFirstDepositProxyNum()) + "人", "", "", "", ""));
            addMoreView(dailyMoneyBean);
        }
    }

    /**
     * 添加彩票投注， 体育投注等数据
     */
    private void addMoreView(DailyMoneyBean dailyMoneyBean) {
        // The lottery section depends only on the lottery switch. Every section below needs a
        // non-null config and its own on/off check, and each adds a title row, a bet/net/win row
        // and a rebate row.
        if (!Mytools.isOFFLottery(SynopsisActivity.this)) {
            llContent.addView(getItemTitleView("彩票投注"));
            llContent.addView(getItemInfoView("投注金额", Mytools.getMoney(dailyMoneyBean.getLotteryBetAmount()), "净盈利", Mytools.getMoney("" + getLotteryWin(dailyMoneyBean)), "中奖金额", Mytools.getMoney(dailyMoneyBean.getLotteryWinAmount())));
            llContent.addView(getItemInfoView("投注返水", dailyMoneyBean.getLotteryRebateAmount(), "", "", "", ""));
        }
        // Reads the config again instead of using the sysConfig field.
        if (UsualMethod.getConfigFromJson(SynopsisActivity.this) != null) {
            if (Mytools.onOrOffSport(SynopsisActivity.this)) {
                llContent.addView(getItemTitleView("体育竞技"));
                llContent.addView(getItemInfoView("投注金额", Mytools.getMoney(dailyMoneyBean.getSportsBetAmount()), "净盈利", Mytools.getMoney(getSportWin(dailyMoneyBean)), "中奖金额", Mytools.getMoney(dailyMoneyBean.getSportsWinAmount())));
                llContent.addView(getItemInfoView("投注返水", dailyMoneyBean.getSportsRebateAmount(), "", "", "", ""));
            }
            if (Mytools.onOrOffReal(SynopsisActivity.this)) {
                llContent.addView(getItemTitleView("真人娱乐"));
                llContent.addView(getItemInfoView("投注金额", Mytools.getMoney(dailyMoneyBean.getRealBetAmount()), "净盈利", Mytools.getMoney(getRealWin(dailyMoneyBean)), "中奖金额", Mytools.getMoney(dailyMoneyBean.getRealWinAmount())));
                // The valid-bet count is shown as received, without money formatting.
                llContent.addView(getItemInfoView("投注返水", dailyMoneyBean.getRealRebateAmount(), "有效投注", dailyMoneyBean.getRealBetNum(), "", ""));
            }
            if (Mytools.onOrOffDianZi(SynopsisActivity.this)) {
                llContent.addView(getItemTitleView("电子游戏"));
                llContent.addView(getItemInfoView("投注金额", Mytools.getMoney(dailyMoneyBean.getEgameBetAmount()), "净盈利", Mytools.getMoney(getEgameWin(dailyMoneyBean)), "中奖金额", Mytools.getMoney(dailyMoneyBean.getEgameWinAmount())));
                llContent.addView(getItemInfoView("投注返水", dailyMoneyBean.getEgameRebateAmount(), "有效投注", dailyMoneyBean.getEgameBetNum(), "", ""));
            }
            if (Mytools.onOrOffQipai(SynopsisActivity.this)) {
                llContent.addView(getItemTitleView("棋牌游戏"));
                llContent.addView(getItemInfoView("投注金额", Mytools.getMoney(dailyMoneyBean.getChessBetAmount()), "净盈利", Mytools.getMoney(getChessWin(dailyMoneyBean)), "中奖金额", Mytools.getMoney(dailyMoneyBean.getChessWinAmount())));
                llContent.addView(getItemInfoView("投注返水", dailyMoneyBean.getChessRebateAmount(), "有效投注", dailyMoneyBean.getChessBetNum(), "", ""));
            }
            if (Mytools.onOrOffSBSport(SynopsisActivity.this)) {
                llContent.addView(getItemTitleView("三方体育"));
                llContent.addView(getItemInfoView("投注金额", Mytools.getMoney(dailyMoneyBean.getSbSportsBetAmount()), "净盈利", Mytools.getMoney(getSBWin(dailyMoneyBean)), "中奖金额", Mytools.getMoney(dailyMoneyBean.getSbSportsWinAmount())));
                llContent.addView(getItemInfoView("投注返水", dailyMoneyBean.getSbSportsRebateAmount(), "有效投注", dailyMoneyBean.getSbSportsBetNum(), "", ""));
            }
            if (Mytools.onOrOffEsport(SynopsisActivity.this)) {
                llContent.addView(getItemTitleView("电竞游戏"));
                llContent.addView(getItemInfoView("投注金额", Mytools.getMoney(dailyMoneyBean.getEsportBetAmount()), "净盈利", Mytools.getMoney(getEsportWin(dailyMoneyBean)), "中奖金额", Mytools.getMoney(dailyMoneyBean.getEsportWinAmount())));
                llContent.addView(getItemInfoView("投注返水", dailyMoneyBean.getEsportRebateAmount(), "有效投注", dailyMoneyBean.getEsportBetNum(), "", ""));
            }
            if (Mytools.onOrOffFish(SynopsisActivity.this)) {
                llContent.addView(getItemTitleView("捕鱼游戏"));
                llContent.addView(getItemInfoView("投注金额", Mytools.getMoney(dailyMoneyBean.getFishingBetAmount()), "净盈利", Mytools.getMoney(getFishingWin(dailyMoneyBean)), "中奖金额", Mytools.getMoney(dailyMoneyBean.getFishingWinAmount())));
                llContent.addView(getItemInfoView("投注返水", dailyMoneyBean.getFishingRebateAmount(), "有效投注", dailyMoneyBean.getFishingBetNum(), "", ""));
            }
        }

    }

    /**
     * Net profit is win plus rebate minus bet, with each value parsed by Mytools.parseDouble; e.g.
     * win 80, rebate 2, bet 100 gives "-18.0". The raw double string is formatted by the caller
     * through getMoney.
     */
    private String getLotteryWin(DailyMoneyBean dailyMoneyBean) {
        return "" + (Mytools.parseDouble(dailyMoneyBean.getLotteryWinAmount()) + Mytools.parseDouble(dailyMoneyBean.getLotteryRebateAmount()) - Mytools.parseDouble(dailyMoneyBean.getLotteryBetAmount()));
    }

    /**
     * Uses the same win + rebate − bet formula as getLotteryWin; each of the following helpers
     * applies it to its own game type's fields.
     */
    private String getSportWin(DailyMoneyBean dailyMoneyBean) {
        return "" + (Mytools.parseDouble(dailyMoneyBean.getSportsWinAmount()) + Mytools.parseDouble(dailyMoneyBean.getSportsRebateAmount()) - Mytools.parseDouble(dailyMoneyBean.getSportsBetAmount()));
    }

    private String getRealWin(DailyMoneyBean dailyMoneyBean) {
        return "" + (Mytools.parseDouble(dailyMoneyBean.getRealWinAmount()) + Mytools.parseDouble(dailyMoneyBean.getRealRebateAmount()) - Mytools.parseDouble(dailyMoneyBean.getRealBetAmount()));
    }

    private String getEgameWin(DailyMoneyBean dailyMoneyBean) {
        return "" + (Mytools.parseDouble(dailyMoneyBean.getEgameWinAmount()) + Mytools.parseDouble(dailyMoneyBean.getEgameRebateAmount()) - Mytools.parseDouble(dailyMoneyBean.getEgameBetAmount()));
    }

    private String getChessWin(DailyMoneyBean dailyMoneyBean) {
        return "" + (Mytools.parseDouble(dailyMoneyBean.getChessWinAmount()) + Mytools.parseDouble(dailyMoneyBean.getChessRebateAmount()) - Mytools.parseDouble(dailyMoneyBean.getChessBetAmount()));
    }

    /*三方体育*/
    private String getSBWin(DailyMoneyBean dailyMoneyBean) {
        return "" + (Mytools.parseDouble(dailyMoneyBean.getSbSportsWinAmount()) + Mytools.parseDouble(dailyMoneyBean.getSbSportsRebateAmount()) - Mytools.parseDouble(dailyMoneyBean.getSbSportsBetAmount()));
    }

    private String getEsportWin(DailyMoneyBean dailyMoneyBean) {
        return "" + (Mytools.parseDouble(dailyMoneyBean.getEsportWinAmount()) + Mytools.parseDouble(dailyMoneyBean.getEsportRebateAmount()) - Mytools.parseDouble(dailyMoneyBean.getEsportBetAmount()));
    }

    private String getFishingWin(DailyMoneyBean dailyMoneyBean) {
        return "" + (Mytools.parseDouble(dailyMoneyBean.getFishingWinAmount()) + Mytools.parseDouble(dailyMoneyBean.getFishingRebateAmount()) - Mytools.parseDouble(dailyMoneyBean.getFishingBetAmount()));
    }


    /**
     * Reuses the top-section layout as a section header: only the title is filled, and the remark
     * view is hidden.
     */
    private View getItemTitleView(String title) {
        View view = View.inflate(this, R.layout.layout_recharge_top, null);
        TextView txt = view.findViewById(R.id.txtRechargeTips);
        txt.setText(title);
        view.findViewById(R.id.txtRechargeremark).setVisibility(View.GONE);
        return view;
    }

    /**
     * Builds one row of three label/value slots, and empty strings leave a slot blank. When the
     * left label is the balance label in personal mode, txtLeftNum is ignored; the value view is
     * kept in txtBalanceNum and filled from the balance field, so a later meminfo response can
     * update it in place.
     */
    private View getItemInfoView(String txtLeft, String txtLeftNum, String txtMid, String txtMidNum, String txtRight, String txtRightNum) {
        View view = View.inflate(SynopsisActivity.this, R.layout.layout_item_info_detail, null);
        if (txtLeft.equals("余额") && type == 1) {
            txtBalanceNum = view.findViewById(R.id.txtLeftNum);
            txtBalanceNum.setText(Mytools.getMoney(balance));
        } else {
            TextView txtLNum = view.findViewById(R.id.txtLeftNum);
            txtLNum.setText(txtLeftNum);
        }
        TextView txtL = view.findViewById(R.id.txtLeft);
        txtL.setText(txtLeft);

        TextView txtM = view.findViewById(R.id.txtMid);
        txtM.setText(txtMid);
        TextView txtMNum = view.findViewById(R.id.txtMidNum);
        txtMNum.setText(txtMidNum);

        TextView txtR = view.findViewById(R.id.txtRight);
        txtR.setText(txtRight);
        TextView txtRNum = view.findViewById(R.id.txtRightNum);
        txtRNum.setText(txtRightNum);
        return view;
    }

    /**
     * 获取个人总览
     */
    private void getPsersonOverviewData() {
        ApiParams params = new ApiParams();
        // Both ends of the range go through Mytools.getTimeSS before being sent.
        params.put("startTime", Mytools.getTimeSS(startTime));
        params.put("endTime", Mytools.getTimeSS(endTime));
        HttpUtil.get(this, "/native/person_overview.do", params, true, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    // A null parse result leaves the current rows alone. Clearing before
                    // rebuilding keeps repeated confirms from stacking duplicate rows.
                    DailyMoneyBean bean = new Gson().fromJson(result.getContent(), DailyMoneyBean.class);
                    if (bean != null) {
                        llContent.removeAllViews();
                        addPersonDetailView(bean);
                    }
                } else {
                    // On failure the server message is shown and the previous rows stay.
                    MyToast(result.getMsg());
                }
            }
        });
    }

    /**
     * 获取团队总览
     */

    private void getTeamOverviewData() {
        ApiParams params = new ApiParams();
        params.put("startTime", Mytools.getTimeSS(startTime));
        params.put("endTime", Mytools.getTimeSS(endTime));
        // Always set by initData before this runs, because only team mode reaches this method.
        params.put("accountId", accountId);
        HttpUtil.get(this, "/native/team_overview.do", params, true, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    TeamOverviewBean bean = new Gson().fromJson(result.getContent(), TeamOverviewBean.class);
                    // addTeamDetailView reads from getDailyMoney without checking it, so a
                    // response without it is skipped and the old rows stay.
                    if (bean != null && bean.getDailyMoney() != null) {
                        llContent.removeAllViews();
                        addTeamDetailView(bean);
                    }
                } else {
                    MyToast(result.getMsg());
                }
            }
        });
    }

    /**
     * 获取个人余额
     */
    private void getBalanceData() {
        // Takes no parameters; the result only feeds the balance row in personal mode.
        HttpUtil.get(this, "/native/meminfo.do", null, false, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    Meminfo _member = new Gson().fromJson(result
                            .getContent(), Meminfo.class);
                    if (_member != null) {
                        // Stored for a balance row that has not been built yet. If txtBalanceNum
                        // is already set, the overview has drawn its row, and that row is updated
                        // in place.
                        balance = _member.getBalance();
                        if (txtBalanceNum != null) {
                            txtBalanceNum.setText(Mytools.getMoney(balance));
                        }
                    }
                } else {
                    MyToast(result.getMsg());
                }
            }
        });
    }
}
