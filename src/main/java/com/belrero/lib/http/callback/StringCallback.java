/*
 * Receives the outcome of one request, either the body text or the failure, together with the id
 * given when it was sent.
 */
package com.belrero.lib.http.callback;

import okhttp3.Call;

/**
 * 请求结果回调，均在主线程；id为发请求时的标识。
 */
public abstract class StringCallback {

    public abstract void onError(Call call, Exception e, String id);

    public abstract void onResponse(String response, String id);
}
