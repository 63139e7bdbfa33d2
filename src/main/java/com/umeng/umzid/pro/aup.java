/*
 * Turns a JumpBean into an ACTION_VIEW Intent and starts it. The jump value, parsed as a Uri,
 * becomes the Intent's data, and the jump type and path go in as extras. A bare value such as g3
 * parses to a relative Uri, which reads back as the same data string.
 */
package com.umeng.umzid.pro;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dtk.lib_base.entity.JumpBean;

/**
 * 统一跳转. The target screens are not part of this project: the jump value goes out as an
 * ACTION_VIEW Intent, with the jump type and the event path as extras.
 */
public class aup {

    public static final String EXTRA_JUMP_TYPE = "jump_type";
    public static final String EXTRA_PATH = "path_extend";

    public static void a(Activity activity, JumpBean jumpBean, String pathExtend) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(jumpBean.getJump_value()));
        intent.putExtra(EXTRA_JUMP_TYPE, jumpBean.getJump_type());
        intent.putExtra(EXTRA_PATH, pathExtend);
        activity.startActivity(intent);
    }
}
