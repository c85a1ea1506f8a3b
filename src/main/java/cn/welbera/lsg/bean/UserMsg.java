package cn.welbera.lsg.bean;

/**
 * Personal message cached for calls (SP user_personal_msg). No field of it is read yet.
 */
public class UserMsg {
}
