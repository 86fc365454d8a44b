/*
 * Routes a menu tap to the matching app screen and holds no state of its own. There are three
 * static entry points. startActviityByStr matches a displayed label against string resources, and
 * startActivityByCode switches on a fixed code string. startTouzhuActivity opens the bet screen
 * that fits the current theme. Many branches only start a screen after checks through
 * Mytools.shiwan, shiwanFromManualAdd or isAccountAgent. The station config from
 * UsualMethod.getConfigFromJson chooses between alternative screens for withdraw, wallet, red
 * packet and quota conversion. Input that matches nothing starts no screen.
 */
package com.lansanex.yiboapp.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.example.anuo.immodule.utils.SysConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.simon.view.webview.WebUtil;
import com.simon.widget.ToastUtil;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.LotteryData;
import com.lansanex.yiboapp.data.Urls;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.LoginUUIDBean;
import com.lansanex.yiboapp.enummodle.EModuleCode;
import com.lansanex.yiboapp.helper.AppThemeHelper;
import com.lansanex.yiboapp.modle.vipcenter.RealPersonBean;
import com.lansanex.yiboapp.ui.ActiveStationActivity;
import com.lansanex.yiboapp.ui.BalanceTransferRecordsActivity;
import com.lansanex.yiboapp.ui.BigTurntableActivity;
import com.lansanex.yiboapp.ui.CouponActivity;
import com.lansanex.yiboapp.ui.DirectChargeActivity;
import com.lansanex.yiboapp.ui.GameListActivity;
import com.lansanex.yiboapp.ui.MemberDonateActivity;
import com.lansanex.yiboapp.ui.NewSportActivity;
import com.lansanex.yiboapp.ui.QuotaConvertActivity;
import com.lansanex.yiboapp.ui.RechargeCardRecordActivity;
import com.lansanex.yiboapp.ui.RechargeCouponActivity;
import com.lansanex.yiboapp.ui.RecordsActivity;
import com.lansanex.yiboapp.ui.RedPacketActivity;
import com.lansanex.yiboapp.ui.RedPacketNewActivity;
import com.lansanex.yiboapp.ui.SuggestionFeedbackActivity;
import com.lansanex.yiboapp.ui.VerificationModifyActivity;
import com.lansanex.yiboapp.ui.WebViewActivity;
import com.lansanex.yiboapp.ui.bet.BetActivity;
import com.lansanex.yiboapp.ui.bet.BetSimpleActivity;
import com.lansanex.yiboapp.ui.gameshall.SportRecordsActivity;
import com.lansanex.yiboapp.ui.vipcenter.SettingUrlActivity;
import com.lansanex.yiboapp.ui.vipcenter.accountchange.AccountChangeReportActivity;
import com.lansanex.yiboapp.ui.vipcenter.bonusdeficit.BonusDeficitActivityKt;
import com.lansanex.yiboapp.ui.vipcenter.changepsw.TabPasswordSettingActivity;
import com.lansanex.yiboapp.ui.vipcenter.chasenumquery.QueryActivity;
import com.lansanex.yiboapp.ui.vipcenter.damachange.DamaChangeReportActivity;
import com.lansanex.yiboapp.ui.vipcenter.email.TabEmailInfoActivity;
import com.lansanex.yiboapp.ui.vipcenter.lotteryinfo.LotteryInfoActivity;
import com.lansanex.yiboapp.ui.vipcenter.lotteryresult.LotteryResultActivity;
import com.lansanex.yiboapp.ui.vipcenter.minebank.MineBankActivity;
import com.lansanex.yiboapp.ui.vipcenter.minebank.WalletManagementActivity;
import com.lansanex.yiboapp.ui.vipcenter.minerecommend.TabMineRecommendActivity;
import com.lansanex.yiboapp.ui.vipcenter.personsreport.PersonsReportActivity;
import com.lansanex.yiboapp.ui.vipcenter.preferent.PreferentialActivity;
import com.lansanex.yiboapp.ui.vipcenter.promotionlink.PopularizeManagerActivity;
import com.lansanex.yiboapp.ui.vipcenter.rechargeandwithdraw.TabRechargeAndWithdrawActivity;
import com.lansanex.yiboapp.ui.vipcenter.registermanager.RegisterManagerActivity;
import com.lansanex.yiboapp.ui.vipcenter.score.ExchangeScoreActivity;
import com.lansanex.yiboapp.ui.vipcenter.signin.SignInActivity;
import com.lansanex.yiboapp.ui.vipcenter.sitenotice.SiteNoticeActivity;
import com.lansanex.yiboapp.ui.vipcenter.synopsis.SynopsisActivity;
import com.lansanex.yiboapp.ui.vipcenter.teamreport.TeamReportFormsSearchResultActivity;
import com.lansanex.yiboapp.ui.vipcenter.userinfo.UserInfoActivity;
import com.lansanex.yiboapp.ui.vipcenter.userlist.UserListActivity;
import com.lansanex.yiboapp.ui.vipcenter.withdraw.MineWithDrawActivity;
import com.lansanex.yiboapp.ui.vipcenter.withdraw.NewWithdrawActivity;

import java.util.List;

/**
 * Has only static methods and no fields, so each call works only from its arguments and from the
 * config and preferences it reads.
 */
public class StartActivityUtil {
    /**
     * Compares s with each localized string resource in turn, and only the first equal branch
     * runs, so the order of the chain decides which screen a label opens. equals is called on the
     * resource string, so a null s matches nothing and starts no screen, and so does any label not
     * listed. Resources are read through context on every call, so matching follows the current
     * locale.
     */
    public static void startActviityByStr(Context context, String s) {
        // Read once up front but used only by the bank or wallet branch; the other labels ignore
        // it.
        SysConfig configFromJson = UsualMethod.getConfigFromJson(context);

        if (context.getString(R.string.lot_query_string).equals(s)) {
            // Query mode 1 here and mode 2 for the next label; startActivityByCode passes the same
            // numbers for gccx_item and zhcx_item, so keep both methods in step.
            QueryActivity.createIntent(context, 1);
        } else if (context.getString(R.string.zuihao_query_string).equals(s)) {
            QueryActivity.createIntent(context, 2);
        } else if (context.getString(R.string.money_record_string).equals(s)) {
            // 资金记录
            if (Mytools.shiwanFromManualAdd(context)) {
                //手工试玩
                context.startActivity(new Intent(context, TabRechargeAndWithdrawActivity.class));
            } else if (!Mytools.shiwan(context)) {
                // Reached only when shiwanFromManualAdd is false, and then the screen opens only
                // if shiwan is false too. For example, manual-add true opens at once whatever
                // shiwan says, while manual-add false with shiwan true starts nothing.
                context.startActivity(new Intent(context, TabRechargeAndWithdrawActivity.class));
            }
        } else if (context.getString(R.string.sport_records).equals(s)) {
            //体育记录
            if (!Mytools.shiwan(context)) {
                // Gated by shiwan alone, so unlike the money record branch, shiwanFromManualAdd
                // has no effect here.
                context.startActivity(new Intent(context, SportRecordsActivity.class));
            }
        } else if (context.getString(R.string.real_records).equals(s)) {
            //真人记录
            if (!Mytools.shiwan(context)) {
                // RecordsActivity takes a numeric category, 0 through 5 across the branches below,
                // one per label; the code-based method uses the same numbers for its bill codes.
                RecordsActivity.createIntent(context, 0);
            }
        } else if (context.getString(R.string.dianzi_records).equals(s)) {
            //电子记录
            if (!Mytools.shiwan(context)) {
                RecordsActivity.createIntent(context, 1);
            }
        } else if (context.getString(R.string.qipai_records).equals(s)) {
            //棋牌记录
            if (!Mytools.shiwan(context)) {
                RecordsActivity.createIntent(context, 2);
            }
        } else if (context.getString(R.string.buyu_records).equals(s)) {
            //捕鱼记录
            if (!Mytools.shiwan(context)) {
                RecordsActivity.createIntent(context, 3);
            }
        } else if (context.getString(R.string.dianjing_records).equals(s)) {
            //电竞记录
            if (!Mytools.shiwan(context)) {
                RecordsActivity.createIntent(context, 4);
            }
        } else if (context.getString(R.string.third_sport_records).equals(s)) {
            //第三方体育记录
            if (!Mytools.shiwan(context)) {
                RecordsActivity.createIntent(context, 5);
            }
        } else if (context.getString(R.string.person_report_string).equals(s)) {
            //个人报表
            if (Mytools.shiwanFromManualAdd(context)) {
                //手工试玩
                context.startActivity(new Intent(context, PersonsReportActivity.class));
            } else if (!Mytools.shiwan(context)) {
                // Same two-step gate as the money record branch: manual-add opens directly,
                // otherwise shiwan must be false.
                context.startActivity(new Intent(context, PersonsReportActivity.class));
            }
        } else if (context.getString(R.string.team_report_string).equals(s)) {
            //团队报表
            context.startActivity(new Intent(context, TeamReportFormsSearchResultActivity.class));
        } else if (context.getString(R.string.account_report_string).equals(s)) {
            //账变报表
            if (!Mytools.shiwan(context)) {
                context.startActivity(new Intent(context, AccountChangeReportActivity.class));
            }
        } else if (context.getString(R.string.person_active_string).equals(s)) {
            //用户优惠
            context.startActivity(new Intent(context, PreferentialActivity.class));
        } else if (context.getString(R.string.person_total_summary_string).equals(s)) {
            //个人总结
            context.startActivity(new Intent(context, SynopsisActivity.class).putExtra("type", 1));
        } else if (context.getString(R.string.pwd_modify_string).equals(s)) {
            //修改密码
            context.startActivity(new Intent(context, TabPasswordSettingActivity.class));
        } else if (context.getString(R.string.bank_string).equals(s)
                || context.getString(R.string.wallet_management_string).equals(s)) {
            //银行卡 或者 叫 钱包管理
            if (!Mytools.shiwan(context)) {
                // The test against "on" is exact and case-sensitive, so "ON" or any other value
                // falls through to MineBankActivity. tk_item in startActivityByCode uses the same
                // test to pick its withdraw screen.
                if (configFromJson.getStation_currency_type_permission().equals("on")) {
                    context.startActivity(new Intent(context, WalletManagementActivity.class));
                } else {
                    context.startActivity(new Intent(context, MineBankActivity.class));
                }
            }
        } else if (context.getString(R.string.user_info_change).equals(s)) {
            //用户资料
            context.startActivity(new Intent(context, UserInfoActivity.class));
        } else if (context.getString(R.string.lot_message_string).equals(s)) {
            //彩种信息
            context.startActivity(new Intent(context, LotteryInfoActivity.class).putExtra("type", 1));
        } else if (context.getString(R.string.team_summary_string).equals(s)) {
            //团队总结
            context.startActivity(new Intent(context, SynopsisActivity.class).putExtra("type", 2));
        } else if (context.getString(R.string.userlist_string).equals(s)) {
            //下级帐号
            context.startActivity(new Intent(context, UserListActivity.class));
        } else if (context.getString(R.string.register_manager_string).equals(s)) {
            //注册管理
            context.startActivity(new Intent(context, RegisterManagerActivity.class));
        } else if (context.getString(R.string.station_message_string).equals(s)) {
            //站内信
            if (!Mytools.shiwan(context)) {
                // Starts the message screen only when shiwan is false; otherwise this method
                // starts nothing.
                context.startActivity(new Intent(context, TabEmailInfoActivity.class));
            }
        } else if (context.getString(R.string.website_notice_string).equals(s)) {
            //网站公告
            context.startActivity(new Intent(context, SiteNoticeActivity.class));
        } else if (context.getString(R.string.sport_records).equals(s)) {
            //体育记录
            context.startActivity(new Intent(context, SportRecordsActivity.class));
        }
    }

    /**
     * Switches on a fixed code instead of a label, and reaches many of the same screens with
     * different gating. For example, grbb_item opens PersonsReportActivity with no shiwan check,
     * while the label route checks it. s must not be null, because a Java switch on a null String
     * throws NullPointerException. An unknown code matches no case and does nothing.
     * realPersonbean is read only by case "1".
     */
    public static void startActivityByCode(Context context, String s, RealPersonBean realPersonbean) {
        // Used by tk_item, the edzh codes and yhk_item; hb_item reads the config again instead of
        // using this copy.
        SysConfig configFromJson = UsualMethod.getConfigFromJson(context);
        switch (s) {
            case "grzl_item":
                //个人总结
                SynopsisActivity.createIntent(context, 1);
                break;
            case "yhzl_item":
                // The code route checks shiwan for user info, while the label route opens
                // UserInfoActivity unconditionally.
                if (!Mytools.shiwan(context)) {
                    context.startActivity(new Intent(context, UserInfoActivity.class));
                }
                break;
            case "tdzl_item":
                SynopsisActivity.createIntent(context, 2);
                break;
            case "ctjr_item":
                if (Mytools.shiwanFromManualAdd(context)) {
                    //手工试玩
                    context.startActivity(new Intent(context, TabRechargeAndWithdrawActivity.class));
                    // Returning leaves the method just as break would, since no code follows the
                    // switch. The shiwan check below runs only when shiwanFromManualAdd is false.
                    return;
                }
                if (!Mytools.shiwan(context)) {
                    context.startActivity(new Intent(context, TabRechargeAndWithdrawActivity.class));
                }
                break;
            case "czxx_item":
                LotteryInfoActivity.createIntent(context, 1);
                break;
            case "czxe_item":
                LotteryInfoActivity.createIntent(context, 2);
                break;
            case "czk_item":
                context.startActivity(new Intent(context, RechargeCouponActivity.class));
                break;
            case "czksyjl_item":
                context.startActivity(new Intent(context, RechargeCardRecordActivity.class));
                break;
            case "tk_item":
                if (!Mytools.shiwan(context)) {
                    // Same exact "on" test as the wallet choice: "on" gives NewWithdrawActivity,
                    // and anything else gives MineWithDrawActivity.
                    if (configFromJson.getStation_currency_type_permission().equals("on")) {
                        context.startActivity(new Intent(context, NewWithdrawActivity.class));
                    } else {
                        context.startActivity(new Intent(context, MineWithDrawActivity.class));
                    }
                }
                break;
            case "edzh_item":
            // edzh_item falls through to this label, so both codes share the same shiwan check and
            // switch test.
            case "edzhjr_item":
                //额度转换
                if (!Mytools.shiwan(context)) {
                    // Unlike the currency test, equalsIgnoreCase also accepts "ON". Because the
                    // constant is the receiver, a null switch value shows the toast instead of
                    // throwing.
                    if ("on".equalsIgnoreCase(configFromJson.getSwitch_money_change())) {
                        QuotaConvertActivity.createIntent(context);
                    } else {
                        ToastUtil.showToast(context, "开关未开启，请联系客服");
                    }
                }
                break;
            case "edzhjl_item":
                if (!Mytools.shiwan(context)) {
                    BalanceTransferRecordsActivity.createIntent(context);
                }
                break;
            case "yhk_item":
                if (!Mytools.shiwan(context)) {
                    // Mirrors the bank or wallet label branch in startActviityByStr, so a change
                    // to one choice should be made in both.
                    if (configFromJson.getStation_currency_type_permission().equals("on")) {
                        context.startActivity(new Intent(context, WalletManagementActivity.class));
                    } else {
                        context.startActivity(new Intent(context, MineBankActivity.class));
                    }
                }
                break;
            case "qd_item":
                context.startActivity(new Intent(context, SignInActivity.class));
                break;
            case "jfdh_item":
                if (!Mytools.shiwan(context)) {
                    ExchangeScoreActivity.createIntent(context);
                }
                break;
            case "grbb_item":
                context.startActivity(new Intent(context, PersonsReportActivity.class));
                break;
            case "tdbb_item":
                context.startActivity(new Intent(context, TeamReportFormsSearchResultActivity.class));
                break;
            case "zbbb_item":
                if (!Mytools.shiwan(context)) {
                    context.startActivity(new Intent(context, AccountChangeReportActivity.class));
                }
                break;
            case "zst_item":
                //走势图
                LotteryResultActivity.createIntent(context, "走势图");
                break;
            case "yhhd_item":
                context.startActivity(new Intent(context, PreferentialActivity.class));
                break;
            case "hddt_item":
                ActiveStationActivity.createIntent(context);
                break;
            case "tglj_item":
                context.startActivity(new Intent(context, PopularizeManagerActivity.class));
                break;
            case "zcgl_item":
                //注册管理
                if (Mytools.isAccountAgent(context)) {
                    context.startActivity(new Intent(context, RegisterManagerActivity.class));
                } else {
                    ToastUtil.showToast(context, context.getString(R.string.tips_shiwan));
                }
                break;
            case "yhlb_item":
                if (Mytools.isAccountAgent(context)) {
                    context.startActivity(new Intent(context, UserListActivity.class));
                } else {
                    ToastUtil.showToast(context, context.getString(R.string.tips_shiwan));
                }
                break;
            case "jyfk_item":
                if (!Mytools.shiwan(context)) {
                    SuggestionFeedbackActivity.createIntent(context);
                }
                break;
            case "mmxg_item":
                // Same early-return pattern as ctjr_item: manual-add opens the password screen
                // directly, otherwise shiwan must be false.
                if (Mytools.shiwanFromManualAdd(context)) {
                    //手工试玩
                    context.startActivity(new Intent(context, TabPasswordSettingActivity.class));
                    return;
                }
                if (!Mytools.shiwan(context)) {
                    context.startActivity(new Intent(context, TabPasswordSettingActivity.class));
                }
                break;

            case "zndx_item":
                if (!Mytools.shiwan(context)) {
                    context.startActivity(new Intent(context, TabEmailInfoActivity.class));
                }
                break;
            case "wzgg_item":
                context.startActivity(new Intent(context, SiteNoticeActivity.class));
                break;
            case "hgty_item":
                context.startActivity(new Intent(context, SportRecordsActivity.class));
                break;
            // Bill codes pass the same category numbers as startActviityByStr, but here none of
            // them checks shiwan.
            case "zrzd_item"://真人账单
                RecordsActivity.createIntent(context, 0);
                break;
            case "dzzd_item"://电子账单
                RecordsActivity.createIntent(context, 1);
                break;
            case "qpzd_item":
                RecordsActivity.createIntent(context, 2);
                break;
            case "sfty_item":
                RecordsActivity.createIntent(context, 5);
                break;
            case "byzd_item"://捕鱼账单
                RecordsActivity.createIntent(context, 3);
                break;
            case "djzd_item":
                RecordsActivity.createIntent(context, 4);
                break;
            case "dmlbdjl_item":
                if (!Mytools.shiwan(context)) {
                    context.startActivity(new Intent(context, DamaChangeReportActivity.class));
                }
                break;
            case "szdz_item":
                // 设置线路
                context.startActivity(new Intent(context, SettingUrlActivity.class));
                break;
            case "1":
                // 真人报表
                UsualMethod.forwardRealInCommon(context, realPersonbean);
                break;
            case "ptdzzd_item"://pt电子账单
                // Uses the overload with two extra strings, on the same category 1 as dzzd_item.
                RecordsActivity.createIntent(context, 1, "PT", "PT电子");
                break;
            case "gccx_item":
                QueryActivity.createIntent(context, 1);
                break;
            case "zhcx_item":
                QueryActivity.createIntent(context, 2);
                break;
            case "count_money":
                //滑一滑
                CookieSyncManager.createInstance(context);
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                // With path=/ the cookie covers every path on that host, not only this route. For
                // example, token abc produces "SESSION=abc; path=/;".
                cookieManager.setCookie(Urls.BASE_URL + "/m/v2/index.do#/huayihua", "SESSION=" + YiboPreference.instance(context).getToken() + "; path=/;");
                CookieSyncManager.getInstance().sync();
                // The URL must match the one the cookie was set for, so change both together.
                WebViewActivity.createIntent(context, "", Urls.BASE_URL + "/m/v2/index.do#/huayihua", "滑一滑", "");
                break;
            case "bggame_item":
                //棋牌游戏
                GameListActivity.createIntent(context, "YG棋牌(NB)游戏", "nb");
                break;
            case "hgty_sport_item"://皇冠体育
                // Concatenating with "" turns the module code value into the String the method
                // expects.
                NewSportActivity.createIntent(context, "皇冠体育", EModuleCode.SPORT_MODULE_CODE.getValue() + "");
                break;
            case "member_donate_item":
                //会员捐赠
                context.startActivity(new Intent(context, MemberDonateActivity.class));
                break;
            case "hb_item":
                //红包
                String thirdAddress = UsualMethod.getConfigFromJson(context).getForeign_redpacket_link();
                if (!Utils.isEmptyString(thirdAddress)) {
                    WebUtil.viewLink(context, thirdAddress);
                } else {
                    // Only "v1" and "v2" open a screen, compared case-sensitively; any other
                    // version string, with no external link set, starts nothing.
                    if (UsualMethod.getConfigFromJson(context).getRob_redpacket_version().equals("v1")) {
                        context.startActivity(new Intent(context, RedPacketActivity.class));
                    } else if (UsualMethod.getConfigFromJson(context).getRob_redpacket_version().equals("v2")) {
                        context.startActivity(new Intent(context, RedPacketNewActivity.class));
                    }
                }
                break;
            case "djq_item":
                //代金券
                context.startActivity(new Intent(context, CouponActivity.class));
                break;
            case "recommend_item":
                //邀请推荐
                context.startActivity(new Intent(context, TabMineRecommendActivity.class));
                break;
            case "kjjg_item":
                //开奖结果
                LotteryResultActivity.createIntent(context, "开奖结果");
                break;
            case "mrjj_item":
                //每日加奖
                BonusDeficitActivityKt.Companion.createIntent(context, 0);
                break;
            case "zzzy_item":
                BonusDeficitActivityKt.Companion.createIntent(context, 1);
                break;
            case "dzp_item":
                context.startActivity(new Intent(context, BigTurntableActivity.class));
                break;
            case "mobile_certificate":
                //手机认证
                String loginUUID = YiboPreference.instance(context).getLoginUuid();
                String username = YiboPreference.instance(context).getUsername();
                // Stays 0 when the stored JSON is empty or no entry's username equals the current
                // one, and that 0 is then what VerificationModifyActivity receives.
                long accountId = 0;
                if (!TextUtils.isEmpty(loginUUID)) {
                    // The preference holds a JSON array of LoginUUIDBean entries. The anonymous
                    // TypeToken subclass keeps the List element type that erasure would otherwise
                    // hide from Gson.
                    List<LoginUUIDBean> uuBean = new Gson().fromJson(loginUUID, new TypeToken<List<LoginUUIDBean>>() {
                    }.getType());
                    if (uuBean.size() > 0) {
                        // The loop has no break, so with repeated usernames the last match wins.
                        // For example, entries (u1,5), (u2,7), (u2,9) with username u2 give
                        // accountId 9.
                        for (int i = 0; i < uuBean.size(); i++)
                            if (uuBean.get(i).getUsername().equals(username))
                                accountId = uuBean.get(i).getAccountId();
                    }
                }

                VerificationModifyActivity.createIntent(context, accountId);
                break;
            case "direct_charge_item":
                //直充乐园
                context.startActivity(new Intent(context, DirectChargeActivity.class));
                break;
            // The braces open their own block, but the name still has to differ from
            // cookieManager, because that local from count_money stays in scope through the rest
            // of the switch and Java forbids redeclaring it in a nested block.
            case "bzzx_item": {
                //帮助中心
                CookieSyncManager.createInstance(context);
                CookieManager cookieManager1 = CookieManager.getInstance();
                cookieManager1.setAcceptCookie(true);
                cookieManager1.setCookie(Urls.BASE_URL + "/m/v2/index.do#/userHelp", "SESSION=" + YiboPreference.instance(context).getToken() + "; path=/;");
                CookieSyncManager.getInstance().sync();
                WebViewActivity.createIntent(context, "", Urls.BASE_URL + "/m/v2/index.do#/userHelp", "帮助中心", "");
                break;
            }
        }
    }


    /**
     * Chooses the simple or full bet screen from the app theme. The parameter is any Context
     * despite its name.
     */
    public static void startTouzhuActivity(Context activity, LotteryData data) {
        //投注
        if (AppThemeHelper.isSimpleTheme()) {
            // Finishing any existing instance before starting a new one keeps a second bet screen
            // from piling up in the back stack under the fresh one.
            if (ActivityUtils.isActivityExistsInStack(BetSimpleActivity.class)) {
                ActivityUtils.finishActivity(BetSimpleActivity.class);
            }
            if (data != null) {
                // With data the screen opens on that lottery; with null the no-argument overload
                // is used. The non-simple branch below follows the same two rules for BetActivity.
                BetSimpleActivity.createIntent(activity, data);
            } else {
                BetSimpleActivity.createIntent(activity);
            }
        } else {
            if (ActivityUtils.isActivityExistsInStack(BetActivity.class)) {
                ActivityUtils.finishActivity(BetActivity.class);
            }
            if (data != null) {
                BetActivity.createIntent(activity, data);
            } else {
                BetActivity.createIntent(activity);
            }
        }
    }
}
