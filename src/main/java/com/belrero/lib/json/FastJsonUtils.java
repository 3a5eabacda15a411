/*
 * Reads the common response envelope parsed by fastjson. It checks the status flag, returns msg or
 * data as strings with an empty-string fallback, and maps data, or another key, to typed objects
 * or lists through JSON.parseObject and JSON.parseArray.
 */
package com.belrero.lib.json;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * 接口返回格式：{"status":"OK","msg":"...","data":...}，data可为对象、数组或字符串。
 */
public final class FastJsonUtils {

    private FastJsonUtils() {
    }

    /** status为OK(不区分大小写)即成功 */
    public static boolean getJsonStatu(JSONObject json) {
        // A null json or a missing status counts as failure, since equalsIgnoreCase returns false
        // for null.
        return json != null && "OK".equalsIgnoreCase(json.getString("status"));
    }

    /** 错误提示msg */
    public static String getErrMsg(JSONObject json) {
        return getErrorString(json, "msg");
    }

    /** 取key对应的字符串，没有时为"" */
    public static String getErrorString(JSONObject json, String key) {
        // fastjson's getString returns a nested object or array as its JSON text, so getData can
        // return a whole structure as text.
        String value = json == null ? null : json.getString(key);
        return value == null ? "" : value;
    }

    /** data的字符串形式，没有时为"" */
    public static String getData(JSONObject json) {
        return getErrorString(json, "data");
    }

    public static JSONObject getObject(JSONObject json, String key) {
        // Unlike the string readers, this has no null check, so json must not be null.
        return json.getJSONObject(key);
    }

    /** data数组转成列表 */
    public static <T> List<T> parseDataArrayJSON(JSONObject json, Class<T> clazz) {
        return JSON.parseArray(json.getString("data"), clazz);
    }

    /** data对象转成实体 */
    public static <T> T parseDataObjectJSON(JSONObject json, Class<T> clazz) {
        return JSON.parseObject(json.getString("data"), clazz);
    }

    /** 整个返回串转成实体 */
    public static <T> T parseObjectJSON(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    /** key对应的数组转成列表，json为null或没有key时为null */
    public static <T> List<T> parseToList(JSONObject json, Class<T> clazz, String key) {
        return json == null ? null : JSON.parseArray(json.getString(key), clazz);
    }
}
