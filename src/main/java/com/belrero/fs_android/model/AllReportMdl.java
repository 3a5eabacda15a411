/*
 * Bean for the report list reply: data holds one DataBean per report, and each DataBean carries
 * author, text, place, time, media, counters and its own CommentBean list. Every value is a
 * string, so callers parse counts and compare flags as text. Getters and setters only read and
 * write fields without checks, and every field stays null until it is set.
 */
package com.belrero.fs_android.model;

import java.util.List;

/**
 * 全部报料列表；files 为逗号分隔的图片地址，计数和 islike（"1" 已点赞）都是字符串
 */
public class AllReportMdl {

    /**
     * One entry per report; null until set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One report as delivered by the server, with no derived or computed values.
     */
    public static class DataBean {

        private String reportid;
        private String username;
        private String iconfile;
        private String remark;
        private String occplace;
        private String occtime;
        /**
         * Split on "," to get each image address, e.g. "a.jpg,b.jpg" gives two entries and a
         * single image has no comma.
         */
        private String files;
        private String video;
        private String videoImage;
        private String color;
        private String typename;
        /**
         * Counts are text: in Java "12" + 1 yields "121", so parse to a number before doing
         * arithmetic.
         */
        private String commentnum;
        private String likenum;
        /**
         * Compare with "1" using equals, since == on strings tests identity, not content.
         */
        private String islike;
        /**
         * Comments attached to this report; null until set.
         */
        private List<CommentBean> comment;

        public String getReportid() {
            return reportid;
        }

        public void setReportid(String reportid) {
            this.reportid = reportid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getIconfile() {
            return iconfile;
        }

        public void setIconfile(String iconfile) {
            this.iconfile = iconfile;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getOccplace() {
            return occplace;
        }

        public void setOccplace(String occplace) {
            this.occplace = occplace;
        }

        public String getOcctime() {
            return occtime;
        }

        public void setOcctime(String occtime) {
            this.occtime = occtime;
        }

        public String getFiles() {
            return files;
        }

        public void setFiles(String files) {
            this.files = files;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getVideoImage() {
            return videoImage;
        }

        public void setVideoImage(String videoImage) {
            this.videoImage = videoImage;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

        public String getCommentnum() {
            return commentnum;
        }

        public void setCommentnum(String commentnum) {
            this.commentnum = commentnum;
        }

        public String getLikenum() {
            return likenum;
        }

        /**
         * Takes the count as text, so a changed number must be turned back into a string, e.g. 6
         * becomes "6".
         */
        public void setLikenum(String likenum) {
            this.likenum = likenum;
        }

        public String getIslike() {
            return islike;
        }

        /**
         * Stored as given; writing "1" marks the report as liked for checks that compare with "1".
         */
        public void setIslike(String islike) {
            this.islike = islike;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        public void setComment(List<CommentBean> comment) {
            this.comment = comment;
        }

        /**
         * 一条评论；commentusername 不为空时是对该用户的回复
         */
        public static class CommentBean {

            /**
             * Id of the commenter, kept as a string like every other field here.
             */
            private String userid;
            private String username;
            private String iconfile;
            private String created;
            /**
             * Empty or null means a top-level comment rather than a reply.
             */
            private String commentusername;
            private String content;

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getIconfile() {
                return iconfile;
            }

            public void setIconfile(String iconfile) {
                this.iconfile = iconfile;
            }

            public String getCreated() {
                return created;
            }

            public void setCreated(String created) {
                this.created = created;
            }

            public String getCommentusername() {
                return commentusername;
            }

            public void setCommentusername(String commentusername) {
                this.commentusername = commentusername;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
