/*
 * Category tree node, filled by Gson inside ResponseCategoryProNew: a first-level category's name,
 * image and second-level children. Both classes are Serializable so that a node can travel in a
 * Bundle, which is how CategoryLevel2FgAdapter passes it.
 */
package com.evrinor.shoppingguide.page.index.category.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 1级类目及其2级类目
 */
public class CategoryLevel1 implements Serializable {

    private String name;
    private String image;
    /**
     * May be null; Level2Fg treats that as no children.
     */
    private List<CategoryLevel2> children;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public List<CategoryLevel2> getChildren() {
        return children;
    }

    public static class CategoryLevel2 implements Serializable {

        private String name;

        public String getName() {
            return name;
        }
    }
}
