/*
 * Body of the category-list request; Gson fills data from the reply.
 */
package com.evrinor.shoppingguide.page.index.category.bean;

import java.util.List;

public class ResponseCategoryProNew {

    private List<CategoryLevel1> data;

    public List<CategoryLevel1> getData() {
        return data;
    }
}
