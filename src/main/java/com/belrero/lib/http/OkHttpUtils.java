/*
 * Sends requests through one lazily created, shared OkHttpClient and delivers every outcome on the
 * main thread through a Handler. RequestCall hands each request and its id to execute, which
 * enqueues it. On the OkHttp worker thread the body is read as a string, or an error is built, and
 * onResponse or onError is then posted. As a result, callbacks always run on the UI thread.
 */
package com.belrero.lib.http;

import android.os.Handler;
import android.os.Looper;

import com.belrero.lib.http.builder.PostFormBuilder;
import com.belrero.lib.http.callback.StringCallback;
import com.belrero.lib.http.https.UnSafeHostnameVerifier;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求：一个共用的OkHttpClient，结果在主线程回调。
 */
public class OkHttpUtils {

    /**
     * volatile makes the double-checked creation in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile OkHttpUtils mInstance;
    private final OkHttpClient mOkHttpClient;
    private final Handler mDelivery;

    private OkHttpUtils() {
        mOkHttpClient = new OkHttpClient.Builder()
                .hostnameVerifier(new UnSafeHostnameVerifier())
                .build();
        // Bound to the main looper, so posted callbacks run on the UI thread whatever thread
        // execute was called from.
        mDelivery = new Handler(Looper.getMainLooper());
    }

    public static OkHttpUtils getInstance() {
        // The second null check inside the lock stops two racing threads from each building a
        // client.
        if (mInstance == null) {
            synchronized (OkHttpUtils.class) {
                if (mInstance == null) {
                    mInstance = new OkHttpUtils();
                }
            }
        }
        return mInstance;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    /**
     * 异步执行；非2xx、读取失败和网络错误都走onError。id为null时回调""。
     */
    void execute(Request request, String id, final StringCallback callback) {
        final String reqId = id == null ? "" : id;
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendFailResult(call, e, reqId, callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        // A non-2xx status such as 404 becomes an IOException carrying the code,
                        // so callers only ever see onError for it.
                        sendFailResult(call, new IOException("response code " + response.code()), reqId, callback);
                        return;
                    }
                    // Read on the worker thread before finally closes the response; only the
                    // finished string crosses to the main thread.
                    final String body = response.body().string();
                    mDelivery.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(body, reqId);
                        }
                    });
                } catch (Exception e) {
                    // Also catches a null body or a failed read, and reports them the same way as
                    // network errors.
                    sendFailResult(call, e, reqId, callback);
                } finally {
                    // Runs on every path, including the non-2xx return, so the response is always
                    // released.
                    response.close();
                }
            }
        });
    }

    private void sendFailResult(final Call call, final Exception e, final String id, final StringCallback callback) {
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, id);
            }
        });
    }
}
