/*
 * Read-only holder for one classify entry of a worker; every field, including bond and createTime,
 * is a String with no setter or parsing.
 */
package cn.welbera.lsg.bean;

/**
 * A classify the worker has entered or may enter.
 */
public class WorkerEnterBean {
    private String id;
    private String name;
    private String createTime;
    private String bond;
    private String classifyName;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getBond() {
        return bond;
    }

    public String getClassifyName() {
        return classifyName;
    }
}
