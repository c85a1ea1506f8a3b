package cn.welbera.lsg.bean;

import java.io.Serializable;

/**
 * A category or classify entry (id, name) for the pickers and tags.
 */
public class KineOneBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public KineOneBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Text shown by the picker wheel.
     */
    @Override
    public String toString() {
        return name;
    }
}
