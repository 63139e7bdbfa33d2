/*
 * Builds analytics events and writes them to the log through aym at debug level, which lets tests
 * find them with Rig.logged. For action click, tab T, control C and type goods, the logged line is
 * "event click T/C goods" followed by the properties.
 */
package com.umeng.umzid.pro;

import android.content.Context;

import com.dtk.lib_base.entity.JumpBean;

import java.util.Properties;

/**
 * 埋点记录. The analytics service is not part of this app: each event is written to the log.
 */
public class avx {

    public static void a(Context context, String action, String control, String tab, String type, Properties properties) {
        aym.c("event " + action + " " + a(false, tab, control) + " " + type + " " + properties);
    }

    /** 事件路径: tab/control */
    public static String a(boolean ignored, String tab, String control) {
        // The boolean is not read. A null tab or control prints as null within the path.
        return tab + "/" + control;
    }

    /** 事件属性: the jump's type and value */
    public static Properties a(Properties properties, JumpBean jumpBean) {
        // Properties rejects null values, so String.valueOf turns a missing jump value into the
        // text null instead of failing.
        properties.put("jump_type", String.valueOf(jumpBean.getJump_type()));
        properties.put("jump_value", String.valueOf(jumpBean.getJump_value()));
        return properties;
    }
}
