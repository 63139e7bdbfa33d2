/*
 * Holds one home module exactly as Gson fills it; there are only getters. The module body stays a
 * JSON string, which each row type parses itself.
 */
package com.evrinor.shoppingguide.page.index.home.obj;

/**
 * 首页精选模块: its type, id, title and the module's own data as a JSON string.
 */
public class HomePickData {

    private int moduleType;
    private String moduleId;
    private String moduleTitle;
    private String moduleDataJsonStr;

    public int getModuleType() {
        return moduleType;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getModuleTitle() {
        return moduleTitle;
    }

    public String getModuleDataJsonStr() {
        return moduleDataJsonStr;
    }
}
