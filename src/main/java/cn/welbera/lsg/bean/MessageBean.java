/*
 * One page of message-center rows together with the answer's code, msg and total. Every field is
 * read-only except each row's readFlag.
 */
package cn.welbera.lsg.bean;

import java.util.List;

/**
 * Message center page {code, msg, total, rows}.
 */
public class MessageBean {
    /**
     * code and msg describe the answer itself; the messages are only in rows.
     */
    private int code;
    private String msg;
    private int total;
    private List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * One message; readFlag 0 is unread.
     */
    public static class RowsBean {
        private int id;
        private String orderId;
        /**
         * An int. setReadFlag is this class's only setter, so a row can be marked read locally
         * without reloading the page.
         */
        private int readFlag;
        private String title;
        private String createTime;
        private String content;

        public int getId() {
            return id;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getReadFlag() {
            return readFlag;
        }

        public void setReadFlag(int readFlag) {
            this.readFlag = readFlag;
        }

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }
    }
}
