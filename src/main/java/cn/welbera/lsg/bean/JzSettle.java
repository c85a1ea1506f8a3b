package cn.welbera.lsg.bean;

/**
 * The worker's settle record (jzSettle) sent with an order's details. No field of it is read yet.
 */
public class JzSettle {
}
