package com.umeng.umzid.pro;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Stand-in for Gson, handing on to it.
 */
public class bqr {

    private final Gson gson = new Gson();

    public Object a(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
