/*
 * Combines static 六合彩 rules with a per-page betting controller. Static helpers map years, dates
 * and numbers to zodiacs and colours. The instance is kept as a process-wide singleton and
 * remembers the current play code, the chosen sub-play index and the required pick count. A page
 * binds its switch bar with bindViews, announces each play through handle_lhc_special_play, builds
 * the grid with getListWhenSpecialClick, checks picks with find_bet_unpass_msg and turns them into
 * PeilvOrder objects with calcOrder or randomBet. The pick count must be set through
 * setFixFirstNumCountWhenLHC first, because validation and order building treat zero as a plain
 * play.
 */
package com.lansanex.yiboapp.data;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.entify.BcLotteryPlay;
import com.lansanex.yiboapp.entify.HonestResult;
import com.lansanex.yiboapp.entify.PeilvOrder;
import com.lansanex.yiboapp.entify.PeilvWebResult;
import com.lansanex.yiboapp.interfaces.OnStateChangeListener;
import com.lansanex.yiboapp.modle.LHCChangeShengxiaoTime;
import com.lansanex.yiboapp.utils.NumUtil;
import com.lansanex.yiboapp.view.LhcSpecialChooseDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

/**
 * 六合彩的规则(生肖号码、波色、组合注数)与信用玩法投注区的特殊玩法逻辑
 */
public class LHCLogic {

    /** 生肖顺序，与 R.array.shengxiao_str 相同 */
    public static final String[] SHENG_XIAO = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};

    /**
     * Highest ball number; loops stepping by 12 or 10 stop here, so the first zodiac position gets
     * five numbers and every other position four.
     */
    public static final int MAX_NUMBER = 49;

    /** 红波号码 */
    public static final int[] RED_NUMBERS = {1, 2, 7, 8, 12, 13, 18, 19, 23, 24, 29, 30, 34, 35, 40, 45, 46};
    /** 蓝波号码 */
    public static final int[] BLUE_NUMBERS = {3, 4, 9, 10, 14, 15, 20, 25, 26, 31, 36, 37, 41, 42, 47, 48};
    /** 绿波号码 */
    public static final int[] GREEN_NUMBERS = {5, 6, 11, 16, 17, 21, 22, 27, 28, 32, 33, 38, 39, 43, 44, 49};

    /**
     * Return codes of colorOfNumber, matching the order in which the three arrays are checked.
     */
    public static final int COLOR_RED = 0;
    public static final int COLOR_BLUE = 1;
    public static final int COLOR_GREEN = 2;

    /** 有子玩法选择的特殊玩法：连码、合肖、自选不中、连肖、连尾 */
    private static final List<String> SPECIAL_PLAYS = Arrays.asList("lm", "hx", "zxbz", "lx", "lw");

    /** 农历新年(春节)的公历日期：年, 月, 日。生肖年从这一天开始 */
    private static final int[][] SPRING_FESTIVALS = {
            {2000, 2, 5}, {2001, 1, 24}, {2002, 2, 12}, {2003, 2, 1}, {2004, 1, 22}, {2005, 2, 9},
            {2006, 1, 29}, {2007, 2, 18}, {2008, 2, 7}, {2009, 1, 26}, {2010, 2, 14}, {2011, 2, 3},
            {2012, 1, 23}, {2013, 2, 10}, {2014, 1, 31}, {2015, 2, 19}, {2016, 2, 8}, {2017, 1, 28},
            {2018, 2, 16}, {2019, 2, 5}, {2020, 1, 25}, {2021, 2, 12}, {2022, 2, 1}, {2023, 1, 22},
            {2024, 2, 10}, {2025, 1, 29}, {2026, 2, 17}, {2027, 2, 6}, {2028, 1, 26}, {2029, 2, 13},
            {2030, 2, 3}, {2031, 1, 23}, {2032, 2, 11}, {2033, 1, 31}, {2034, 2, 19}, {2035, 2, 8},
            {2036, 1, 28}, {2037, 2, 15}, {2038, 2, 4}, {2039, 1, 24}, {2040, 2, 12},
    };

    /**
     * Fixed UTC+8 zone, so the zodiac year switches at the Spring Festival in Beijing time
     * whatever the device zone is.
     */
    private static final TimeZone CHINA = TimeZone.getTimeZone("GMT+08:00");

    /**
     * 投注区每格的排列
     */
    public enum peilvCellLayout {
        GRIDVIEW,
        HONRIZAL
    }

    /**
     * 特殊玩法的子玩法按钮被选择
     */
    public interface PlayButtonDelegate {
        /**
         * Called after the sub-play dialog picks a child, with the new child index and the current
         * secondSelection.
         */
        void onPlayButtonClick(int position, int selection);
    }

    /**
     * Singleton shared across pages; it keeps the Context of the call that created it.
     */
    private static LHCLogic instance;

    private final Context context;
    /** 当前玩法代码 */
    public String playCode = "";
    private String playName = "";
    /**
     * Server bet time in millis; 0 means unknown, and currentZodiac then falls back to other
     * clocks.
     */
    private long lhcServerBetTime;
    /**
     * Odds copied in by setOdds; findOdds searches these when it is given no list.
     */
    private final List<HonestResult> odds = new ArrayList<>();
    /** 已选号码的下标，按点选的顺序 */
    private final List<Integer> indexList = new ArrayList<>();
    /** 特殊玩法一注需要的号码(生肖、尾数)个数 */
    private int fixFirstNumCount;
    /**
     * Index of the chosen child under the special play; kept across play switches and clamped to
     * the child count before use.
     */
    private int firstPosition;
    /**
     * Passed through to PlayButtonDelegate and reset to 0 by initializeIndexTitle.
     */
    private int secondSelection;
    /**
     * The special play whose children the chooser dialog lists; null while the current play is not
     * special.
     */
    private BcLotteryPlay specialPlay;

    private View switchBar;
    private TextView txtLeft;
    private View btn1;
    private View btn2;
    private OnStateChangeListener stateChangeListener;
    private PlayButtonDelegate playButtonDelegate;
    /**
     * One generator reused by randomBet for both random picks and shuffles.
     */
    private final Random random = new Random();

    private LHCLogic(Context context) {
        this.context = context;
    }

    /**
     * Returns the existing instance even when a different context is passed, so the first caller's
     * context stays in use.
     */
    public static LHCLogic getInstance(Context context) {
        if (instance == null) {
            instance = new LHCLogic(context);
        }
        return instance;
    }

    /**
     * @param renew 为新的投注页建一个新的实例
     */
    public static LHCLogic getInstance(Context context, boolean renew) {
        // renew replaces the singleton, dropping the previous page's selection, odds and bound
        // views.
        if (renew || instance == null) {
            instance = new LHCLogic(context);
        }
        return instance;
    }

    // ------------------------------------------------------------------
    // 生肖与波色
    // ------------------------------------------------------------------

    /**
     * 公历年份(农历年)的生肖，如 2024 为龙
     */
    public static String zodiacOfYear(int year) {
        // floorMod keeps the index in 0..11 even for years before 4. For example, 2024 gives 2020
        // mod 12 = 4, which is 龙, and 2020 gives 0, which is 鼠.
        return SHENG_XIAO[Math.floorMod(year - 4, 12)];
    }

    /**
     * 某一时刻所在农历年的生肖(以春节为界，北京时间)
     */
    public static String zodiacOfTime(long time) {
        // Reads the calendar fields in UTC+8, so a timestamp near midnight maps to the Beijing
        // date.
        Calendar c = Calendar.getInstance(CHINA);
        c.setTimeInMillis(time);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        int[] festival = springFestival(year);
        // Dates before the festival belong to the previous lunar year. For example, 2024-02-09
        // falls before {2,10}, so 2023 is used and the result is 兔.
        boolean beforeFestival = month < festival[0] || (month == festival[0] && day < festival[1]);
        return zodiacOfYear(beforeFestival ? year - 1 : year);
    }

    /**
     * 春节的月、日；表外的年份用立春(2 月 4 日)
     */
    private static int[] springFestival(int year) {
        // Linear scan of the table; a match returns a fresh two-element array of month and day.
        for (int[] f : SPRING_FESTIVALS) {
            if (f[0] == year) {
                return new int[]{f[1], f[2]};
            }
        }
        return new int[]{2, 4};
    }

    /**
     * Index in SHENG_XIAO, or -1 for an unknown or null name, since equals(null) is false.
     */
    public static int zodiacIndex(String zodiac) {
        for (int i = 0; i < SHENG_XIAO.length; i++) {
            if (SHENG_XIAO[i].equals(zodiac)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 生肖在本命年中的位置：本命生肖为 1，其前一个生肖为 2 ... 其后一个生肖为 12
     */
    public static int positionInYear(String zodiac, String yearZodiac) {
        // Counts backward from the year zodiac. In a 龙 year (index 4), 龙 gives 1, 兔 (index 3)
        // gives 2, and 蛇 (index 5) wraps through floorMod to 12; an unknown name still yields a
        // value in 1..12.
        return Math.floorMod(zodiacIndex(yearZodiac) - zodiacIndex(zodiac), 12) + 1;
    }

    /**
     * 第 position 位生肖的号码：position, position+12, ... 不超过 49；本命生肖(1)有 5 个号码
     *
     * @param twoDigits 号码补成两位(01)
     */
    public static String numbersOfPosition(int position, boolean twoDigits) {
        StringBuilder sb = new StringBuilder();
        // Steps by 12 from position: 1 gives 01,13,25,37,49 and 2 gives 02,14,26,38, because 50
        // exceeds MAX_NUMBER.
        for (int n = position; n <= MAX_NUMBER; n += 12) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(twoDigits ? formatNumber(n) : String.valueOf(n));
        }
        return sb.toString();
    }

    /**
     * 在生肖年 yearZodiac 中每个生肖(按 SHENG_XIAO 的顺序)的号码
     */
    public static String[] numbersOfZodiacs(String yearZodiac, boolean twoDigits) {
        String[] result = new String[SHENG_XIAO.length];
        for (int i = 0; i < SHENG_XIAO.length; i++) {
            // Each zodiac takes its numbers from its position in the given year, so the mapping
            // shifts every lunar year.
            result[i] = numbersOfPosition(positionInYear(SHENG_XIAO[i], yearZodiac), twoDigits);
        }
        return result;
    }

    /**
     * 号码在生肖年 yearZodiac 中的生肖
     */
    public static String zodiacOfNumber(int number, String yearZodiac) {
        // Numbers outside 1..49 give an empty string rather than throwing.
        if (number < 1 || number > MAX_NUMBER) {
            return "";
        }
        // Inverse of positionInYear. Number 14 gives position 2, and in a 龙 year index 4 - 1 = 3
        // picks 兔, matching positionInYear(兔, 龙) = 2.
        int position = (number - 1) % 12 + 1;
        return SHENG_XIAO[Math.floorMod(zodiacIndex(yearZodiac) - (position - 1), 12)];
    }

    /**
     * 号码的波色：COLOR_RED、COLOR_BLUE、COLOR_GREEN，不是六合彩号码时为 -1
     */
    public static int colorOfNumber(int number) {
        // Checks red, then blue, then green; a number in none of them, such as 0 or 50, falls
        // through to -1.
        if (contains(RED_NUMBERS, number)) {
            return COLOR_RED;
        }
        if (contains(BLUE_NUMBERS, number)) {
            return COLOR_BLUE;
        }
        if (contains(GREEN_NUMBERS, number)) {
            return COLOR_GREEN;
        }
        return -1;
    }

    private static boolean contains(int[] array, int value) {
        for (int v : array) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }

    public static String formatNumber(int n) {
        // Values below 10 get a leading zero, e.g. 7 becomes 07, while 12 stays 12.
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    /**
     * 当前的生肖年：有服务器投注时间时按它算，否则按本机时间
     */
    public String currentZodiac() {
        // Time source order: the server bet time if positive, then the LHCChangeShengxiaoTime
        // service time, and the device clock only if that is not positive either.
        long time = lhcServerBetTime > 0 ? lhcServerBetTime : LHCChangeShengxiaoTime.instance().getServiceTime();
        return zodiacOfTime(time > 0 ? time : System.currentTimeMillis());
    }

    // ------------------------------------------------------------------
    // 特殊玩法的注数
    // ------------------------------------------------------------------

    /**
     * 特殊玩法的子玩法一注要选几个：由名字开头的中文数字得出(三全中 3、二中特 2、五不中 5、十一肖 11、
     * 三连尾 3)，特串为 2；得不出时为 0
     */
    public static int countOfSubPlay(String name) {
        if (name == null || name.isEmpty()) {
            return 0;
        }
        // 特串 has no leading numeral, so it is matched before the numeral parsing.
        if (name.startsWith("特串")) {
            return 2;
        }
        String digits = "一二三四五六七八九";
        // first is 1..9 for a leading numeral and 0 otherwise, because indexOf returns -1 when the
        // character is absent.
        int first = digits.indexOf(name.charAt(0)) + 1;
        // A leading 十 means 10 plus an optional units numeral: 十一肖 gives 10 + 1 = 11, and a bare 十
        // gives 10.
        if (name.charAt(0) == '十') {
            if (name.length() > 1) {
                int second = digits.indexOf(name.charAt(1)) + 1;
                if (second > 0) {
                    return 10 + second;
                }
            }
            return 10;
        }
        // Forms like 二十三 give 2 * 10 + 3 = 23, and 二十 alone gives 20.
        if (first > 0 && name.length() > 1 && name.charAt(1) == '十') {
            int third = name.length() > 2 ? digits.indexOf(name.charAt(2)) + 1 : 0;
            return first * 10 + Math.max(third, 0);
        }
        // A plain leading numeral such as 三全中 gives 3; a name with no numeral gives 0.
        return Math.max(first, 0);
    }

    public static boolean isSpecialPlay(String code) {
        // Null-safe membership test against the five codes in SPECIAL_PLAYS.
        return code != null && SPECIAL_PLAYS.contains(code);
    }

    // ------------------------------------------------------------------
    // 投注区
    // ------------------------------------------------------------------

    public void setLhcServerBetTime(long time) {
        this.lhcServerBetTime = time;
    }

    public void setOdds(List<HonestResult> oddResult) {
        // Replaces the stored odds by copying the entries; null just empties them.
        odds.clear();
        if (oddResult != null) {
            odds.addAll(oddResult);
        }
    }

    public List<Integer> getIndexList() {
        // Returns the live list, so changes made by callers change the shared state.
        return indexList;
    }

    /**
     * Must be set for each special sub-play, because validation and order building treat 0 or less
     * as a plain play.
     */
    public void setFixFirstNumCountWhenLHC(int count) {
        this.fixFirstNumCount = count;
    }

    public void setStateChangeListener(OnStateChangeListener listener) {
        this.stateChangeListener = listener;
    }

    public void setPlayButtonDelegate(PlayButtonDelegate delegate) {
        this.playButtonDelegate = delegate;
    }

    /**
     * 合肖、连肖、连尾的每格是一整行(名字加号码)
     */
    public boolean isSingleLineLayout() {
        // Codes outside these three, including lm and zxbz, return false.
        return "hx".equals(playCode) || "lx".equals(playCode) || "lw".equals(playCode);
    }

    /**
     * 找到投注页上的子玩法切换栏
     */
    public void bindViews(View rootView, boolean refreshPlayNameTv) {
        if (rootView == null) {
            return;
        }
        // Any of these lookups can return null on a page without that view, so each later use
        // checks for null.
        switchBar = rootView.findViewById(R.id.switch_bar);
        btn1 = rootView.findViewById(R.id.btn1);
        btn2 = rootView.findViewById(R.id.btn2);
        txtLeft = rootView.findViewById(R.id.txtLeft);
        if (btn2 != null) {
            // The second button is hidden here, and only btn1 opens the sub-play chooser.
            btn2.setVisibility(View.GONE);
        }
        if (btn1 != null) {
            btn1.setOnClickListener(v -> showSubPlayChooser());
        }
        if (refreshPlayNameTv && txtLeft != null) {
            txtLeft.setText(playName);
        }
    }

    public void setSwitchBarVisible(boolean visible) {
        if (switchBar != null) {
            switchBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 切换玩法时回到第一个子玩法
     */
    public void initializeIndexTitle() {
        // The reset matters because handle_lhc_special_play only clamps firstPosition, so without
        // it a new play would open on the old child index.
        firstPosition = 0;
        secondSelection = 0;
        indexList.clear();
        if (txtLeft != null) {
            txtLeft.setText(playName);
        }
    }

    public void setPlayName(String name) {
        // Null becomes an empty string, so the label never shows the text null.
        this.playName = name == null ? "" : name;
        if (txtLeft != null) {
            txtLeft.setText(playName);
        }
    }

    /**
     * 记下当前玩法；是特殊玩法时显示子玩法按钮
     *
     * @return 是否为特殊玩法
     */
    public boolean handle_lhc_special_play(String subPlayCode, String parentCode, BcLotteryPlay play) {
        playCode = subPlayCode == null ? "" : subPlayCode;
        // A play counts as special only when its code is one of the five and it actually has
        // children; an empty child list makes it a plain play.
        boolean special = isSpecialPlay(playCode) && play != null
                && play.getChildren() != null && !play.getChildren().isEmpty();
        specialPlay = special ? play : null;
        if (btn1 != null) {
            btn1.setVisibility(special ? View.VISIBLE : View.GONE);
        }
        if (special) {
            // Clamps a stale index: firstPosition 5 on a play with 3 children becomes 2, avoiding
            // an out-of-range get.
            firstPosition = Math.min(firstPosition, play.getChildren().size() - 1);
            setPlayName(play.getChildren().get(firstPosition).getName());
        }
        // The listener is told on every call, with true for special plays and false otherwise.
        if (stateChangeListener != null) {
            stateChangeListener.onStateChange(special);
        }
        return special;
    }

    private void showSubPlayChooser() {
        // Does nothing unless the current play is special.
        if (specialPlay == null || specialPlay.getChildren() == null) {
            return;
        }
        List<LhcSpecialData> items = new ArrayList<>();
        for (BcLotteryPlay child : specialPlay.getChildren()) {
            items.add(new LhcSpecialData(child.getName(), child.getCode()));
        }
        LhcSpecialChooseDialog dialog = new LhcSpecialChooseDialog(context, specialPlay.getName(), items, firstPosition);
        dialog.show();
        // Picking an item closes the dialog, clears earlier picks because they belonged to the
        // previous child, relabels the bar and then notifies the delegate.
        dialog.setOnItemClickLitener((adapter, holder, position) -> {
            dialog.dismiss();
            firstPosition = position;
            indexList.clear();
            setPlayName(items.get(position).getName());
            if (playButtonDelegate != null) {
                playButtonDelegate.onPlayButtonClick(firstPosition, secondSelection);
            }
        });
    }

    /**
     * 特殊玩法当前子玩法的投注项：datas 为一个玩法(号码、生肖或尾数各一项)，fixFirstCount 为一注要选的个数
     */
    public Map<String, Object> getListWhenSpecialClick(BcLotteryPlay play, List<HonestResult> oddResult) {
        // Returns null when there is no child to show, so callers must handle that.
        if (play == null || play.getChildren() == null || play.getChildren().isEmpty()) {
            return null;
        }
        String code = play.getCode();
        // Same clamping as in handle_lhc_special_play, in case play differs from specialPlay.
        int position = Math.min(firstPosition, play.getChildren().size() - 1);
        BcLotteryPlay child = play.getChildren().get(position);
        List<PeilvWebResult> childOdds = findOdds(child, oddResult);
        List<String> names = new ArrayList<>();
        List<String> helps = new ArrayList<>();
        // hx and lx rows are the twelve zodiacs, each with its two-digit numbers for the current
        // zodiac year as help text.
        if ("hx".equals(code) || "lx".equals(code)) {
            String[] numbers = numbersOfZodiacs(currentZodiac(), true);
            for (int i = 0; i < SHENG_XIAO.length; i++) {
                names.add(SHENG_XIAO[i]);
                helps.add(numbers[i]);
            }
        } else if ("lw".equals(code)) {
            // Tail 0 starts at 10 because 0 is not a ball: 0尾 lists 10,20,30,40 and 3尾 lists
            // 03,13,23,33,43.
            for (int tail = 0; tail < 10; tail++) {
                names.add(tail + "尾");
                StringBuilder sb = new StringBuilder();
                for (int n = tail == 0 ? 10 : tail; n <= MAX_NUMBER; n += 10) {
                    sb.append(sb.length() > 0 ? "," : "").append(formatNumber(n));
                }
                helps.add(sb.toString());
            }
        } else {
            // Other codes, such as lm and zxbz, list 01..49 with no help text.
            for (int n = 1; n <= MAX_NUMBER; n++) {
                names.add(formatNumber(n));
                helps.add(null);
            }
        }
        List<PeilvWebResult> items = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            // Odds come from the entry with the same numName, or else the first entry. With no
            // odds at all, the child code fills code and playCode and the odds fields keep their
            // defaults.
            PeilvWebResult template = oddsFor(names.get(i), childOdds);
            PeilvWebResult item = new PeilvWebResult();
            if (template != null) {
                item.setCode(template.getCode());
                item.setPlayCode(template.getPlayCode());
                item.setMaxOdds(template.getMaxOdds());
                item.setMinOdds(template.getMinOdds());
                item.setRakeback(template.getRakeback());
                item.setLotType(template.getLotType());
            } else {
                item.setCode(child.getCode());
                item.setPlayCode(child.getCode());
            }
            item.setNumName(names.get(i));
            if (helps.get(i) != null) {
                item.setHelpNumber(helps.get(i));
            }
            // Both parent code and item name hold the child display name, which order() later
            // sends as E and, for special plays, as the oddName.
            item.setParentCode(child.getName());
            item.setItemName(child.getName());
            items.add(item);
        }
        // Wraps the items in one synthetic play whose parent code is the special play code.
        BcLotteryPlay data = new BcLotteryPlay();
        data.setName(child.getName());
        data.setCode(child.getCode());
        data.setParentCode(code);
        data.setPeilvs(items);
        List<BcLotteryPlay> datas = new ArrayList<>();
        datas.add(data);
        Map<String, Object> map = new HashMap<>();
        // Callers read the keys datas and fixFirstCount; fixFirstCount is 0 when the child name
        // has no leading numeral.
        map.put("datas", datas);
        map.put("fixFirstCount", countOfSubPlay(child.getName()));
        return map;
    }

    /**
     * 子玩法的赔率：先看它自己的投注项，再在服务器赔率中按代码找
     */
    private List<PeilvWebResult> findOdds(BcLotteryPlay child, List<HonestResult> oddResult) {
        // A child's own odds list takes precedence, and only a missing or empty one triggers the
        // search.
        if (child.getPeilvs() != null && !child.getPeilvs().isEmpty()) {
            return child.getPeilvs();
        }
        // Falls back to the odds stored by setOdds when no list is passed; matching is by exact
        // code.
        List<HonestResult> source = oddResult != null ? oddResult : odds;
        for (HonestResult result : source) {
            if (result.getCode() != null && result.getCode().equals(child.getCode())) {
                return result.getOdds();
            }
        }
        // Returns an empty list rather than null, so oddsFor sees the empty list and returns null.
        return Collections.emptyList();
    }

    /**
     * 与投注项同名的赔率(如连肖的本命生肖)，没有时用第一个
     */
    private static PeilvWebResult oddsFor(String name, List<PeilvWebResult> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        for (PeilvWebResult r : list) {
            // The first match wins, so later entries with the same numName are ignored.
            if (name.equals(r.getNumName())) {
                return r;
            }
        }
        return list.get(0);
    }

    /**
     * 选中的投注项不够一注时的提示；可以下注时为 null
     */
    public String find_bet_unpass_msg(List<PeilvWebResult> selected, String playName) {
        // Plain plays, and plays whose pick count is not set, pass without a message.
        if (!isSpecialPlay(playCode) || fixFirstNumCount <= 0) {
            return null;
        }
        int count = selected == null ? 0 : selected.size();
        String unit = "hx".equals(playCode) || "lx".equals(playCode) ? "个生肖"
                : "lw".equals(playCode) ? "个尾数" : "个号码";
        // 合肖 needs exactly the count, so both too few and too many fail; for example, count 5 with
        // 6 zodiacs picked returns 请选择5个生肖.
        if ("hx".equals(playCode)) {
            if (count != fixFirstNumCount) {
                return "请选择" + fixFirstNumCount + unit;
            }
            return null;
        }
        // Other special plays accept more picks than the count, because calcOrder turns the picks
        // into groups of that size.
        if (count < fixFirstNumCount) {
            return "请至少选择" + fixFirstNumCount + unit;
        }
        return null;
    }

    /**
     * 选中的投注项生成注单：普通玩法每项一注；合肖选够个数为一注；
     * 连码、自选不中、连肖、连尾为选中项每 fixFirstCount 个的组合各一注
     */
    public List<PeilvOrder> calcOrder(List<PeilvWebResult> selected) {
        List<PeilvOrder> orders = new ArrayList<>();
        if (selected == null || selected.isEmpty()) {
            return orders;
        }
        // Plain plays give one single-item order per pick, named by that pick's numName.
        if (!isSpecialPlay(playCode) || fixFirstNumCount <= 0) {
            for (PeilvWebResult r : selected) {
                orders.add(order(Collections.singletonList(r), r.getNumName()));
            }
            return orders;
        }
        if ("hx".equals(playCode)) {
            // A wrong count yields no orders rather than an error; the message for it comes from
            // find_bet_unpass_msg.
            if (selected.size() == fixFirstNumCount) {
                orders.add(order(selected, selected.get(0).getItemName()));
            }
            return orders;
        }
        // One order per group returned by NumUtil.combinations, each named by the itemName of its
        // first item.
        for (List<PeilvWebResult> group : NumUtil.combinations(selected, fixFirstNumCount)) {
            orders.add(order(group, group.get(0).getItemName()));
        }
        return orders;
    }

    private static PeilvOrder order(List<PeilvWebResult> items, String oddName) {
        // Code, odds, amount and item name all come from the first item. Later items only add
        // their numName to C, joined by commas in list order, such as 01,05,09.
        PeilvWebResult first = items.get(0);
        StringBuilder numbers = new StringBuilder();
        for (PeilvWebResult r : items) {
            if (numbers.length() > 0) {
                numbers.append(',');
            }
            numbers.append(r.getNumName());
        }
        PeilvOrder order = new PeilvOrder();
        order.setI(first.getCode());
        order.setC(numbers.toString());
        // The max odds are sent in their String.valueOf text form.
        order.setD(String.valueOf(first.getMaxOdds()));
        order.setA(first.getInputMoney());
        order.setE(first.getItemName());
        order.setOddName(oddName == null ? first.getNumName() : oddName);
        return order;
    }

    /**
     * 机选 count 注：每注随机取一个玩法，普通玩法取一项，特殊玩法取够一注的个数
     */
    public List<PeilvOrder> randomBet(List<BcLotteryPlay> datas, int count) {
        List<PeilvOrder> orders = new ArrayList<>();
        // Null or empty plays, or a count of zero or less, give an empty list.
        if (datas == null || datas.isEmpty() || count <= 0) {
            return orders;
        }
        // Plays without odds entries are dropped, so the random picks below never hit an empty
        // list.
        List<BcLotteryPlay> plays = new ArrayList<>();
        for (BcLotteryPlay play : datas) {
            if (play.getPeilvs() != null && !play.getPeilvs().isEmpty()) {
                plays.add(play);
            }
        }
        if (plays.isEmpty()) {
            return orders;
        }
        // Decided once for the whole batch from the current playCode and pick count.
        boolean special = isSpecialPlay(playCode) && fixFirstNumCount > 0;
        for (int i = 0; i < count; i++) {
            BcLotteryPlay play = plays.get(random.nextInt(plays.size()));
            // The copy keeps the shuffle below from reordering the play's own list, but the items
            // themselves are shared, so setItemName changes them in place.
            List<PeilvWebResult> items = new ArrayList<>(play.getPeilvs());
            if (!special) {
                PeilvWebResult r = items.get(random.nextInt(items.size()));
                if (r.getItemName() == null) {
                    r.setItemName(play.getName());
                }
                orders.add(order(Collections.singletonList(r), r.getNumName()));
                continue;
            }
            // A play with fewer items than one bet needs is skipped, so fewer than count orders
            // can come back.
            if (items.size() < fixFirstNumCount) {
                continue;
            }
            // Shuffling the copy and taking its first fixFirstNumCount entries gives a random set
            // of distinct items.
            Collections.shuffle(items, random);
            List<PeilvWebResult> group = new ArrayList<>(items.subList(0, fixFirstNumCount));
            for (PeilvWebResult r : group) {
                if (r.getItemName() == null) {
                    r.setItemName(play.getName());
                }
            }
            orders.add(order(group, play.getName()));
        }
        return orders;
    }

    /**
     * 下注成功后清掉已选的记录
     */
    public void clearAfterBetSuccess() {
        // Only the pick indexes are cleared; the play, sub-play and pick count stay for the next
        // bet.
        indexList.clear();
    }
}
