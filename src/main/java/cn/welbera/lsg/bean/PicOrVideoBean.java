package cn.welbera.lsg.bean;

/**
 * A media URL and whether it is a picture (else a video).
 */
public class PicOrVideoBean {
    private String path;
    private boolean pic;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isPic() {
        return pic;
    }

    public void setPic(boolean pic) {
        this.pic = pic;
    }
}
