package cn.welbera.lsg.housework.model;

/**
 * A rule text (HTML).
 */
public class PactXiyModel {
    private String ruleContent;

    public String getRuleContent() {
        return ruleContent;
    }
}
