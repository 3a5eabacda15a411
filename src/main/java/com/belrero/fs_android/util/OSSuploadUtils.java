/*
 * Uploads a file as a multipart form and reports the returned file URL, or an error message,
 * through SyncOSSCallBack. The endpoint lives in the static uploadUrl, which only build sets, so
 * build must run before any upload. Instances carry no state of their own. The request is built on
 * the caller's thread and executed on a new background thread.
 */
package com.belrero.fs_android.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.alibaba.fastjson.JSONObject;
import com.belrero.fs_android.httpApi.UploadToOSSApi;
import com.belrero.fs_android.model.upLoadVideoMdl;
import com.belrero.lib.data.Constant;
import com.belrero.lib.http.OkHttpUtils;
import com.belrero.lib.json.FastJsonUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 文件上传到OSS：经服务端 UploadOss/AliuploadFile 接口转存，回调返回文件地址
 */
public class OSSuploadUtils {
    private static String uploadUrl;

    /**
     * 按当前服务器地址生成上传地址，上传前调用
     */
    public static void build() {
        // Reads Constant.BASE_URL at call time, so a later change of server needs another call to
        // build.
        uploadUrl = Constant.BASE_URL + UploadToOSSApi.Companion.getAliuploadFile();
    }

    /**
     * The context is not used. Each call returns a new instance with no state of its own.
     */
    public static OSSuploadUtils initOSS(Context context) {
        return new OSSuploadUtils();
    }

    /**
     * 在子线程上传，回调也在子线程
     */
    public void uploadSyncFile(final String objectName, final String filePath, final SyncOSSCallBack callBack) {
        // OkHttp reads the File only when the body is written on the worker thread, so the file
        // must stay in place until the callback fires.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // type 2：媒体文件（1 为封面图片）
        builder.addFormDataPart("type", "2");
        builder.addFormDataPart("file", objectName,
                RequestBody.create(MediaType.parse("application/octet-stream"), new File(filePath)));
        // uploadUrl is captured here at call time. Calling build afterwards does not affect a
        // request that is already built.
        final Request request = new Request.Builder().url(uploadUrl).post(builder.build()).build();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // execute blocks this worker thread. try-with-resources closes the response
                // whether or not parsing succeeds.
                try (Response response = OkHttpUtils.getInstance().getOkHttpClient().newCall(request).execute()) {
                    // Success is decided by the status in the JSON body. A body that is not JSON
                    // makes the parse throw a RuntimeException, which reaches onFailure through
                    // the catch block.
                    JSONObject json = JSONObject.parseObject(response.body().string());
                    if (FastJsonUtils.getJsonStatu(json)) {
                        callBack.onSuccess(FastJsonUtils.parseDataObjectJSON(json, upLoadVideoMdl.class).url);
                    } else {
                        callBack.onFailure(FastJsonUtils.getErrMsg(json));
                    }
                } catch (IOException | RuntimeException e) {
                    // An exception's message may be null, so onFailure can receive null.
                    callBack.onFailure(e.getMessage());
                }
            }
        }).start();
    }

    /**
     * content Uri 转本地文件路径
     */
    public static String getFilePathFromContentUri(Context context, Uri uri) {
        // Returns null when the query yields no cursor or no row. getColumnIndexOrThrow throws
        // IllegalArgumentException when the DATA column is absent, and the finally block still
        // closes the cursor.
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                }
            } finally {
                cursor.close();
            }
        }
        return path;
    }

    /**
     * Both methods are invoked on the upload worker thread, so implementations must switch to the
     * main thread before touching views.
     */
    public interface SyncOSSCallBack {
        void onSuccess(String url);

        void onFailure(String msg);
    }
}
