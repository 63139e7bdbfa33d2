/*
 * Plain holder for a jump target, read through getters only, so whatever fills it sets both
 * fields.
 */
package com.dtk.lib_base.entity;

/**
 * 跳转: jump_type 1 is a goods page whose id is jump_value.
 */
public class JumpBean {

    private int jump_type;
    private String jump_value;

    public int getJump_type() {
        return jump_type;
    }

    public String getJump_value() {
        return jump_value;
    }
}
