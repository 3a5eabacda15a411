/*
 * Each method forwards unchanged to fastjson's JSON class and adds no options or error handling.
 */
package com.belrero.fs_android.util;

import com.alibaba.fastjson.JSON;

/**
 * JSON 与对象互转
 */
public class JSONUtils {

    public static <T> T parseObject(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static String toJSONString(Object object) {
        return JSON.toJSONString(object);
    }
}
