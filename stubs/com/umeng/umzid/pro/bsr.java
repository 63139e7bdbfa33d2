package com.umeng.umzid.pro;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Stand-in for Gson's TypeToken, handing on to it: b() is the type T stands for.
 */
public class bsr<T> extends TypeToken<T> {

    public Type b() {
        return getType();
    }
}
