package com.belrero.stubserver;

// The stand-in server's state: the fixed data file, and what the app stores through it.

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.belrero.stubserver.StubServer.Fail;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final String host;
    final JSONObject data;
    final List<JSONObject> users = new ArrayList<>();
    final List<JSONObject> reports = new ArrayList<>();
    final List<JSONObject> comments = new ArrayList<>();
    final List<JSONObject> complaints = new ArrayList<>();
    final List<JSONObject> orders = new ArrayList<>();
    final List<JSONObject> messages = new ArrayList<>();
    final List<JSONObject> vehicles = new ArrayList<>();
    /** Uploaded files by the name they are served under (/files/<name>). */
    final Map<String, byte[]> files = new HashMap<>();
    /** phone -> {purpose, code} of the last SMS sent to it. */
    final Map<String, String[]> smsCodes = new HashMap<>();
    /** phone -> code of its last image captcha; image id -> code. */
    final Map<String, String> captchas = new HashMap<>();
    final Map<String, String> captchaImages = new HashMap<>();
    /** Vehicle/getImageCode: sessionid -> code. */
    final Map<String, String> imageCodes = new HashMap<>();
    String lastImageCode;

    private final Random random = new Random();
    private int nextId = 1000;

    Store(String host) {
        this.host = host;
        try (InputStream in = Store.class.getResourceAsStream("data.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{host}", host);
            data = JSON.parseObject(text, Feature.OrderedField);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A fresh copy of a list of the data file, free to change. */
    List<JSONObject> list(String key) {
        return ((JSONArray) JSON.parse(data.getJSONArray(key).toJSONString(), Feature.OrderedField)).toJavaList(JSONObject.class);
    }

    static JSONObject find(List<JSONObject> list, String key, String value) {
        for (JSONObject o : list) if (value.equals(o.getString(key))) return o;
        return null;
    }

    JSONObject user(String userid) {
        JSONObject u = find(users, "userid", userid);
        if (u == null) throw new Fail("用户不存在，请重新登录");
        return u;
    }

    String id() {
        return String.valueOf(++nextId);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    String code(int digits) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    /** "Sends" an SMS code: keeps it for the phone and prints it. */
    void sendSms(String phone, String purpose) {
        String code = code(6);
        smsCodes.put(phone, new String[]{purpose, code});
        System.out.println("[stub-server] 短信验证码 " + phone + " (" + purpose + "): " + code);
    }

    /** Checks and uses up the SMS code sent to the phone for this purpose. */
    void useSms(String phone, String purpose, String code) {
        String[] sent = smsCodes.get(phone);
        if (sent == null || !sent[0].equals(purpose) || !sent[1].equals(code)) throw new Fail("验证码错误或已失效");
        smsCodes.remove(phone);
    }

    /** Leaves a message for a user; seq 1 rescue, 2 complaint reply, 3 report comment. */
    void message(String userid, String seq, String detailId, String typeName, String content) {
        JSONObject m = new JSONObject(true);
        m.put("id", id());
        m.put("userid", userid);
        m.put("seq", seq);
        m.put("detailId", detailId);
        m.put("typeName", typeName);
        m.put("content", content);
        m.put("intime", now());
        m.put("status", 1);
        messages.add(m);
    }

    /** One page (1-based) of a list, newest first. */
    static List<JSONObject> page(List<JSONObject> all, String page, String size) {
        int n = size.isEmpty() ? 10 : Integer.parseInt(size);
        int from = (Math.max(1, page.isEmpty() ? 1 : Integer.parseInt(page)) - 1) * n;
        List<JSONObject> newest = new ArrayList<>(all);
        Collections.reverse(newest);
        return from >= newest.size() ? new ArrayList<>() : newest.subList(from, Math.min(newest.size(), from + n));
    }

    /** A copy of the given fields of a record. */
    static JSONObject pick(JSONObject src, String... keys) {
        JSONObject o = new JSONObject(true);
        for (String k : keys) if (src.get(k) != null) o.put(k, src.get(k));
        return o;
    }

    /** Keeps an uploaded file and returns the URL it is served at. */
    String saveFile(byte[] bytes, String ext) {
        String name = id() + "." + ext;
        files.put(name, bytes);
        return host + "/files/" + name;
    }

    /** An HTML page: a fixed page of the data file, or a news article. */
    byte[] page(String kind, String key) {
        JSONObject p = kind.equals("page") ? data.getJSONObject("pages").getJSONObject(key) : find(list("news"), "id", key);
        if (p == null) return null;
        String body = kind.equals("page") ? "<p>" + p.getString("body") + "</p>"
                : "<p>" + p.getString("pubtime") + "</p><img src=\"" + p.getString("jpgurl") + "\"/><p>" + p.getString("content") + "</p>";
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + p.getString("title") + "</title></head><body><h3>"
                + p.getString("title") + "</h3>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }
}
