/*
 * Counts how many bets a submitted bet string stands for. calc turns the numeric group type into a
 * LotteryGroupType and passes the play code and content to one of five per-group dispatchers. Each
 * dispatcher switches on the play code and calls a small counter. Counters split the content on
 * "|", "," or "_", reject any value outside the game's range by returning 0, and then do one of
 * four things: count entries, multiply per-position counts, take binomial coefficients through
 * factorialResult, or sum entries of the static lookup tables. Non-numeric text reaching
 * Integer.parseInt or Long.parseLong throws NumberFormatException, which propagates out of calc,
 * except in the one case that catches it.
 */
package com.lansanex.yiboapp.data;

import com.lansanex.yiboapp.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class ZhuShuCalculator {
    /**
     * Lookup table indexed directly by a submitted sum from 0 to 27. lotteryThreeHz tells it apart
     * from sscHHHz by its 28 entries and adds the number stored at that index to its result.
     */
    private static String[] sscHz = {"1", "3", "6", "10", "15", "21", "28", "36", "45", "55", "63", "69", "73", "75", "75", "73", "69", "63", "55", "45",
            "36", "28", "21", "15", "10", "6", "3", "1"};
    /**
     * 26-entry table that lotteryThreeHz indexes with a sum from 1 to 26, shifted down by one, so
     * a sum of 1 reads index 0.
     */
    private static String[] sscHHHz = {"1", "2", "2", "4", "5", "6", "8", "10", "11", "13", "14", "14", "15", "15", "14", "14", "13", "11", "10", "8",
            "6", "5", "4", "2", "2", "1"};

    /**
     * 19-entry table that lotteryEmHz indexes with a value from 0 to 18, used directly as the
     * index.
     */
    private static String[] sscEMZHz = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "9", "8", "7", "6", "5", "4", "3", "2", "1"};

    /**
     * 17-entry table that lotteryEmHz indexes with a value from 1 to 17, shifted down by one
     * before the lookup.
     */
    private static String[] sscEMZUHz = {"1", "1", "2", "2", "3", "3", "4", "4", "5", "4", "4", "3", "3", "2", "2", "1", "1"};

    /**
     * The three syxw tables are read by syxwRxfs at index (balls chosen minus the weishu
     * argument), so index 0 is used when exactly weishu balls are chosen. For example, 8 balls
     * with weishu 6 reads "28".
     */
    private static String[] syxw6z5 = {"1", "7", "28", "84", "210", "462"};

    private static String[] syxw7z5 = {"1", "8", "36", "120", "330"};

    private static String[] syxw8z5 = {"1", "9", "45", "165"};

    /**
     * The group type picks the dispatcher and playCode picks the counter. A group type or play
     * code with no matching case yields 0. The model argument plays no part in the count.
     */
    public static int calc(Integer groupType, String playCode, String betContent, Integer model) {
        LotteryGroupType type = LotteryGroupType.getType(groupType);
        switch (type) {
            case ssc:
            case ffc:
                return getSscZhushu(playCode, betContent);
            case pk10:
                return getPK10Zhushu(playCode, betContent);
            case syxw:
                return getSyxwZhushu(playCode, betContent);
            case k3:
                return getK3Zhushu(playCode, betContent);
            case dpc:
            case pcdd:
                return getDpcZhushu(playCode, betContent);
        }
        return 0;
    }

    /**
     * 11选5
     *
     * @param playCode
     * @param betContent
     * @return
     */
    private static int getSyxwZhushu(String playCode, String betContent) {
        int hmzs = 0;
        // Upper ball value passed to pk10Qsfs for positional picks, so the same positional counter
        // serves both 1..10 and 1..11 games.
        Integer maxNum = 11;
        switch (playCode) {
            // 单式
            case "rxdsszsi":
                // For single-entry codes, the second argument is how many two-digit balls each
                // "_"-separated group must hold.
                hmzs = syxwDs(betContent, 4);
                break;
            case "rxdsszsan":
            case "sanmaqszhixds":
            case "sanmaqszuxds":
                hmzs = syxwDs(betContent, 3);
                break;
            case "rxdseze":
            case "ermaqezuxds":
            case "ermaqezhixds":
                hmzs = syxwDs(betContent, 2);
                break;
            case "rxdsbzw":
                hmzs = syxwDs(betContent, 8);
                break;
            case "rxdslzw":
                hmzs = syxwDs(betContent, 6);
                break;
            case "rxdsqzw":
                hmzs = syxwDs(betContent, 7);
                break;
            case "rxdsyzy":
                hmzs = syxwDs(betContent, 1);
                break;
            // 复式
            case "ermaqezuxfs":
                // Group-pick codes count unordered subsets through syxwZuxFs. Positional-pick
                // codes go through pk10Qsfs, which counts only tuples whose balls differ across
                // positions.
                hmzs = syxwZuxFs(betContent, 2);
                break;
            case "ermaqezhixfs":
                hmzs = pk10Qsfs(betContent, 2, maxNum);
                break;
            case "rxfsszsi":
                hmzs = syxwZuxFs(betContent, 4);
                break;
            case "rxfsszsan":
            case "sanmaqszuxfs":
                hmzs = syxwZuxFs(betContent, 3);
                break;
            case "sanmaqszhixfs":
                hmzs = pk10Qsfs(betContent, 3, maxNum);
                break;
            case "dwd2":
                hmzs = syxwDwd(betContent);
                break;
            case "bdwd2":
                hmzs = syxwZuxFs(betContent, 1);
                break;

            case "qwxczw":
                int value = 0;
                // A parse failure is caught and printed, value stays 0 and falls outside 3..9, so
                // malformed content yields 0 instead of throwing.
                try {
                    value = Integer.parseInt(betContent);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                hmzs = value <= 9 && value >= 3 ? 1 : 0;
                break;
            case "qwxdds":
                // Pattern.matches needs the whole string to match, so only one of the six listed
                // strings counts as a single bet. Anything else leaves 0.
                if (Pattern.matches("^5单0双|4单1双|3单2双|2单3双|1单4双|0单5双$", betContent)) {
                    hmzs = 1;
                }
                break;

            case "rxfsbzw":
                // The three rxfs flavours share syxwRxfs and differ only in the table and the
                // weishu offset used to index it.
                hmzs = syxwRxfs(betContent, 5, syxw8z5, 8);
                break;
            case "rxfseze":
                hmzs = syxwZuxFs(betContent, 2);
                break;
            case "rxfslzw":
                hmzs = syxwRxfs(betContent, 5, syxw6z5, 6);
                break;
            case "rxfsqzw":
                hmzs = syxwRxfs(betContent, 5, syxw7z5, 7);
                break;
            case "rxfsyzy":
                hmzs = syxwZuxFs(betContent, 1);
                break;
        }
        return hmzs;
    }

    /**
     * 11选5 任选复式注数
     *
     * @param betContent
     * @return
     */
    private static int syxwRxfs(String betContent, int length, String[] sscNum, int weishu) {
        int hmzs = 0;
        // Balls are "|"-separated. Fewer than length balls skips every check and returns 0.
        String[] betBalls = betContent.split("\\|");
        if (betBalls.length >= length) {
            for (String ball : betBalls) {
                int num = Integer.parseInt(ball);
                if (num > 11 || num < 1) {
                    return 0;
                }
            }
            // A negative index, meaning fewer balls than weishu, gives 0. For example, 6 balls
            // with weishu 8 passes the length-5 check but is rejected here.
            if (betBalls.length - weishu < 0 || betBalls.length - weishu > sscNum.length) {
                return 0;
            }
            hmzs = Integer.parseInt(sscNum[betBalls.length - weishu]);
        }
        return hmzs;
    }

    /**
     * 11选5 单式注数
     *
     * @param betContent
     * @return
     */
    private static int syxwDs(String betContent, int length) {
        int hmzs = 0;
        // Each "_"-separated group is one bet. Every group must be exactly 2*length characters,
        // otherwise the whole content yields 0.
        String[] numGroup = betContent.split("_");
        for (String numStr : numGroup) {
            if (numStr.length() == length * 2) {
                StringBuilder b = new StringBuilder(numStr);
                // The step is 3, not 2, because each insert lengthens the builder by one. For
                // "010203", inserts at 2 and 5 give "01|02|03"; at 8 the index equals the length
                // and the loop stops.
                for (int i = 2; i < b.length(); i += 3) {
                    b.insert(i, "|");
                }
                String[] nums = b.toString().split("\\|");
                for (String ball : nums) {
                    int num = Integer.parseInt(ball);
                    if (num > 11 || num < 1) {
                        return 0;
                    }
                }
            } else {
                return 0;
            }
        }
        // Reached only when every group passed both checks, so the result is simply the group
        // count. For example, "0102_0304" with length 2 gives 2.
        hmzs = numGroup.length;
        return hmzs;
    }

    /**
     * 11选5 定位胆注数
     *
     * @param betContent
     * @return
     */
    private static int syxwDwd(String betContent) {
        int hmzs = 0;
        // Each "|"-separated entry is one bet. A single value outside 1..11 makes the whole count
        // 0.
        String[] nums = betContent.split("\\|");
        for (String ball : nums) {
            int num = Integer.parseInt(ball);
            if (num > 11 || num < 1) {
                return 0;
            }
        }
        hmzs = nums.length;
        return hmzs;
    }

    /**
     * 11选5 前三组选复式 注数
     *
     * @param betContent
     * @return
     */
    private static int syxwZuxFs(String betContent, int length) {
        int hmzs = 0;
        String[] nums = betContent.split("\\|");
        // Range checks run only when enough balls are given. With fewer balls, factorialResult
        // gets m < n and returns 0; for 1 ball and length 2 that is 1/(2*1) = 0.
        if (nums.length >= length) {
            for (String ball : nums) {
                int num = Integer.parseInt(ball);
                if (num > 11 || num < 1) {
                    return 0;
                }
            }
        }
        // Unordered choice of length balls from those picked. For example, 5 balls with length 3
        // gives 120/(6*2) = 10.
        hmzs = factorialResult(nums.length, length);
        return hmzs;
    }

    /**
     * 低频彩注数
     *
     * @param playCode
     * @param betContent
     * @return
     */
    private static int getDpcZhushu(String playCode, String betContent) {
        // Digit games use the same counters as getSscZhushu, with values limited to 0..9.
        switch (playCode) {
            // 定位胆
            case "dwd2":
                return dwd(betContent);
            case "sanmzhixds":
            case "sanmzuxhh":
                return lotteryDs(betContent, 3);
            case "ermaqerzhixds":
            case "ermaqerzuxds":
            case "ermaherzhixds":
            case "ermaherzuxds":
                return lotteryDs(betContent, 2);
            case "bdwdem":
                return lotteryQsz(betContent, 2, false);
            case "bdwdym":
                return lotteryYmBdwd(betContent, 1);
            case "ermaqerzuxfs":
            case "ermaherzuxfs":
                return lotteryQsz(betContent, 2, false);
            case "sanmzhixfs":
                return one09Nums(betContent, 3);
            case "ermaherzhixfs":
            case "ermaqerzhixfs":
                return one09Nums(betContent, 2);
            case "sanmzuxzs":
                return lotteryQsz(betContent, 2, true);
            case "sanmzuxzl":
                return lotteryQsz(betContent, 3, false);
            case "sanmzhixhz":
                return lotteryThreeHz(betContent, 1, sscHz);
            case "sanmzuxhz":
                return lotteryThreeHz(betContent, 1, sscHHHz);

            // 大小单双
            case "dxdsher":
            case "dxdsqer":
                return lotteryDxds(betContent, 2);
        }
        return 0;
    }

    /**
     * K3
     *
     * @param playCode
     * @param betContent
     * @return
     */
    private static int getK3Zhushu(String playCode, String betContent) {
        switch (playCode) {
            case "ksdxds1":
                // For the k3 codes, faces are 1..6. Sums and fixed labels count as one bet when
                // valid.
                return k3dxds1(betContent);

            case "k3ethfx":
                return k3Ethfx(betContent);

            case "k3sthdx":
                return k3Sthdx(betContent);

            case "k3ebth":
                return k3Ebth(betContent, 2);

            case "k3sbth":
                return k3Ebth(betContent, 3);

            case "k3hz2":
                // Non-numeric content throws here. Only a sum from 3 to 18 counts as one bet.
                int num = Integer.parseInt(betContent);
                return num <= 18 && num >= 3 ? 1 : 0;

            case "k3slh2":
                // This is an exact string comparison, so only that literal text counts.
                return betContent.equals("三连号通选") ? 1 : 0;

            case "k3ethdx":
                return k3Ethdx(betContent, 2);

            case "k3sthfx":
                return betContent.equals("三同号通选") ? 1 : 0;
        }
        return 0;
    }

    /**
     * 获取k3二同号单选注数
     *
     * @param betContent
     * @return
     */
    private static int k3Ethdx(String betContent, int rule) {
        // Exactly rule "|"-separated segments are required. The first holds comma-separated
        // doubled faces and the second holds single faces; an empty segment gives 0.
        String[] betArr = betContent.split("\\|");
        int hmzs = 0;
        if (betArr.length == rule) {
            for (String arr : betArr) {
                if (Utils.isEmptyString(arr)) return 0;
            }
            String[] chong = betArr[0].split(",");
            String[] dan = betArr[1].split(",");
            for (String s : chong) {
                // Because matches() needs a full match, only the six doubled faces "11" to "66"
                // pass.
                if (!Pattern.matches("^11|22|33|44|55|66$", s)) {
                    return 0;
                }
            }
            for (String s : dan) {
                int num = Integer.parseInt(s);
                if (num > 6 || num < 1) {
                    return 0;
                }
            }
            // Every doubled face pairs with every single face. For example, "11,22|3,4,5" gives
            // 2*3 = 6.
            hmzs = chong.length * dan.length;
        }
        return hmzs;
    }

    /**
     * 和值
     *
     * @param betContent
     * @param length
     * @param nums
     * @return
     */
    private static int lotteryEmHz(String betContent, int length, String... nums) {
        int result = 0;
        // Sums the table entries for every "|"-separated value. Fewer than length values leaves 0.
        String[] strings = betContent.split("\\|");
        if (strings.length >= length) {
            for (String string : strings) {
                // Empty segments, such as the one produced by "3||5", are skipped instead of
                // parsed.
                if (!Utils.isEmptyString(string)) {
                    int num = Integer.parseInt(string);
                    // The table is recognised by its length: 17 entries take values 1..17 shifted
                    // down by one, and 19 entries take 0..18 as they stand.
                    if (nums.length == 17) {
                        if (num > 17 || num < 1) {
                            return 0;
                        }
                        num--;
                    }
                    if (nums.length == 19) {
                        if (num > 18 || num < 0) {
                            return 0;
                        }
                    }
                    // Worked example: with sscEMZHz, content "9|0" adds index 9 ("10") and index 0
                    // ("1") for a result of 11.
                    result += Integer.parseInt(nums[num]);
                }
            }
        }
        return result;
    }

    /**
     * k3二不同号单选注数
     *
     * @param betContent
     * @param length
     * @return
     */
    private static int k3Ebth(String betContent, int length) {
        int hmzs = 0;
        // Faces 1..6 are chosen without order. The range checks run only when at least length
        // faces are given.
        String[] betBalls = betContent.split("\\|");
        if (betBalls.length >= length) {
            for (String ball : betBalls) {
                int num = Integer.parseInt(ball);
                if (num > 6 || num < 1) {
                    return 0;
                }
            }
        }
        // Worked example: "1|2|3" with length 2 gives 6/(2*1) = 3. Fewer faces than length gives
        // 0, as in syxwZuxFs.
        hmzs = factorialResult(betBalls.length, length);
        return hmzs;
    }

    /**
     * k3三同号单选注数
     *
     * @param betContent
     * @return
     */
    private static int k3Sthdx(String betContent) {
        int hmzs = 0;
        String[] nums = betContent.split("\\|");
        for (String ball : nums) {
            // The empty statement after the if is the accepted branch. Only entries from "111" to
            // "666" keep the loop going; any other entry returns 0.
            if (Pattern.matches("^111|222|333|444|555|666$", ball)) ;
            else {
                return 0;
            }
        }
        // One bet for each accepted triple, so "111|222" gives 2.
        hmzs = nums.length;
        return hmzs;
    }

    /**
     * 获取k3二同号复选注数
     *
     * @param betContent
     * @return
     */
    private static int k3Ethfx(String betContent) {
        int hmzs = 0;
        String[] nums = betContent.split("\\|");
        for (String ball : nums) {
            // Same empty-branch test as k3Sthdx, but for the six doubled faces.
            if (Pattern.matches("^11|22|33|44|55|66$", ball)) ;
            else {
                return 0;
            }
        }
        hmzs = nums.length;
        return hmzs;
    }

    /**
     * k3大小单双
     *
     * @param betContent
     * @return
     */
    private static int k3dxds1(String betContent) {
        int hmzs = 0;
        // Empty content is caught here, before split, which would otherwise return one empty
        // string that fails the pattern.
        if (Utils.isEmptyString(betContent)) {
            return 0;
        } else {
            // This counter splits on commas, unlike most others, which split on "|".
            String[] nums = betContent.split(",");
            for (String ball : nums) {
                // The bracket makes a one-character class, so each entry must be a single
                // character from the class.
                if (Pattern.matches("^[大|小|单|双]$", ball)) ;
                else {
                    return 0;
                }
            }
            hmzs = nums.length;
        }
        return hmzs;
    }

    /**
     * pk10
     *
     * @param playCode
     * @param betContent
     * @return
     */
    private static int getPK10Zhushu(String playCode, String betContent) {
        // Ball values run 1..10 in this group and are passed to pk10Qsfs as its upper bound.
        Integer maxNum = 10;
        switch (playCode) {
            case "cgj2":
                return pk10cgy(betContent, 1);

            case "dwd2":
                return pk10Dwd(betContent);

            // 单式
            case "cqsids":
                return pk10Ds(betContent, 4);
            case "cqsands":
                return pk10Ds(betContent, 3);
            case "cqwuds":
                return pk10Ds(betContent, 5);
            case "cqerds":
                return pk10Ds(betContent, 2);

            // 复式
            case "cqsifs":
                return pk10Qsfs(betContent, 4, maxNum);
            case "cqsanfs":
                return pk10Qsfs(betContent, 3, maxNum);
            case "cqwufs":
                return pk10Qsfs(betContent, 5, maxNum);
            case "cqerfs":
                return pk10Qsfs(betContent, 2, maxNum);

        }
        return 0;
    }

    /**
     * PK10冠亚组 注数
     *
     * @param betContent
     * @param length
     * @return
     */
    private static int pk10cgy(String betContent, int length) {
        int hmzs = 0;
        // Values are comma-separated here. Each must be 1..10, and the result is the count of
        // values.
        String[] betBalls = betContent.split(",");
        if (betBalls.length >= length) {
            for (String ball : betBalls) {
                int num = Integer.parseInt(ball);
                if (num > 10 || num < 1) return 0;
            }
        }
        hmzs = betBalls.length;
        return hmzs;
    }

    /**
     * pk10定位胆注数
     *
     * @param betContent
     * @return
     */
    private static int pk10Dwd(String betContent) {
        int hmzs = 0;
        // Each "|"-separated value from 1 to 10 is one bet.
        String[] nums = betContent.split("\\|");
        for (String ball : nums) {
            int num = Integer.parseInt(ball);
            if (num > 10 || num < 1) {
                return 0;
            }
        }
        hmzs = nums.length;
        return hmzs;
    }

    /**
     * pk10复式
     *
     * @param betContent
     * @param length
     * @param maxNum
     * @return
     */
    private static int pk10Qsfs(String betContent, int length, int maxNum) {
        // Exactly length positions are required, each a non-empty comma list with values in
        // 1..maxNum. A wrong position count or an empty position gives 0.
        String[] strings = betContent.split("\\|");
        if (strings.length == length) {
            for (String string : strings) {
                if (Utils.isEmptyString(string)) return 0;
                String[] s = string.split(",");
                for (String s1 : s) {
                    int num = Integer.parseInt(s1);
                    if (num > maxNum || num < 1) {
                        return 0;
                    }
                }
            }
        } else {
            return 0;
        }
        // The count is the number of tuples with distinct balls, not the plain product.
        // "01,02|01,03" gives 3, because (01,01) is excluded.
        List<String> descartes = descartes(strings);
        return descartes.size();
    }

    private static int pk10Qefs(String betContent, int length) {
        int result = 0;
        String[] strings = betContent.split("\\|");
        if (strings.length == length) {
            for (String string : strings) {
                if (Utils.isEmptyString(string)) return 0;
                String[] s = string.split(",");
                for (String s1 : s) {
                    int num = Integer.parseInt(s1);
                    if (num > 10 || num < 1) {
                        return 0;
                    }
                }
            }
            String[] strings1 = strings[0].split(",");
            String[] strings2 = strings[1].split(",");
            int sum = 0;
            for (String tmp : strings1) {
                int i = Arrays.binarySearch(strings2, tmp);
                if (i >= 0) {
                    sum++;
                }
            }
            result = (strings1.length - sum) * strings2.length + factorialResult(strings2.length - 1, 1) * sum;
        }
        return result;
    }

    /**
     * pk10单式
     *
     * @param betContent
     * @param length
     * @return
     */
    private static int pk10Ds(String betContent, int length) {
        // Same layout as syxwDs: groups split on "_", each holding length two-digit balls, here
        // limited to 1..10.
        String[] numGroup = betContent.split("_");
        for (String numStr : numGroup) {
            if (numStr.length() == length * 2) {
                StringBuilder b = new StringBuilder(numStr);
                // Step 3 offsets the one-character growth from each insert, so "0102" becomes
                // "01|02".
                for (int i = 2; i < b.length(); i += 3) {
                    b.insert(i, "|");
                }
                String[] nums = b.toString().split("\\|");
                for (String ball : nums) {
                    int num = Integer.parseInt(ball);
                    if (num > 10 || num < 1) {
                        return 0;
                    }
                }
            } else {
                return 0;
            }
        }
        return numGroup.length;
    }

    /**
     * 计算注数
     *
     * @param selectedMethod
     * @param betContent     投注号码
     * @return
     */
    private static int getSscZhushu(String selectedMethod, String betContent) {
        // Digit-game dispatcher. Single-entry, compound, group, sum and big/small codes each map
        // to one counter, and the integer arguments set how many positions or digits that counter
        // expects.
        switch (selectedMethod) {
            /*
             * 三星
             */
            // 直选复式
            case "rszhixfs":
            case "hsanfs":
            case "qsanfs":
            case "zsfs":
                return one09Nums(betContent, 3);

            // 单式
            case "rszhixds":
            case "qsands":
            case "zsds":
            case "hsands":
            case "zshzu":
            case "qsanhzu":
            case "hsanhzu":
            case "rszuxhh":
                return lotteryDs(betContent, 3);


            // 组选复式
            case "rszuxs":
            case "zszu3":
            case "qsanzu3":
            case "hsanzu3":
                // The third argument true makes lotteryQsz double its result, so 3 digits give
                // C(3,2) = 3 and then 6.
                return lotteryQsz(betContent, 2, true);
            case "rszuxl":
            case "zszu6":
            case "qsanzu6":
            case "hsanzu6":
                return lotteryQsz(betContent, 3, false);

            // 和值
            case "rszuxhz":
            case "qsanhez":
            case "zshez":
            case "hsanhez":
                // Two sum families share lotteryThreeHz. The table passed decides the accepted
                // range (1..26 here, 0..27 for sscHz) and the number added per sum.
                return lotteryThreeHz(betContent, 1, sscHHHz);
            case "rszhixhz":
            case "qsanhz":
            case "zshz":
            case "hsanhz":
                return lotteryThreeHz(betContent, 1, sscHz);

            /*
             * 二星
             */
            // 直选
            case "rezhixhz":
            case "hehz":
            case "qehz":
                // Two-position sums read the 19-entry table, and the group variant at 716 reads
                // the 17-entry one.
                return lotteryEmHz(betContent, 1, sscEMZHz);

            case "heds":
            case "qedsz":
            case "hedsz":
            case "qeds":
            case "rezhixds":
            case "rezuxds": // 任二组选单式
                return lotteryDs(betContent, 2);
            case "rezhixfs":
            case "hefs":
            case "qefs":
                return one09Nums(betContent, 2);
            // 组选
            case "hehzz":
            case "qehzz":
            case "rezuxhz":
                return lotteryEmHz(betContent, 1, sscEMZUHz);

            case "rezuxfs":
            case "hefsz":
            case "qefsz":
                return lotteryQsz(betContent, 2, false);

            // 大小单双
            case "hedxds":
            case "qedxds":
                return lotteryDxds(betContent, 2);
            /*
             * 一星
             */
            case "hscs":
            case "qsymbdwd":
            case "hsymbdwd":
            case "yffs":
            case "sxbx":
            case "sjfc":
                return lotteryYmBdwd(betContent, 1);
            /*
             * 定位胆 dwd
             */
            case "dwd":
                return dwd(betContent);

            /*
             * 不定位
             */
            case "qsembdwd":
            case "hsembdwd":
                return lotteryQsz(betContent, 2, false);

            // 四星
            case "rsizhixds":
            case "hsds":
            case "qsds":
                return lotteryDs(betContent, 4);
            case "hsfs":
            case "qsfs":
            case "rsizhixfs":
                return one09Nums(betContent, 4);
            case "qszh":
            case "hszh":
                // lotteryZuHe's result also includes the length factor; see its multiplication
                // below.
                return lotteryZuHe(betContent, 4);
            case "hsz24":
            case "qsz24":
            case "zux24":
                return lotteryQsz(betContent, 4, false);
            case "hsz6":
            case "qsz6":
            case "zux6":
                return lotteryQsz(betContent, 2, false);

            // 五星
            case "wxds":
                return lotteryDs(betContent, 5);
            case "wxzh":
                return lotteryZuHe(betContent, 5);
            case "wxfs":
                return one09Nums(betContent, 5);

            case "wz5":
            case "wz10":
            case "hsz4":
            case "qsz4":
            case "zux4":
                // The last argument is how many digits are chosen from the second segment. The
                // first segment contributes one digit per bet.
                return lotteryWz60(betContent, 2, 1, 1);
            case "wz20":
            case "hsz12":
            case "qsz12":
            case "zux12":
                return lotteryWz60(betContent, 2, 1, 2);
            case "wz30":
                // lotteryWz30 swaps the roles of the segments: two digits are chosen from the
                // first segment and one from the second.
                return lotteryWz30(betContent, 2, 2, 1);
            case "wz60":
                return lotteryWz60(betContent, 2, 1, 3);

            case "wz120":
                // Needs at least 5 distinct digits, counted as C(n,5).
                return lotteryWz120(betContent, 5);

        }
        return 0;
    }

    /**
     * 双不定位注数
     *
     * @param betContent
     * @return
     */
    private static int lotteryQsz(String betContent, int length, boolean flag) {
        int hmzs = 0;
        // Digits 0..9 are "|"-separated. Fewer than length digits skips the checks and yields 0
        // through factorialResult.
        String[] betBalls = betContent.split("\\|");
        if (betBalls.length >= length) {
            for (String ball : betBalls) {
                int num = Integer.parseInt(ball);
                if (num > 9 || num < 0) {
                    return 0;
                }
            }
        }
        // Unordered choice of length digits. For example, 4 digits with length 2 gives 24/(2*2) =
        // 6.
        hmzs = factorialResult(betBalls.length, length);
        Utils.LOG("a", "zs ==== " + hmzs);
        if (flag) {
            hmzs = hmzs * 2;
        }
        return hmzs;
    }

    /**
     * 万位五码不定位注数
     *
     * @param betContent
     * @return
     */
    private static int lotteryWz30(String betContent, int length, int contiLen, int len) {
        int result = 0;
        // Exactly two segments are required, each a non-empty comma list of digits 0..9.
        String[] strings = betContent.split("\\|");
        if (strings.length == length) {
            for (String string : strings) {
                if (Utils.isEmptyString(string)) return 0;
                String[] s = string.split(",");
                for (String s1 : s) {
                    int num = Integer.parseInt(s1);
                    if (num > 9 || num < 0) {
                        return 0;
                    }
                }
            }
            String[] strings1 = strings[0].split(",");
            String[] strings2 = strings[1].split(",");
            // The first segment must supply at least contiLen digits and the second at least len,
            // otherwise 0.
            if (strings1.length < contiLen) return 0;
            if (strings2.length < len) return 0;
            int sum = 0;
            // Arrays.binarySearch needs strings1 sorted in ascending string order. The loop counts
            // digits from the second segment that also appear in the first.
            for (String tmp : strings2) {
                int i = Arrays.binarySearch(strings1, tmp);
                if (i >= 0) {
                    sum++;
                }
            }
            // A shared digit cannot be reused, so it leaves one fewer digit to choose from. For
            // example, "1,2,3|3,4" gives (2-1)*C(3,2) + 1*C(2,2) = 3 + 1 = 4.
            result = (strings2.length - sum) *
                    factorialResult(strings1.length, contiLen) +
                    sum * factorialResult(strings1.length - 1, contiLen);
        }
        return result;
    }

    /**
     * 五位不定位注数
     *
     * @param betContent
     * @return
     */
    private static int lotteryWz60(String betContent, int length, int contiLen, int len) {
        int result = 0;
        // Same two-segment validation as lotteryWz30. Here one digit comes from the first segment
        // and len digits from the second.
        String[] strings = betContent.split("\\|");
        if (strings.length == length) {
            for (String string : strings) {
                if (Utils.isEmptyString(string)) return 0;
                String[] s = string.split(",");
                for (String s1 : s) {
                    int num = Integer.parseInt(s1);
                    if (num > 9 || num < 0) {
                        return 0;
                    }
                }
            }
            String[] strings1 = strings[0].split(",");
            String[] strings2 = strings[1].split(",");
            if (strings1.length < contiLen) return 0;
            if (strings2.length < len) return 0;
            // strings2是在5码中选择1-2，需要插空处理
            int sum = 0;
            // binarySearch expects strings2 sorted. sum counts first-segment digits that also
            // appear in the second segment.
            for (String tmp : strings1) {
                int i = Arrays.binarySearch(strings2, tmp);
                if (i >= 0) {
                    sum++;
                }
            }
            // Worked example: "1,2|2,3,4" with len 2 gives sum 1, then (2-1)*C(3,2) = 3 plus
            // 1*C(2,2) = 1, for a total of 4.
            result = (strings1.length - sum) * factorialResult(strings2.length, len);
            // When the second segment has one digit, the overlap term is skipped entirely, so
            // overlapping digits add nothing.
            if (strings2.length - 1 > 0)
                result += sum * factorialResult(strings2.length - 1, len);
        }
        return result;
    }

    /**
     * 前4万位中位置拘束5不重
     *
     * @param betContent
     * @param length
     * @return
     */
    private static int lotteryWz120(String betContent, int length) {
        int result = 0;
        // At least length "|"-separated digits 0..9 are needed. Fewer gives 0 without checking the
        // values.
        String[] strings = betContent.split("\\|");
        if (strings.length >= length) {
            for (String string : strings) {
                int num = Integer.parseInt(string);
                if (num > 9 || num < 0) {
                    return 0;
                }
            }
            // Unordered choice of length digits. For example, 6 digits with length 5 gives
            // 720/(120*1) = 6.
            result = factorialResult(strings.length, length);
        }
        return result;
    }

    /**
     * 直选组合
     *
     * @param betContent
     * @param length
     * @return
     */
    private static int lotteryZuHe(String betContent, int length) {
        int result = 0;
        // Exactly length positions, each a non-empty comma list of digits 0..9.
        String[] strings = betContent.split("\\|");
        if (strings.length == length) {
            for (String string : strings) {
                if (Utils.isEmptyString(string)) return 0;
                String[] s = string.split(",");
                for (String s1 : s) {
                    int num = Integer.parseInt(s1);
                    if (num > 9 || num < 0) {
                        return 0;
                    }
                }
                // The parameter itself accumulates the product, so the result is the original
                // length times every position's count.
                length *= s.length;
            }
            // Worked example: "1|2|3|4,5" with length 4 gives 4*1*1*1*2 = 8.
            result = length;
        }
        return result;
    }

    /**
     * 不定位胆
     *
     * @param betContent
     * @return
     */
    private static int dwd(String betContent) {
        int hmzs = 0;
        // Each "|"-separated digit 0..9 is one bet. Any out-of-range value makes the whole count
        // 0.
        String[] nums = betContent.split("\\|");
        for (String ball : nums) {
            int num = Integer.parseInt(ball);
            if (num > 9 || num < 0) {
                return 0;
            }
        }
        hmzs = nums.length;
        return hmzs;
    }

    /**
     * 不定位包含复式
     *
     * @return
     */
    private static int one09Nums(String betContent, int length) {
        int result = 0;
        // The position count must equal length exactly, otherwise the result stays 0.
        String[] strings = betContent.split("\\|");
        if (strings.length == length) {
            // Starts at 1 only after the position count matches, so the product below is never
            // multiplied from 0.
            result = 1;
            for (String string : strings) {
                if (Utils.isEmptyString(string)) return 0;
                String[] s = string.split(",");
                for (String s1 : s) {
                    int num = Integer.parseInt(s1);
                    if (num > 9 || num < 0) {
                        return 0;
                    }
                }
                // Plain product of choices per position. For example, "1,2|3|4,5,6" with length 3
                // gives 2*1*3 = 6.
                result *= s.length;
            }
        }
        return result;
    }

    /**
     * 不定位包含：冠亚混合和值
     *
     * @param betContent
     * @param length
     * @return
     */
    private static int lotteryThreeHz(String betContent, int length, String... sscHz) {
        int result = 0;
        // Sums one table entry per "|"-separated sum. The table's length decides the accepted
        // range and whether the index is shifted.
        String[] strings = betContent.split("\\|");
        if (strings.length >= length) {
            for (String string : strings) {
                int num = Integer.parseInt(string);
                // 28 entries: sums 0..27 index the table directly.
                if (sscHz.length == 28) {
                    if (num > 27 || num < 0) {
                        return 0;
                    }
                }
                // 26 entries: sums 1..26 are shifted down by one to index from 0.
                if (sscHz.length == 26) {
                    if (num > 26 || num < 1) {
                        return 0;
                    }
                    num--;
                }
                // Worked example: with sscHz, "10|11" adds "63" and "69" for 132.
                result += Integer.parseInt(sscHz[num]);
            }
        }
        return result;
    }

    /**
     * 大小单双 大-小 单-双
     *
     * @param betContent
     * @param length
     * @return
     */
    private static int lotteryDxds(String betContent, int length) {
        int result = 0;
        // Exactly length positions are required. Each position is a comma list of single
        // characters accepted by the pattern.
        String[] strings = betContent.split("\\|"); // 万位、千位、百位
        if (strings.length == length) {
            result = 1;
            for (String string : strings) {
                if (Utils.isEmptyString(string)) return 0;
                String[] s = string.split(",");
                for (String s1 : s) {
                    if (!Pattern.matches("^[大|小|单|双]$", s1)) {
                        return 0;
                    }
                }
                // Product of the per-position choices. For example, "大,小|单" gives 2*1 = 2.
                result *= s.length;
            }
        }
        return result;
    }

    /**
     * 不定位一码不定位
     *
     * @param betContent
     * @param length
     * @return
     */
    private static int lotteryYmBdwd(String betContent, int length) {
        int hmzs = 0;
        // The length argument is not consulted. Every "|"-separated digit 0..9 counts as one bet.
        String[] nums = betContent.split("\\|");
        if (nums.length >= 1) {
            for (String ball : nums) {
                int num = Integer.parseInt(ball);
                if (num > 9 || num < 0) {
                    return 0;
                }
            }
        }
        hmzs = nums.length;
        return hmzs;
    }


    /**
     * 不定位数投注
     *
     * @param betContent 投注号码
     * @return 返回不定位数投注注数
     */
    private static int lotteryDs(String betContent, int length) {
        // Each "_"-separated group of exactly length characters is one bet, and any malformed
        // group makes the whole count 0.
        String[] numGroup = betContent.split("_");
        for (String numStr : numGroup) {
            if (numStr.length() == length) {
                // Non-digit text throws NumberFormatException. A signed group such as "-5" with
                // length 2 parses, then is rejected by the num < 0 test.
                Long num = Long.parseLong(numStr);
                if (num > Math.pow(10, length) || num < 0) {
                    return 0;
                }
            } else {
                return 0;
            }
        }
        // Worked example: "123_456" with length 3 gives 2.
        return numGroup.length;
    }

    /**
     * 阶乘函数
     *
     * @param m
     * @return
     */
    private static int factorialFunc(int m) {
        // Computes m! with int arithmetic and logs every result. Zero or negative m skips the loop
        // and returns 1.
        int result = 1;
        int i = m;
        while (i > 0) {
            result *= i;
            i--;
        }
        Utils.LOG("a", "eeeee = " + result);
        return result;
    }

    /**
     * 计算组合数 f(m, n) = P(m, n) / P(n, n)
     *
     * @param m
     * @param n
     * @return
     */
    private static int factorialResult(int m, int n) {
        // Computes C(m,n) with integer division. For example, C(5,3) = 120/(6*2) = 10. When m < n,
        // m-n is negative and its factorial is 1, so C(1,2) = 1/2 = 0.
        return factorialFunc(m) / (factorialFunc(n) * factorialFunc(m - n));
    }

    /**
     * pk10 复式计算注数
     *
     * @param args
     */
    private static List<String> descartes(String[] args) {
        // Builds one string per tuple that takes one ball from each position with no ball
        // repeated, so callers use only the size of the list.
        List<String> results = new ArrayList<String>();
        List<String[]> betBalls = new ArrayList<>();
        Boolean bl = false;
        // 每一位选中的号码
        for (int i = 0; i < args.length; i++) {
            // Each position's comma list becomes one array. dfs walks these arrays in order, one
            // level per position.
            betBalls.add(args[i].split(","));
        }
        // 定义一个盛放坐标的容器
        String[] variable = new String[5];
        // ==========剪枝操作==============
        Map<String, Boolean> structure_tree = new HashMap<>();
        // Keys are "01" to "11", all initially unused. A ball written without the leading zero,
        // such as "1", has no key and is always skipped.
        for (int i = 1; i <= 11; i++) {
            if (i < 10) {
                structure_tree.put("0" + i, bl);
            } else {
                structure_tree.put("" + i, bl);
            }
        }
        // 开始深度搜索
        dfs(betBalls, results, variable, structure_tree, 0);
        return results;
    }

    /**
     * Recursive step: each level tries every ball at its position that is known and not already
     * used above it, and each full descent adds one tuple.
     */
    private static void dfs(List<String[]> args, List<String> results, String[] variable, Map<String, Boolean> structure_tree, int iteration) {
        // 下列if语句的作用：当递归收敛时，设置递归的出口。
        if (iteration == args.size()) {
            String out = "";
            for (int i = 0; i < variable.length; i++) {
                if (i == variable.length - 1) {
                    out = variable[i];
                } else {
                    out += variable[i] + ",";
                }
            }
            //拼接完成
            results.add(out);
        } else {
            String[] nums = args.get(iteration);  //复选框选中的号码
            for (int i = 0; i < nums.length; i++) {
                String num = nums[i];
                // 已经尝试过的路径，树形结构就已经不存在对应的子节点了
                if (structure_tree.get(num) == null || structure_tree.get(num)) {
                    continue;
                } else {
                    variable[iteration] = num;
                    // 剪枝操作----start----
                    structure_tree.put(num, true);
                    dfs(args, results, variable, structure_tree, iteration + 1);
                    // 返回上一层节点的时候，解除剪枝
                    structure_tree.put(num, false);
                    // 剪枝操作----end----
                }
            }
        }
    }

    public static void main(String[] args) {

    }
}
