/*
 * An empty public class with no fields or methods; it carries no data.
 */
package cn.welbera.lsg.housework.model;

public class Params {
}
