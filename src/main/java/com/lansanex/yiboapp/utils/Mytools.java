/*
 * Static helpers for a lottery and gaming client: they parse numbers, format money, map draw
 * numbers to zodiac names, format countdowns, read account modes and feature switches, check phone
 * numbers and export an event log. Account checks read the mode from YiboPreference, and most
 * feature switches read the SysConfig returned by UsualMethod.getConfigFromJson, so their results
 * follow whatever those stores hold when called. checkBalance relies on shiwan, which can show a
 * toast or open login before any balance is compared. produceLog runs its file work on an IO
 * thread and hands the result to the main thread for sharing.
 */
package com.lansanex.yiboapp.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.example.anuo.immodule.utils.SysConfig;
import com.simon.utils.DateUtil;
import com.simon.widget.ToastUtil;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.DatabaseUtils;
import com.lansanex.yiboapp.data.LotteryData;
import com.lansanex.yiboapp.data.Urls;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.BcLotteryPlay;
import com.lansanex.yiboapp.entify.Meminfo;
import com.lansanex.yiboapp.enummodle.LotteryType;
import com.lansanex.yiboapp.ui.login.LoginActivity;
import com.lansanex.yiboapp.ui.vipcenter.rechargeonline.RechargeOnlineActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Holds only static methods and no fields, so calls share no state of their own beyond the
 * preferences, config and database they read.
 */
public class Mytools {
    /**
     * 判断 给出的值是属于大还是小(快三的和值、赛车的冠亚和最小为 3)
     */
    public static String getBigOrSmall(int lotType, int max, int num) {
        // Lowest possible value is 3 for TYPE_THREE and TYPE_FOUR and 0 otherwise; NumUtil.isBig
        // decides against the range min..max, and any result other than big is reported as small.
        int min = lotType == LotteryType.TYPE_THREE.getCode() || lotType == LotteryType.TYPE_FOUR.getCode() ? 3 : 0;
        return NumUtil.isBig(num, min, max) ? "大" : "小";
    }

    /**
     * 根据玩法类型和总和 返回最大值
     */
    public static int getMaxNumFromLotType(int lotType,int max) {
        // Scales the given value by 6 for TYPE_FOUR and by 9 for every other type, e.g. max 10
        // gives 60 or 90.
        if (lotType == LotteryType.TYPE_FOUR.getCode()) {
            return max*6;
        }
        return max*9;
    }

    /**
     * 判断给出的值是属于双还是单
     */
    public static String getFirstsd(int num) {
        return NumUtil.isEvenNum(num) ? "双" : "单";
    }

    public static String getTimeSS(String time) {
        // Appends a seconds field, so "12:30" becomes "12:30:00"; null or empty gives "" rather
        // than ":00".
        return TextUtils.isEmpty(time) ? "" : time + ":00";
    }

    public static String getMoney(String money) {
        return getMoney(money, false);
    }

    public static String getMoney(String money, boolean ishaveyuan) {
        return getMoney(money, ishaveyuan, 2);
    }

    public static String getMoney(String money, boolean ishaveyuan, int newScare) {
        // Empty or null input short-circuits to zero, with the unit suffix only when requested.
        if (TextUtils.isEmpty(money)) return ishaveyuan ? "0 元" : "0";
        // An unparsable string becomes 0 here, so it formats like an empty one.
        double mon = parseDouble(money);

        // Rounds half up to newScare decimals; e.g. "12.345" at scale 2 becomes 12.35.
        BigDecimal decimal = (new BigDecimal(mon)).setScale(newScare, BigDecimal.ROUND_HALF_UP);

        String valuemoney = String.valueOf(decimal);

        int indexOf = valuemoney.lastIndexOf(".");

        // Reads the fraction digits as a number to tell whether they are all zero, e.g. "3.00"
        // gives 0 and "12.50" gives 50.
        int point = Integer.parseInt(valuemoney.substring(indexOf + 1));

        if (point == 0) {
            // All-zero fraction: drop the point and digits, so "3.00" becomes "3".
            valuemoney = valuemoney.substring(0, valuemoney.lastIndexOf("."));
        } else {
            // Otherwise only one trailing zero is trimmed, so "12.50" becomes "12.5" while "12.35"
            // stays as it is.
            String p = valuemoney.substring(valuemoney.length() - 1);
            valuemoney = p.equals("0") ? valuemoney.substring(0, valuemoney.length() - 1) : valuemoney;
        }
        return ishaveyuan ? valuemoney + " 元" : valuemoney;
    }


    /**
     * 转成double
     */
    public static double parseDouble(String num) {
        // Null, empty or unparsable input all return 0; the exception is printed but never
        // rethrown.
        double d = 0;
        if (!TextUtils.isEmpty(num)) {
            try {
                d = Double.parseDouble(num);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return d;
    }

    /**
     * 转成float
     */
    public static float parseFloat(String num) {
        float d = 0;
        if (!TextUtils.isEmpty(num)) {
            try {
                d = Float.parseFloat(num);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return d;
    }

    /**
     * 转int
     */
    public static int parseInteger(String num) {
        // Integer.parseInt throws NumberFormatException on null, empty or non-numeric text, so
        // every such input returns 0.
        int d;
        try {
            d = Integer.parseInt(num);
        } catch (Exception e) {
            return 0;
        }
        return d;
    }

    /**
     * 获取数字列表
     * numberString 号码字符串 如：01,02,03,04
     */
    public static List<Integer> getNumList(String numberString) {
        List<Integer> nums = new ArrayList<>();
        try {
            // Leading zeros are dropped, e.g. "01,02,03" gives [1, 2, 3]; a null string makes
            // split throw, which leaves the list empty.
            String[] s_str = numberString.split(",");
            for (int i = 0; i < s_str.length; i++) {
                // If one piece fails to parse, the loop stops there and the list keeps only the
                // numbers read before it.
                nums.add(Integer.parseInt(s_str[i]));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return nums;
    }

    /**
     * 根据号码返回对应的属相
     */
    public static String getZodiacByNum(Context mContext,String num) {
        // Builds the per-zodiac number strings for the current year and the matching name array,
        // then defers to the array-based lookup.
        String[] yearNums = UsualMethod.getNumbersFromShengXiao(mContext, true);
        String[] nums = mContext.getResources().getStringArray(R.array.shengxiao_str);
        return getZodiacByNum(yearNums, nums, num);
    }

    public static String getShenxiaoFromNumberAndBenmingYear(Context mContext,String number, int benmingYear) {
        String GZyear = "";

        // A year of 0 means "use the current zodiac year"; any other value asks for that year's
        // zodiac name.
        if (benmingYear == 0) {
            GZyear = UsualMethod.getShengXiaoFromYear();
        } else {
            GZyear = UsualMethod.getShengXiaoFromYear(benmingYear);
        }

        String[] xiao = mContext.getResources().getStringArray(R.array.shengxiao_str);
        int bmnindex = 0;

        // Finds the position of the year's zodiac name in the resource array; if no name matches,
        // bmnindex stays 0.
        for (int i = 0; i < xiao.length; i++) {
            String xi = xiao[i];
            if (xi.equals(GZyear)) {
                bmnindex = i;
                break;
            }
        }
        Utils.LOG("a", "bmnindex = " + bmnindex);

        // Each name position j gets a group index counted backwards from the year's position and
        // wrapped into 1..12; e.g. with bmnindex 3, j=0 gives 4, j=3 gives 1, j=4 gives 12 and
        // j=11 gives 5.
        for (int j = 0; j < xiao.length; j++) {
            int gxNumIndex = 0;
            if (j <= bmnindex) {
                gxNumIndex = bmnindex - j;
                gxNumIndex += 1;
            } else {
                gxNumIndex = bmnindex - j;
                // Wraps the negative difference: for bmnindex 3 and j 4, 3-4 = -1 and 12 + (-1) +
                // 1 = 12.
                gxNumIndex = 12 + gxNumIndex + 1;
            }
            String shenXiaoNumbers = UsualMethod.getShenxiaoNumbers(gxNumIndex, true);
            String NumbersOfShenXiao[] = shenXiaoNumbers.split(",");
            for (String num : NumbersOfShenXiao) {
                // Matches either the number as given or with one leading zero, so "5" finds "05";
                // the first matching group returns, and no match gives "".
                if (num.equalsIgnoreCase(number) || num.equalsIgnoreCase("0" + number)) {
                    return xiao[j];
                }
            }
        }

        return "";
    }

    public static String getShenxiaoFromNumberAndDate(Context mContext,String number, long date) {
        String GZyear = "";

        // A date of 0 falls back to the current zodiac year; otherwise the zodiac is taken from
        // the given date value, and the rest repeats the year-based lookup.
        if (date == 0) {
            GZyear = UsualMethod.getShengXiaoFromYear();
        } else {
            GZyear = UsualMethod.getShengXiaoFromDate(date);
        }

        String[] xiao = mContext.getResources().getStringArray(R.array.shengxiao_str);
        int bmnindex = 0;
        for (int i = 0; i < xiao.length; i++) {
            String xi = xiao[i];
            if (xi.equals(GZyear)) {
                bmnindex = i;
                break;
            }
        }
        Utils.LOG("a", "bmnindex = " + bmnindex);
        // Same backward, wrap-around mapping as the year-based method: the year's own position
        // maps to group 1 and the one before it to group 2.
        for (int j = 0; j < xiao.length; j++) {
            int gxNumIndex = 0;
            if (j <= bmnindex) {
                gxNumIndex = bmnindex - j;
                gxNumIndex += 1;
            } else {
                gxNumIndex = bmnindex - j;
                gxNumIndex = 12 + gxNumIndex + 1;
            }
            String shenXiaoNumbers = UsualMethod.getShenxiaoNumbers(gxNumIndex, true);
            String NumbersOfShenXiao[] = shenXiaoNumbers.split(",");
            for (String num : NumbersOfShenXiao) {
                if (num.equalsIgnoreCase(number) || num.equalsIgnoreCase("0" + number)) {
                    return xiao[j];
                }
            }
        }

        return "";
    }

    public static String getZodiacByNum(String[] zodiac, String[] names, String number) {
        //遍历zodiac 找出number在哪个位置 根据位置拿到names对应的值

        String zodiacStr = "";
        // Null or empty number gives "" without scanning.
        if (TextUtils.isEmpty(number)) return zodiacStr;
        int index = -1;
        try {
            if (number.length() == 1) {
                // Pads one-digit numbers to two digits, e.g. "7" becomes "07", so they compare
                // with two-digit entries.
                number = "0" + number;
            }
            for (int i = 0; i < zodiac.length; i++) {
                // Substring test on each entry's text; the first entry containing the number wins,
                // and its position selects the name from names.
                if (zodiac[i].contains(number)) {
                    index = i;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // No match leaves index at -1 and returns "", so both arrays must line up position for
        // position.
        zodiacStr = (index != -1) ? names[index] : zodiacStr;
        return zodiacStr;
    }

    /**
     * 隐藏键盘事件2
     */
    public static void hintKbTwo(Context mContext, EditText mEditText) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding needs the window token of a view attached to a window; the flag 0 requests no
        // special hide behaviour.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * 结束时间必须在开始时间的后面
     */
    public static boolean isEndTimeBig(Context context, String start, String end) {
        // If either time is missing there is nothing to compare, so the check passes.
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            // Both strings are read with the pattern "yyyy-MM-dd HH:mm"; when DateUtil reports the
            // start as later, the user sees a toast and the check fails.
            boolean isOneBigger = DateUtil.isDateOneBigger(start, end, "yyyy-MM-dd HH:mm");
            if (isOneBigger) {
                ToastUtil.showToast(context, "结束日期不能小于开始日期");
                return false;
            }
        }
        return true;
    }

    public static List<BcLotteryPlay> getPlayRulesData(LotteryData data) {
        List<BcLotteryPlay> list = new ArrayList<>();
        // Null rules give an empty list rather than null.
        if (data.getRules() == null) {
            return list;
        }
        for (BcLotteryPlay type : data.getRules()) {
            // Entries whose lotVersion is 2 are added whole at the top level, without walking
            // their children.
            if (String.valueOf(type.getLotVersion()).equals(String.valueOf(2))) {
                list.add(type);//先添加彩票模式
            } else {
                // Any other version is walked two levels down, and only the grandchild plays are
                // kept; children with null lists are skipped.
                List<BcLotteryPlay> playType = type.getChildren();
                if (playType != null) {
                    for (BcLotteryPlay children : playType) {
                        List<BcLotteryPlay> array = children.getChildren();
                        if (array == null) continue;
                        for (BcLotteryPlay play : array) {
                            // A grandchild is dropped when isFilterPlay marks it, which only
                            // happens for version 1 codes on the list below.
                            if (!isFilterPlay(play.getCode(), String.valueOf(play.getLotVersion()))) {
                                list.add(play);
                            }
                        }
                    }
                }
            }
        }
        return list;
    }

    //判断复式and单式 version 1 复式, 2 单式」
    public static boolean isFilterPlay(String code, String version) {
        // Only version "1" is filtered; any other version returns false, so nothing is removed.
        if (version.equals(String.valueOf(1))) {
            String cod[] = {//删掉单式的玩法 只保留复式玩法 如果需要添加单式玩法 从此数组删除对应的玩法
                    "qsds",//前三单式
                    "hsds", //后三单式
                    "hsands",      //后三复式
                    "qsands",      //前三复式
                    "zsds",        //中三单式
                    "heds",        //二星组选
                    "qeds",        //二星组选
                    "hedsz",        //二星直选
                    "qedsz",       //二星直选
                    "wxds",         //五星一码 万千百十个
                    "qsds",//前三单式
                    "heds",       //二星组选[包组一，第二名]
                    "hsds",      //后三单式
                    "hsands",     //后三复式
                    "qsands",//前三复式
                    "zsds",        //中三单式
                    "qeds",//二星组选[包组一，第二名]
                    "hedsz",      //二星直选[后二]
                    "qedsz",//二星直选[前二]

                    //5星
                    "rezhixds", "rezuxds", "rszhixds",//五星直选组选
                    "sanmzhixds",
                    "rsizhixds", "cqerds", "cqsids", "cqwuds",
                    //3m
                    "sanmaqszhixds", "sanmaqszuxds", "ermaqezhixds", "ermaqezuxds",
                    "ermaqerzhixds", "ermaqerzuxds", "ermaherzhixds", "ermaherzuxds",
                    //新增
                    "rezhixds", "rezuxds", "rszhixds","rsizhixds", "sanmzhixds", "ermaqerzhixds",
                    //4m
                    "ermaqerzuxds", "ermaherzhixds", "ermaherzuxds", "rsizhixds","sanmzhixds","ermaqerzhixds",
                    "cqsands",
                    //新增
                    "hsanhzu","qsanhzu","zshzu","rszuxhh",
                    "rxdsyzy",
                    "rxdseze",
                    "rxdsszsan",
                    "rxdsszsi",
                    "rxdslzw",
                    "rxdsqzw",
                    "rxdsbzw",
                    "sanmzuxhh",

            };

            // Linear scan that returns on the first equal code, so entries listed twice change
            // nothing.
            for (int i = 0; i < cod.length; i++) {
                if (cod[i].equals(code)) return true;
            }
        }

        return false;
    }

    public static boolean isAccountAgent(Context context) {
        int acountMode = YiboPreference.instance(context).getAccountMode();
        // Modes 2 and 3 count as agent accounts.
        return acountMode == 2 || acountMode == 3;
    }

    public static boolean isShiWan(Context context) {
        int acountMode = YiboPreference.instance(context).getAccountMode();
        // Modes 4 and 5 count as trial accounts here, while shiwan blocks only mode 4.
        return acountMode == 4 || acountMode == 5;
    }

    public static boolean shiwan(Context context) {
        return shiwan(context, true);
    }

    public static boolean shiwan(Context context, boolean isShowTips) {
        // Mode 4 is the trial account: it is blocked, and the toast shows only when isShowTips is
        // set.
        if (YiboPreference.instance(context).getAccountMode() == 4) {
            //试玩模式
            if (isShowTips) {
                ToastUtil.showToast(context, context.getString(R.string.tips_shiwan));
            }
            return true;
        } else if (YiboPreference.instance(context).getAccountMode() == -1) {
            // Mode -1 means not logged in: the toast and the login screen appear even when
            // isShowTips is false, and the call still returns true.
            ToastUtil.showToast(context, context.getString(R.string.please_login_first));
            LoginActivity.createIntent(context);
            return true;
        }
        return false;
    }

    public static boolean shiwanFromManualAdd(Context context) {
        if (YiboPreference.instance(context).getAccountMode() == 4) {
            // True only for a mode 4 account whose username does not start with "guest".
            if (!YiboPreference.instance(context).getUsername().startsWith("guest")) {
                return true;
            }
        }
        return false;
    }

    public static boolean checkBalance(Context context, Meminfo mMemberInfo, double money) {
        boolean success = true;
        // Trial and logged-out accounts skip the balance test and return true; a logged-out user
        // is still sent to login by shiwan.
        if (!shiwan(context, false)) {//非试玩
            // A null member info passes; otherwise a zero balance, or one below the amount, fails,
            // e.g. balance "50" against 80 opens the recharge screen and returns false.
            if (mMemberInfo != null && ((parseDouble(mMemberInfo.getBalance()) == 0) || parseDouble(mMemberInfo.getBalance()) < money)) {
                Intent i = new Intent(context, RechargeOnlineActivity.class);
                context.startActivity(i);

                ToastUtil.showToastLong(context, "账户余额不足");
                success = false;
            }
        }
        return success;
    }

    public static String getUserType(String code) {
        try {
            // Maps 2, 1 and 4 to labels; any other number, or text that does not parse, gives "".
            int type = Integer.parseInt(code);
            if (type == 2) return "代理";
            if (type == 1) return "会员";
            if (type == 4) return "普通试玩账号";
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 1-未开奖，2-已中奖，3-未中奖，4-已撤单，5-派奖回滚成功，6-和局
     */
    public static void setLotteryStatus(int status, TextView mWinningTxt) {
        // Statuses outside 1 to 6 leave the text view unchanged.
        switch (status) {
            case 1: {
                mWinningTxt.setText("未开奖");
            }
            break;
            case 2: {
                mWinningTxt.setText("已中奖");
            }
            break;
            case 3: {
                mWinningTxt.setText("未中奖");
            }
            break;
            case 4: {
                mWinningTxt.setText("已撤单");
            }
            break;
            case 5: {
                mWinningTxt.setText("派奖回滚成功");
            }
            break;
            case 6: {
                mWinningTxt.setText("和局");
            }
            break;
        }
    }

    public static String getPcUrl(Context context) {
        SysConfig config = UsualMethod.getConfigFromJson(context);
        String url = config.getSingle_jump_pc_domain_url();
        // An empty configured URL falls back to the base URL plus a separator and a "?toPC=1"
        // query.
        return TextUtils.isEmpty(url) ? Urls.BASE_URL + File.separator + "?toPC=1" : url;
    }

    public static String getWapUrl() {
        // Mobile site address is the base URL with "/m" appended.
        return Urls.BASE_URL + "/m";
    }

    /**
     * @param time---毫秒
     * @description: 将毫秒转成 时：分：秒
     */
    public static String getTimeStr(long time) {
        //将毫秒先变为秒
        long second = time / 1000;

        //小时
        int hour = (int) (second / 3600);
        //分钟
        int minute = (int) ((second % 3600) / 60);
        //秒
        int sec = (int) (second % 3600 % 60);

        // Example: 3725000 ms is 3725 s, so hour 1, minute 2 and second 5 give "01 : 02 : 05";
        // hours of 100 or more print in full.
        String hourStr = "";
        String minuteStr = "";
        String secondStr = "";
        if (hour < 10) {
            hourStr = "0" + hour;
        } else {
            hourStr = hour + "";
        }
        if (minute < 10) {
            // Each stage builds on the previous string, so the parts end up joined with " : ".
            minuteStr = hourStr + " : 0" + minute;
        } else {
            minuteStr = hourStr + " : " + minute;
        }
        if (sec < 10) {
            secondStr = minuteStr + " : 0" + sec;
        } else {
            secondStr = minuteStr + " : " + sec;
        }
        return secondStr;
    }

    /**
     * @param time---毫秒
     * 将毫秒变成-时：分：秒
     */
    public static String[] getTimeStrArray(long time) {
        //将毫秒先变为秒
        long second = time / 1000;

        //小时
        int hour = (int) (second / 3600);
        //分钟
        int minute = (int) ((second % 3600) / 60);
        //秒
        int sec = (int) (second % 3600 % 60);
        // Six one-character slots: tens and units for hours, minutes and seconds; e.g. 3725000 ms
        // gives ["0","1","0","2","0","5"].
        String[] timeStr = new String[6];

        if (hour < 10) {
            timeStr[0] = "0";
            timeStr[1] = hour + "";
        } else {
            // For hours of 100 or more, only the first two digits are kept, e.g. 123 gives "1" and
            // "2".
            timeStr[0] = String.valueOf(hour).substring(0, 1);
            timeStr[1] = String.valueOf(hour).substring(1, 2);
        }
        if (minute < 10) {
            timeStr[2] = "0";
            timeStr[3] = minute + "";
        } else {
            timeStr[2] = String.valueOf(minute).substring(0, 1);
            timeStr[3] = String.valueOf(minute).substring(1, 2);
        }
        if (sec < 10) {
            timeStr[4] = "0";
            timeStr[5] = sec + "";
        } else {
            timeStr[4] = String.valueOf(sec).substring(0, 1);
            timeStr[5] = String.valueOf(sec).substring(1, 2);
        }
        return timeStr;
    }

    public static void applyGameCategoryCircleBadge(ImageView imageView, int theme, int error) {
        // Made visible first so a recycled view that was hidden earlier shows again when a match
        // is found.
        imageView.setVisibility(View.VISIBLE);
        // Themes 3 and 10 pick their icon by error value 1 or 2; themes 0, 1 and 2 ignore error;
        // every other pairing, including theme 3 with another error, hides the view.
        if (theme == 3 && error == 1) {
            //展示褐色
            imageView.setImageResource(R.drawable.icon_guan);
        } else if (theme == 3 && error == 2) {
            imageView.setImageResource(R.drawable.icon_xin);
            //展示蓝色
        } else if (theme == 1) {
            imageView.setImageResource(R.drawable.icon_zhen);
            //展示紫色
        } else if (theme == 2) {
            imageView.setImageResource(R.drawable.icon_dian);
            //展示绿色
        } else if (theme == 0) {
            //展示红色
            imageView.setImageResource(R.drawable.icon_ti);
        } else if (theme == 10 && error == 1) {
            //展示褐色
            imageView.setImageResource(R.drawable.icon_guan);
        } else if (theme == 10 && error == 2) {
            //展示蓝色
            imageView.setImageResource(R.drawable.icon_xin);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    public static boolean onOrOffMemberToProxy(Context context) {
        SysConfig sysConfig = UsualMethod.getConfigFromJson(context);
        boolean on1 = false;
        boolean on2 = false;
        // Both the main switch and the front-end display switch must be "on", compared
        // case-insensitively; a null config gives false.
        if (sysConfig != null && !TextUtils.isEmpty(sysConfig.getSwitch_member_to_proxy())
                && "on".equalsIgnoreCase(sysConfig.getSwitch_member_to_proxy()))
            on1 = true;
        //总开关off，不显示成为代理

        if (sysConfig != null && !TextUtils.isEmpty(sysConfig.getFront_show_member_to_agent_switch())
                && "on".equalsIgnoreCase(sysConfig.getFront_show_member_to_agent_switch()))
            on2 = true;

        // Example: main switch "ON" with display switch "off" gives false.
        return on1 && on2;
    }

    /**
     * 用户大厅真人开关
     */
    public static boolean onOrOffReal(Context context) {
        SysConfig sysConfig = UsualMethod.getConfigFromJson(context);
        // Needs the exact lowercase "on"; a null config or an empty value reads as off.
        return sysConfig != null && !TextUtils.isEmpty(sysConfig.getOnoff_zhen_ren_yu_le())
                && "on".equals(sysConfig.getOnoff_zhen_ren_yu_le());
    }

    /**
     * 用户大厅体育开关
     */
    public static boolean onOrOffSport(Context context) {
        SysConfig sysConfig = UsualMethod.getConfigFromJson(context);
        return sysConfig != null && !TextUtils.isEmpty(sysConfig.getOnoff_sport_switch())
                && "on".equals(sysConfig.getOnoff_sport_switch());
    }

    /**
     * 用户大厅棋牌开关
     */
    public static boolean isLobbyShowChessboard(Context context) {
        SysConfig sysConfig = UsualMethod.getConfigFromJson(context);
        // This switch and the red packet one below read the config without a null check, so they
        // need getConfigFromJson to return an object.
        String show = sysConfig.getNb_chess_showin_mainpage();
        return !TextUtils.isEmpty(show) && "on".equalsIgnoreCase(show);
    }

    public static boolean onOrOffRedPacket(Context context) {
        //红包开关
        SysConfig sysConfig = UsualMethod.getConfigFromJson(context);
        String shouldShowRedpackage = sysConfig.getNative_mainpage_rp_switch();
        return !TextUtils.isEmpty(shouldShowRedpackage) && "on".equals(shouldShowRedpackage);
    }

    /**
     * 是否开启捕鱼
     */
    public static boolean onOrOffFish(Context context) {
        SysConfig sysConfig = UsualMethod.getConfigFromJson(context);
        return sysConfig != null && !TextUtils.isEmpty(sysConfig.getSwitch_fishing())
                && "on".equals(sysConfig.getSwitch_fishing());
    }

    /**
     * 是否开启电竞
     */
    public static boolean onOrOffEsport(Context context) {
        SysConfig sysConfig = UsualMethod.getConfigFromJson(context);
        return sysConfig != null && !TextUtils.isEmpty(sysConfig.getSwitch_esport())
                && "on".equals(sysConfig.getSwitch_esport());
    }

    /**
     * 追号菜单未开启时返回true
     */
    public static boolean onOrOffZuihao(Context context) {
        SysConfig sysConfig = UsualMethod.getConfigFromJson(context);
        // Inverted result: true when the config is null, the value is empty or it is anything
        // other than exactly "on".
        return sysConfig == null || TextUtils.isEmpty(sysConfig.getShow_lottrack_menu())
                || !"on".equals(sysConfig.getShow_lottrack_menu());
    }

    public static boolean onOrOffDianZi(Context context) {
        SysConfig sysConfig = UsualMethod.getConfigFromJson(context);
        return sysConfig != null && !TextUtils.isEmpty(sysConfig.getOnoff_dian_zi_you_yi())
                && "on".equals(sysConfig.getOnoff_dian_zi_you_yi());
    }

    public static boolean onOrOffPTDianZi(Context context) {
        SysConfig sysConfig = UsualMethod.getConfigFromJson(context);
        // The PT switch is read only after the electronic games switch passes, and it is compared
        // case-insensitively.
        return sysConfig != null && !TextUtils.isEmpty(sysConfig.getOnoff_dian_zi_you_yi())
                && "on".equals(sysConfig.getOnoff_dian_zi_you_yi())
                && sysConfig.getSwitch_pt_egame().equalsIgnoreCase("on");
    }

    /**
     * 用户大厅棋牌开关
     */
    public static boolean onOrOffQipai(Context context) {
        SysConfig sysConfig = UsualMethod.getConfigFromJson(context);
        return sysConfig != null && !TextUtils.isEmpty(sysConfig.getSwitch_chess())
                && "on".equals(sysConfig.getSwitch_chess());
    }

    /**
     * 用户大厅体育开关
     */
    public static boolean onOrOffSBSport(Context context) {
        SysConfig sysConfig = UsualMethod.getConfigFromJson(context);
        return sysConfig != null && !TextUtils.isEmpty(sysConfig.getOnoff_sb_switch())
                && "on".equals(sysConfig.getOnoff_sb_switch());
    }

    /**
     * 彩票开关
     */
    public static boolean isOFFLottery(Context context) {
        SysConfig sysConfig = UsualMethod.getConfigFromJson(context);
        // Despite the name, true means lottery is enabled: the value is empty or "on" in any case.
        return TextUtils.isEmpty(sysConfig.getSwitch_lottery()) ||
                "on".equalsIgnoreCase(sysConfig.getSwitch_lottery());
    }

    public static boolean isShowAddUsualGame(Context context) {
        SysConfig sysConfig = UsualMethod.getConfigFromJson(context);
        String usualGame = sysConfig.getNative_usual_game_switch();
        // A missing value counts as enabled, so only an explicit non-"on" value hides the add
        // button.
        return TextUtils.isEmpty(usualGame) || "on".equalsIgnoreCase(usualGame);
    }

    public static void loadLogoImage(Context context, ImageView imageView, int type) {
        SysConfig sysConfig = UsualMethod.getConfigFromJson(context);
        if (sysConfig != null) {
            String showLogo = sysConfig.getMobile_station_app_logo();
            String loginLogoUrl = sysConfig.getLogin_page_logo_url();
            // Type 2 also requires the app logo switch to be "on"; other types load whenever a
            // login logo URL is set, and both use a transparent placeholder.
            if (type == 2) {
                if (showLogo.equalsIgnoreCase("on") && !TextUtils.isEmpty(loginLogoUrl)) {
                    LoadImageUtil.loadPicImage(context, imageView, loginLogoUrl,
                            R.drawable.shap_transparent, true);
                }
            } else {
                if (!TextUtils.isEmpty(loginLogoUrl)) {
                    LoadImageUtil.loadPicImage(context, imageView, loginLogoUrl,
                            R.drawable.shap_transparent, true);
                }
            }
        }
    }

    public static boolean showCoolMissing(Context context, String code) {
        // True when the play code appears in the array_code_rank resource.
        List<String> codeNumList = Arrays.asList(context.getResources().getStringArray(R.array.array_code_rank));
        if (codeNumList.contains(code)) {
            return true;
        }
        return false;
    }

    /**
     * 普通划拨的玩法
     */
    public static boolean showFaseNormal(Context context, String code) {
        // False only for "zxbz", "lm" and "lx" in any case; every other code, including null,
        // gives true.
        return !"zxbz".equalsIgnoreCase(code) && !"lm".equalsIgnoreCase(code) && !"lx".equalsIgnoreCase(code);
    }

    /**
     * 判断是否是数字，逗号形式
     */
    public static boolean isTabIndexStr(String num) {
        // Accepts digits and commas in any mix, so "1,2,3", "1,,2", ",," and "" all match, while
        // spaces or letters fail.
        String regEx = "(([0-9])*,)*([0-9])*";// 数字，逗号形式
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(num);
        boolean rs = m.matches();
        return rs;
    }

    public static String getGamesImageUrl(String imgUrl) {
        // Null or empty paths come back unchanged; anything else is prefixed with the base URL
        // with no separator added.
        return !TextUtils.isEmpty(imgUrl) ? Urls.BASE_URL + imgUrl : imgUrl;
    }

    /**
     * 是否开启聊天室
     */
    public static boolean onOrOffOriginalChat(Context context) {
        SysConfig sysConfig = UsualMethod.getConfigFromJson(context);
        // Chat room opens only for the exact value "on".
        return sysConfig != null && !TextUtils.isEmpty(sysConfig.getNative_chat_room())
                && "on".equals(sysConfig.getNative_chat_room());
    }

    public static String getStation_name(Context context) {
        String stationName = "";
        SysConfig sysConfig = UsualMethod.getConfigFromJson(context);
        if (sysConfig != null) {
            // With a config present the getter's value is returned as is, even if that is null;
            // without one the result is "".
            stationName = sysConfig.getStation_name();
        }

        return stationName;
    }


    /**
     * 验证手机号码是否合法
     */
    public static boolean isPhoneLegal(String phoneNumber) throws PatternSyntaxException {
        // Empty input fails before any pattern is compiled.
        if (TextUtils.isEmpty(phoneNumber)) return false;
        // Passes if either the mainland or the eight-digit regional pattern matches.
        if (isChinaPhoneLegal(phoneNumber) || isHKPhoneLegal(phoneNumber))//只允许大陆和港澳台地区
            return true;
        else
            return false;
    }

    /**
     * 验证大陆手机号码是否合法
     */
    public static boolean isChinaPhoneLegal(String phoneNumber) throws PatternSyntaxException {
        // 验证中国大陆手机号
        String regExp = "^((13[0-9])|(14[5,7,9])|(15[0-3,5-9])|(166)|(17[3,5,6,7,8])"
                + "|(18[0-9])|(19[8,9]))\\d{8}$";
        // Eleven digits: a listed prefix followed by eight more, e.g. "13800000000".
        Pattern p = Pattern.compile(regExp);
        boolean isMatch = p.matcher(phoneNumber).matches();
        return isMatch;
    }

    /**
     * 验证港澳台手机号码是否合法
     */
    public static boolean isHKPhoneLegal(String phoneNumber) throws PatternSyntaxException {
        // 以5、6、8、9开头的8位号码
        String regExp = "^(5|6|8|9)\\d{7}$";
        // Eight digits starting with 5, 6, 8 or 9, e.g. "91234567".
        Pattern p = Pattern.compile(regExp);
        boolean isMatch = p.matcher(phoneNumber).matches();
        return isMatch;
    }

    /**
     * 取包名的最后一段
     */
    public static String getDomainCode() {
        // Returns the text after the last dot of this fixed string; it does not read the installed
        // package.
        String pack = "com.xtkj.taotian.kala.v032";
        String[] fieldArray = pack.split("\\.");
        String domaincode = fieldArray[fieldArray.length - 1];
        return domaincode;
    }

    /**
     * 生成本地写入的日志文件
     */
    public static void produceLog(Context context){
        // Creates the log directory and file on an IO thread, writes the stored event log, then
        // shares the file on the main thread.
        Observable.create( (ObservableEmitter<Map<String, Object>> emitter) -> {
            boolean isProduceLog = false;

            //1.创建文件夹
            File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Mytools.getDomainCode() + "Log/");
            // The result of mkdirs is ignored; if the folder cannot be made, the writer below
            // throws and the flag stays false.
            dir.mkdirs();
            //2.创建文件
            File file = new File(dir, new SimpleDateFormat("yyyyMMdd_HHmm", Locale.getDefault()).format(System.currentTimeMillis()) + "_Log.txt");

            // File name uses minute precision, so two exports in the same minute write to the same
            // file, and FileWriter replaces the earlier content.
            String eventLog = DatabaseUtils.getInstance(context).getEventLog();

            try (BufferedWriter bos = new BufferedWriter(new FileWriter(file))) {//写入数据

                bos.write(eventLog);

                isProduceLog = true;

            } catch (Exception exception) {

                exception.printStackTrace();

            } finally {
                // Emitted from finally so the subscriber always gets the file and flag, including
                // after a failed write.
                final Map<String, Object> result1 = new HashMap<>();
                result1.put("isProduceLog", isProduceLog);
                result1.put("file", file);
                emitter.onNext(result1);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {

                    try {

                        // Sharing happens only when the write succeeded and the file still exists
                        // and can be read.
                        if ((boolean) result.get("isProduceLog")) {

                            File logFile = (File) result.get("file");

                            if (logFile.exists() && logFile.canRead()) {

                                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                //要分享的文件uri
                                Uri uri = FileProvider.getUriForFile(context, "com.xtkj.taotian.kala.v032.fileprovider", logFile);
                                shareIntent.setType("text/*");
                                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                                // The chooser lets the user pick which app receives the file.
                                Intent intent = Intent.createChooser(shareIntent, "分享档案");
                                context.startActivity(intent);
                            }

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }).isDisposed();


    }

}
