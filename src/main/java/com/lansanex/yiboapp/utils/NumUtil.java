/*
 * Small number helpers: decimal-exact division, checks for range half and parity, a
 * positive-integer string test, and a list of all k-sized combinations of a list. The combinations
 * come out in lexicographic order of their indexes.
 */
package com.lansanex.yiboapp.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 数字的判断与计算
 */
public class NumUtil {

    private static final int DIV_SCALE = 10;
    private static final Pattern POSITIVE_INTEGER = Pattern.compile("^[1-9][0-9]*$");

    /**
     * 精确的除法(保留 10 位小数，四舍五入)
     */
    public static double div(double a, double b) {
        if (b == 0) {
            throw new ArithmeticException("除数不能为 0");
        }
        // Going through Double.toString makes BigDecimal start from the short decimal form (0.1
        // rather than its binary expansion) before dividing. For example, div(1, 3) gives
        // 0.3333333333 at 10 places.
        return new BigDecimal(Double.toString(a))
                .divide(new BigDecimal(Double.toString(b)), DIV_SCALE, RoundingMode.HALF_UP)
                .doubleValue();
    }

    /**
     * num 在 min 到 max 的上半段时为大
     */
    public static boolean isBig(int num, int min, int max) {
        // Comparing twice num with min + max avoids integer division of the midpoint. In the range
        // 1..10 the sum is 11, so 6 (doubled, 12) is big and 5 (doubled, 10) is not; a value
        // exactly at the midpoint, such as 5 in 0..10, is not big.
        return num * 2 > min + max;
    }

    public static boolean isEvenNum(int num) {
        // A negative odd number gives -1 here, so it is still reported as not even.
        return num % 2 == 0;
    }

    /**
     * 正整数(不以 0 开头)
     */
    public static boolean strIsPositiveInteger(String str) {
        return str != null && POSITIVE_INTEGER.matcher(str).matches();
    }

    /**
     * 从 items 中取 k 个的全部组合，保持原来的先后
     */
    public static <T> List<List<T>> combinations(List<T> items, int k) {
        List<List<T>> result = new ArrayList<>();
        if (k <= 0 || items == null || k > items.size()) {
            return result;
        }
        // idx holds k strictly increasing positions into items, and starts at 0..k-1, which is the
        // first combination.
        int[] idx = new int[k];
        for (int i = 0; i < k; i++) {
            idx[i] = i;
        }
        int n = items.size();
        while (true) {
            List<T> one = new ArrayList<>(k);
            for (int i : idx) {
                one.add(items.get(i));
            }
            result.add(one);
            int i = k - 1;
            // This finds the rightmost position that can still grow, where position i can reach at
            // most n-k+i. For n=4 and k=2 the sequence is 01, 02, 03, 12, 13, 23; after 23 no
            // position can grow and the loop ends.
            while (i >= 0 && idx[i] == n - k + i) {
                i--;
            }
            if (i < 0) {
                break;
            }
            idx[i]++;
            // After idx[i] is increased, every later position restarts right after it, so the
            // positions stay strictly increasing.
            for (int j = i + 1; j < k; j++) {
                idx[j] = idx[j - 1] + 1;
            }
        }
        return result;
    }
}
