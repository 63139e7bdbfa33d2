/*
 * Plain holder for one analytics event. Setters and getters are overloads that share letters: each
 * setter takes a value and each getter takes none. So a(String) sets action and a() reads it,
 * while a(Properties) sets the properties and e() returns them. Nothing is checked, and an unset
 * field reads as null.
 */
package com.umeng.umzid.pro;

import java.util.Properties;

/**
 * 埋点事件: action, control, type, tab and properties.
 */
public class avv {

    private String action;
    private String control;
    private String type;
    private String tab;
    private Properties properties;

    public void a(String action) {
        this.action = action;
    }

    public void b(String control) {
        this.control = control;
    }

    public void c(String type) {
        this.type = type;
    }

    public void d(String tab) {
        this.tab = tab;
    }

    public void a(Properties properties) {
        this.properties = properties;
    }

    public String a() {
        return action;
    }

    public String b() {
        return control;
    }

    public String c() {
        return type;
    }

    public String d() {
        return tab;
    }

    public Properties e() {
        return properties;
    }
}
