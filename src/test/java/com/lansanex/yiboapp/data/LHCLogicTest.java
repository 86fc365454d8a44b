/*
 * Checks LHCLogic's calendar and number rules and its order building. Zodiac signs change by year
 * at Spring Festival, not on New Year's Day. Numbers 1–49 are split among the signs and among
 * three colours. A sub-play name gives the count to choose. calcOrder and find_bet_unpass_msg are
 * checked for the play codes lm, hx and tm. picks builds selections that differ only in the number
 * name, and logic() re-applies playCode and count each time, so a value from an earlier test
 * cannot carry over if the instance is shared.
 */
package com.lansanex.yiboapp.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.lansanex.yiboapp.entify.PeilvOrder;
import com.lansanex.yiboapp.entify.PeilvWebResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class LHCLogicTest {

    /**
     * Noon in UTC+8 keeps the instant well inside the given China date; month is 1-based here and
     * converted to Calendar's 0-based form.
     */
    private static long chinaTime(int year, int month, int day) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
        // clear() zeroes the fields, including milliseconds, so the same date always gives the
        // same instant.
        c.clear();
        c.set(year, month - 1, day, 12, 0, 0);
        return c.getTimeInMillis();
    }

    @Test
    public void zodiacOfYearFollowsTheTwelveYearCycle() {
        // Four years after 鼠 (2020) comes 龙 (2024), and eleven years after comes 猪 (2031), the
        // last of the cycle.
        assertEquals("鼠", LHCLogic.zodiacOfYear(2020));
        assertEquals("龙", LHCLogic.zodiacOfYear(2024));
        assertEquals("马", LHCLogic.zodiacOfYear(2026));
        assertEquals("猪", LHCLogic.zodiacOfYear(2031));
    }

    @Test
    public void zodiacYearChangesAtSpringFestivalNotOnNewYearsDay() {
        // 2026 年春节为 2 月 17 日
        assertEquals("蛇", LHCLogic.zodiacOfTime(chinaTime(2026, 1, 10)));
        assertEquals("蛇", LHCLogic.zodiacOfTime(chinaTime(2026, 2, 16)));
        assertEquals("马", LHCLogic.zodiacOfTime(chinaTime(2026, 2, 17)));
        // 2025 年春节为 1 月 29 日
        assertEquals("龙", LHCLogic.zodiacOfTime(chinaTime(2025, 1, 28)));
        assertEquals("蛇", LHCLogic.zodiacOfTime(chinaTime(2025, 1, 29)));
    }

    @Test
    public void yearZodiacHasFiveNumbersAndTheOthersCountBackwards() {
        // Passing the year's sign 马 gives it five numbers starting at 01. Each earlier sign takes
        // the next number: 蛇 02, then 龙 03. 羊, the sign after 马, ends at 12.
        String[] numbers = LHCLogic.numbersOfZodiacs("马", true);

        assertEquals("01,13,25,37,49", numbers[LHCLogic.zodiacIndex("马")]);
        assertEquals("02,14,26,38", numbers[LHCLogic.zodiacIndex("蛇")]);
        assertEquals("03,15,27,39", numbers[LHCLogic.zodiacIndex("龙")]);
        assertEquals("12,24,36,48", numbers[LHCLogic.zodiacIndex("羊")]);
        // With false the numbers come back without zero padding: 7 rather than 07.
        assertEquals("7,19,31,43", LHCLogic.numbersOfPosition(7, false));
    }

    @Test
    public void everyNumberBelongsToExactlyOneZodiac() {
        String[] numbers = LHCLogic.numbersOfZodiacs("龙", true);
        Set<String> all = new HashSet<>();
        int total = 0;
        for (String s : numbers) {
            List<String> list = Arrays.asList(s.split(","));
            total += list.size();
            all.addAll(list);
        }
        // A total of 49 with 49 distinct values means no number is listed under two signs and none
        // is missing.
        assertEquals(49, total);
        assertEquals(49, all.size());
        for (int n = 1; n <= 49; n++) {
            String zodiac = LHCLogic.zodiacOfNumber(n, "龙");
            // A substring check against the comma-joined list, using the zero-padded form of n.
            assertTrue(numbers[LHCLogic.zodiacIndex(zodiac)].contains(LHCLogic.formatNumber(n)));
        }
    }

    @Test
    public void ballColoursSplitTheFortyNineNumbers() {
        int red = 0, blue = 0, green = 0;
        for (int n = 1; n <= 49; n++) {
            int c = LHCLogic.colorOfNumber(n);
            if (c == LHCLogic.COLOR_RED) red++;
            else if (c == LHCLogic.COLOR_BLUE) blue++;
            else if (c == LHCLogic.COLOR_GREEN) green++;
        }
        // 17 + 16 + 16 = 49, so every number from 1 to 49 has exactly one colour; 50 is outside
        // the range and gives -1.
        assertEquals(17, red);
        assertEquals(16, blue);
        assertEquals(16, green);
        assertEquals(LHCLogic.COLOR_RED, LHCLogic.colorOfNumber(1));
        assertEquals(LHCLogic.COLOR_BLUE, LHCLogic.colorOfNumber(3));
        assertEquals(LHCLogic.COLOR_GREEN, LHCLogic.colorOfNumber(49));
        assertEquals(-1, LHCLogic.colorOfNumber(50));
    }

    @Test
    public void subPlayNameGivesHowManyToChoose() {
        // The count comes from the numeral in the name; for example 十一肖 gives 11 and 十二不中 gives
        // 12.
        assertEquals(3, LHCLogic.countOfSubPlay("三全中"));
        assertEquals(3, LHCLogic.countOfSubPlay("三中二"));
        assertEquals(2, LHCLogic.countOfSubPlay("二中特"));
        assertEquals(2, LHCLogic.countOfSubPlay("特串"));
        assertEquals(4, LHCLogic.countOfSubPlay("四全中"));
        assertEquals(5, LHCLogic.countOfSubPlay("五不中"));
        assertEquals(10, LHCLogic.countOfSubPlay("十不中"));
        assertEquals(11, LHCLogic.countOfSubPlay("十一肖"));
        assertEquals(12, LHCLogic.countOfSubPlay("十二不中"));
        assertEquals(2, LHCLogic.countOfSubPlay("二连尾"));
    }

    /**
     * Every pick shares code c1 and item name 三全中; only the number name differs.
     */
    private static List<PeilvWebResult> picks(String... names) {
        List<PeilvWebResult> list = new ArrayList<>();
        for (String name : names) {
            PeilvWebResult r = new PeilvWebResult();
            r.setNumName(name);
            r.setCode("c1");
            r.setItemName("三全中");
            list.add(r);
        }
        return list;
    }

    private static LHCLogic logic(String playCode, int count) {
        LHCLogic logic = LHCLogic.getInstance(RuntimeEnvironment.getApplication(), true);
        logic.playCode = playCode;
        logic.setFixFirstNumCountWhenLHC(count);
        return logic;
    }

    @Test
    public void lianMaMakesOneOrderForEachGroupOfNumbers() {
        List<PeilvOrder> orders = logic("lm", 3).calcOrder(picks("01", "02", "03", "04", "05"));

        // Choosing 3 of 5 numbers gives C(5,3) = 10 groups, one order each.
        assertEquals(10, orders.size());
        Set<String> distinct = new HashSet<>();
        for (PeilvOrder o : orders) {
            assertEquals(3, o.getC().split(",").length);
            distinct.add(o.getC());
        }
        // Ten distinct C values show that no combination is repeated.
        assertEquals(10, distinct.size());
    }

    @Test
    public void heXiaoNeedsExactlyTheChosenCount() {
        LHCLogic logic = logic("hx", 2);

        // With count 2, exactly two picks give one order with the names joined in pick order;
        // three picks give none.
        assertEquals(1, logic.calcOrder(picks("鼠", "牛")).size());
        assertEquals("鼠,牛", logic.calcOrder(picks("鼠", "牛")).get(0).getC());
        assertTrue(logic.calcOrder(picks("鼠", "牛", "虎")).isEmpty());
        // One pick is below the count and yields a message; exactly two yields null.
        assertNotNull(logic.find_bet_unpass_msg(picks("鼠"), null));
        assertNull(logic.find_bet_unpass_msg(picks("鼠", "牛"), null));
    }

    @Test
    public void tooFewNumbersForLianMaIsRefused() {
        LHCLogic logic = logic("lm", 3);

        // Two numbers cannot fill a group of 3, so no orders are made and a message is returned.
        assertTrue(logic.calcOrder(picks("01", "02")).isEmpty());
        assertNotNull(logic.find_bet_unpass_msg(picks("01", "02"), null));
    }

    @Test
    public void normalPlayBetsEachSelectedNumber() {
        // Play tm with count 0 makes one order per number, in pick order.
        List<PeilvOrder> orders = logic("tm", 0).calcOrder(picks("08", "18", "28"));

        assertEquals(3, orders.size());
        assertEquals("08", orders.get(0).getC());
    }
}
