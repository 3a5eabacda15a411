/*
 * Pairs each event constant with the string code that getCode returns, from "1015001" to "1015006"
 * in declaration order.
 */
package com.belrero.fs_android.enumforapp;

public enum EventType {
    拥堵("1015001"),
    事故("1015002"),
    施工("1015003"),
    遗撒("1015004"),
    积水("1015005"),
    管制("1015006");

    private final String type;

    EventType(String type) {
        this.type = type;
    }

    public String getCode() {
        return type;
    }
}
