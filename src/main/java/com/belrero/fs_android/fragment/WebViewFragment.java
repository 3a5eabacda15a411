/*
 * Hosts a WebView that loads the URL given in the fragment arguments. It links page JavaScript to
 * native features: the user's login details, audio recording with upload, and image picking for
 * file inputs. initData reads the arguments, init configures the view, and then the URL loads.
 * Page calls arrive on JSInterface, move to the UI thread, and are dispatched by handleHtml on the
 * JSON "fun" field. Replies go back as javascript: URLs built by onCallLoad or onLoad. File input
 * callbacks wait in uploadMessage or uploadMessageAboveL until onActivityResult or
 * answerFileChooserWithNothing answers and clears them.
 */
package com.belrero.fs_android.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belrero.fs_android.R;
import com.belrero.fs_android.base.App;
import com.belrero.fs_android.base.GlobalData;
import com.belrero.fs_android.base.ToDoCallBack;
import com.belrero.fs_android.httpApi.TrafficApi;
import com.belrero.fs_android.model.HtmlMdl;
import com.belrero.fs_android.model.Kefu;
import com.belrero.fs_android.util.AudioRecorder;
import com.belrero.fs_android.util.FileUtil;
import com.belrero.fs_android.util.JSONUtils;
import com.belrero.fs_android.util.OSSuploadUtils;
import com.belrero.fs_android.util.SpUtils;
import com.belrero.lib.fragment.BaseFragment;
import com.belrero.lib.util.check.CheckPermissionUtil;
import com.belrero.lib.widget.dialog.ComfirmDialog;
import com.belrero.lib.widget.dialog.DialogHelper;

import java.io.File;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * webview公共fragment
 */

public class WebViewFragment extends BaseFragment {
    /**
     * Bound in initView and used by every other method, so initView must run before initData.
     */
    private WebView wvweb;

    private TextView tvbaseTitle;
    /**
     * Starts as the "html" argument and is replaced by the URL from the getKefu response; its host
     * is the reference host in isOwnPage.
     */
    private String url;
    /**
     * Written by NewsWebViewClient.onPageStarted on the UI thread, and compared with url in
     * isOwnPage.
     */
    private String pageUrl;//the page the web view last started; null until one starts
    private String titlename;
    private LinearLayout baseback;
    private Gson gson;
    /**
     * Shared recorder instance; startRecord and stopRecord act on it only when its status allows.
     */
    private AudioRecorder audioRecorder;
    private ProgressDialog progressDialog;
    /**
     * Name of the last recording that startRecord began. It is null until startRecord runs, and
     * getRecordFile builds the file path from it.
     */
    private String fileName;
    /**
     * Filled only by loadAudioCacheData, which replaces its whole contents each time.
     */
    private List<File> mListData = new ArrayList<>();
    /**
     * Names of page-side global functions that onCallLoad invokes with a JSON reply; the page must
     * define them for replies to arrive.
     */
    public String HTML_SUCCESS = "uroadplus_yyf_success";
    public String HTML_FAIL = "uroadplus_yyf_fail";
    public String HTML_COMPLETE = "uroadplus_yyf_complete";
    /**
     * Callback from the openFileChooser forms, which takes one Uri; at most one pending callback
     * is kept, and a newer call replaces it.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Callback from onShowFileChooser, which takes a Uri array; onActivityResult answers it in
     * preference to uploadMessage.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Request code of the image chooser; onActivityResult delivers picked files only for this
     * code.
     */
    private int FILE_CHOOSER_RESULT_CODE = 101;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only views are bound here; argument reading and loading wait until onActivityCreated.
        View view = inflater.inflate(R.layout.fragment_webview, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // initData runs here, after onCreateView has bound the views and the activity exists.
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public void initView(View v) {
        wvweb = (WebView) v.findViewById(R.id.wvweb);
        tvbaseTitle = (TextView) v.findViewById(R.id.tvbaseTitle);
        baseback = v.findViewById(R.id.baseback);
    }

    /**
     * Requires arguments to be set, since the bundle is read without a null check. Type "Customer"
     * gets a fixed title, and any other type takes the "title" argument.
     */
    @Override
    public void initData() {
        Bundle bundle = getArguments();
        String type = bundle.getString("type", "");
        if (type.equals("Customer")) {
            titlename = "客服服务";
        }else {
            titlename = bundle.getString("title");
        }
        url = bundle.getString("html");
        // The header back button only steps back in page history and does nothing when there is
        // none.
        baseback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wvweb.canGoBack()) {
                    wvweb.goBack();
                }
            }
        });
        tvbaseTitle.setText(titlename);
        gson = new Gson();
        audioRecorder = AudioRecorder.getInstance();
        // Settings, clients and the JavaScript bridge must be in place before the first loadUrl,
        // or that load would run without them.
        init();
        if (type.equals("Customer")) {
            wvweb.loadUrl(url);
        } else {
            wvweb.loadUrl(url);
        }
    }

    /**
     * Does nothing when no user is logged in. The api string is passed again as the tag, so the
     * reply can be matched in OnHttpTaskComplete.
     */
    private void getKefu() {
        if (App.loginMdl != null) {
            doRequest(TrafficApi.Companion.getGetKefu(), TrafficApi.Companion.getKefuParams(App.loginMdl.userid), TrafficApi.Companion.getGetKefu());
        }
    }

    @Override
    public void OnHttpTaskComplete(String response, String api) {
        super.OnHttpTaskComplete(response, api);
        // Only the kefu reply is handled. Its customer URL replaces url, which also changes the
        // host that isOwnPage checks against, and is then loaded.
        if (api.equals(TrafficApi.Companion.getGetKefu())) {
            Kefu kefu = (Kefu) JSONUtils.parseObject(response, Kefu.class);
            url = kefu.getData().getCustomerurl();
            wvweb.loadUrl(url);
        }
    }

    private void init() {
        // Clearing the cache and using LOAD_NO_CACHE makes each load fetch pages from the network.
        wvweb.clearCache(true);
        wvweb.getSettings().setJavaScriptEnabled(true);
        wvweb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvweb.getSettings().setDefaultTextEncodingName("utf-8");
        wvweb.getSettings().setAllowFileAccess(true);
        wvweb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wvweb.getSettings().setLoadsImagesAutomatically(true); // 加载图片
        wvweb.getSettings().setAllowFileAccess(true); // 允许访问文件
        wvweb.getSettings().setAppCacheEnabled(true); // 启用H5缓存
        wvweb.getSettings().setDomStorageEnabled(true);
        // The marker is appended straight onto the default user agent with no separator, so page
        // scripts can find it by substring.
        String settingUa = wvweb.getSettings().getUserAgentString();
        String newUa = settingUa + "FoShanGSTAPP";
        wvweb.getSettings().setUserAgentString(newUa);
        wvweb.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvweb.setWebViewClient(new NewsWebViewClient());
        // Exposes JSInterface to page scripts as the global object uroadhtml; only its
        // @JavascriptInterface methods can be called.
        wvweb.addJavascriptInterface(new JSInterface(), "uroadhtml");

        // The mixed-content setting exists only from API 21. ALWAYS_ALLOW lets http resources load
        // inside https pages.
        if (Build.VERSION.SDK_INT >= 21) {
            wvweb.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        wvweb.getSettings().setBlockNetworkImage(false);

        wvweb.setWebChromeClient(new WebChromeClient() {
            // 设置地理位置启用
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // The origin and callback go to the location prompt dialog, which decides whether
                // the page gets the location.
                DialogHelper.showLocationPrompt(context, origin, callback, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            // These openFileChooser forms override nothing in the public API; older WebView
            // versions look them up by signature. Each one stores the callback and opens the
            // picker.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            // Returning true commits to answering filePathCallback exactly once, through
            // onActivityResult or answerFileChooserWithNothing; otherwise the page's file input
            // would stop responding.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }
        });

        wvweb.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // A back press steps back in page history and consumes the event. At the first
                // page it clears history and returns false, so the host activity handles the back
                // press.
                if (KeyEvent.KEYCODE_BACK == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (wvweb.canGoBack()) {
                        wvweb.goBack();
                        return true;
                    } else {
                        wvweb.clearHistory();
                    }
                }
                return false;
            }
        });
    }

    /**
     * WebView calls these methods on its own background thread, so each one moves to the UI thread
     * before touching the view or fragment state.
     */
    public class JSInterface {
        @JavascriptInterface
        public void uroadplus_yyf(final String jsonStr) {
            // uroadplus_yyf and uroadplus_fun do the same thing: both pass the raw JSON to
            // handleHtml.
            getActivity().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    handleHtml(jsonStr);
                }
            });
        }

        @JavascriptInterface
        public void uroadplus_login() {
            // Posting to the view puts the check on the UI thread, where pageUrl is written. The
            // details go out only for a logged-in user on a page that isOwnPage accepts.
            wvweb.post(new Runnable() {
                @Override
                public void run() {
                    if (App.loginMdl == null || !isOwnPage()) {
                        return;
                    }
                    // Each value is JSON-encoded, so strings arrive quoted and escaped, and null
                    // becomes null. For example, userid "u1", username "Ann" and phone "555" give
                    // uroadplus_web_setInfo("u1","Ann","555").
                    onLoad("uroadplus_web_setInfo", gson.toJson(App.loginMdl.userid) + "," + gson.toJson(App.loginMdl.username) + "," + gson.toJson(App.loginMdl.phone));
                }
            });
        }

        @JavascriptInterface
        public void uroadplus_fun(final String jsonStr) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    handleHtml(jsonStr);
                }
            });
        }
    }

    private void openImageChooserActivity() {
        // The picker opens only when both storage permissions are already granted; no permission
        // is requested here.
        String[] pers = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        boolean ispass = CheckPermissionUtil.check(getActivity(), pers);
        if (ispass) {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            startActivityForResult(Intent.createChooser(i, "上传文件渠道"), FILE_CHOOSER_RESULT_CODE);
        } else {
            showShortToast("暂无相册权限");
            // Without a permission, the pending callback is answered with null, so the page can
            // open its file input again.
            answerFileChooserWithNothing();
        }
    }

    /** Answers the page's pending file input with no file, so it can be used again. */
    private void answerFileChooserWithNothing() {
        // null tells WebView the choice was cancelled. Each field is cleared after use, so a later
        // result cannot answer the same callback twice.
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
    }

    @Override
    protected void permissionRefuse(String per) {
        // A refusal is stored under the preference key that CheckPermission reads, so later checks
        // call refuse instead of asking again; both storage permissions share one key.
        switch (per) {
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                SpUtils.putBoolean(getActivity(), GlobalData.SP_STORAGE, false);
                break;
            case Manifest.permission.RECORD_AUDIO:
                SpUtils.putBoolean(getActivity(), GlobalData.SP_AUDIO, false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // 没有这段代码，会没有反应
        // 注意是 resultCode，不是requestCode
        if (uploadMessage == null && uploadMessageAboveL == null) return;
        // Any non-OK result, such as a cancelled picker, answers the pending callbacks with null.
        if (resultCode != Activity.RESULT_OK) {
            answerFileChooserWithNothing();
            return;
        }

        // Only the chooser's request code delivers files; results for other codes, such as 1000,
        // leave any pending callback untouched.
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            Uri result = intent == null ? null : intent.getData();
            // The Uri-array callback is answered first; the single-Uri callback is used only when
            // no array callback is pending.
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }

    }

    private void onActivityResultAboveL(Intent intent) {
        // A null intent leaves results null, which the page receives as a cancel.
        Uri[] results = null;
        // Check that the response is a good one
        if (intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            // Multi-select pickers return the items as ClipData, and each item's URI fills the
            // array in order.
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            // A data string replaces the ClipData array. For example, two clip items plus a data
            // string give one URI.
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // Cleared after answering, because WebView accepts only one answer per request.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    /**
     * Tests microphone access by starting a 16 kHz mono 16-bit AudioRecord with the minimum buffer
     * size. It returns true only if recording actually started, and the recorder is released in
     * both branches.
     */
    public boolean isHasPermission() {
        int sampleRate = 16000;
        int channel = AudioFormat.CHANNEL_IN_MONO;
        int pcm = AudioFormat.ENCODING_PCM_16BIT;
        int bufferSize = AudioRecord.getMinBufferSize(sampleRate, channel, pcm);
        AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channel, pcm, bufferSize);
        try {
            // A recorder that could not initialize throws here. The exception is logged, and the
            // state check below then reports false.
            audioRecord.startRecording();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {    //未开启录音权限
            audioRecord.release();
            return false;
        } else {
            audioRecord.stop();
            audioRecord.release();
            return true;
        }
    }

    /**
     * 调用js回调，数据以字符串参数传入
     */
    private void onCallLoad(final String callBackName, final String data) {
        // Null or empty data sends nothing to the page.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Data is placed between single quotes as is. Gson's default output escapes single
                // quotes and line breaks, so JSON from it keeps the string intact. For example,
                // {"fun":"startRecord"} becomes uroadplus_yyf_success('{"fun":"startRecord"}').
                String script = "javascript:" + callBackName + "('" + data + "')";
                wvweb.loadUrl(script);
            }
        });

    }

    /**
     * 开始录音
     */
    public void startRecord() {
        try {
            // Starts only from the idle status, so a second start during recording does nothing.
            if (audioRecorder.getStatus() == AudioRecorder.Status.STATUS_NO_READY) {
                // The time pattern gives a 14-digit name, so two recordings started in the same
                // second get the same name.
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
                String name = format.format(new Date());
                // Stored before creating the audio file, so that getRecordFile later resolves this
                // recording.
                fileName = name;
                audioRecorder.createDefaultAudio(name);
                audioRecorder.startRecord(null);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止录音
     */
    public void stopRecord() {
        try {
            // Stops only a running recording; in any other status this does nothing.
            if (audioRecorder.getStatus() == AudioRecorder.Status.STATUS_START) {
                audioRecorder.stopRecord();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载缓存的录音文件
     */
    private void loadAudioCacheData() {
        mListData.clear();
        // Replaces the list with the WAV files FileUtil currently reports.
        mListData.addAll(FileUtil.getWavFiles());
    }

    public String getRecordFile() {
        // The path is built from the last recording name, so it refers to the most recent
        // startRecord.
        String path = FileUtil.getWavFileAbsolutePath(fileName);
        return path;
    }

    /**
     * 调用js方法，数据原样作为参数传入
     */
    public final void onLoad(final String callBackName, final String data) {
        // Unlike onCallLoad, data is inserted raw as the argument list and is not checked for
        // empty. The caller must pass valid JavaScript, such as comma-separated JSON values.
        getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                String script = "javascript:" + callBackName + "(" + data + ")";
                wvweb.loadUrl(script);
            }
        });
    }

    /** The user's details go only to a page on the host of the page that this screen opened. */
    private boolean isOwnPage() {
        // Compares the host of url with the host of the current page. Before any page starts,
        // pageUrl is null and url is compared with itself, giving true. TextUtils.equals also
        // treats two null hosts as equal. A page on host B under a url on host A gives false.
        return TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(pageUrl == null ? url : pageUrl).getHost());
    }

    private void handleHtml(String str) {
        // Messages whose fun is empty or unknown are ignored. The recording cases read
        // data.success, so they expect a data object in the message.
        HtmlMdl mdl = gson.fromJson(str, HtmlMdl.class);
        if (!TextUtils.isEmpty(mdl.fun)) {
            switch (mdl.fun) {
                case "login":
                    // Sends the stored user fields with an empty msg. When the user is not logged
                    // in or the page is foreign, no reply is sent at all.
                    if (App.loginMdl != null && isOwnPage()) {
                        HtmlMdl loginYYF = new HtmlMdl();
                        HtmlMdl.DataBean loginDataBean = loginYYF.new DataBean();
                        loginDataBean.userid = App.loginMdl.userid;
                        loginDataBean.username = App.loginMdl.username;
                        loginDataBean.iconfile = App.loginMdl.iconfile;
                        loginDataBean.phone = App.loginMdl.phone;
                        loginDataBean.mobile = App.loginMdl.mobile;
                        loginDataBean.deviceid = App.loginMdl.deviceid;
                        loginDataBean.openid = App.loginMdl.openid;
                        loginDataBean.pushid = App.loginMdl.pushid;
                        loginYYF.fun = "login";
                        loginYYF.data = loginDataBean;
                        loginYYF.data.msg = "";
                        onCallLoad(HTML_SUCCESS, gson.toJson(loginYYF));
                    }
                    break;
                case "startRecord":
                    if (mdl.data.success.equals("true")) {
                        //开始录音
                        String[] permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                        boolean ispass1 = CheckPermissionUtil.check(getActivity(), permission);
                        if (!ispass1) {
                            showShortToast("暂无存储权限");
                            HtmlMdl oolYYF1 = new HtmlMdl();
                            HtmlMdl.DataBean loginDataBean1 = oolYYF1.new DataBean();
                            loginDataBean1.msg = "no storage permission";
                            oolYYF1.fun = "startRecord";
                            oolYYF1.data = loginDataBean1;
                            onCallLoad(HTML_FAIL, gson.toJson(oolYYF1));
                            CheckPermission(GlobalData.SP_STORAGE, permission, new ToDoCallBack() {
                                @Override
                                public void todo() {
                                    showShortToast("存储权限授权成功");
                                }

                                @Override
                                public void refuse() {
                                    showShortToast("存储权限授权失败，请前往设置开启权限");
                                }
                            });
                            return;
                        }

                        // Record-audio permission is checked next, with the same fail reply and
                        // request when it is missing.
                        String[] permission1 = new String[]{Manifest.permission.RECORD_AUDIO};
                        boolean ispass = CheckPermissionUtil.check(getActivity(), permission1);
                        if (!ispass) {
                            showShortToast("暂无录音权限");
                            HtmlMdl oolYYF = new HtmlMdl();
                            HtmlMdl.DataBean loginDataBean = oolYYF.new DataBean();
                            loginDataBean.msg = "no permission to record audio";
                            oolYYF.fun = "startRecord";
                            oolYYF.data = loginDataBean;
                            onCallLoad(HTML_FAIL, gson.toJson(oolYYF));
                            CheckPermission(GlobalData.SP_AUDIO, permission1, new ToDoCallBack() {
                                @Override
                                public void todo() {
                                    showShortToast("录音权限授权成功");
                                }

                                @Override
                                public void refuse() {
                                    showShortToast("录音权限授权失败，请前往设置开启权限");
                                }
                            });
                            // On API 30 and above, this also opens the all-files-access settings
                            // screen when that access is not granted. Its request code 1000 brings
                            // no file result in onActivityResult.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                if (!Environment.isExternalStorageManager()) {
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                    Uri uri = Uri.parse("package:" + getActivity().getPackageName());
                                    intent.setData(uri);
                                    startActivityForResult(intent, 1000);
                                }
                            }
                            return;
                        }
                        // The probe checks that the microphone really opens. When it fails,
                        // recording does not start and no reply is sent.
                        if (isHasPermission()) {
                            startRecord();
                            HtmlMdl model = new HtmlMdl();
                            model.fun = "startRecord";
                            onCallLoad(HTML_SUCCESS, gson.toJson(model));
                        }

                    }
                    break;
                case "stopRecord":
                    if (mdl.data.success.equals("true")) {
                        //停止录音
                        String[] permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
                        boolean ispass1 = CheckPermissionUtil.check(getActivity(), permission);
                        if (!ispass1) {
                            showShortToast("暂无存储权限");
                            HtmlMdl oolYYF1 = new HtmlMdl();
                            HtmlMdl.DataBean loginDataBean1 = oolYYF1.new DataBean();
                            loginDataBean1.msg = "no storage permission";
                            oolYYF1.fun = "stopRecord";
                            oolYYF1.data = loginDataBean1;
                            onCallLoad(HTML_FAIL, gson.toJson(oolYYF1));
                            CheckPermission(GlobalData.SP_STORAGE, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, null);
                            return;
                        }

                        String[] permission1 = new String[]{Manifest.permission.RECORD_AUDIO};
                        boolean ispass = CheckPermissionUtil.check(getActivity(), permission1);
                        if (!ispass) {
                            showShortToast("暂无录音权限");
                            HtmlMdl oolYYF = new HtmlMdl();
                            HtmlMdl.DataBean loginDataBean = oolYYF.new DataBean();
                            loginDataBean.msg = "no permission to record audio";
                            oolYYF.fun = "stopRecord";
                            oolYYF.data = loginDataBean;
                            onCallLoad(HTML_FAIL, gson.toJson(oolYYF));
                            CheckPermission(GlobalData.SP_AUDIO, permission1, null);
                            return;
                        }
                        try {
                            stopRecord();
                            // An empty path ends the handling without any reply to the page.
                            String path = getRecordFile();
                            if (TextUtils.isEmpty(path)) {
                                return;
                            }
                            // The last path segment becomes the upload name. For example, a path
                            // ending in /rec.wav gives rec.wav.
                            String[] names = path.split("/");
                            String filenames = names[names.length - 1];
                            // Content URIs are turned into a file path before upload; the name
                            // taken above stays the one from the URI.
                            if (path.contains("content")) {
                                Uri uri = Uri.parse(path);
                                path = OSSuploadUtils.getFilePathFromContentUri(getActivity(), uri);
                            }
                            Log.e("code", "handleHtml: " + path);
                            OSSuploadUtils.build();
                            // Success replies with the uploaded file's url in data.url; failure
                            // replies with the upload message in data.msg.
                            OSSuploadUtils.initOSS(getActivity()).uploadSyncFile(filenames, path, new OSSuploadUtils.SyncOSSCallBack() {
                                @Override
                                public void onSuccess(String url) {
                                    Log.e("code", "handleHtml: " + url);
                                    HtmlMdl model = new HtmlMdl();
                                    HtmlMdl.DataBean loginDataBean2 = model.new DataBean();
                                    loginDataBean2.url = url;
                                    model.fun = "stopRecord";
                                    model.data = loginDataBean2;
                                    onCallLoad(HTML_SUCCESS, gson.toJson(model));
                                }

                                @Override
                                public void onFailure(String msg) {
                                    HtmlMdl oolYYF = new HtmlMdl();
                                    HtmlMdl.DataBean loginDataBean = oolYYF.new DataBean();
                                    loginDataBean.msg = msg;
                                    oolYYF.fun = "stopRecord";
                                    oolYYF.data = loginDataBean;
                                    onCallLoad(HTML_FAIL, gson.toJson(oolYYF));
                                }
                            });
                        } catch (Exception e) {
                            // Any exception in stopping or uploading replies HTML_FAIL with the
                            // exception message.
                            e.printStackTrace();
                            HtmlMdl errYYF = new HtmlMdl();
                            HtmlMdl.DataBean errDataBean = errYYF.new DataBean();
                            errDataBean.msg = e.getMessage();
                            errYYF.fun = "stopRecord";
                            errYYF.data = errDataBean;
                            onCallLoad(HTML_FAIL, gson.toJson(errYYF));
                            return;
                        }
                    }
                    break;
                case "checkRecord":
                    // Replies scope true without checking any permission.
                    if (mdl.data.success.equals("true")) {
                        HtmlMdl model = new HtmlMdl();
                        HtmlMdl.DataBean loginDataBean2 = model.new DataBean();
                        loginDataBean2.scope = true;
                        model.fun = "checkRecord";
                        model.data = loginDataBean2;
                        onCallLoad(HTML_SUCCESS, gson.toJson(model));
                    }
                    break;
            }
        }
    }

    private void CheckPermission(String key, String[] target, ToDoCallBack callBack) {
        //缺少此权限是否需要弹窗询问
        if (!CheckPermissionUtil.check(context, target)) {
            boolean allow = SpUtils.getBoolean(context, key, true);
            if (allow) {
                // A refusal in the dialog stores false under the key, so later calls skip the
                // dialog and call refuse until the flag is set back to true.
                CheckPermissionUtil.getInstance().build(context, target, new CheckPermissionUtil.CheckPermissionCallBack() {
                    @Override
                    public void permissionAllow() {
                        if (callBack != null) {
                            callBack.todo();
                        }
                    }

                    @Override
                    public void permissionRefuse() {
                        showShortToast("您已拒绝此次权限，请开启权限允许...");
                        SpUtils.putBoolean(context, key, false);
                    }
                }).requestPermissions();
            } else {
                if (callBack != null) {
                    callBack.refuse();
                }
            }
        } else {
            if (callBack != null) {
                callBack.todo();
            }
        }
    }

    class NewsWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            if (url.startsWith("tel:")) {
                // Splitting "tel:123" gives "" and "123", so there are two parts and the dialog
                // shows. A URL with a second "tel:" splits into more parts and is ignored.
                String[] phones = url.split("tel:");
                if (phones.length == 2) {
                    // The number is URL-decoded for display, so %2B1 shows as +1; the dial intent
                    // uses the original URL.
                    DialogHelper.showComfirmDialog(context, "", URLDecoder.decode(phones[1]), "取消", "呼叫", new ComfirmDialog.DialogOnclick() {
                        @Override
                        public void PerDialogclick(Dialog dialog) {
                            dialog.dismiss();
                        }
                    }, new ComfirmDialog.DialogOnclick() {
                        @Override
                        public void PerDialogclick(Dialog dialog) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                            dialog.dismiss();
                        }
                    });
                }
            } else if (url.startsWith("http:") || url.startsWith("https:")) {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            // Runs for each page start, including redirects, so pageUrl always follows what is
            // loading now.
            pageUrl = s;
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles only request code 0, and passes on only the first permission of the request.
        if (requestCode == 0) {
            if (!CheckPermissionUtil.verifyPermissions(grantResults)) {
                if (permissions.length > 0) {
                    permissionRefuse(permissions[0]);
                }
            } else {
                if (permissions.length > 0) {
                    permissionAllow(permissions[0]);
                }
            }
        }
    }

    /**
     * Counterpart of permissionRefuse. It stores nothing, so a grant does not reset a preference
     * flag that was stored as false earlier.
     */
    private void permissionAllow(String per) {
    }
}
