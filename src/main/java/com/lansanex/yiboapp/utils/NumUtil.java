package com.lansanex.yiboapp.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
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
        return new BigDecimal(Double.toString(a))
                .divide(new BigDecimal(Double.toString(b)), DIV_SCALE, RoundingMode.HALF_UP)
                .doubleValue();
    }

    /**
     * num 在 min 到 max 的上半段时为大
     */
    public static boolean isBig(int num, int min, int max) {
        return num * 2 > min + max;
    }

    public static boolean isEvenNum(int num) {
        return num % 2 == 0;
    }

    /**
     * 正整数(不以 0 开头)
     */
    public static boolean strIsPositiveInteger(String str) {
        return str != null && POSITIVE_INTEGER.matcher(str).matches();
    }
}
