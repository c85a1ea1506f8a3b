package cn.welbera.lsg.utils;

import java.math.BigDecimal;

/**
 * BigDecimal工具类，可以基于此进行浮点运算
 * 加减乘除
 */
public class ArithUtil {

    /*** 默认除法精确到小数点后10位.*/
    private static final int DEF_DIV_SCALE = 10;

    /**
     * 提供精确的加法运算.
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static Double add(Double v1, Double v2) {
        // Going through toString uses the shortest decimal form of the double, so add(0.1, 0.2)
        // gives 0.3 rather than 0.30000000000000004. A null argument throws NullPointerException;
        // NaN or infinity throw NumberFormatException.
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return new Double(b1.add(b2).doubleValue());
    }

    /*** 提供精确的减法运算.
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static Double sub(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return new Double(b1.subtract(b2).doubleValue());
    }

    /**
     * 提供精确的乘法运算.
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static Double mul(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return new Double(b1.multiply(b2).doubleValue());
    }

    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，精确到
     * 小数点以后10位，以后的数字四舍五入.
     *
     * @param v1 被除数
     * @param v2 除数
     * @return 两个参数的商
     */
    public static Double div(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());

        // Rounds to 10 places, half up: div(2.0, 3.0) gives 0.6666666667. A zero divisor throws
        // ArithmeticException.
        return new Double(b1.divide(b2, DEF_DIV_SCALE, BigDecimal.ROUND_HALF_UP)
                .doubleValue());
    }

    /**
     * 提供（相对）精确的除法运算，由scale参数指定精度，以后的数字四舍五入.
     */
    public static Double div(Double v1, Double v2, int scale) {
        // Example with scale 2: div(1.0, 8.0, 2) rounds 0.125 up to 0.13.
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return new Double(b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP)
                .doubleValue());
    }

}
