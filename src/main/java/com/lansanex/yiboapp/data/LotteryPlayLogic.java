/*
 * Builds random lottery selections. selectRandomDatas asks LotteryAlgorithm for the rows of balls
 * in a play and uses getRandomCountFromSubCode to decide how many balls the play needs. It spreads
 * that count over the rows, with randomLines choosing which rows to visit, and marks the drawn
 * balls selected through selectBallonByRandomNumbers. randomTouzhu and jianjinRandomBet are thin
 * entry points that pass those marked rows on to figureOutNumbersAfterUserSelected or to
 * LotteryOrderManager.calcOrders. selectRandomPeilvDatas works separately on odds lists: it picks
 * one random play and stamps its name and indices onto randomly chosen odds entries. The class
 * keeps no state, and each call that needs randomness creates its own Random.
 */
package com.lansanex.yiboapp.data;

import com.lansanex.yiboapp.entify.BallListItemInfo;
import com.lansanex.yiboapp.entify.BallonRules;
import com.lansanex.yiboapp.entify.BcLotteryPlay;
import com.lansanex.yiboapp.entify.OfficialOrder;
import com.lansanex.yiboapp.entify.PeilvWebResult;
import com.lansanex.yiboapp.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LotteryPlayLogic {

    /**
     * Log tag passed to Utils.LOG by the methods of this class.
     */
    public static final String TAG = "LotteryPlayLogic";

    /**
     * Throws IllegalStateException when Utils.isEmptyString reports the play code empty.
     * randomTouzhu never reaches that throw, because selectRandomDatas has already returned null
     * for such a code.
     */
    public static String figureOutNumbersAfterUserSelected(List<BallonRules> rules, String playCode) {
        if (Utils.isEmptyString(playCode)) {
            throw new IllegalStateException("play code have not specific value");
        }
        if (rules == null || rules.isEmpty()) {
        }
        return "";
    }

    /**
     * Returns count random indices in the range 0 to total - 1. With hasZero false, a repeated
     * index is drawn again, so the result holds distinct indices and the loop ends only when count
     * is at most total; selectRandomDatas calls it only when the row count exceeds rsCount, which
     * keeps that true. With hasZero true, repeats are kept. total must be positive, or
     * Random.nextInt throws IllegalArgumentException.
     */
    private static List<Integer> randomLines(int total, int count, boolean hasZero) {
        List<Integer> list = new ArrayList<>();
        Random random = new Random();
        while (list.size() < count) {
            int num = Math.abs(random.nextInt(total));
            if (!hasZero) {
                if (num == total) num--;
                if (list.contains(num)) continue;
            }
            list.add(num);
        }
        return list;
    }

    /**
     * Marks as selected and clicked each ball in one row whose getNum text equals one of numbers,
     * then swaps in a new list that holds the same ball objects in the same order. The tail-number
     * block below runs even when numbers is null or empty, and it takes its values from
     * LotteryAlgorithm.getWeishuRandomCount, not from numbers.
     */
    private static void selectBallonByRandomNumbers(List<String> numbers, BallonRules rules, String playCode) {
        if (numbers != null && !numbers.isEmpty()) {
            List<BallListItemInfo> newOne = new ArrayList<>();
            List<BallListItemInfo> tempList = rules.getBallonsInfo();
            for (BallListItemInfo info : tempList) {
                for (String s : numbers) {
                    // Matching uses exact string equality, so a drawn value must have exactly the
                    // same text as the ball's number to mark it.
                    if (info.getNum().equals(s)) {
                        info.setSelected(true);
                        info.setClickOn(true);
                        // Stops at the first match, so a ball is marked once however often its
                        // number appears in numbers.
                        break;
                    }
                }
                newOne.add(info);
            }
            // The old list is cleared only after newOne holds every ball, so no ball is dropped;
            // rules then points at newOne.
            tempList.clear();
            rules.setBallonsInfo(newOne);
        }
        //W, S, 千, 百, 十, 个
        if (rules.isShowWeiShuView()) {
            List<BallListItemInfo> newWsOne = new ArrayList<>();
            List<BallListItemInfo> tempList = rules.getWeishuInfo();
            List<String> wsList = LotteryAlgorithm.getWeishuRandomCount(playCode);
            for (BallListItemInfo info : tempList) {
                for (String s : wsList) {
                    if (info.getNum().equals(s)) {
                        // Tail-number balls are only marked selected; unlike the main balls,
                        // setClickOn is not called on them.
                        info.setSelected(true);
                        break;
                    }
                }
                newWsOne.add(info);
            }
            // newWsOne is a separate list, so clearing tempList and refilling it from newWsOne
            // keeps every tail-number ball; the refilled tempList is what gets set back.
            tempList.clear();
            tempList.addAll(newWsOne);
            rules.setWeishuInfo(tempList);
        }
    }

    /**
     * Maps a lottery type and play code to how many balls a random pick should select in total.
     * Any pair not listed yields 0, including lottery types outside 1, 2, 3, 4, 5, 7 and 8. Many
     * codes ending in ds, such as wxds, also yield 0, while qeds yields 2. For example, type "1"
     * with "wz20" falls into the wz branch and returns 3. A null lotteryType or playCode throws
     * NullPointerException at the first equals call.
     */
    private static int getRandomCountFromSubCode(String lotteryType, String playCode) {
        int rsCount = 0;
        // Types 1 and 2 share one table of codes.
        if (lotteryType.equals("1") || lotteryType.equals("2")) {
            if (playCode.equals("wxfs") || playCode.equals("wxzh")) {
                // The outer test has already matched exactly, so this case-insensitive check only
                // separates wxfs (5 balls) from wxzh, which keeps 0.
                if (playCode.equalsIgnoreCase("wxfs")) {
                    rsCount = 5;
                }
            } else if (playCode.equals("wxds")) {
                rsCount = 0;
            } else if (playCode.equals("wz5") || playCode.equals("wz10") || playCode.equals("wz20") ||
                    playCode.equals("wz30") || playCode.equals("wz60") || playCode.equals("wz120")) {
                // In this group wz5 and wz10 take 2, wz20 takes 3, wz30 takes 4 and wz120 takes 5;
                // wz30 is caught before the wz60 test, so only wz60 reaches the branch that
                // assigns 8.
                if (playCode.equals("wz5") || playCode.equals("wz10")) {
                    rsCount = 2;
                } else if (playCode.equalsIgnoreCase("wz20")) { rsCount = 3; }
                else if (playCode.equalsIgnoreCase("wz30")) { rsCount = 4; }
                else if (playCode.equalsIgnoreCase("wz30") || playCode.equalsIgnoreCase("wz60")) {
                    rsCount = 8;
                } else if (playCode.equalsIgnoreCase("wz120")) { rsCount = 5; }
            } else if (playCode.equals("qszh") || playCode.equals("qsfs") || playCode.equals("qsds")) {
                if (playCode.equals("qsds")) {
                    rsCount = 0;
                } else {
                    rsCount = 4;
                }
            } else if (playCode.equals("qsz4") || playCode.equals("qsz6") || playCode.equals("qsz12") || playCode.equals("qsz24")) {
                // qsz4 and qsz6 take 2, qsz12 takes 3 and qsz24 takes 4; the three ifs are
                // independent, but the codes differ, so exactly one of them assigns.
                if (playCode.equalsIgnoreCase("qsz4") || playCode.equalsIgnoreCase("qsz6")) {
                    rsCount = 2;
                }
                if (playCode.equalsIgnoreCase("qsz12")) {
                    rsCount = 3;
                }
                if (playCode.equalsIgnoreCase("qsz24")) {
                    rsCount = 4;
                }
            } else if (playCode.equals("hszh") || playCode.equals("hsfs") || playCode.equals("hsds")) {
                if (playCode.equals("hsds")) {
                    rsCount = 0;
                } else {
                    rsCount = 4;
                }
            } else if (playCode.equals("hsz4") || playCode.equals("hsz6")) {
                rsCount = 2;
            } else if (playCode.equals("hsz12")) {
                rsCount = 3;
            } else if (playCode.equals("hsz24")) {
                rsCount = 4;
            } else if (playCode.equals("hsanfs") || playCode.equals("hsands") || playCode.equals("hsanhz")) {
                //后三直选
                if (playCode.equals("hsands")) {
                    rsCount = 0;
                } else {
                    if (playCode.equalsIgnoreCase("hsanfs")) {
                        rsCount = 3;
                    } else {
                        // hsanhz, the remaining code of this group, takes 1.
                        rsCount = 1;
                    }
                }
            } else if (playCode.equals("hsanzu3") || playCode.equals("hsanzu6") || playCode.equals("hsanhzu") ||
                    playCode.equals("hsanhez")) {
                //后三组选
                if (playCode.equals("hsanhez")) {
                    // hsanhez takes 1, hsanzu6 takes 3, hsanzu3 takes 2, and hsanhzu keeps 0.
                    rsCount = 1;
                } else if (playCode.equalsIgnoreCase("hsanzu6")) {
                    rsCount = 3;
                } else if (playCode.equalsIgnoreCase("hsanzu3")) {
                    rsCount = 2;
                }
            } else if (playCode.equals("qsanfs") || playCode.equals("qsands") || playCode.equals("qsanhz")) {
                //前三直选
                if (playCode.equals("qsands")) {
                    rsCount = 0;
                } else if (playCode.equalsIgnoreCase("qsanfs")) {
                    rsCount = 3;
                } else {
                    rsCount = 1;
                }
            } else if (playCode.equals("qsanzu3") || playCode.equals("qsanzu6")
                    || playCode.equals("qsanhzu") || playCode.equals("qsanhez")) {
                //前三组选
                if (playCode.equals("qsanhez")) {
                    rsCount = 1;
                } else if (playCode.equalsIgnoreCase("qsanzu6")) {
                    rsCount = 3;
                } else if (playCode.equalsIgnoreCase("qsanzu3")) {
                    rsCount = 2;
                }
            } else if (playCode.equals("zsds") || playCode.equals("zsfs") || playCode.equals("zshz")) {
                if (playCode.equalsIgnoreCase("zsds")) {
                    rsCount = 0;
                } else if (playCode.equalsIgnoreCase("zsfs")) {
                    rsCount = 3;
                } else if (playCode.equalsIgnoreCase("zshz")) {
                    rsCount = 1;
                }
            } else if (playCode.equals("zszu3") || playCode.equals("zszu6") || playCode.equals("zshzu") || playCode.equals("zshez")) {
                if (playCode.equals("zshez")) {
                    rsCount = 1;
                } else if (playCode.equalsIgnoreCase("zszu6")) {
                    rsCount = 3;
                } else if (playCode.equalsIgnoreCase("zszu3")) {
                    rsCount = 2;
                }
            } else if (playCode.equals("zux4") || playCode.equals("zux6") || playCode.equals("zux12")
                    || playCode.equals("zux24")) {
                // zux4 and zux6 both take 2, and zux12 and zux24 both take 4.
                if (playCode.equalsIgnoreCase("zux4")) {
                    rsCount = 2;
                } else if (playCode.equalsIgnoreCase("zux6")) {
                    rsCount = 2;
                } else if (playCode.equalsIgnoreCase("zux12")) {
                    rsCount = 4;
                } else if (playCode.equalsIgnoreCase("zux24")) {
                    rsCount = 4;
                }
            } else if (playCode.equals("hefs") || playCode.equals("qefs") || playCode.equals("qeds") ||
                    playCode.equals("hehz") || playCode.equals("qehz")) {
                //前后二
                if (playCode.equals("hehz") || playCode.equals("qehz")) {
                    rsCount = 1;
                } else {
                    // hefs, qefs and qeds all take 2 here.
                    rsCount = 2;
                }
            } else if (playCode.equals("hefsz") || playCode.equals("hedsz") || playCode.equals("qefsz") ||
                    playCode.equals("qedsz") || playCode.equals("hehzz") || playCode.equals("qehzz")) {
                // Only the fsz and hzz codes assign; hedsz and qedsz keep 0.
                if (playCode.equals("hefsz") || playCode.equals("qefsz")) {
                    rsCount = 2;
                } else if (playCode.equals("hehzz") || playCode.equals("qehzz")) {
                    rsCount = 1;
                }
            } else if (playCode.equals("dwd")) {
                rsCount = 1;
            } else if (playCode.equals("hsymbdwd") || playCode.equals("hsembdwd") || playCode.equals("qsymbdwd")
                    || playCode.equals("qsembdwd")) {
                if (playCode.equals("hsymbdwd") || playCode.equals("qsymbdwd")) {
                    rsCount = 1;
                } else if (playCode.equals("hsembdwd") || playCode.equals("qsembdwd")) {
                    rsCount = 2;
                }
            } else if (playCode.equals("hedxds") || playCode.equals("qedxds")) {
                //大小单双
                rsCount = 2;
            } else if (playCode.equals("yffs") || playCode.equals("hscs") || playCode.equals("sxbx") || playCode.equals("sjfc")) {
                rsCount = 1;
            } else if (playCode.equals("rezhixfs") || playCode.equals("rezhixds") || playCode.equals("rezhixhz")) {
                //任二直选
                if (playCode.equalsIgnoreCase("rezhixhz")) {
                    rsCount = 1;
                } else if (playCode.equalsIgnoreCase("rezhixfs")) {
                    rsCount = 2;
                }
            } else if (playCode.equals("rezuxfs") || playCode.equals("rezuxds") || playCode.equals("rezuxhz")) {
                //任二组选
                if (playCode.equalsIgnoreCase("rezuxhz")) {
                    rsCount = 1;
                } else if (playCode.equalsIgnoreCase("rezuxfs")) {
                    rsCount = 2;
                }
            } else if (playCode.equals("rszhixhz") || playCode.equals("rszhixds") || playCode.equals("rszhixfs")) {
                //任三直选
                if (playCode.equalsIgnoreCase("rszhixhz")) {
                    rsCount = 1;
                } else if (playCode.equalsIgnoreCase("rszhixfs")) {
                    rsCount = 3;
                }
            } else if (playCode.equals("rszuxs") || playCode.equals("rszuxl") || playCode.equals("rszuxhz") ||
                    playCode.equals("rszuxhh")) {
                //任三组选
                if (playCode.equals("rszuxs")) {
                    // rszuxs takes 2, rszuxl takes 3, rszuxhz takes 1, and rszuxhh keeps 0.
                    rsCount = 2;
                } else if (playCode.equalsIgnoreCase("rszuxl")) {
                    rsCount = 3;
                } else if (playCode.equalsIgnoreCase("rszuxhz")) {
                    rsCount = 1;
                }
            } else if (playCode.equals("rsizhixds") || playCode.equals("rsizhixfs")) {
                //任四直选
                if (playCode.equalsIgnoreCase("rsizhixfs")) {
                    rsCount = 4;
                }
            }
        } else if (lotteryType.equals("3")) {
            // Type 3 gives each fs code its digit count, from 2 for cqerfs to 5 for cqwufs, while
            // the matching ds codes keep 0.
            if (playCode.equals("cgj2")) {
                rsCount = 1;
            } else if (playCode.equals("cqerds") || playCode.equals("cqerfs")) {
                if (playCode.equalsIgnoreCase("cqerfs")) {
                    rsCount = 2;
                }
            } else if (playCode.equals("cqsanfs") || playCode.equals("cqsands")) {
                if (playCode.equalsIgnoreCase("cqsanfs")) {
                    rsCount = 3;
                }
            } else if (playCode.equals("cqsifs") || playCode.equals("cqsids")) {
                if (playCode.equalsIgnoreCase("cqsifs")) {
                    rsCount = 4;
                }
            } else if (playCode.equals("cqwufs") || playCode.equals("cqwuds")) {
                if (playCode.equalsIgnoreCase("cqwufs")) {
                    rsCount = 5;
                }
            } else if (playCode.equals("dwd2")) {
                rsCount = 1;
            }
        } else if (lotteryType.equals("4")) {
            // Among the two-same-number codes, k3ethfx takes 1 and k3ethdx takes 2; both
            // three-same-number codes take 1.
            if (playCode.equals("k3ethdx") || playCode.equals("k3ethfx") || playCode.equals("k3sthdx") || playCode.equals("k3sthfx")) {
                //快3二同号和三同号
                if (playCode.equals("k3ethdx") || playCode.equals("k3ethfx")) {
                    //二同号单选和复选
                    if (playCode.equalsIgnoreCase("k3ethfx")) {
                        rsCount = 1;
                    } else {
                        rsCount = 2;
                    }
                } else if (playCode.equals("k3sthdx") || playCode.equals("k3sthfx")) {
                    //三同号单选和复选
                    rsCount = 1;
                }
            } else if (playCode.equals("k3hz2")) {
                //和值
                rsCount = 1;
            } else if (playCode.equals("k3slh2")) {
                //三连号
                rsCount = 1;
            } else if (playCode.equals("ksdxds1")) {
                //大小单双
                rsCount = 1;
            } else if (playCode.equals("k3ebth") || playCode.equals("k3sbth")) {
                //二不同号和三不同号
                if (playCode.equalsIgnoreCase("k3ebth")) {
                    rsCount = 2;
                } else {
                    rsCount = 3;
                }
            }
        } else if (lotteryType.equals("5")) {
            if (playCode.equals("qwxdds") || playCode.equals("qwxczw")) {
                rsCount = 1;
            } else if (playCode.equals("bdwd2")) {
                //不定位
                rsCount = 1;
            } else if (playCode.equals("dwd2")) {
                //定位胆
                rsCount = 1;
            } else if (playCode.equals("sanmaqszhixfs") || playCode.equals("sanmaqszhixds") || playCode.equals("sanmaqszuxfs") ||
                    playCode.equals("sanmaqszuxds")) {
                //三码
                rsCount = 3;
            } else if (playCode.equals("ermaqezhixfs") || playCode.equals("ermaqezhixds") || playCode.equals("ermaqezuxfs") ||
                    playCode.equals("ermaqezuxds")) {
                //二码
                rsCount = 2;
            } else if (playCode.equals("rxdsyzy") || playCode.equals("rxdseze") || playCode.equals("rxdsszsan") ||
                    playCode.equals("rxdsszsi") || playCode.equals("rxdslzw") || playCode.equals("rxdsqzw") ||
                    playCode.equals("rxdsbzw")) {
                //单式 - 不出球
                rsCount = 0;
            } else if (playCode.equals("rxfsyzy") || playCode.equals("rxfseze") || playCode.equals("rxfsszsan") ||
                    playCode.equals("rxfsszsi") || playCode.equals("rxfslzw") || playCode.equals("rxfsqzw") ||
                    playCode.equals("rxfsbzw")) {
                //复式
                if (playCode.equalsIgnoreCase("rxfsyzy")) {
                    // The rxfs codes map, in the listed order yzy, eze, szsan, szsi, lzw, qzw and
                    // bzw, to 1, 2, 3, 4, 6, 7 and 8.
                    rsCount = 1;
                } else if (playCode.equalsIgnoreCase("rxfseze")) {
                    rsCount = 2;
                } else if (playCode.equalsIgnoreCase("rxfsszsan")) {
                    rsCount = 3;
                } else if (playCode.equalsIgnoreCase("rxfsszsi")) {
                    rsCount = 4;
                } else if (playCode.equalsIgnoreCase("rxfslzw")) {
                    rsCount = 6;
                } else if (playCode.equalsIgnoreCase("rxfsqzw")) {
                    rsCount = 7;
                } else if (playCode.equalsIgnoreCase("rxfsbzw")) {
                    rsCount = 8;
                }
            }
        } else if (lotteryType.equals("7")) {
            if (playCode.equals("sanmzhixhz") || playCode.equals("sanmzhixfs") || playCode.equals("sanmzhixds")) {
                //三码直选
                if (playCode.equalsIgnoreCase("sanmzhixhz")) {
                    rsCount = 1;
                } else if (playCode.equalsIgnoreCase("sanmzhixfs")) {
                    rsCount = 3;
                }
            } else if (playCode.equals("sanmzuxzs") || playCode.equals("sanmzuxzl") || playCode.equals("sanmzuxhh") ||
                    playCode.equals("sanmzuxhz")) {
                //三码组选
                if (playCode.equalsIgnoreCase("sanmzuxhz")) {
                    rsCount = 1;
                } else if (playCode.equalsIgnoreCase("sanmzuxzl")) {
                    rsCount = 3;
                } else if (playCode.equalsIgnoreCase("sanmzuxzs")) {
                    rsCount = 2;
                }
            } else if (playCode.equals("bdwdym") || playCode.equals("bdwdem")) {
                //不定位
                if (playCode.equalsIgnoreCase("bdwdym")) {
                    rsCount = 1;
                } else {
                    rsCount = 2;
                }
            } else if (playCode.equals("ermaqerzhixfs") || playCode.equals("ermaqerzhixds") || playCode.equals("ermaqerzuxfs") ||
                    playCode.equals("ermaqerzuxds")) {
                // Under type 7, both fs codes take 2 and the ds codes keep 0.
                if (playCode.equalsIgnoreCase("ermaqerzhixfs") || playCode.equalsIgnoreCase("ermaqerzuxfs")) {
                    rsCount = 2;
                }
            } else if (playCode.equals("ermaherzhixfs") || playCode.equals("ermaherzhixds") || playCode.equals("ermaherzuxfs") ||
                    playCode.equals("ermaherzuxds")) {
                if (playCode.equalsIgnoreCase("ermaherzhixfs") || playCode.equalsIgnoreCase("ermaherzuxfs")) {
                    rsCount = 2;
                }
            } else if (playCode.equals("dwd2")) {
                rsCount = 1;
            } else if (playCode.equals("dxdsqer") || playCode.equals("dxdsher")) {
                rsCount = 2;
            }
        } else if (lotteryType.equals("8")) {
            if (playCode.equals("sanmzhixhz") || playCode.equals("sanmzhixfs") || playCode.equals("sanmzhixds")) {
                if (playCode.equalsIgnoreCase("sanmzhixfs")) {
                    rsCount = 3;
                } else if (playCode.equalsIgnoreCase("sanmzhixhz")) {
                    rsCount = 1;
                }
            } else if (playCode.equals("sanmzuxzs") || playCode.equals("sanmzuxzl") || playCode.equals("sanmzuxhh") ||
                    playCode.equals("sanmzuxhz")) {
                if (playCode.equalsIgnoreCase("sanmzuxhz")) {
                    rsCount = 1;
                } else if (playCode.equalsIgnoreCase("sanmzuxzl")) {
                    rsCount = 3;
                } else if (playCode.equalsIgnoreCase("sanmzuxzs")) {
                    rsCount = 2;
                }
            } else if (playCode.equals("bdwdym") || playCode.equals("bdwdem")) {
                if (playCode.equalsIgnoreCase("bdwdym")) {
                    rsCount = 1;
                } else {
                    rsCount = 2;
                }
            } else if (playCode.equals("ermaqerzhixfs") || playCode.equals("ermaqerzhixds") || playCode.equals("ermaqerzuxfs") ||
                    playCode.equals("ermaqerzuxds")) {
                // Types 7 and 8 have separate tables that differ here: under type 8 ermaqerzuxfs
                // takes 1, while under type 7 it takes 2.
                if (playCode.equalsIgnoreCase("ermaqerzuxfs")) {
                    rsCount = 1;
                } else if (playCode.equalsIgnoreCase("ermaqerzhixfs")) {
                    rsCount = 2;
                }
            } else if (playCode.equals("ermaherzhixfs") || playCode.equals("ermaherzhixds") || playCode.equals("ermaherzuxfs") ||
                    playCode.equals("ermaherzuxds")) {
                if (playCode.equalsIgnoreCase("ermaherzhixfs")) {
                    rsCount = 2;
                } else if (playCode.equalsIgnoreCase("ermaherzuxfs")) {
                    rsCount = 2;
                }
            } else if (playCode.equals("dwd2")) {
                rsCount = 1;
            } else if (playCode.equals("dxdsqer") || playCode.equals("dxdsher")) {
                rsCount = 2;
            }
        }
        // A result of 0 means a single-row play asks Utils.randomNumbers for zero values in
        // selectRandomDatas.
        return rsCount;
    }

    /**
     * 随机选球
     *
     * @param lotteryType 彩种类型
     * @param playCode    玩法代码
     */
    public static List<BallonRules> selectRandomDatas(String lotteryType, String playCode) {
        // An empty play code returns null before LotteryAlgorithm is consulted, so callers must
        // handle null.
        if (Utils.isEmptyString(playCode)) {
            return null;
        }
        // Rows come from LotteryAlgorithm.figureOutPlayInfo, and a null from it is passed on as
        // null.
        List<BallonRules> rules = LotteryAlgorithm.figureOutPlayInfo(lotteryType, playCode);
        if (rules == null) {
            return null;
        }
        // Each row's ball list is rebuilt from its nums and postNums strings before any ball is
        // marked, so the marking below works on the lists set here.
        for (BallonRules rule : rules) {
            rule.setBallonsInfo(LotteryAlgorithm.convertNumListToEntifyList(rule.getNums(), rule.getPostNums()));
        }
        //1.先根据每个类型的总数, 判断每行该选几个号码
        int count = 0;
        int rsCount = getRandomCountFromSubCode(lotteryType, playCode);
        // lines is how many values are drawn from each visited row; randomList, when set, limits
        // which rows are visited.
        int lines = 1;
        // When the row count equals rsCount, none of the branches below runs, randomList stays
        // null and every row gets lines = 1.
        List<Integer> randomList = null;
        if (rules.size() == 1) {/** 只有一行时，该行随机选取全部个数 **/
            // A single row takes the whole count, so rsCount 3 draws 3 numbers from that row.
            lines = rsCount;
        }
        else if (rules.size() > rsCount) {/** 无若干个时，随机几行 **/
            // With more rows than balls, rsCount distinct row indices are chosen and each chosen
            // row gets one number, so 5 rows with rsCount 2 leave 3 rows untouched. When rsCount
            // is 0 the index list is empty, and the loop below then visits every row with one
            // number each.
            randomList = randomLines(rules.size(), rsCount, false);
        } else if (rules.size() < rsCount) {/** 有若干个时，每行随机几个并取余 **/
            // With fewer rows than balls, each row gets the rounded-up share. rsCount 5 over 2
            // rows gives 5 / 2 = 2 with remainder 1, raised to 3 per row, 6 numbers in all;
            // rsCount 8 over 2 rows gives 4 per row. count only serves to trigger that increment.
            lines = rsCount / rules.size();
            count = rsCount % rules.size();
            if (count != 0) {
                lines++;
            }
        }
        //2.获取随机号码.
        for (int i = 0; i < rules.size(); i++) {
            String nums = rules.get(i).getNums();
            // Rows left out of randomList are skipped and stay unmarked.
            if (randomList != null && !randomList.isEmpty() && !randomList.contains(i)) {
                continue;
            }
            // Utils.randomNumbers is asked for lines values from the row's nums text, with ","
            // passed as the separator; its result decides which balls selectBallonByRandomNumbers
            // marks.
            List<String> selectedList = Utils.randomNumbers(nums, false, lines, ",");
            selectBallonByRandomNumbers(selectedList, rules.get(i), playCode);
        }
        Utils.LOG(TAG, "the data after random select = " + rules.size());
        return rules;
    }

    /**
     * 随机投注
     */
    public static String randomTouzhu(String lotteryType, String playCode) {
        // Because it reuses selectRandomDatas, an empty play code or missing play info yields ""
        // here rather than null.
        List<BallonRules> rules = selectRandomDatas(lotteryType, playCode);
        if (rules != null && !rules.isEmpty()) {
            // The marked rows are turned into the posted number string by
            // figureOutNumbersAfterUserSelected.
            String postNum = figureOutNumbersAfterUserSelected(rules, playCode);
            Utils.LOG(TAG, "the random tou zhu post num = " + postNum);
            return postNum;
        }
        return "";
    }

    /**
     * 奖金倍数随机投注
     */
    public static List<OfficialOrder> jianjinRandomBet(String lotteryType,
                                                       String playCode, List<PeilvWebResult> lhcDatas) {
        // rules is null for an empty play code or missing play info, and it is still handed to
        // calcOrders.
        List<BallonRules> rules = selectRandomDatas(lotteryType, playCode);
        // lotteryType is parsed as an int, so a non-numeric type throws NumberFormatException; the
        // fixed arguments 0f, 1 and 1 go to calcOrders unchanged.
        List<OfficialOrder> lists = LotteryOrderManager.calcOrders(rules, playCode, Integer.parseInt(lotteryType),
                0f, 1, 1, lhcDatas);
        return lists;
    }

    /**
     * 六合彩盘口赔率数据随机投注
     */
    public static List<PeilvWebResult> selectRandomPeilvDatas(List<BcLotteryPlay> peilvs, int playCount, int rCode,
                                                              int typeCode, int playCode) {
        // Null or empty input yields null, whereas a chosen play whose odds list is null yields an
        // empty list.
        if (peilvs == null || peilvs.isEmpty()) {
            return null;
        }
        Random random = new Random();
        // One play is picked uniformly from peilvs, and every returned entry comes from it.
        int randomIndex = Math.abs(random.nextInt(peilvs.size()));
        BcLotteryPlay play = peilvs.get((randomIndex == peilvs.size() ? randomIndex - 1 : randomIndex));
        if (play == null) {
            return null;
        }
        List<PeilvWebResult> list = new ArrayList<>();
        if (play != null) {
            // With exactly one play, plan 1 asks Utils.randomNumbers for rCode indices once; with
            // several plays, plan 2 repeats that request playCount times on the same chosen play.
            if (peilvs.size() == 1) {
                //方案1: 随机投注几个赔率
                List<PeilvWebResult> rs = play.getPeilvs();
                if (rs != null) {

                } else {
                    return list;
                }
                // Plan 1 draws only when playCount is below the number of odds; otherwise the
                // empty list is returned.
                if (playCount < rs.size()) {
                    //需要随机几个元素
                    List<Integer> temp = Utils.randomNumbers(rs.size(), false, rCode);
                    for (int i = 0; i < temp.size(); i++) {
                        PeilvWebResult result = rs.get(temp.get(i));
                        // Each chosen entry is stamped with the play name, and with typeCode and
                        // playCode as its first and second index, before it is added; the setters
                        // act on the entries taken from the play's odds list.
                        result.setItemName(play.getName());
                        result.setFirstIndex(typeCode);
                        result.setSecondIndex(playCode);
                        list.add(result);
                    }
                }
            } else {
                //方案2: 按playCount次数随机投注
                for (int i = 0; i < playCount; i++) {
                    // Every pass reads the same play's odds list, and nothing here prevents one
                    // odds entry from being added in more than one pass.
                    List<PeilvWebResult> rs = play.getPeilvs();
                    if (rs != null && !rs.isEmpty()) {

                    } else {
                        continue;
                    }
                    // A null or empty index list skips the pass without adding anything.
                    List<Integer> idx = Utils.randomNumbers(rs.size(), false, rCode);
                    if (idx != null && !idx.isEmpty()) {

                    } else {
                        continue;
                    }
                    for (int j = 0; j < idx.size(); j++) {
                        PeilvWebResult result = rs.get(idx.get(j));
                        result.setItemName(play.getName());
                        result.setFirstIndex(typeCode);
                        result.setSecondIndex(playCode);
                        if (result != null) {
                            list.add(result);
                        }
                    }
                }
            }
        }
        return list;
    }
}
