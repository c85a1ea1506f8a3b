/*
 * Plain mutable holder for one item: a caption, a photo string, an id string and an int resource
 * value, each left null or 0 until its setter is called.
 */
package cn.welbera.lsg.bean;

/**
 * A home grid or banner item. local is a drawable id.
 */
public class PicAndTxtBean {
    private String text;
    private String photo;
    private String id;
    private int local;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLocal() {
        return local;
    }

    public void setLocal(int local) {
        this.local = local;
    }
}
