/*
 * Under Robolectric, checks Utils string splitting, the complement of a number plan, the
 * random-pick helpers and the digits-only check.
 */
package com.lansanex.yiboapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void splitTakesTheSeparatorsTheBetCodePasses() {
        // The pipe separator is passed escaped as \\|. The third case shows that empty pieces are
        // dropped: "01,,13," gives only 01 and 13.
        assertEquals(Arrays.asList("1,2", "3", "-"), Utils.splitString("1,2@3@-", "@"));
        assertEquals(Arrays.asList("3", "4", "5"), Utils.splitString("3|4|5", "\\|"));
        assertEquals(Arrays.asList("01", "13"), Utils.splitString("01,,13,", ","));
    }

    @Test
    public void reverseFollowTakesTheNumbersNotInThePlan() {
        List<Integer> plan = Utils.splitInt("03,07,01", ",");

        // Worked case: the plan 3, 7, 1 over 1 to 10 leaves 2, 4, 5, 6, 8, 9, 10. The result is
        // ascending and starts from 1, not 0.
        assertEquals(Arrays.asList(2, 4, 5, 6, 8, 9, 10), Utils.fliterDifNum(plan, 10));
    }

    @Test
    public void randomIndexesWithoutRepeatAreDistinctAndInRange() {
        // The draw is random, so it is repeated 50 times to make distinctness and the 0 to 9 range
        // hold across many draws.
        for (int round = 0; round < 50; round++) {
            List<Integer> idx = Utils.randomNumbers(10, false, 4);
            assertEquals(4, idx.size());
            assertEquals(4, new HashSet<>(idx).size());
            for (int i : idx) {
                assertTrue(i >= 0 && i < 10);
            }
        }
        // Asking for 5 distinct indexes out of 3 returns all 3 rather than throwing.
        assertEquals(3, Utils.randomNumbers(3, false, 5).size());
    }

    @Test
    public void randomNumbersComeFromTheGivenBalls() {
        List<String> balls = Arrays.asList("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11");
        List<String> picked = Utils.randomNumbers("01,02,03,04,05,06,07,08,09,10,11", false, 5, ",");

        assertEquals(5, new HashSet<>(picked).size());
        assertTrue(balls.containsAll(picked));
    }

    @Test
    public void multipleMustBeDigitsOnly() {
        // Only digits pass: the empty string, a decimal and a negative number are all rejected.
        assertTrue(Utils.isNumeric("12"));
        assertFalse(Utils.isNumeric(""));
        assertFalse(Utils.isNumeric("1.5"));
        assertFalse(Utils.isNumeric("-1"));
    }
}
