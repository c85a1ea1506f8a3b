/*
 * Holds a page of follow-up comments, each with its replies in childrenList. Replies carry photo,
 * nick name, text and type, but no id and no list of their own, so a thread is two levels deep.
 */
package cn.welbera.lsg.bean;

import java.util.List;

/**
 * Order follow-up comments (COMMENTLIST data).
 */
public class FollowUpSimpleBean {
    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    /**
     * One comment; commentType 2 is an audio URL, otherwise text.
     */
    public static class Rows {
        /**
         * The only identifying field. Replies have none, so anything keyed by id works only on
         * top-level comments.
         */
        private int id;
        private String photo;
        private String nickName;
        private String comment;
        /**
         * An int, unlike most fields, so compare it with 2 as a number, not "2".
         */
        private int commentType;
        private List<ChildrenList> childrenList;

        public int getId() {
            return id;
        }

        public String getPhoto() {
            return photo;
        }

        public String getNickName() {
            return nickName;
        }

        public String getComment() {
            return comment;
        }

        public int getCommentType() {
            return commentType;
        }

        public List<ChildrenList> getChildrenList() {
            return childrenList;
        }

        /**
         * One reply to a comment.
         */
        public static class ChildrenList {
            private String photo;
            private String nickName;
            private String comment;
            /**
             * The reply's own type field, read separately from its parent comment's type.
             */
            private int commentType;

            public String getPhoto() {
                return photo;
            }

            public String getNickName() {
                return nickName;
            }

            public String getComment() {
                return comment;
            }

            public int getCommentType() {
                return commentType;
            }
        }
    }
}
