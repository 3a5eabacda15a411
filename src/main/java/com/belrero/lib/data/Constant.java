/*
 * Holds shared settings as static fields: the server base URL that BaseFragment.doRequest puts in
 * front of request paths, MQTT connection values, encryption values and a database folder path.
 * All fields except ORDER_FROM are non-final and can be reassigned at runtime.
 */
package com.belrero.lib.data;

public class Constant {
    public static String BASE_URL = "";

    public static final int ORDER_FROM = 2001002;
    public static String MQTT_IP = "";
    public static String MQTT_PORT = "";

    public static String IMEI = "CurIMEI";
    public static String CITY_DB_PATH = "/data/data/com.belrero.demo/databases/";//数据库地址

    //AES
    public static String AES_KEY = "";
    public static String AES_IV = "";
    public static String DB_ENCRYPT = "";

    //mqtt
    public static String MQTT_USERNAME = "";
    public static String MQTT_PASSWORD = "";
}
