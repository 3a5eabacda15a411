/*
 * Holds a built request and its id until execute passes both to the shared OkHttpUtils, which
 * reports back on the main thread.
 */
package com.belrero.lib.http;

import com.belrero.lib.http.callback.StringCallback;

import okhttp3.Request;

/**
 * build()得到的请求，execute后回调callback。
 */
public class RequestCall {

    private final Request request;
    private final String id;

    public RequestCall(Request request, String id) {
        this.request = request;
        this.id = id;
    }

    public void execute(StringCallback callback) {
        OkHttpUtils.getInstance().execute(request, id, callback);
    }
}
