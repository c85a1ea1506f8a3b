/*
 * Holds a filter option's label and a chosen flag. The label is fixed at construction; setChoosed
 * can change only the flag afterwards.
 */
package cn.welbera.lsg.bean;

/**
 * A filter choice and whether it is chosen.
 */
public class ChooseBean {
    private String name;
    private boolean choosed;

    public String getName() {
        return name;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    public ChooseBean(String name, boolean choosed) {
        this.name = name;
        this.choosed = choosed;
    }
}
