/*
 * Turns the balls a player has selected into bet orders (OfficialOrder) for several lottery
 * families, keyed by a numeric type and a play code. buildFakeBetNumberFromAllBalls groups the
 * ball rules by rule text, and getNumbers flattens them into one string: commas between numbers
 * inside a position, @ between positions, and "-" for a position with nothing picked. calcOrders
 * checks that string per play, then hands it to a formatting helper. The helper reshapes it, asks
 * ZhuShuCalculator for the bet count and fills each order's content, odds code and name, count,
 * prize, model, multiplier and amount. Helpers return null when nothing usable was selected and
 * otherwise a list that may be empty; every method is static and no state is kept between calls.
 */
package com.lansanex.yiboapp.data;

import com.lansanex.yiboapp.entify.BallListItemInfo;
import com.lansanex.yiboapp.entify.BallonRules;
import com.lansanex.yiboapp.entify.OfficialOrder;
import com.lansanex.yiboapp.entify.PeilvWebResult;
import com.lansanex.yiboapp.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 根据选中的号码计算各玩法的注单（不同位置的号码用@分割）
 */
public class LotteryOrderManager {
    /**
     * Log tag passed to Utils.LOG by calcSingleOrderBetNumbers and clacRenxuanfs when they report
     * computed bet counts and formatted numbers.
     */
    public static final String TAG = "LotteryOrderManager";

    /**
     * Groups the rules by their rule text into a LinkedHashMap, so positions keep the order in
     * which their text first appears and rules sharing a text become one position. For example,
     * rules with texts 万, 千, 万 give {万:[r0, r2], 千:[r1]}, and getNumbers merges the selections of
     * r0 and r2 into the single 万 segment. An empty rule list produces an empty map and therefore
     * an empty string.
     */
    private static String buildFakeBetNumberFromAllBalls(List<BallonRules> allRules) {
        LinkedHashMap<String, List<BallonRules>> data = new LinkedHashMap();
        for (int i = 0; i < allRules.size(); i++) {
            BallonRules ball = allRules.get(i);
            if (data.containsKey(ball.getRuleTxt())) {
                List<BallonRules> temp = data.get(ball.getRuleTxt());
                temp.add(ball);
            } else {
                LinkedList<BallonRules> temp = new LinkedList<BallonRules>();
                temp.addLast(ball);
                data.put(ball.getRuleTxt(), temp);
            }
        }
        String numbers = getNumbers(data);
        return numbers;
    }

    /**
     * Entry point for order building. prize is stored on each order as K. model is stored as M and
     * divides the amount. rate is the multiplier, stored as T and multiplying the amount.
     * peilvsInfo supplies odds codes and names. The result is null when the selection string is
     * empty or a per-play check rejects it. It is an empty list when the type and play code match
     * no branch, or when the chosen helper finds zero bets.
     */
    public static List<OfficialOrder> calcOrders(List<BallonRules> allRules, String playCode, int type,
                                                 float prize, int model,
                                                 int rate, List<PeilvWebResult> peilvsInfo) {
        String buildFakeBetNumberFromAllBalls = buildFakeBetNumberFromAllBalls(allRules);
        // An empty selection returns null rather than an empty list, so callers can tell "nothing
        // selected" apart from "selected but produced no bets".
        if (Utils.isEmptyString(buildFakeBetNumberFromAllBalls)) return null;
        List<OfficialOrder> orders = new ArrayList<>();

        // 按彩种类型和玩法分别组装注单
        if (String.valueOf(type).equals("1") || String.valueOf(type).equals("2")) {
            // Types 1 and 2 share these branches. In most groups, the 复式 code goes to
            // calcXfsOrderBetNumbers, which keeps commas inside a single filled position. The
            // other codes go to calcSingleOrderBetNumbers, which rejoins that position's numbers
            // with the given separator ("|" here).
            if (playCode.equals("wxfs") || playCode.equals("wxzh") || playCode.equals("wxds") ||
                    playCode.equals("wz5") || playCode.equals("wz10") || playCode.equals("wz20") || playCode.equals("wz30") || playCode.equals("wz60") ||
                    playCode.equals("wz120")) {
                if (playCode.equalsIgnoreCase("wxfs"))
                    return calcXfsOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, "|");
                else if (playCode.equalsIgnoreCase("wz5") || playCode.equalsIgnoreCase("wz10")) {
                    // For wz5 and wz10, a selection split into exactly two segments is rejected
                    // when either segment is "-", or when the first segment is a single number
                    // equal to the second. For example, "3@3" and "-@4" give null, while "3@4,5"
                    // continues to calcSingleOrderBetNumbers. Strings with any other number of
                    // segments skip this check.
                    if (buildFakeBetNumberFromAllBalls.indexOf("@") != -1) {
                        String[] tmpData = buildFakeBetNumberFromAllBalls.split("@");
                        if (tmpData.length == 2) {
                            if ((tmpData[0].length() == 1 && tmpData[0].equalsIgnoreCase(tmpData[1])) || tmpData[0].equalsIgnoreCase("-") || tmpData[1].equalsIgnoreCase("-"))
                                return null;
                        }
                    }
                }
                return calcSingleOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, "|");
            } else if (playCode.equals("qszh") || playCode.equals("qsfs") || playCode.equals("qsds") ||
                    playCode.equals("qsz4") || playCode.equals("qsz6") || playCode.equals("qsz12") || playCode.equals("qsz24")) {
                if (playCode.equalsIgnoreCase("qsfs")) {
                    return calcXfsOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, "|");
                } else if (playCode.equalsIgnoreCase("qsz4") || playCode.equalsIgnoreCase("qsz12")) {
                    // Same two-segment rejection as for wz5/wz10, applied to qsz4 and qsz12: a
                    // lone "-" in either segment, or a single first number equal to the second
                    // segment, yields null.
                    if (buildFakeBetNumberFromAllBalls.indexOf("@") != -1) {
                        String[] tmpData = buildFakeBetNumberFromAllBalls.split("@");
                        if (tmpData.length == 2) {
                            if ((tmpData[0].length() == 1 && tmpData[0].equalsIgnoreCase(tmpData[1])) || tmpData[0].equalsIgnoreCase("-") || tmpData[1].equalsIgnoreCase("-"))
                                return null;
                        }

                    }
                }
                return calcSingleOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, "|");
            } else if (playCode.equals("hszh") || playCode.equals("hsfs") || playCode.equals("hsds") ||
                    playCode.equals("hsz4") || playCode.equals("hsz6") || playCode.equals("hsz12") || playCode.equals("hsz24")) {
                if (playCode.equalsIgnoreCase("hsfs")) {
                    return calcXfsOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, "|");
                } else {
                    return calcSingleOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, "|");
                }
            } else if (playCode.equals("hsanfs") || playCode.equals("hsands") || playCode.equals("hsanhz") || playCode.equals("hsanzu3") ||
                    playCode.equals("hsanzu6") || playCode.equals("hsanhzu") || playCode.equals("hsanhez")) {
                if (playCode.equalsIgnoreCase("hsanfs")) {
                    return calcXfsOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, "|");
                } else {
                    return calcSingleOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, "|");
                }
            } else if (playCode.equals("qsanfs") || playCode.equals("qsands") || playCode.equals("qsanhz") || playCode.equals("qsanzu3") ||
                    playCode.equals("qsanzu6") || playCode.equals("qsanhzu") || playCode.equals("qsanhez")) {
                if (playCode.equalsIgnoreCase("qsanfs")) {
                    return calcXfsOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, "|");
                } else {
                    return calcSingleOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, "|");
                }
            } else if (playCode.equals("zsfs") || playCode.equals("zsds") || playCode.equals("zshz") || playCode.equals("zszu3") ||
                    playCode.equals("zszu6") || playCode.equals("zshzu") || playCode.equals("zshez")) {
                if (playCode.equalsIgnoreCase("zsfs")) {
                    return calcXfsOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, "|");
                } else {
                    return calcSingleOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, "|");
                }
            } else if (playCode.equals("hefs") || playCode.equals("qefs") || playCode.equals("qeds") || playCode.equals("hehz") ||
                    playCode.equals("qehz") || playCode.equals("hefsz") || playCode.equals("hedsz") || playCode.equals("qefsz") ||
                    playCode.equals("qedsz") || playCode.equals("hehzz") || playCode.equals("qehzz")) {
                if (playCode.equalsIgnoreCase("hefs") || playCode.equalsIgnoreCase("qefs")) {
                    return calcXfsOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, "|");
                } else {
                    return calcSingleOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, "|");
                }
            } else if (playCode.equals("dwd")) {
                // The full 定位胆 goes to calcDwdOrder, which emits a separate order for each filled
                // position rather than one combined order.
                return calcDwdOrder(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo);
            } else if (playCode.equals("hsymbdwd") || playCode.equals("hsembdwd") ||
                    playCode.equals("qsymbdwd") || playCode.equals("qsembdwd")) {
                return calcSingleOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, "|");
            } else if (playCode.equals("hedxds") || playCode.equals("qedxds")) {
                return calcSingleOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, "|");
            } else if (playCode.equals("yffs") || playCode.equals("hscs") || playCode.equals("sxbx") ||
                    playCode.equals("sjfc")) {
                return calcSingleOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, "|");
            } else if (playCode.equals("rezhixfs") || playCode.equals("rezhixds") || playCode.equals("rezhixhz") || playCode.equals("rezuxfs") ||
                    playCode.equals("rezuxds") || playCode.equals("rezuxhz")) {
                // 任选 plays also pass allRules, because clacRenxuanfs reads which positions were
                // ticked from the first rule's weishu list, not from the number string.
                return clacRenxuanfs(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, allRules);
            } else if (playCode.equals("rszhixhz") || playCode.equals("rszhixds") || playCode.equals("rszhixfs") || playCode.equals("rszuxs") ||
                    playCode.equals("rszuxl") || playCode.equals("rszuxhz") || playCode.equals("rszuxhh")) {
                return clacRenxuanfs(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, allRules);
            } else if (playCode.equals("rsizhixds") || playCode.equals("rsizhixfs") || playCode.equals("zux4") ||
                    playCode.equals("zux6") || playCode.equals("zux12") || playCode.equals("zux24")) {
                return clacRenxuanfs(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, allRules);
            }

        } else if (String.valueOf(type).equals("3")) {
            // Type 3 branches. cgj2 uses "," as the separator, so a single filled position keeps
            // its comma-separated numbers in the order content.
            if (playCode.equals("cgj2")) {
                return calcSingleOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, ",");
            } else if (playCode.equals("cqerfs") || playCode.equals("cqsanfs") || playCode.equals("cqsifs") || playCode.equals("cqwufs")) {
                if (Utils.isEmptyString(buildFakeBetNumberFromAllBalls)) return null;
                List<String> weis = Utils.splitString(buildFakeBetNumberFromAllBalls, "@");
                if (weis.isEmpty()) return null;
                // Counts positions that hold numbers; "-" and empty segments are skipped. For
                // "1,2@-@3@-", heCount is 2, so cqerfs proceeds while cqsanfs, cqsifs and cqwufs
                // return null.
                int heCount = 0;
                for (String hao : weis)
                    if (!Utils.isEmptyString(hao) && !hao.equals("-")) {
                        heCount++;
                    }

                if (playCode.equals("cqerfs") && heCount < 2) return null;
                if (playCode.equals("cqsanfs") && heCount < 3) return null;
                if (playCode.equals("cqsifs") && heCount < 4) return null;
                if (playCode.equals("cqwufs") && heCount < 5) return null;
                return calcSingleOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, "|");
            } else if (playCode.equals("dwd2")) {//定位胆
                // Type 3 定位胆 uses the ten-position labels (冠 through 十) in calcSaicheDwdOrder,
                // with one order per filled position.
                return calcSaicheDwdOrder(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo);
            }
        } else if (String.valueOf(type).equals("4")) {//快3
            if (playCode.equals("k3ethfx") ||/*二同号复选*/
                    playCode.equals("k3sthdx")) {/*三同号单选*/
                //分为@分割的位置，|作为每个位置中不同注的分隔
                return calcSingleOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, "|");
            } else if (playCode.equals("ksdxds1")) {/*大小/单双*/
                // Each picked option becomes its own one-bet order with its own odds. The ","
                // separator is what calcKuai3DxdsSingleOrderBetNumbers later splits on.
                return calcKuai3DxdsSingleOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, ",");
            } else if (playCode.equals("k3ethdx")) {/*二同号单选*/
                return calcSingleOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, ",");
            } else if (playCode.equals("k3sthfx")) {/*三同号复选*/
                return calcSingleOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, ",");
            } else if (playCode.equals("k3hz2")) {//和值
                // Each chosen sum carries its own odds, so the selection is flattened to a
                // "|"-joined list and an order is built per value. For example, a single position
                // "4,5,6" becomes "4|5|6" and yields up to three orders.
                String zhushuStr = calcSingleLineNumbers(buildFakeBetNumberFromAllBalls, "|");
                // Unlike the other branches, an empty formatted string here returns the empty list
                // instead of null.
                if (Utils.isEmptyString(zhushuStr)) return orders;
                List<String> tmpNums = Utils.splitString(zhushuStr, "\\|");
                if (tmpNums == null || tmpNums.isEmpty()) return orders;
                for (String numStr : tmpNums) {
                    int count = 0;
                    if (!Utils.isEmptyString(numStr)) {
                        // Each sum value is counted on its own, and a value the calculator scores
                        // at 0 is dropped without stopping the loop.
                        count = ZhuShuCalculator.calc(type, playCode, numStr, 0);
                    }
                    if (count > 0) {
                        OfficialOrder order = new OfficialOrder();
                        order.setC(numStr);
                        if (peilvsInfo != null && !peilvsInfo.isEmpty()) {
                            // Odds are matched by the sum value through the 快3 sum lookup. When no
                            // entry matches, the code and name are set to empty strings instead of
                            // leaving the order without them.
                            PeilvWebResult peilvInfo = ZhuxuanLogic.findPeilvByOddNameForKuai3Hz(numStr, peilvsInfo);
                            order.setI(peilvInfo != null ? peilvInfo.getCode() : "");
                            order.setOddName(peilvInfo != null ? peilvInfo.getNumName() : "");
                        }
                        order.setN(count);
                        order.setK(prize);
                        order.setM(model);
                        // amount = 2 × count × rate ÷ model, divided exactly with no scale or
                        // rounding mode. For example, count 1, rate 3 and model 10 give 6 ÷ 10 =
                        // 0.6. BigDecimal.divide throws ArithmeticException when model is 0 or the
                        // quotient has no finite decimal form, so model must be non-zero and
                        // divide the product to a terminating decimal. The same formula appears in
                        // every order built below.
                        BigDecimal amount = new BigDecimal(2 * count * rate).divide(new BigDecimal(model));
                        order.setA(amount != null ? amount.floatValue() : 0f);
                        order.setT(rate);
                        orders.add(order);
                    }
                }
                return orders;
            } else if (playCode.equals("k3slh2")) {//三连号
                return calcSingleOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, "|");
            } else if (playCode.equals("k3ebth") ||/*二不同号*/
                    playCode.equals("k3sbth")) {/*三不同号*/
                return calcSingleOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, "|");
            }
        } else if (String.valueOf(type).equals("5")) { //11选5
            // Type 5 (11选5). The 直选复式 plays need a minimum number of filled positions (three for
            // 前三, two for 前二) before building one order with "," as the separator. The 组选, 不定位 and
            // 定位 plays skip that check.
            if (playCode.equals("sanmaqszhixfs")) {//三码前三直选复式
                if (Utils.isEmptyString(buildFakeBetNumberFromAllBalls)) return null;
                List<String> weis = Utils.splitString(buildFakeBetNumberFromAllBalls, "@");
                if (weis.isEmpty()) return null;
                int heCount = 0;
                for (String hao : weis)
                    if (!Utils.isEmptyString(hao) && !hao.equals("-")) {
                        heCount++;
                    }
                // With fewer than three filled positions, such as "01,02@03@-", the bet is refused
                // with null.
                if (playCode.equals("sanmaqszhixfs") && heCount < 3) return null;
                return calcSingleOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, ",");
            } else if (playCode.equals("sanmaqszuxfs")) {//三码前三组选复式
                return calcSingleOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, "|");

            } else if (playCode.equals("ermaqezhixfs")) {//二码前二直选复式
                if (Utils.isEmptyString(buildFakeBetNumberFromAllBalls)) return null;
                List<String> weis = Utils.splitString(buildFakeBetNumberFromAllBalls, "@");
                if (weis.isEmpty()) return null;
                int heCount = 0;
                for (String hao : weis)
                    if (!Utils.isEmptyString(hao) && !hao.equals("-")) {
                        heCount++;
                    }
                // With fewer than two filled positions, such as "01,02@-", the bet is refused with
                // null.
                if (playCode.equals("ermaqezhixfs") && heCount < 2) return null;
                return calcSingleOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, ",");
            } else if (playCode.equals("ermaqezuxfs")) {//二码前二组选复式
                return calcSingleOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, "|");
            } else if (playCode.equals("bdwd2")) {//不定位
                return calcSingleOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, "|");
            } else if (playCode.equals("dwd2")) {//定位胆
                return calc11x5DwdOrder(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo);
            } else if (playCode.equals("qwxczw")) {
                // 猜中位 and 定单双 give each picked number its own order, because each number has
                // separate odds.
                return calc11x5CZWOrder(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo);
            } else if (playCode.equals("qwxdds")) {//定单双
                return calc11x5DDSOrder(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo);
            } else if (playCode.equals("rxfsyzy") || playCode.equals("rxfseze") || playCode.equals("rxfsszsan") || playCode.equals("rxfsszsi") || playCode.equals("rxfslzw") ||
                    playCode.equals("rxfsqzw") || playCode.equals("rxfsbzw")) {//任选复式，按选中球数校验
                // For 任选复式, only the first rule's balls are counted, so the selection must sit in
                // that one rule. The minimum counts required are 1, 2, 3, 4, 6, 7 and 8 for the
                // listed codes. For example, rxfsszsan with two balls selected returns null.
                int selectedCount = 0;
                if (allRules != null && !allRules.isEmpty()) {
                    BallonRules wei = allRules.get(0);
                    List<BallListItemInfo> items = wei.getBallonsInfo();
                    for (BallListItemInfo item : items)
                        if (item.isSelected()) {
                            selectedCount++;
                        }
                }

                if (playCode.equals("rxfsyzy") && selectedCount < 1) return null;
                else if (playCode.equals("rxfseze") && selectedCount < 2) return null;
                else if (playCode.equals("rxfsszsan") && selectedCount < 3) return null;
                else if (playCode.equals("rxfsszsi") && selectedCount < 4) return null;
                else if (playCode.equals("rxfslzw") && selectedCount < 6) return null;
                else if (playCode.equals("rxfsqzw") && selectedCount < 7) return null;
                else if (playCode.equals("rxfsbzw") && selectedCount < 8) return null;
                return calcSingleOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, "|");
            }
        } else if (String.valueOf(type).equals("7")) {
            // Type 7 routes mostly to calcSingleOrderBetNumbers. The separator decides how a
            // single filled position is written: "|" for the 组选, 不定胆 and 三码 plays, "," for the 直选
            // and 大小单双 plays.
            if (playCode.equals("sanmzhixhz") || playCode.equals("sanmzhixfs") || playCode.equals("sanmzuxhz")
                    || playCode.equals("sanmzuxzl") || playCode.equals("sanmzuxzs")) {//三码
                return calcSingleOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, "|");
            } else if (playCode.equals("bdwdem") || playCode.equals("bdwdym")) {//不定胆二码/一码
                return calcSingleOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, "|");
            } else if (playCode.equals("ermaqerzuxfs")) {//二码前二组选复式
                return calcSingleOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, "|");
            } else if (playCode.equals("ermaqerzhixfs")) {
                return calcSingleOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, ",");
            } else if (playCode.equals("ermaherzuxfs")) {
                return calcSingleOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, "|");
            } else if (playCode.equals("ermaherzhixfs")) {
                return calcSingleOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, ",");
            } else if (playCode.equals("dwd2")) {
                // 定位胆 here uses the three-position labels 百位, 十位 and 个位 in calcPCDDDwdOrder.
                return calcPCDDDwdOrder(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo);
            } else if (playCode.equals("dxdsqer") || playCode.equals("dxdsher")) {
                return calcSingleOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, ",");
            }
        } else if (String.valueOf(type).equals("8")) {
            // Type 8 mirrors type 7, except that sanmzhixfs is split out to use "," while
            // sanmzhixhz uses "|".
            if (playCode.equals("sanmzhixhz")) {//三码
                return calcSingleOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, "|");
            } else if (playCode.equals("sanmzhixfs")) {
                return calcSingleOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, ",");
            } else if (playCode.equals("sanmzuxhz") || playCode.equals("sanmzuxzl") ||
                    playCode.equals("sanmzuxzs")) {//三码
                return calcSingleOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, "|");
            } else if (playCode.equals("bdwdym") || playCode.equals("bdwdem")) {//不定胆一码/二码
                return calcSingleOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, "|");
            } else if (playCode.equals("ermaqerzuxfs")) {//二码前二组选复式
                return calcSingleOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, "|");
            } else if (playCode.equals("ermaqerzhixfs")) {
                return calcSingleOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, ",");
            } else if (playCode.equals("ermaherzuxfs")) {
                return calcSingleOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, "|");
            } else if (playCode.equals("ermaherzhixfs")) {
                return calcSingleOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, ",");
            } else if (playCode.equals("dwd2")) {
                return calcPCDDDwdOrder(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo);
            } else if (playCode.equals("dxdsqer") || playCode.equals("dxdsher")) {
                return calcSingleOrderBetNumbers(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, ",");
            }
        }
        // Reached when the type or play code matched nothing, or the k3hz2 loop finished. The
        // result is an empty list, not null.
        return orders;
    }

    /**
     * Builds one combined order for 复式 plays. Filled positions are joined into one content string,
     * the bet count comes from ZhuShuCalculator, and the odds come from the first peilvsInfo
     * entry. It returns null on an empty input, and an empty list when the count is 0.
     */
    private static List<OfficialOrder> calcXfsOrderBetNumbers(String buildFakeBetNumberFromAllBalls,
                                                              int type, String playCode, float prize, int model, int rate, List<PeilvWebResult> peilvsInfo,
                                                              String split) {
        if (Utils.isEmptyString(buildFakeBetNumberFromAllBalls)) return null;
        List<String> weis = Utils.splitString(buildFakeBetNumberFromAllBalls, "@");
        if (weis.isEmpty()) return null;

        int heCount = 0;
        for (String hao : weis)
            if (!Utils.isEmptyString(hao) && !hao.equals("-")) {
                heCount++;
            }
        List<OfficialOrder> computeWayOrders = new ArrayList<>();
        String selectedHao = "";
        // With one filled position, a comma list stays comma-separated whatever split is, and a
        // lone number gets split appended. For example, "-@1,2,3@-" becomes "1,2,3," before
        // trimming.
        if (heCount == 1) {//只选了一个位置 直接在选定的位置中取数据
            for (String hao : weis) {
                if (hao.equals("-") || Utils.isEmptyString(hao)) continue;
                if (hao.indexOf(",") > 0) {
                    List<String> jungleHao = Utils.splitString(hao, ",");
                    if (jungleHao != null)
                        for (String jhao : jungleHao) {
                            selectedHao = selectedHao + jhao + ",";
                        }
                } else {
                    selectedHao = selectedHao + hao + split;
                }
            }
        } else {//选了多个位置，各位置号码用|连接
            // With several filled positions, the segments are joined with "|" and commas inside
            // each segment are kept. For example, "1,2@-@3" becomes "1,2|3|".
            for (String hao : weis) {
                if (Utils.isEmptyString(hao) || hao.equals("-")) continue;
                selectedHao = selectedHao + hao + "|";
            }
        }
        // Removes one trailing character. This works because every separator used here ("|" and
        // ",") is a single character.
        if (selectedHao.endsWith("|") || selectedHao.endsWith(",") || selectedHao.endsWith(split)) {
            selectedHao = selectedHao.substring(0, selectedHao.length() - 1);
        }
        int count = 0;
        if (!Utils.isEmptyString(selectedHao)) {
            // A count of 0 (or an empty string) leaves the result list empty, so the caller gets
            // no order rather than a zero-bet one.
            count = ZhuShuCalculator.calc(type, playCode, selectedHao, 0);
        }
        if (count > 0) {
            OfficialOrder order = new OfficialOrder();
            order.setC(selectedHao);
            if (peilvsInfo != null && !peilvsInfo.isEmpty()) {
                // Combined orders take the odds code and name from the first odds entry only. When
                // peilvsInfo is null or empty, both fields are left unset.
                PeilvWebResult peilvInfo = peilvsInfo.get(0);
                order.setI(peilvInfo.getCode());
                order.setOddName(peilvInfo.getNumName());
            }
            order.setN(count);
            order.setK(prize);
            order.setM(model);
            BigDecimal amount = new BigDecimal(2 * count * rate).divide(new BigDecimal(model));
            order.setA(amount != null ? amount.floatValue() : 0f);
            order.setT(rate);
            computeWayOrders.add(order);
        }
        return computeWayOrders;
    }

    /**
     * Formats the selection like calcSingleOrderBetNumbers, then splits the result into one
     * single-bet order per option, because each 大/小/单/双 option has its own odds. It returns null
     * on an empty input.
     */
    private static List<OfficialOrder> calcKuai3DxdsSingleOrderBetNumbers(String buildFakeBetNumberFromAllBalls, int type, String playCode, float prize, int model, int rate, List<PeilvWebResult> peilvsInfo, String split) {
        if (Utils.isEmptyString(buildFakeBetNumberFromAllBalls)) return null;
        List<String> weis = Utils.splitString(buildFakeBetNumberFromAllBalls, "@");
        if (weis.isEmpty()) return null;

        int heCount = 0;
        for (String hao : weis)
            if (!Utils.isEmptyString(hao) && !hao.equals("-")) {
                heCount++;
            }

        List<OfficialOrder> computeWayOrders = new ArrayList<>();
        String selectedHao = "";
        if (heCount == 1) {//只选了一个位置 直接在选定的位置中取数据
            for (String hao : weis) {
                if (hao.equals("-") || Utils.isEmptyString(hao)) continue;
                if (hao.indexOf(",") > 0) {
                    List<String> jungleHao = Utils.splitString(hao, ",");
                    if (jungleHao != null)
                        for (String jhao : jungleHao) {
                            selectedHao = selectedHao + jhao + split;
                        }
                } else {
                    selectedHao = selectedHao + hao + split;
                }
            }
        } else {//选了多个位置，各位置号码用|连接
            for (String hao : weis) {
                if (Utils.isEmptyString(hao) || hao.equals("-")) continue;
                selectedHao = selectedHao + hao + "|";
            }
        }

        if (selectedHao.endsWith("|") || selectedHao.endsWith(split)) {
            selectedHao = selectedHao.substring(0, selectedHao.length() - 1);
        }
        int count = 0;
        if (!Utils.isEmptyString(selectedHao)) {
            count = ZhuShuCalculator.calc(type, playCode, selectedHao, 0);
        }
        if (count > 0) {
            // 每个号码单独生成一注
            String[] peilvs = selectedHao.split(",");
            for (String peilv : peilvs) {
                OfficialOrder order = new OfficialOrder();
                order.setC(peilv);
                if (peilvsInfo != null && !peilvsInfo.isEmpty()) {
                    // Odds are looked up by the option's text, such as "大", so each order carries
                    // the code and name of that option.
                    PeilvWebResult peilvInfo = ZhuxuanLogic.findPeilvByOddName(peilv, peilvsInfo);
                    order.setI(peilvInfo.getCode());
                    order.setOddName(peilvInfo.getNumName());
                }
                order.setN(1);
                order.setK(prize);
                order.setM(model);
                BigDecimal amount = new BigDecimal(2 * 1 * rate).divide(new BigDecimal(model));
                order.setA(amount != null ? amount.floatValue() : 0f);
                order.setT(rate);
                computeWayOrders.add(order);
            }
        }
        return computeWayOrders;
    }

    private static List<OfficialOrder> calcSingleOrderBetNumbersSsc_rxfs(String buildFakeBetNumberFromAllBalls, int type, String playCode, float prize, int model, int rate, List<PeilvWebResult> peilvsInfo, String split) {
        if (Utils.isEmptyString(buildFakeBetNumberFromAllBalls)) return null;
        List<String> weis = Utils.splitString(buildFakeBetNumberFromAllBalls, "@");
        if (weis.isEmpty())
            return null;

        List<String> items = new ArrayList<>();

        for (int i = 0; i < weis.size(); i++) {
            String nums = weis.get(i);
            if (i == 0) {
                if (!Utils.isEmptyString(nums) && !nums.equals("-")) {
                    items.add("万@" + nums);
                }
            } else if (i == 1) {
                if (!Utils.isEmptyString(nums) && !nums.equals("-")) {
                    items.add("千@" + nums);
                }
            } else if (i == 2) {
                if (!Utils.isEmptyString(nums) && !nums.equals("-")) {
                    items.add("百@" + nums);
                }
            } else if (i == 3) {
                if (!Utils.isEmptyString(nums) && !nums.equals("-")) {
                    items.add("十@" + nums);
                }
            } else if (i == 4) {
                if (!Utils.isEmptyString(nums) && !nums.equals("-")) {
                    items.add("个@" + nums);
                }
            }
        }

        // When every position was "-" or empty, no labelled item exists and the method returns
        // null before calling ZhuxuanLogic.
        if (items.isEmpty())
            return null;
        return ZhuxuanLogic.getZhuxuanOrderForSscRxfs(items, peilvsInfo, type, playCode, prize, model, rate);
    }


    /**
     * The general combined-order builder used by most plays. It joins the filled positions, counts
     * the bets and creates at most one order, with odds from the first odds entry. It returns null
     * on an empty input and an empty list when the count is 0.
     */
    private static List<OfficialOrder> calcSingleOrderBetNumbers(String buildFakeBetNumberFromAllBalls,
                                                                 int type, String playCode, float prize,
                                                                 int model, int rate,
                                                                 List<PeilvWebResult> peilvsInfo,
                                                                 String split) {
        if (Utils.isEmptyString(buildFakeBetNumberFromAllBalls)) return null;
        List<String> weis = Utils.splitString(buildFakeBetNumberFromAllBalls, "@");
        if (weis.isEmpty()) return null;
        int heCount = 0;
        for (String hao : weis)
            if (!Utils.isEmptyString(hao) && !hao.equals("-")) {
                heCount++;
            }
        List<OfficialOrder> computeWayOrders = new ArrayList<>();
        String selectedHao = "";
        // With one filled position, its comma list is rejoined with split. With "|", "-@1,2,3@-"
        // becomes "1|2|3"; with ",", it stays "1,2,3". The chosen separator therefore changes the
        // content sent to the calculator and stored on the order.
        if (heCount == 1) {//只选了一个位置 直接在选定的位置中取数据
            for (String hao : weis) {
                if (hao.equals("-") || Utils.isEmptyString(hao)) continue;
                if (hao.indexOf(",") > 0) {
                    List<String> jungleHao = Utils.splitString(hao, ",");
                    if (jungleHao != null)
                        for (String jhao : jungleHao) {
                            selectedHao = selectedHao + jhao + split;
                        }
                } else {
                    selectedHao = selectedHao + hao + split;
                }
            }
        } else {//选了多个位置，各位置号码用|连接
            for (String hao : weis) {
                if (Utils.isEmptyString(hao) || hao.equals("-")) continue;
                selectedHao = selectedHao + hao + "|";
            }
        }

        if (selectedHao.endsWith("|") || selectedHao.endsWith(split)) {
            selectedHao = selectedHao.substring(0, selectedHao.length() - 1);
        }
        int count = 0;
        // wxzh with only one filled position is never counted, so it produces an empty list
        // instead of an order.
        if (!Utils.isEmptyString(selectedHao) && !(playCode.equals("wxzh") && heCount == 1)) {
            count = ZhuShuCalculator.calc(type, playCode, selectedHao, 0);
        }
        if (count > 0) {
            OfficialOrder order = new OfficialOrder();
            order.setC(selectedHao);
            if (peilvsInfo != null && !peilvsInfo.isEmpty()) {
                PeilvWebResult peilvInfo = peilvsInfo.get(0);
                order.setI(peilvInfo.getCode());
                order.setOddName(peilvInfo.getNumName());
            }
            Utils.LOG(TAG, "single order number zhushu = " + count);
            order.setN(count);
            order.setK(prize);
            order.setM(model);
            BigDecimal amount = new BigDecimal(2 * count * rate).divide(new BigDecimal(model));
            order.setA(amount != null ? amount.floatValue() : 0f);
            order.setT(rate);
            computeWayOrders.add(order);
        }
        return computeWayOrders;
    }

    /**
     * Produces the same content string as calcSingleOrderBetNumbers without counting or building
     * orders; k3hz2 uses it to split sums one by one. It returns null for an empty input, and an
     * empty string when every segment is "-" or empty.
     */
    private static String calcSingleLineNumbers(String buildFakeBetNumberFromAllBalls,
                                                String split) {
        if (Utils.isEmptyString(buildFakeBetNumberFromAllBalls)) return null;
        List<String> weis = Utils.splitString(buildFakeBetNumberFromAllBalls, "@");
        if (weis.isEmpty()) return null;

        int heCount = 0;
        for (String hao : weis)
            if (!Utils.isEmptyString(hao) && !hao.equals("-")) {
                heCount++;
            }

        String selectedHao = "";
        if (heCount == 1) {//只选了一个位置 直接在选定的位置中取数据

            for (String hao : weis) {
                if (hao.equals("-") || Utils.isEmptyString(hao)) continue;
                if (hao.indexOf(",") > 0) {
                    List<String> jungleHao = Utils.splitString(hao, ",");
                    if (jungleHao != null)
                        for (String jhao : jungleHao) {
                            selectedHao = selectedHao + jhao + split;
                        }
                } else {
                    selectedHao = selectedHao + hao + split;
                }
            }
        } else {//选了多个位置，各位置号码用|连接
            for (String hao : weis) {
                if (Utils.isEmptyString(hao) || hao.equals("-")) continue;
                selectedHao = selectedHao + hao + "|";
            }
        }

        if (selectedHao.endsWith("|") || selectedHao.endsWith(split)) {
            selectedHao = selectedHao.substring(0, selectedHao.length() - 1);
        }

        return selectedHao;
    }

    /**
     * Builds orders for 任选 plays along four paths. Path 1: a 直选复式 code with exactly the required
     * number of filled positions goes to the labelled per-position builder. Path 2: 组选 and 和值
     * codes are checked against the positions ticked in the first rule. Path 3: other codes get
     * one combined order. Path 4: a 直选复式 code with a different number of filled positions is
     * labelled and passed to ZhuxuanLogic.getOrder.
     */
    private static List<OfficialOrder> clacRenxuanfs(String buildFakeBetNumberFromAllBalls, int type,
                                                     String playCode, float prize, int model, int rate,
                                                     List<PeilvWebResult> peilvsInfo, List<BallonRules> allRules) {
        if (Utils.isEmptyString(buildFakeBetNumberFromAllBalls)) return null;
        List<String> weis = Utils.splitString(buildFakeBetNumberFromAllBalls, "@");
        if (weis.isEmpty()) return null;
        int heCount = 0;
        for (String hao : weis)
            if (!Utils.isEmptyString(hao) && !hao.equals("-")) {
                heCount++;
            }
        List<OfficialOrder> computeWayOrders = new ArrayList<>();
        // Exactly 2, 3 or 4 filled positions for rezhixfs, rszhixfs or rsizhixfs respectively. For
        // example, rezhixfs with "1@-@2@-@-" takes this path.
        if ((playCode.equals("rezhixfs") && heCount == 2) || (playCode.equals("rszhixfs") && heCount == 3)
                || (playCode.equals("rsizhixfs") && heCount == 4)) { //rxfs
            return calcSingleOrderBetNumbersSsc_rxfs(buildFakeBetNumberFromAllBalls, type, playCode, prize, model, rate, peilvsInfo, "|");
        } else if (playCode.equals("rezuxfs") || playCode.equals("rszuxs") || playCode.equals("rszuxl") || playCode.equals("zux4") || playCode.equals("zux6")
                || playCode.equals("zux12") || playCode.equals("zux24") || playCode.equalsIgnoreCase("rezhixhz") || playCode.equalsIgnoreCase("rezuxhz")
                || playCode.equalsIgnoreCase("rszuxhz") || playCode.equalsIgnoreCase("rszhixhz") || playCode.equalsIgnoreCase("rszuxhz") || playCode.equalsIgnoreCase("rszuxs") ||
                playCode.equalsIgnoreCase("rszuxl")) { //组选

            // 组选 and 和值 path. The numbers are joined with "|" whatever the count of filled
            // positions, and the order content is built by ZhuxuanLogic from the ticked positions.
            if (Utils.isEmptyString(buildFakeBetNumberFromAllBalls)) return null;
            List<String> nums = Utils.splitString(buildFakeBetNumberFromAllBalls, "@");
            if (nums.isEmpty()) return null;

            // Recount of the filled positions from the same string; it gives the same value as the
            // first count.
            heCount = 0;

            for (String num : nums) {
                if (!Utils.isEmptyString(num) && !num.equals("-")) {
                    heCount++;
                }
            }

            String zhuhaos = "";
            // A single filled position with "3,5,7" becomes "3|5|7" after the trailing "|" is
            // trimmed.
            if (heCount == 1) {//只选了一个位置 直接在选定的位置中取数据
                for (String hao : nums) {
                    if (hao.equals("-") || Utils.isEmptyString(hao)) continue;
                    if (hao.indexOf(",") > 0) {
                        List<String> jungleHao = Utils.splitString(hao, ",");
                        if (jungleHao != null)
                            for (String jhao : jungleHao) {
                                zhuhaos = zhuhaos + jhao + "|";
                            }
                    } else {
                        zhuhaos = zhuhaos + hao + "|";
                    }
                }
            } else {//选了多个位置，各位置号码用|连接
                for (String hao : nums) {
                    if (Utils.isEmptyString(hao) || hao.equals("-")) continue;
                    zhuhaos = zhuhaos + hao + "|";
                }
            }
            if (zhuhaos.endsWith("|")) {
                zhuhaos = zhuhaos.substring(0, zhuhaos.length() - 1);
            }

            Utils.LOG(TAG, "zhuhe number format = " + zhuhaos);

            // Collects the labels of the positions the player ticked from the first rule's weishu
            // list. A null weishu list or an empty allRules leaves weiNums empty.
            List<String> weiNums = new ArrayList<>();//获取选中的全部位置
            if (allRules != null && !allRules.isEmpty()) {
                BallonRules wei = allRules.get(0);
                List<BallListItemInfo> items = wei.getWeishuInfo();
                if (items != null) {
                    for (int i = 0; i < items.size(); i++) {
                        BallListItemInfo item = items.get(i);
                        if (item.isSelected()) {
                            weiNums.add(item.getNum());
                        }
                    }
                }
            }

            // Minimum number of ticked positions per play: 2 for rezuxfs, rezhixhz and rezuxhz; 3
            // for rszuxs, rszuxl, rszuxhz and rszhixhz; 4 for the zux codes. For example, rszuxl
            // with only two positions ticked returns null at the check below.
            int weiCount = 0;
            if (playCode.equals("rezuxfs"))
                weiCount = 2;//二码
            else if (playCode.equals("rszuxs") || playCode.equals("rszuxl") || playCode.equals("rszuxhz"))
                weiCount = 3;//三码
            else if (playCode.equals("zux4") || playCode.equals("zux6") || playCode.equals("zux12") || playCode.equals("zux24"))
                weiCount = 4;//四码
            else if (playCode.equalsIgnoreCase("rezhixhz"))
                weiCount = 2;
            else if (playCode.equalsIgnoreCase("rszhixhz"))
                weiCount = 3;
            else if (playCode.equalsIgnoreCase("rezuxhz"))
                weiCount = 2;

            if (weiNums.size() < weiCount) return null;
            return ZhuxuanLogic.getZhuxuanOrder(weiNums, zhuhaos, weiCount, peilvsInfo, type, playCode, prize, model, rate);
        } else if (!playCode.equals("rezhixfs") && !playCode.equals("rszhixfs") && !playCode.equals("rsizhixfs")) {//其他任选玩法，单注计算
            // Remaining 任选 codes such as rezhixds, rszhixds, rsizhixds, rezuxds and rszuxhh take
            // this path. All filled positions become one "|"-joined order, with odds from the
            // first odds entry.
            String zhuhaos = "";
            if (heCount == 1) {//只选了一个位置 直接在选定的位置中取数据
                for (String hao : weis) {
                    if (hao.equals("-") || Utils.isEmptyString(hao)) continue;
                    if (hao.indexOf(",") > 0) {
                        List<String> jungleHao = Utils.splitString(hao, ",");
                        if (jungleHao != null)
                            for (String jhao : jungleHao) {
                                zhuhaos = zhuhaos + jhao + "|";
                            }
                    } else {
                        zhuhaos = zhuhaos + hao + "|";
                    }
                }
            } else {//选了多个位置，各位置号码用|连接
                for (String hao : weis) {
                    if (Utils.isEmptyString(hao) || hao.equals("-")) continue;
                    zhuhaos = zhuhaos + hao + "|";
                }
            }
            if (zhuhaos.endsWith("|")) {
                zhuhaos = zhuhaos.substring(0, zhuhaos.length() - 1);
            }

            OfficialOrder order = new OfficialOrder();
            order.setC(zhuhaos);
            if (peilvsInfo != null && !peilvsInfo.isEmpty()) {
                PeilvWebResult peilvInfo = peilvsInfo.get(0);
                order.setI(peilvInfo.getCode());
                order.setOddName(peilvInfo.getNumName());
            }
            // The order is created before counting, but it is added to the result only when the
            // count is positive, so a zero count returns an empty list.
            int count = ZhuShuCalculator.calc(type, playCode, zhuhaos, 0);
            Utils.LOG(TAG, "single order number zhushu = " + count);
            if (count > 0) {
                order.setN(count);
                order.setK(prize);
                order.setM(model);
                order.setT(rate);
                BigDecimal amount = new BigDecimal(2 * count * rate).divide(new BigDecimal(model));
                order.setA(amount != null ? amount.floatValue() : 0f);
                computeWayOrders.add(order);
            }
            return computeWayOrders;
        } else {//rxzhixfs
            // 直选复式 with a count of filled positions other than the one path 1 accepts. For
            // example, rezhixfs with three filled positions: the positions are labelled and
            // getOrder receives 2, the number of positions each bet covers.
            List<String> items = new ArrayList<>();

            for (int i = 0; i < weis.size(); i++) {
                String nums = weis.get(i);
                if (i == 0) {
                    if (!Utils.isEmptyString(nums) && !nums.equals("-")) {
                        items.add("万@" + nums);
                    }
                } else if (i == 1) {
                    if (!Utils.isEmptyString(nums) && !nums.equals("-")) {
                        items.add("千@" + nums);
                    }
                } else if (i == 2) {
                    if (!Utils.isEmptyString(nums) && !nums.equals("-")) {
                        items.add("百@" + nums);
                    }
                } else if (i == 3) {
                    if (!Utils.isEmptyString(nums) && !nums.equals("-")) {
                        items.add("十@" + nums);
                    }
                } else if (i == 4) {
                    if (!Utils.isEmptyString(nums) && !nums.equals("-")) {
                        items.add("个@" + nums);
                    }
                }
            }

            int count = 0;
            if (playCode.equals("rezhixfs"))
                count = 2;
            else if (playCode.equals("rszhixfs"))
                count = 3;
            else if (playCode.equals("rsizhixfs"))
                count = 4;
            return ZhuxuanLogic.getOrder(items, count, peilvsInfo, type, playCode, prize, model, rate);
        }
    }

    //赛车定位胆，按名次拆分注单
    private static List<OfficialOrder> calcSaicheDwdOrder(String buildFakeBetNumberFromAllBalls, int type, String playCode, float prize, int model, int rate,
                                                          List<PeilvWebResult> peilvsInfo) {
        // 定位胆 for a ten-position draw. Each filled position is labelled by index (冠, 亚, 季, 四 … 十),
        // and each becomes one order whose odds are looked up by that label. Segments past index 9
        // are ignored. It returns null on an empty input.
        if (Utils.isEmptyString(buildFakeBetNumberFromAllBalls)) return null;
        List<String> weis = Utils.splitString(buildFakeBetNumberFromAllBalls, "@");
        if (weis.isEmpty()) return null;
        List<OfficialOrder> computeWayOrders = new ArrayList<>();

        List<String> items = new ArrayList<>();

        for (int i = 0; i < weis.size(); i++) {
            String nums = weis.get(i);
            if (i == 0) {
                if (!Utils.isEmptyString(nums) && !nums.equals("-")) {
                    items.add("冠@" + nums);
                }
            } else if (i == 1) {
                if (!Utils.isEmptyString(nums) && !nums.equals("-")) {
                    items.add("亚@" + nums);
                }
            } else if (i == 2) {
                if (!Utils.isEmptyString(nums) && !nums.equals("-")) {
                    items.add("季@" + nums);
                }
            } else if (i == 3) {
                if (!Utils.isEmptyString(nums) && !nums.equals("-")) {
                    items.add("四@" + nums);
                }
            } else if (i == 4) {
                if (!Utils.isEmptyString(nums) && !nums.equals("-")) {
                    items.add("五@" + nums);
                }
            } else if (i == 5) {
                if (!Utils.isEmptyString(nums) && !nums.equals("-")) {
                    items.add("六@" + nums);
                }
            } else if (i == 6) {
                if (!Utils.isEmptyString(nums) && !nums.equals("-")) {
                    items.add("七@" + nums);
                }
            } else if (i == 7) {
                if (!Utils.isEmptyString(nums) && !nums.equals("-")) {
                    items.add("八@" + nums);
                }
            } else if (i == 8) {
                if (!Utils.isEmptyString(nums) && !nums.equals("-")) {
                    items.add("九@" + nums);
                }
            } else if (i == 9) {
                if (!Utils.isEmptyString(nums) && !nums.equals("-")) {
                    items.add("十@" + nums);
                }
            }
        }
        // Splits each labelled item back into its position label and number list. An item that
        // does not split into exactly two parts leaves number empty and is skipped.
        for (String item : items) {
            List<String> nums = Utils.splitString(item, "@");
            String number = "";
            String position = "";
            if (nums != null && nums.size() == 2) {
                position = position + nums.get(0);
                number = number + nums.get(1);
            }

            // Converts the position's comma list to "|"-joined form before counting. For example,
            // "1,2,5" becomes "1|2|5".
            if (!Utils.isEmptyString(number)) {
                List<String> tmp = Utils.splitString(number, ",");
                if (tmp != null) {
                    number = "";
                    for (String hao : tmp)
                        number = number + hao + "|";
                    if (number.endsWith("|"))
                        number = number.substring(0, number.length() - 1);
                }
            }

            OfficialOrder order = new OfficialOrder();
            order.setC(number);
            if (peilvsInfo != null && !peilvsInfo.isEmpty()) {
                // Odds are matched by the position label, such as "冠". When no entry matches, the
                // code and name are empty strings.
                PeilvWebResult peilvInfo = ZhuxuanLogic.findPeilvByOddName(position, peilvsInfo);
                order.setI(peilvInfo != null ? peilvInfo.getCode() : "");
                order.setOddName(peilvInfo != null ? peilvInfo.getNumName() : "");
            }
            // The count is computed before the emptiness test, and the order is added only when
            // both the number is non-empty and the count is positive.
            int count = ZhuShuCalculator.calc(type, playCode, number, 0);//一排单选注数
            if (!Utils.isEmptyString(number) && count > 0) {
                order.setN(count);
                order.setK(prize);
                order.setM(model);
                order.setT(rate);
                BigDecimal amount = new BigDecimal(2 * count * rate).divide(new BigDecimal(model));
                order.setA(amount != null ? amount.floatValue() : 0f);
                computeWayOrders.add(order);
            }
        }
        return computeWayOrders;
    }

    private static List<OfficialOrder> calcDwdOrder(String number3iOf5i, int type, String playCode, float prize, int model, int rate,
                                                    List<PeilvWebResult> peilvsInfo) {
        if (Utils.isEmptyString(number3iOf5i)) return null;
        List<String> weis = Utils.splitString(number3iOf5i, "@");
        if (weis.isEmpty()) return null;
        List<OfficialOrder> computeWayOrders = new ArrayList<>();

        List<String> items = new ArrayList<>();

        for (int i = 0; i < weis.size(); i++) {
            String nums = weis.get(i);
            if (i == 0) {
                if (!Utils.isEmptyString(nums) && !nums.equals("-")) {
                    items.add("万@" + nums);
                }
            } else if (i == 1) {
                if (!Utils.isEmptyString(nums) && !nums.equals("-")) {
                    items.add("千@" + nums);
                }
            } else if (i == 2) {
                if (!Utils.isEmptyString(nums) && !nums.equals("-")) {
                    items.add("百@" + nums);
                }
            } else if (i == 3) {
                if (!Utils.isEmptyString(nums) && !nums.equals("-")) {
                    items.add("十@" + nums);
                }
            } else if (i == 4) {
                if (!Utils.isEmptyString(nums) && !nums.equals("-")) {
                    items.add("个@" + nums);
                }
            }
        }
        // Every labelled position is handled on its own, so a failed count on one position does
        // not affect the others.
        for (String item : items) {
            List<String> nums = Utils.splitString(item, "@");
            String number = "";
            String position = "";
            if (nums != null && nums.size() == 2) {
                position = position + nums.get(0);
                number = number + nums.get(1);
            }

            if (!Utils.isEmptyString(number)) {
                List<String> tmp = Utils.splitString(number, ",");
                if (tmp != null) {
                    number = "";
                    for (String hao : tmp)
                        number = number + hao + "|";
                    if (number.endsWith("|"))
                        number = number.substring(0, number.length() - 1);
                }
            }

            OfficialOrder order = new OfficialOrder();
            order.setC(number);
            if (peilvsInfo != null && !peilvsInfo.isEmpty()) {
                PeilvWebResult peilvInfo = ZhuxuanLogic.findPeilvByOddName(position, peilvsInfo);
                order.setI(peilvInfo != null ? peilvInfo.getCode() : "");
                order.setOddName(peilvInfo != null ? peilvInfo.getNumName() : "");
            }

            int count = ZhuShuCalculator.calc(type, playCode, number, 0);//一排单选注数
            if (!Utils.isEmptyString(number) && count > 0) {
                order.setN(count);
                order.setK(prize);
                order.setM(model);
                order.setT(rate);
                BigDecimal amount = new BigDecimal(2 * count * rate).divide(new BigDecimal(model));
                order.setA(amount != null ? amount.floatValue() : 0f);
                computeWayOrders.add(order);
            }
        }
        return computeWayOrders;
    }


    /**
     * 定位胆 for three positions labelled 百位, 十位 and 个位. Segments past index 2 are ignored, and each
     * filled position becomes an order whose odds are found by its label.
     */
    private static List<OfficialOrder> calcPCDDDwdOrder(String number3iOf5i, int type, String playCode, float prize, int model, int rate,
                                                        List<PeilvWebResult> peilvsInfo) {
        if (Utils.isEmptyString(number3iOf5i)) return null;
        List<String> weis = Utils.splitString(number3iOf5i, "@");
        if (weis.isEmpty()) return null;
        List<OfficialOrder> computeWayOrders = new ArrayList<>();

        List<String> items = new ArrayList<>();

        for (int i = 0; i < weis.size(); i++) {
            String nums = weis.get(i);
            if (i == 0) {
                if (!Utils.isEmptyString(nums) && !nums.equals("-")) {
                    items.add("百位@" + nums);
                }
            } else if (i == 1) {
                if (!Utils.isEmptyString(nums) && !nums.equals("-")) {
                    items.add("十位@" + nums);
                }
            } else if (i == 2) {
                if (!Utils.isEmptyString(nums) && !nums.equals("-")) {
                    items.add("个位@" + nums);
                }
            }
        }
        for (String item : items) {
            List<String> nums = Utils.splitString(item, "@");
            String number = "";
            String position = "";
            if (nums != null && nums.size() == 2) {
                position = position + nums.get(0);
                number = number + nums.get(1);
            }
            if (!Utils.isEmptyString(number)) {
                List<String> tmp = Utils.splitString(number, ",");
                if (tmp != null) {
                    number = "";
                    for (String hao : tmp)
                        number = number + hao + "|";
                    if (number.endsWith("|"))
                        number = number.substring(0, number.length() - 1);
                }
            }

            OfficialOrder order = new OfficialOrder();
            order.setC(number);
            if (peilvsInfo != null && !peilvsInfo.isEmpty()) {
                PeilvWebResult peilvInfo = ZhuxuanLogic.findPeilvByOddName(position, peilvsInfo);
                order.setI(peilvInfo != null ? peilvInfo.getCode() : "");
                order.setOddName(peilvInfo != null ? peilvInfo.getNumName() : "");
            }
            int count = ZhuShuCalculator.calc(type, playCode, number, 0);//一排单选注数
            if (!Utils.isEmptyString(number) && count > 0) {
                order.setN(count);
                order.setK(prize);
                order.setM(model);
                order.setT(rate);
                BigDecimal amount = new BigDecimal(2 * count * rate).divide(new BigDecimal(model));
                order.setA(amount != null ? amount.floatValue() : 0f);
                computeWayOrders.add(order);
            }
        }
        return computeWayOrders;
    }

    /**
     * 定位胆 for five positions labelled 一 through 五. The steps match calcDwdOrder; only the labels
     * used for the odds lookup differ.
     */
    private static List<OfficialOrder> calc11x5DwdOrder(String number3iOf5i, int type, String playCode, float prize, int model, int rate,
                                                        List<PeilvWebResult> peilvsInfo) {
        if (Utils.isEmptyString(number3iOf5i)) return null;
        List<String> weis = Utils.splitString(number3iOf5i, "@");
        if (weis.isEmpty()) return null;
        List<OfficialOrder> computeWayOrders = new ArrayList<>();

        List<String> items = new ArrayList<>();

        for (int i = 0; i < weis.size(); i++) {
            String nums = weis.get(i);
            if (i == 0) {
                if (!Utils.isEmptyString(nums) && !nums.equals("-")) {
                    items.add("一@" + nums);
                }
            } else if (i == 1) {
                if (!Utils.isEmptyString(nums) && !nums.equals("-")) {
                    items.add("二@" + nums);
                }
            } else if (i == 2) {
                if (!Utils.isEmptyString(nums) && !nums.equals("-")) {
                    items.add("三@" + nums);
                }
            } else if (i == 3) {
                if (!Utils.isEmptyString(nums) && !nums.equals("-")) {
                    items.add("四@" + nums);
                }
            } else if (i == 4) {
                if (!Utils.isEmptyString(nums) && !nums.equals("-")) {
                    items.add("五@" + nums);
                }
            }
        }

        for (String item : items) {
            List<String> nums = Utils.splitString(item, "@");
            String number = "";
            String position = "";
            if (nums != null && nums.size() == 2) {
                position = position + nums.get(0);
                number = number + nums.get(1);
            }

            if (!Utils.isEmptyString(number)) {
                List<String> tmp = Utils.splitString(number, ",");
                if (tmp != null) {
                    number = "";
                    for (String hao : tmp)
                        number = number + hao + "|";
                    if (number.endsWith("|"))
                        number = number.substring(0, number.length() - 1);
                }
            }

            OfficialOrder order = new OfficialOrder();
            order.setC(number);
            if (peilvsInfo != null && !peilvsInfo.isEmpty()) {
                PeilvWebResult peilvInfo = ZhuxuanLogic.findPeilvByOddName(position, peilvsInfo);
                order.setI(peilvInfo != null ? peilvInfo.getCode() : "");
                order.setOddName(peilvInfo != null ? peilvInfo.getNumName() : "");
            }
            int count = ZhuShuCalculator.calc(type, playCode, number, 0);//一排单选注数
            if (!Utils.isEmptyString(number) && count > 0) {
                order.setN(count);
                order.setK(prize);
                order.setM(model);
                order.setT(rate);
                BigDecimal amount = new BigDecimal(2 * count * rate).divide(new BigDecimal(model));
                order.setA(amount != null ? amount.floatValue() : 0f);
                computeWayOrders.add(order);
            }
        }
        return computeWayOrders;
    }

    /**
     * Every number in every position becomes its own order. For a two-character number, the odds
     * are looked up by its second character, so "03,05" gives orders "03" with the odds of "3" and
     * "05" with the odds of "5". It returns null on an empty input.
     */
    private static List<OfficialOrder> calc11x5CZWOrder(String number3iOf5i, int type, String playCode, float prize, int model, int rate,
                                                        List<PeilvWebResult> peilvsInfo) {
        if (Utils.isEmptyString(number3iOf5i)) return null;
        List<String> weis = Utils.splitString(number3iOf5i, "@");
        if (weis.isEmpty()) return null;
        List<OfficialOrder> computeWayOrders = new ArrayList<>();

        for (String wei : weis) {
            List<String> weihaos = Utils.splitString(wei, ",");
            if (weihaos != null) {
                for (String hao : weihaos) {
                    OfficialOrder order = new OfficialOrder();
                    order.setC(hao);
                    if (peilvsInfo != null && !peilvsInfo.isEmpty()) {
                        // 两位号码取第二位查找赔率
                        PeilvWebResult peilvInfo = ZhuxuanLogic.findPeilvByOddName(hao.length() == 2 ? hao.substring(1, 2) : hao, peilvsInfo);
                        order.setI(peilvInfo != null ? peilvInfo.getCode() : "");
                        order.setOddName(peilvInfo != null ? peilvInfo.getNumName() : "");
                    }
                    int count = ZhuShuCalculator.calc(type, playCode, hao, 0);
                    // A number that is empty or counts to 0 is skipped with continue, so the order
                    // built for it above is discarded.
                    if (Utils.isEmptyString(hao) || count <= 0)
                        continue;
                    order.setN(count);
                    order.setK(prize);
                    order.setM(model);
                    order.setT(rate);
                    BigDecimal amount = new BigDecimal(2 * count * rate).divide(new BigDecimal(model));
                    order.setA(amount != null ? amount.floatValue() : 0f);
                    computeWayOrders.add(order);
                }
            }
        }

        return computeWayOrders;
    }

    /**
     * Like calc11x5CZWOrder, each picked number becomes its own order, but here the odds are
     * looked up by the number's full text.
     */
    private static List<OfficialOrder> calc11x5DDSOrder(String number3iOf5i, int type, String playCode, float prize, int model, int rate,
                                                        List<PeilvWebResult> peilvsInfo) {
        if (Utils.isEmptyString(number3iOf5i)) return null;
        List<String> weis = Utils.splitString(number3iOf5i, "@");
        if (weis.isEmpty()) return null;
        List<OfficialOrder> computeWayOrders = new ArrayList<>();

        for (String wei : weis) {
            List<String> weihaos = Utils.splitString(wei, ",");
            if (weihaos != null) {
                for (String hao : weihaos) {
                    OfficialOrder order = new OfficialOrder();
                    order.setC(hao);
                    if (peilvsInfo != null && !peilvsInfo.isEmpty()) {
                        PeilvWebResult peilvInfo = ZhuxuanLogic.findPeilvByOddName(hao, peilvsInfo);
                        order.setI(peilvInfo != null ? peilvInfo.getCode() : "");
                        order.setOddName(peilvInfo != null ? peilvInfo.getNumName() : "");
                    }
                    int count = ZhuShuCalculator.calc(type, playCode, hao, 0);
                    if (Utils.isEmptyString(hao) || count <= 0)
                        continue;
                    order.setN(count);
                    order.setK(prize);
                    order.setM(model);
                    order.setT(rate);
                    BigDecimal amount = new BigDecimal(2 * count * rate).divide(new BigDecimal(model));
                    order.setA(amount != null ? amount.floatValue() : 0f);
                    computeWayOrders.add(order);
                }
            }
        }

        return computeWayOrders;
    }

    /**
     * 把各位置选中的号码拼成字符串：位置内用逗号分隔，位置之间用@分隔，未选的位置为"-"
     */
    private static String getNumbers(LinkedHashMap<String, List<BallonRules>> data) {
        // Walks the groups in insertion order and builds one segment per group. Within a group,
        // every rule with a ball list contributes its selected numbers.
        String numbers = "";
        Iterator<Map.Entry<String, List<BallonRules>>> entries = data.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<String, List<BallonRules>> entry = entries.next();
            List<BallonRules> balls = entry.getValue();
            // A group with no rules is skipped entirely, so it adds no segment and no "@".
            if (balls.isEmpty()) continue;
            String numLabel = "";
            for (int i = 0; i < balls.size(); i++) {
                BallonRules ball = balls.get(i);
                if (ball.getBallonsInfo() != null) {
                    // A "-" left by an earlier rule of the same group is cleared, so later
                    // selections replace it. A non-empty label gets a comma before the next rule's
                    // numbers. For example, rules (none, 7) give "7", and rules (7, none) give
                    // "7," then "7".
                    if (numLabel.equals("-")) numLabel = "";
                    else if (!Utils.isEmptyString(numLabel)) numLabel = numLabel + ",";
                    for (BallListItemInfo b : ball.getBallonsInfo()) {
                        if (b.isSelected())
                            numLabel = numLabel + b.getNum() + ",";
                    }
                    // A group with no selection so far is written as "-," and trimmed to "-",
                    // which marks an unfilled position for all the helpers.
                    if (Utils.isEmptyString(numLabel)) numLabel = "-,";
                    if (numLabel.endsWith(",")) {
                        numLabel = numLabel.substring(0, numLabel.length() - 1);
                    }
                }
            }
            // With more than one group, each segment is followed by "@" and the last "@" is
            // stripped below. For example, "1,3@-@5" comes from three groups. With a single group,
            // the segment is written with no "@" at all.
            if (data.size() > 1) {
                numbers = numbers + numLabel + "@";
            } else {
                numbers = numbers + numLabel;
            }
        }
        if (numbers.endsWith("@"))
            numbers = numbers.substring(0, numbers.length() - 1);
        return numbers;
    }
}
