/*
 * Gson target for the category page's configure reply. data holds bgColor and content, and content
 * holds bg_img. The tests feed replies that lack one or the other.
 */
package com.evrinor.shoppingguide.page.index.home.tmp;

/**
 * 超级分类页面配置: 选中色和顶部背景图
 */
public class CommodityClassificationPageConfigureData {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String bgColor;
        private Content content;

        public String getBgColor() {
            return bgColor;
        }

        public Content getContent() {
            return content;
        }
    }

    public static class Content {

        private String bg_img;

        public String getBg_img() {
            return bg_img;
        }
    }
}
