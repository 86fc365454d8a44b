/*
 * Turns a lottery type code and a play code into the rows of the number picker. figureOutPlayInfo
 * dispatches on the type to one builder per family. Each builder matches play codes by prefix,
 * suffix or exact switch case, and figureOutPlayInfo then stamps the play code on every row. The
 * builders assemble rows through rows, single and two, which all end in rule, where the quick-pick
 * and special flags are derived from the number string. withWeishu adds a position picker for
 * any-position plays, and unknown types or codes give null.
 */
package com.lansanex.yiboapp.data;

import com.lansanex.yiboapp.entify.BallListItemInfo;
import com.lansanex.yiboapp.entify.BallonRules;
import com.lansanex.yiboapp.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 官方玩法的选号区：每种彩种每个玩法有哪几行号码(行名、可选号码、是否带位数选择、是否带快选)
 */
public class LotteryAlgorithm {

    /**
     * Position labels for 时时彩 rows; rows() slices them by start index and count.
     */
    private static final String[] SSC_WEI = {"万位", "千位", "百位", "十位", "个位"};
    /** 任选玩法的位数选择 */
    private static final String[] SSC_WEISHU = {"万", "千", "百", "十", "个"};
    /**
     * Ten places, so dwd2 uses all of them.
     */
    private static final String[] PK10_WEI = {"冠军", "亚军", "第三名", "第四名", "第五名", "第六名", "第七名", "第八名",
            "第九名", "第十名"};
    private static final String[] SYXW_WEI = {"第一位", "第二位", "第三位", "第四位", "第五位"};
    private static final String[] DPC_WEI = {"百位", "十位", "个位"};

    /**
     * Comma-joined number strings built once: 0..9, 01..10, 01..11 and 1..6.
     */
    private static final String NUM_0_9 = range(0, 9, false);
    private static final String NUM_01_10 = range(1, 10, true);
    private static final String NUM_01_11 = range(1, 11, true);
    private static final String NUM_1_6 = range(1, 6, false);
    /**
     * These values are not digits, so rule() marks rows using this string as special and gives
     * them no quick-pick bar.
     */
    private static final String DXDS = "大,小,单,双";

    /**
     * 彩种类型 lotType(1 时时彩、2 分分彩、3 PK10、4 快三、5 11选5、7 PC蛋蛋、8 低频彩)下玩法 playCode 的号码行；
     * 单式玩法(手输号码)为一行没有号码的；不认识的玩法为 null
     */
    public static List<BallonRules> figureOutPlayInfo(String lotType, String playCode) {
        // Inputs that Utils.isEmptyString rejects return null before any dispatch.
        if (Utils.isEmptyString(lotType) || Utils.isEmptyString(playCode)) {
            return null;
        }
        List<BallonRules> rules;
        switch (lotType) {
            // Types 1 and 2 share one table, as do 7 and 8; any other type, such as 6, returns
            // null.
            case "1":
            case "2":
                rules = ssc(playCode);
                break;
            case "3":
                rules = pk10(playCode);
                break;
            case "4":
                rules = k3(playCode);
                break;
            case "5":
                rules = syxw(playCode);
                break;
            case "7":
            case "8":
                rules = dpc(playCode);
                break;
            default:
                rules = null;
        }
        if (rules != null) {
            // Every row of a result carries the play code it was built for.
            for (BallonRules rule : rules) {
                rule.setRuleCode(playCode);
            }
        }
        return rules;
    }

    private static List<BallonRules> ssc(String code) {
        // && binds tighter than ||, so the test reads: ends with ds but not dxds, or ends with
        // dsz, or is one of the listed codes. Thus qsds lands here, while qedxds goes on to the
        // switch.
        if (code.endsWith("ds") && !code.endsWith("dxds") || code.endsWith("dsz") || code.equals("zshzu") || code.equals("qsanhzu")
                || code.equals("hsanhzu") || code.equals("rszuxhh")) {
            List<BallonRules> list = single("单式", "", false);
            // Typed-entry any-position plays, whose codes start with re or rs, still need the
            // position picker.
            if (code.startsWith("re") || code.startsWith("rs")) {
                withWeishu(list.get(0));
            }
            return list;
        }
        switch (code) {
            case "wxfs":
            case "wxzh":
            case "dwd":
            case "rezhixfs":
            case "rszhixfs":
            case "rsizhixfs":
                // Each case takes count labels starting at from: (0,5) gives 万位 through 个位, (1,4)
                // gives 千位 through 个位, and (3,2) gives 十位 and 个位.
                return rows(SSC_WEI, 0, 5, NUM_0_9);
            case "qsfs":
            case "qszh":
                return rows(SSC_WEI, 0, 4, NUM_0_9);
            case "hsfs":
            case "hszh":
                return rows(SSC_WEI, 1, 4, NUM_0_9);
            case "qsanfs":
                return rows(SSC_WEI, 0, 3, NUM_0_9);
            case "zsfs":
                return rows(SSC_WEI, 1, 3, NUM_0_9);
            case "hsanfs":
                return rows(SSC_WEI, 2, 3, NUM_0_9);
            case "qefs":
                return rows(SSC_WEI, 0, 2, NUM_0_9);
            case "hefs":
                return rows(SSC_WEI, 3, 2, NUM_0_9);
            case "qedxds":
                return rows(SSC_WEI, 0, 2, DXDS);
            case "hedxds":
                return rows(SSC_WEI, 3, 2, DXDS);
            case "zszu3":
            case "qsanzu3":
            case "hsanzu3":
            case "zszu6":
            case "qsanzu6":
            case "hsanzu6":
            case "qefsz":
            case "hefsz":
            case "qsz24":
            case "hsz24":
            case "zux24":
            case "qsz6":
            case "hsz6":
            case "wz120":
                // A single 组选 row of 0..9 with the quick-pick bar.
                return single("组选", NUM_0_9, true);
            case "zux6":
                return single("二重号", NUM_0_9, true);
            case "qsz4":
            case "hsz4":
            case "zux4":
                // Two rows of 0..9, both with quick-pick, labelled by repeat count.
                return two("三重号", "单号");
            case "qsz12":
            case "hsz12":
            case "zux12":
            case "wz30":
            case "wz60":
                return two("二重号", "单号");
            case "wz5":
                return two("四重号", "单号");
            case "wz10":
                return two("三重号", "二重号");
            case "wz20":
                return two("三重号", "单号");
            case "qsanhz":
            case "zshz":
            case "hsanhz":
                // Sum ranges: three digits span 0..27 and two digits span 0..18, while the group
                // variants use the narrower 1..26 and 1..17.
                return single("和值", range(0, 27, false), false);
            case "qsanhez":
            case "zshez":
            case "hsanhez":
                return single("和值", range(1, 26, false), false);
            case "qehz":
            case "hehz":
                return single("和值", range(0, 18, false), false);
            case "qehzz":
            case "hehzz":
                return single("和值", range(1, 17, false), false);
            case "rezuxfs":
            case "rszuxs":
            case "rszuxl":
                // Any-position variants add the 万千百十个 picker to the first row.
                return withWeishu(single("组选", NUM_0_9, true));
            case "rezhixhz":
                return withWeishu(single("和值", range(0, 18, false), false));
            case "rezuxhz":
                return withWeishu(single("和值", range(1, 17, false), false));
            case "rszhixhz":
                return withWeishu(single("和值", range(0, 27, false), false));
            case "rszuxhz":
                return withWeishu(single("和值", range(1, 26, false), false));
            case "qsymbdwd":
            case "hsymbdwd":
            case "qsembdwd":
            case "hsembdwd":
                return single("不定位", NUM_0_9, true);
            case "hscs":
            case "yffs":
            case "sxbx":
            case "sjfc":
                return single("选号", NUM_0_9, true);
            default:
                return null;
        }
    }

    private static List<BallonRules> pk10(String code) {
        switch (code) {
            case "cgj2":
                // One row per leading place, e.g. cqsanfs gives 冠军, 亚军 and 第三名, each with 01..10.
                return rows(PK10_WEI, 0, 1, NUM_01_10);
            case "cqerfs":
                return rows(PK10_WEI, 0, 2, NUM_01_10);
            case "cqsanfs":
                return rows(PK10_WEI, 0, 3, NUM_01_10);
            case "cqsifs":
                return rows(PK10_WEI, 0, 4, NUM_01_10);
            case "cqwufs":
                return rows(PK10_WEI, 0, 5, NUM_01_10);
            case "dwd2":
                return rows(PK10_WEI, 0, 10, NUM_01_10);
            case "cqerds":
            case "cqsands":
            case "cqsids":
            case "cqwuds":
                return single("单式", "", false);
            default:
                return null;
        }
    }

    private static List<BallonRules> syxw(String code) {
        // The test reads: starts with rxds, or ends with ds and is not qwxdds. This lets qwxdds
        // reach its own case.
        if (code.startsWith("rxds") || code.endsWith("ds") && !code.equals("qwxdds")) {
            return single("单式", "", false);
        }
        switch (code) {
            case "rxfsyzy":
            case "rxfseze":
            case "rxfsszsan":
            case "rxfsszsi":
            case "rxfsbzw":
            case "rxfslzw":
            case "rxfsqzw":
            case "rxfsbzw5":
            case "ermaqezuxfs":
            case "sanmaqszuxfs":
                return single("选号", NUM_01_11, true);
            case "ermaqezhixfs":
                return rows(SYXW_WEI, 0, 2, NUM_01_11);
            case "sanmaqszhixfs":
                return rows(SYXW_WEI, 0, 3, NUM_01_11);
            case "dwd2":
                return rows(SYXW_WEI, 0, 5, NUM_01_11);
            case "bdwd2":
                return single("不定位", NUM_01_11, true);
            case "qwxczw":
                // These values start with a digit, so the rows are not special, and quick-pick is
                // off because funcView is false.
                return single("猜中位", "03,04,05,06,07,08,09", false);
            case "qwxdds":
                return single("定单双", "5单0双,4单1双,3单2双,2单3双,1单4双,0单5双", false);
            default:
                return null;
        }
    }

    private static List<BallonRules> k3(String code) {
        switch (code) {
            case "k3hz2":
                return single("和值", range(3, 18, false), false);
            case "k3sthdx":
                return single("三同号", "111,222,333,444,555,666", false);
            case "k3sthfx":
                return single("三同号通选", "111,222,333,444,555,666", false);
            case "k3slh2":
                return single("三连号通选", "123,234,345,456", false);
            case "k3sbth":
            case "k3ebth":
                // Numbers 1..6 without the quick-pick bar.
                return single("选号", NUM_1_6, false);
            case "k3ethfx":
                return single("二同号", "11,22,33,44,55,66", false);
            // Two rows, 11..66 and 1..6, neither with quick-pick.
            case "k3ethdx": {
                List<BallonRules> list = new ArrayList<>();
                list.add(rule("同号", "11,22,33,44,55,66", false));
                list.add(rule("不同号", NUM_1_6, false));
                return list;
            }
            case "ksdxds1":
                return single("大小单双", DXDS, false);
            default:
                return null;
        }
    }

    private static List<BallonRules> dpc(String code) {
        // The test reads: ends with ds and does not start with dxds, or equals sanmzuxhh.
        if (code.endsWith("ds") && !code.startsWith("dxds") || code.equals("sanmzuxhh")) {
            return single("单式", "", false);
        }
        switch (code) {
            case "sanmzhixfs":
            case "dwd2":
                return rows(DPC_WEI, 0, 3, NUM_0_9);
            case "ermaqerzhixfs":
                return rows(DPC_WEI, 0, 2, NUM_0_9);
            case "ermaherzhixfs":
                // Offset 1 in DPC_WEI gives 十位 and 个位.
                return rows(DPC_WEI, 1, 2, NUM_0_9);
            case "sanmzuxzs":
            case "sanmzuxzl":
            case "ermaqerzuxfs":
            case "ermaherzuxfs":
                return single("组选", NUM_0_9, true);
            case "sanmzhixhz":
                return single("和值", range(0, 27, false), false);
            case "sanmzuxhz":
                return single("和值", range(1, 26, false), false);
            case "bdwdym":
            case "bdwdem":
                return single("不定位", NUM_0_9, true);
            case "dxdsqer":
                return rows(DPC_WEI, 0, 2, DXDS);
            case "dxdsher":
                return rows(DPC_WEI, 1, 2, DXDS);
            default:
                return null;
        }
    }

    /**
     * 号码串变成一个个号码球
     */
    public static List<BallListItemInfo> convertNumListToEntifyList(String nums, String postNums) {
        List<BallListItemInfo> list = new ArrayList<>();
        // One ball per comma-separated piece from Utils.splitString, in order.
        for (String num : Utils.splitString(nums, ",")) {
            BallListItemInfo info = new BallListItemInfo();
            info.setNum(num);
            list.add(info);
        }
        return list;
    }

    /**
     * 任选玩法机选时随机选中的位数(万 千 百 十 个中任二、任三、任四)
     */
    public static List<String> getWeishuRandomCount(String playCode) {
        int count = 0;
        if (playCode != null) {
            // rsi is tested before rs because rsi codes also start with rs: rsizhixfs gives 4,
            // rszhixfs 3 and rezhixfs 2, while any other code gives 0 and so an empty list.
            if (playCode.startsWith("rsi")) {
                count = 4;
            } else if (playCode.startsWith("rs")) {
                count = 3;
            } else if (playCode.startsWith("re")) {
                count = 2;
            }
        }
        List<String> all = new ArrayList<>(Arrays.asList(SSC_WEISHU));
        // Shuffles with the default random source, then the first count labels form the pick.
        Collections.shuffle(all);
        return new ArrayList<>(all.subList(0, count));
    }

    // ---------------- 组装 ----------------

    private static List<BallonRules> rows(String[] names, int from, int count, String nums) {
        List<BallonRules> list = new ArrayList<>();
        // names must hold at least from + count entries, or the array access throws.
        for (int i = from; i < from + count; i++) {
            list.add(rule(names[i], nums, true));
        }
        return list;
    }

    private static List<BallonRules> single(String name, String nums, boolean funcView) {
        List<BallonRules> list = new ArrayList<>();
        list.add(rule(name, nums, funcView));
        return list;
    }

    /**
     * Both rows use 0..9 with quick-pick.
     */
    private static List<BallonRules> two(String first, String second) {
        List<BallonRules> list = new ArrayList<>();
        list.add(rule(first, NUM_0_9, true));
        list.add(rule(second, NUM_0_9, true));
        return list;
    }

    private static BallonRules rule(String name, String nums, boolean funcView) {
        BallonRules rule = new BallonRules();
        rule.setRuleTxt(name);
        rule.setNums(nums);
        // Quick-pick needs the caller's request, a non-empty number string and no 大, so DXDS rows
        // from rows() stay without it even though rows() asks for it.
        rule.setShowFuncView(funcView && !nums.isEmpty() && !nums.contains("大"));
        // A row is special when its first character is not a digit, as in the 大,小,单,双 rows; an
        // empty string is never special.
        rule.setSpecial(!nums.isEmpty() && !Character.isDigit(nums.charAt(0)));
        return rule;
    }

    /**
     * 任选的和值、组选：第一行上加万千百十个的位数选择
     */
    private static List<BallonRules> withWeishu(List<BallonRules> list) {
        // Changes only the first row and returns the same list for chaining.
        withWeishu(list.get(0));
        return list;
    }

    private static void withWeishu(BallonRules rule) {
        rule.setShowWeiShuView(true);
        // Each rule gets a fresh set of five position balls, labelled 万 through 个.
        List<BallListItemInfo> weishu = new ArrayList<>();
        for (String wei : SSC_WEISHU) {
            BallListItemInfo info = new BallListItemInfo();
            info.setNum(wei);
            weishu.add(info);
        }
        rule.setWeishuInfo(weishu);
    }

    private static String range(int from, int to, boolean twoDigits) {
        StringBuilder sb = new StringBuilder();
        for (int i = from; i <= to; i++) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            // twoDigits pads 1..9 to 01..09, while 10 and above stay as they are.
            sb.append(twoDigits && i < 10 ? "0" + i : String.valueOf(i));
        }
        return sb.toString();
    }
}
