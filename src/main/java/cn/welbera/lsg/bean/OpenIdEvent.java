package cn.welbera.lsg.bean;

/**
 * EventBus event posted when WeChat login has finished.
 */
public class OpenIdEvent {
    private String openId;

    public OpenIdEvent(String openId) {
        this.openId = openId;
    }
}
