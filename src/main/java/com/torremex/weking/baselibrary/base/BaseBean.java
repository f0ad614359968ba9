/*
 * Without setters, code stays 0 and msg stays null unless deserialized.
 */
package com.torremex.weking.baselibrary.base;

/**
 * 接口返回的通用字段：状态码和说明，由Gson从返回的JSON中填充
 */
public class BaseBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
