/*
 * Plain JVM unit tests for NumUtil's combination generator, its big/small split of a number range,
 * division and the positive-integer string check.
 */
package com.lansanex.yiboapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NumUtilTest {

    @Test
    public void combinationsAreAllDistinctGroupsOfK() {
        List<String> numbers = Arrays.asList("01", "02", "03", "04", "05");

        List<List<String>> groups = NumUtil.combinations(numbers, 3);

        assertEquals(10, groups.size()); // C(5,3)
        // Comparing sets of sets catches groups that repeat the same numbers in another order. Any
        // such repeat would leave distinct below 10.
        Set<Set<String>> distinct = new HashSet<>();
        for (List<String> g : groups) {
            assertEquals(3, g.size());
            assertEquals(3, new HashSet<>(g).size());
            distinct.add(new HashSet<>(g));
        }
        assertEquals(10, distinct.size());
        // The first and last groups fix the output order: lexicographic by input position, from
        // 01,02,03 up to 03,04,05.
        assertEquals(Arrays.asList("01", "02", "03"), groups.get(0));
        assertEquals(Arrays.asList("03", "04", "05"), groups.get(9));
    }

    @Test
    public void combinationsCountMatchesBinomial() {
        List<Integer> seven = Arrays.asList(1, 2, 3, 4, 5, 6, 7);
        // Worked counts: C(7,2) = 7*6/2 = 21, C(7,4) = C(7,3) = 35, and choosing all 7 gives
        // exactly one group.
        assertEquals(21, NumUtil.combinations(seven, 2).size());
        assertEquals(35, NumUtil.combinations(seven, 4).size());
        assertEquals(1, NumUtil.combinations(seven, 7).size());
    }

    @Test
    public void tooFewItemsGiveNoCombination() {
        assertTrue(NumUtil.combinations(Arrays.asList(1, 2), 3).isEmpty());
        // k = 0 yields an empty list, not a single empty group, even though C(2,0) = 1.
        assertTrue(NumUtil.combinations(Arrays.asList(1, 2), 0).isEmpty());
    }

    @Test
    public void bigIsTheUpperHalfOfTheRange() {
        // 一位号码 0-9：5-9 为大
        assertFalse(NumUtil.isBig(4, 0, 9));
        // Boundaries: in 0-9, 4 is small and 5 is big. In 3-18, 10 is small and 11 is big. Each
        // big value is the first of the upper half of its range.
        assertTrue(NumUtil.isBig(5, 0, 9));
        // 快三和值 3-18：11-18 为大
        assertFalse(NumUtil.isBig(10, 3, 18));
        assertTrue(NumUtil.isBig(11, 3, 18));
    }

    @Test
    public void divisionKeepsCents() {
        // A tolerance is needed because 0.2 and 0.02 have no exact binary double.
        assertEquals(0.2, NumUtil.div(2, 10), 1e-9);
        assertEquals(0.02, NumUtil.div(2, 100), 1e-9);
    }

    @Test
    public void positiveIntegerHasNoSignZeroOrPoint() {
        assertTrue(NumUtil.strIsPositiveInteger("10"));
        // The check rejects zero, a leading zero, a decimal point, a sign and the empty string.
        assertFalse(NumUtil.strIsPositiveInteger("0"));
        assertFalse(NumUtil.strIsPositiveInteger("05"));
        assertFalse(NumUtil.strIsPositiveInteger("1.5"));
        assertFalse(NumUtil.strIsPositiveInteger("-3"));
        assertFalse(NumUtil.strIsPositiveInteger(""));
    }
}
