/*
 * Turns a 时时彩 任选 selection into separate bet orders, one per combination of chosen positions.
 * getOrder and getZhuxuanOrder walk the groups returned by NumUtil.combinations and build a
 * position string and a number string for each group. They pass both strings to the private order
 * helper. That helper gets the bet count from ZhuShuCalculator, looks up the odds item by the
 * position string through findPeilvByOddName, and computes the amount; a group whose count is not
 * positive produces no order. findPeilvByOddNameForKuai3Hz is a separate lookup that compares 快三
 * sum names as integers.
 */
package com.lansanex.yiboapp.data;

import com.lansanex.yiboapp.entify.OfficialOrder;
import com.lansanex.yiboapp.entify.PeilvWebResult;
import com.lansanex.yiboapp.utils.NumUtil;
import com.lansanex.yiboapp.utils.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 时时彩任选玩法的拆单：选中的位置每 k 个组成一注单(各自的赔率项按位置名找)，注数由 ZhuShuCalculator 计算
 */
public class ZhuxuanLogic {

    /**
     * 名字为 name 的赔率项(按位置命名的赔率项如 "千位"，位置名 "千" 也找得到)；找不到时用第一个，没有赔率时为 null
     */
    public static PeilvWebResult findPeilvByOddName(String name, List<PeilvWebResult> peilvs) {
        // Null is returned only when there is no odds list at all; order then fills an empty code
        // and name.
        if (peilvs == null || peilvs.isEmpty()) {
            return null;
        }
        if (name != null) {
            for (PeilvWebResult p : peilvs) {
                // Accepts the exact name or the name plus "位", so position "千" finds an item named
                // "千位"; the first match in list order wins.
                if (name.equals(p.getNumName()) || (name + "位").equals(p.getNumName())) {
                    return p;
                }
            }
        }
        // When the name is null or nothing matches, the first item is returned, so an unmatched
        // position still gets an odds item.
        return peilvs.get(0);
    }

    /**
     * 快三和值的赔率项：和值的名字即号码(可能写成 "3" 或 "03")
     */
    public static PeilvWebResult findPeilvByOddNameForKuai3Hz(String sum, List<PeilvWebResult> peilvs) {
        if (peilvs == null || peilvs.isEmpty()) {
            return null;
        }
        for (PeilvWebResult p : peilvs) {
            String name = p.getNumName();
            if (name == null) {
                continue;
            }
            try {
                // Both sides are parsed as ints so "3" and "03" compare equal; sum must be
                // non-null because sum.trim() is called for every item that has a name.
                if (Integer.parseInt(name.trim()) == Integer.parseInt(sum.trim())) {
                    return p;
                }
            } catch (NumberFormatException e) {
                // If either side is not a number, the item is matched only by exact string
                // equality instead.
                if (name.equals(sum)) {
                    return p;
                }
            }
        }
        // Same fallback as findPeilvByOddName: the first item when no name matches.
        return peilvs.get(0);
    }

    /**
     * 任选直选复式：items 为选中的各位置("万@1,2")，每 count 个位置的组合一注，号码为各位置号码以 | 相连
     */
    public static List<OfficialOrder> getOrder(List<String> items, int count, List<PeilvWebResult> peilvs, int type,
                                               String playCode, float prize, int model, int rate) {
        List<OfficialOrder> orders = new ArrayList<>();
        // Returns an empty list, not null, when count is not positive or exceeds the number of
        // items, so combinations is never asked for an impossible size.
        if (items == null || items.size() < count || count <= 0) {
            return orders;
        }
        // Trace for one group, ["万@1,2", "千@3"]: position becomes "万千" and number becomes "1,2|3".
        for (List<String> group : NumUtil.combinations(items, count)) {
            StringBuilder position = new StringBuilder();
            StringBuilder number = new StringBuilder();
            for (String item : group) {
                List<String> parts = Utils.splitString(item, "@");
                // An item that does not split into exactly two parts on "@" is left out of both
                // strings, and the rest of the group is still used.
                if (parts.size() != 2) {
                    continue;
                }
                position.append(parts.get(0));
                // The "|" goes only between positions, so the number string has no leading
                // separator.
                if (number.length() > 0) {
                    number.append('|');
                }
                number.append(parts.get(1));
            }
            // The odds lookup uses the joined positions, such as "万千"; when no item has that name,
            // the first odds item is used.
            OfficialOrder order = order(number.toString(), position.toString(), peilvs, type, playCode, prize, model, rate);
            if (order != null) {
                orders.add(order);
            }
        }
        return orders;
    }

    /**
     * 任选直选复式刚好选了 count 个位置时：这些位置就是一注
     */
    public static List<OfficialOrder> getZhuxuanOrderForSscRxfs(List<String> items, List<PeilvWebResult> peilvs, int type,
                                                                String playCode, float prize, int model, int rate) {
        // With count equal to the list size there is at most one combination, all positions
        // together; a null list gives count 0 and an empty result.
        return getOrder(items, items == null ? 0 : items.size(), peilvs, type, playCode, prize, model, rate);
    }

    /**
     * 任选组选：选中的位置每 weiCount 个的组合一注，号码都是 zhuhaos
     */
    public static List<OfficialOrder> getZhuxuanOrder(List<String> weiNums, String zhuhaos, int weiCount,
                                                      List<PeilvWebResult> peilvs, int type, String playCode,
                                                      float prize, int model, int rate) {
        List<OfficialOrder> orders = new ArrayList<>();
        // An empty zhuhaos also gives an empty list, because every order here would carry that
        // string.
        if (weiNums == null || weiNums.size() < weiCount || weiCount <= 0 || Utils.isEmptyString(zhuhaos)) {
            return orders;
        }
        // Each group shares the same zhuhaos number string; only the joined position string, and
        // so the odds item, differs.
        for (List<String> group : NumUtil.combinations(weiNums, weiCount)) {
            StringBuilder position = new StringBuilder();
            for (String wei : group) {
                position.append(wei);
            }
            OfficialOrder order = order(zhuhaos, position.toString(), peilvs, type, playCode, prize, model, rate);
            if (order != null) {
                orders.add(order);
            }
        }
        return orders;
    }

    /**
     * 一注单：注数为 0 时为 null；金额 = 2 元 x 注数 x 倍数 / 模式
     */
    private static OfficialOrder order(String number, String position, List<PeilvWebResult> peilvs, int type,
                                       String playCode, float prize, int model, int rate) {
        // The count depends only on type, playCode and the number string; a result of 0 or less
        // means the string forms no bet, and the caller skips the null.
        int count = ZhuShuCalculator.calc(type, playCode, number, 0);
        if (count <= 0) {
            return null;
        }
        OfficialOrder order = new OfficialOrder();
        order.setC(number);
        PeilvWebResult peilv = findPeilvByOddName(position, peilvs);
        // When the odds list is null or empty, the order gets empty strings rather than null.
        order.setI(peilv != null ? peilv.getCode() : "");
        order.setOddName(peilv != null ? peilv.getNumName() : "");
        order.setN(count);
        order.setK(prize);
        order.setM(model);
        order.setT(rate);
        // The amount is 2 × count × rate ÷ model, rounded half-up to 3 places; for example, count
        // 3, rate 2 and model 10 give 12 ÷ 10 = 1.2. The 2L keeps the product in long arithmetic,
        // and a model of 0 makes BigDecimal.divide throw ArithmeticException.
        order.setA(new BigDecimal(2L * count * rate).divide(new BigDecimal(model), 3, RoundingMode.HALF_UP).floatValue());
        return order;
    }
}
