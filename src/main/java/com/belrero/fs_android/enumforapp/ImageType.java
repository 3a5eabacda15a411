/*
 * Pairs each image constant with its string code, "1" to "3" in declaration order.
 */
package com.belrero.fs_android.enumforapp;

public enum ImageType {
    报料图片("1"),
    后台("2"),
    其他("3");

    private final String type;

    ImageType(String type) {
        this.type = type;
    }

    public String getCode() {
        return type;
    }
}
