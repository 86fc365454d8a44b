/*
 * Models groups of images to show. ContentBean gives a display mode, a position key and a list of
 * images, and each AfsListBean gives an image, a link and a link type. FloatImgType names the two
 * display modes and maps each one to the int stored in imgType.
 */
package com.lansanex.yiboapp.entify;

import java.util.List;

public class RegisterImagesBean {

    /**
     * 图片的展示方式，对应 ContentBean.imgType
     */
    public enum FloatImgType {
        FLOOR(1), // 悬浮
        SWIPE(2); // 轮播

        /**
         * This is the int carried in the data. Compare imgType against getCode(), not ordinal(),
         * because the ordinals are 0 and 1 while the codes are 1 and 2.
         */
        private final int code;

        FloatImgType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    public static class ContentBean {
        /**
         * Held as an int rather than a FloatImgType, so values other than 1 and 2 are kept as they
         * are and match no enum constant.
         */
        private int imgType; // 展示方式，见 FloatImgType
        private String showPosition; // 位置标识，如 left_middle_top
        private List<AfsListBean> afsList; // 图片列表

        public int getImgType() {
            return imgType;
        }

        public void setImgType(int imgType) {
            this.imgType = imgType;
        }

        public String getShowPosition() {
            return showPosition;
        }

        public void setShowPosition(String showPosition) {
            this.showPosition = showPosition;
        }

        public List<AfsListBean> getAfsList() {
            return afsList;
        }

        public void setAfsList(List<AfsListBean> afsList) {
            this.afsList = afsList;
        }

        public static class AfsListBean {
            private String imgUrl; // 图片地址
            private String linkUrl; // 点击跳转的地址
            /**
             * Other values, including the default 0, have no meaning defined in this class.
             */
            private int linkType; // 3 为点击后关闭

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            public int getLinkType() {
                return linkType;
            }

            public void setLinkType(int linkType) {
                this.linkType = linkType;
            }
        }
    }
}
