/*
 * Pairs each SMS constant with its string code, "1" to "3" in declaration order.
 */
package com.belrero.fs_android.enumforapp;

public enum SMSEnum {
    注册("1"),
    忘记密码("2"),
    换绑手机("3");

    private final String type;

    SMSEnum(String type) {
        this.type = type;
    }

    public String getCode() {
        return type;
    }
}
