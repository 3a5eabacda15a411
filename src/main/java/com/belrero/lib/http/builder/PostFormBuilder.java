/*
 * Collects a URL, an id and form fields, then builds a form-encoded POST request wrapped in a
 * RequestCall that is ready to run.
 */
package com.belrero.lib.http.builder;

import com.belrero.lib.http.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * 表单POST：url、参数、请求标识。
 */
public class PostFormBuilder {

    private String url;
    private String id;
    /**
     * LinkedHashMap keeps fields in the order added; adding the same key again replaces its value
     * in place.
     */
    private final Map<String, String> params = new LinkedHashMap<>();

    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostFormBuilder id(String id) {
        this.id = id;
        return this;
    }

    public PostFormBuilder addParams(String key, String val) {
        params.put(key, val);
        return this;
    }

    public RequestCall build() {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            form.add(entry.getKey(), entry.getValue());
        }
        // url must be set before build, because OkHttp's Request.Builder throws on a null or
        // malformed URL.
        Request request = new Request.Builder().url(url).post(form.build()).build();
        return new RequestCall(request, id);
    }
}
