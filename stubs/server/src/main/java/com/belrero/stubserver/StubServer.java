/*
 * Serves HTTP on a loopback port. Any path containing index.php is routed to an endpoint
 * registered by Accounts, Roads or Cases, keyed by the text after index.php (path plus query, with
 * leading slashes and question marks dropped). The endpoint's result is wrapped in a JSON reply
 * with status OK or ERROR and a message. Other paths serve uploads, pictures, captchas and HTML
 * pages. Endpoint calls and file serving run while holding the Store's lock, and so do the public
 * accessors. start must run before baseUrl, ossUrl and the accessors, because they use the Store
 * it creates.
 */
package com.belrero.stubserver;

// Stand-in for the maker's REST server (ApiServer and OSSApiServer): serves the app's endpoints
// from state in memory and a fixed data file, on a loopback port.

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StubServer {

    /** One endpoint: reads the request, returns the reply's data or throws Fail. */
    interface Endpoint {
        Object call(Req q);
    }

    /** A failed call: the reply carries a non-OK status and this message. */
    static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    /** Form fields and uploaded files of one request. */
    static class Req {
        final Map<String, String> form = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();

        String p(String name) {
            String v = form.get(name);
            return v == null ? "" : v.trim();
        }

        String need(String name, String msg) {
            String v = p(name);
            if (v.isEmpty()) throw new Fail(msg);
            return v;
        }
    }

    private final Map<String, Endpoint> routes = new HashMap<>();
    private HttpServer http;
    private Store store;

    /** Starts on the given loopback port (0 = any free one) and returns the bound port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        int bound = http.getAddress().getPort();
        store = new Store("http://127.0.0.1:" + bound);
        Accounts.register(routes, store);
        Roads.register(routes, store);
        Cases.register(routes, store);
        http.createContext("/", this::handle);
        http.start();
        return bound;
    }

    public void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    public String baseUrl() {
        return store.host + "/ApiServer/index.php/";
    }

    public String ossUrl() {
        return store.host + "/OSSApiServer/index.php?/";
    }

    /** The last SMS code sent to this phone (null if none is pending). */
    public String smsCode(String phone) {
        synchronized (store) {
            String[] c = store.smsCodes.get(phone);
            return c == null ? null : c[1];
        }
    }

    /** The image captcha last issued for this phone by Message/getCaptcha. */
    public String captcha(String phone) {
        synchronized (store) {
            return store.captchas.get(phone);
        }
    }

    /** The code of the last image issued by Vehicle/getImageCode. */
    public String imageCode() {
        synchronized (store) {
            return store.lastImageCode;
        }
    }

    public List<JSONObject> users() {
        return read(store.users);
    }

    public List<JSONObject> reports() {
        return read(store.reports);
    }

    public List<JSONObject> comments() {
        return read(store.comments);
    }

    public List<JSONObject> complaints() {
        return read(store.complaints);
    }

    public List<JSONObject> orders() {
        return read(store.orders);
    }

    public List<JSONObject> messages() {
        return read(store.messages);
    }

    public List<JSONObject> vehicles() {
        return read(store.vehicles);
    }

    private List<JSONObject> read(List<JSONObject> list) {
        synchronized (store) {
            return new ArrayList<>(list);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getRawPath();
            String query = ex.getRequestURI().getRawQuery();
            int at = path.indexOf("index.php");
            if (at < 0) {
                serveFile(ex, path);
                return;
            }
            // the endpoint is what follows index.php, after any "/", "//" or "?/"
            String endpoint = (path.substring(at + 9) + (query == null ? "" : query)).replaceAll("^[/?]+", "");
            Endpoint e = routes.get(endpoint);
            JSONObject reply = new JSONObject(true);
            if (e == null) {
                reply.put("status", "ERROR");
                reply.put("msg", "接口不存在");
            } else {
                Req q = read(ex);
                try {
                    Object data;
                    synchronized (store) {
                        data = e.call(q);
                    }
                    reply.put("status", "OK");
                    reply.put("msg", "操作成功");
                    reply.put("data", data);
                } catch (Fail f) {
                    reply.put("status", "ERROR");
                    reply.put("msg", f.getMessage());
                } catch (RuntimeException x) {
                    x.printStackTrace();
                    reply.put("status", "ERROR");
                    reply.put("msg", "服务器内部错误");
                }
            }
            send(ex, 200, "application/json;charset=utf-8", reply.toJSONString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** GET of what the server hands out by URL: uploads, pictures, captchas and pages. */
    private void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] body;
        String type = "image/png";
        synchronized (store) {
            if (path.startsWith("/files/")) {
                String name = path.substring(7);
                body = name.equals("roadmap.zip") ? Pictures.roadmapZip(store.list("roads")) : store.files.get(name);
                type = name.endsWith(".zip") ? "application/zip" : name.endsWith(".mp4") ? "video/mp4"
                        : name.endsWith(".jpg") ? "image/jpeg" : name.endsWith(".png") ? "image/png" : "application/octet-stream";
            } else if (path.startsWith("/img/")) {
                body = Pictures.tile(path.substring(5));
            } else if (path.startsWith("/captcha/")) {
                String code = store.captchaImages.get(path.substring(9).replace(".png", ""));
                body = code == null ? null : Pictures.digits(code);
            } else if (path.startsWith("/page/") || path.startsWith("/news/")) {
                body = store.page(path.substring(1, 5), path.substring(6));
                type = "text/html;charset=utf-8";
            } else {
                body = null;
            }
        }
        if (body == null) send(ex, 404, "text/plain", "404".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, type, body);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Reads a url-encoded or multipart form. */
    private static Req read(HttpExchange ex) throws IOException {
        Req q = new Req();
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            readMultipart(q, body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) q.form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static void readMultipart(Req q, byte[] body, String boundary) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length + 2;
            int next = indexOf(body, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            ByteArrayOutputStream part = new ByteArrayOutputStream();
            part.write(body, headEnd + 4, next - 2 - (headEnd + 4));
            String name = headerValue(head, "name");
            String file = headerValue(head, "filename");
            if (file != null) {
                q.files.put(name, part.toByteArray());
                q.fileNames.put(name, file);
            } else if (name != null) {
                q.form.put(name, part.toString(StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerValue(String head, String key) {
        int at = head.indexOf(" " + key + "=\"");
        if (at < 0) at = head.indexOf(";" + key + "=\"");
        if (at < 0) return null;
        int from = at + key.length() + 3;
        return head.substring(from, head.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Constant.BASE_URL   = " + server.baseUrl());
        System.out.println("BaseApi.LOAD_TO_OSS = " + server.ossUrl());
    }
}
