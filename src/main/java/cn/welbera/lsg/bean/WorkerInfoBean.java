/*
 * Read-only holder for a worker's profile: identity strings, three int flags, four lists of media
 * strings and a list of entered classifies. No field has a setter, and each getter returns the
 * field itself, so a caller that edits a returned list edits the bean's own list.
 */
package cn.welbera.lsg.bean;

import java.util.List;

/**
 * WORKER_INFO data. isSoldier, earnestMoney and invoice are 1 for yes.
 */
public class WorkerInfoBean {
    private String workerId;
    private String realName;
    private String photo;
    private String phone;
    private String score;
    /**
     * Each flag reads 0 when the value was never filled, which counts as no under the
     * one-means-yes rule.
     */
    private int isSoldier;
    private int earnestMoney;
    private int invoice;
    /**
     * These lists stay null unless filled, so callers must check for null before iterating.
     */
    private List<String> videos;
    private List<String> certificates;
    private List<String> shopCards;
    private List<String> soldierCards;
    private List<WorkerDetailEnterBean> jzSettles;

    public String getWorkerId() {
        return workerId;
    }

    public String getRealName() {
        return realName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPhone() {
        return phone;
    }

    public String getScore() {
        return score;
    }

    public int getIsSoldier() {
        return isSoldier;
    }

    public int getEarnestMoney() {
        return earnestMoney;
    }

    public int getInvoice() {
        return invoice;
    }

    public List<String> getVideos() {
        return videos;
    }

    public List<String> getCertificates() {
        return certificates;
    }

    public List<String> getShopCards() {
        return shopCards;
    }

    public List<String> getSoldierCards() {
        return soldierCards;
    }

    public List<WorkerDetailEnterBean> getJzSettles() {
        return jzSettles;
    }

    /**
     * A classify the worker has entered (snake_case keys as sent).
     */
    public static class WorkerDetailEnterBean {
        /**
         * The classify name is held twice in different key styles, classify_name and classifyName;
         * they are separate fields and nothing here copies one into the other.
         */
        private String classify_name;
        private String category_id;
        private String classify_id;
        private String categoryName;
        private String classifyName;

        public String getClassify_name() {
            return classify_name;
        }

        public String getCategory_id() {
            return category_id;
        }

        public String getClassify_id() {
            return classify_id;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getClassifyName() {
            return classifyName;
        }
    }
}
