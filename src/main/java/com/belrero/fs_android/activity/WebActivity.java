/*
 * Shows a web page in a WebView and lets the page call native features through two JavaScript
 * objects: audio recording and upload, the signed-in user's details, sharing, title changes, going
 * back and opening a driving route. Page messages arrive as JSON and are parsed into HtmlMdl by
 * handleHtml. Replies go back by loading a javascript: URL that calls a page function, such as
 * uroadplus_yyf_success, with a JSON string. A file input in the page is handled in four steps:
 * store the WebView's upload callback, check permissions, open a chooser, and pass the chosen Uri
 * to that callback in onActivityResult. pageUrl is updated on every page start, and isOwnPage uses
 * it to decide whether user details may be sent.
 */
package com.belrero.fs_android.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.iflytek.cloud.SpeechUtility;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.belrero.fs_android.R;
import com.belrero.fs_android.base.App;
import com.belrero.fs_android.base.BaseKT;
import com.belrero.fs_android.base.GlobalData;
import com.belrero.fs_android.base.ToDoCallBack;
import com.belrero.fs_android.model.HtmlMdl;
import com.belrero.fs_android.model.event.ShareEvent;
import com.belrero.fs_android.util.AudioRecorder;
import com.belrero.fs_android.util.FileUtil;
import com.belrero.fs_android.util.OSSuploadUtils;
import com.belrero.fs_android.util.ShareUtils;
import com.belrero.fs_android.util.SpUtils;
import com.belrero.fs_android.util.service.FloatingButtonUtils;
import com.belrero.lib.util.check.CheckPermissionUtil;
import com.belrero.lib.util.log.LogUtil;
import com.belrero.lib.widget.dialog.ComfirmDialog;
import com.belrero.lib.widget.dialog.DialogHelper;

import java.io.File;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements EasyPermissions.PermissionCallbacks so that results forwarded from
 * onRequestPermissionsResult reach onPermissionsGranted and onPermissionsDenied.
 */
public class WebActivity extends BaseKT implements EasyPermissions.PermissionCallbacks {
    private WebView wvweb;
    /**
     * Start URL taken from the "html" intent extra. It is loaded once in initData, and isOwnPage
     * also uses it as the reference host.
     */
    private String url;
    private String pageUrl;//the page the web view last started; null until one starts
    private TextView tvbaseTitle;
    private String titlename;

    private ProgressDialog progressDialog;
    private Gson gson;//json数据转换
    /**
     * Holds the wav files found by loadAudioCacheData; each call replaces the list's contents.
     */
    private List<File> mListData = new ArrayList<File>();
    /**
     * Names of JavaScript functions the page must define; onCallLoad calls one of them with a
     * quoted JSON string.
     */
    public String HTML_SUCCESS = "uroadplus_yyf_success";
    public String HTML_FAIL = "uroadplus_yyf_fail";
    public String HTML_COMPLETE = "uroadplus_yyf_complete";
    private AudioRecorder audioRecorder;//录音工具类
    /**
     * Base name of the current recording, a 14-digit timestamp set in startRecord and read by
     * getRecordFile. It stays null until the first recording starts.
     */
    private String fileName;//录音文件名

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData runs before registering with EventBus because a sticky ShareEvent can be
        // delivered during register(), and shareMessage needs tvbaseTitle to be found by then.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        initData();
        EventBus.getDefault().register(this);
    }

    /**
     * Audio focus state: filled in onPause, then abandoned and cleared in onResume or onDestroy. A
     * null audioManager means no focus is held.
     */
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener listener;

    @Override
    protected void onResume() {
        // Gives back the transient focus taken in onPause and clears the field, so onDestroy does
        // not abandon it a second time.
        if (audioManager != null) {
            audioManager.abandonAudioFocus(listener);
            audioManager = null;
        }
        super.onResume();
        if(wvweb != null)
            wvweb.onResume();
    }

    @Override
    protected void onPause() {
        // Requests transient focus on the music stream while the screen is paused. The listener
        // ignores every focus change, so the request only holds focus until onResume or onDestroy
        // gives it back.
        audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        //这里获取焦点的时候俩个参数的意思 第一个选择你的音乐类型，第二个是选择是暂时获取焦点还是长期持有焦点
        listener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {

            }
        };
        audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        super.onPause();
        if(wvweb != null)
            wvweb.onPause();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The launching intent must carry extras: "html" is the URL to load and "title" is
        // optional. There is no null check on the bundle.
        Bundle bundle = getIntent().getExtras();
        titlename = bundle.getString("title");
        url = bundle.getString("html");
        tvbaseTitle = findViewById(R.id.tvbase_title);
        LinearLayout llbase_left = findViewById(R.id.llbase_left);
        // The title-bar back button behaves like onBackPressed: it steps back through the web
        // history first and finishes only when there is none.
        View.OnClickListener llbase_Listener = view -> {
            if(wvweb.canGoBack()){
                wvweb.goBack();
            }else{
                finish();
            }
        };
        llbase_left.setOnClickListener(llbase_Listener);
        // The speech utility is set up only for one specific title string, and only if no utility
        // exists yet in the process, so opening the screen again does not create a second one.
        if (titlename != null && titlename.equals("客服服务")) {
            if (SpeechUtility.getUtility() == null) {
                SpeechUtility.createUtility(this, "appid=" + getString(R.string.xunfei_key));
            }
        }
        wvweb = findViewById(R.id.wvweb);
        gson = new Gson();
        audioRecorder = AudioRecorder.getInstance();
        // init attaches the clients and JavaScript objects before loadUrl, so the first page's
        // start event, title and bridge calls are already handled.
        init();
        wvweb.loadUrl(url);
    }

    /**
     * Receives sticky events posted from SmartJSInterFace on a WebView thread and handles them on
     * the main thread. A title-only event, from settitle, just sets the title bar; any other event
     * shares the web link to SHARE_MEDIA.WEIXIN. The event is then removed so no later subscriber
     * receives it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void shareMessage(ShareEvent event) {
        if(!event.isSetTitle()){
            ShareUtils.shareWeb(this, event.getWebUrl(), event.getTitle(), event.getDescription(), event.getImgUrl(), R.mipmap.bg_navi_zoom, SHARE_MEDIA.WEIXIN);
        } else {
            tvbaseTitle.setText(event.getTitle());
        }
        EventBus.getDefault().removeStickyEvent(event);
    }


    /**
     * Reuses one non-cancelable dialog that is created on first use. If the dialog is already
     * showing, only the message changes, so several page starts in a row update a single dialog.
     */
    public void showProgress(String result) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this, 0);
            progressDialog.setCancelable(false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.setMessage(result);
            progressDialog.show();
        } else {
            progressDialog.setMessage(result);
        }
    }

    /**
     * Does nothing if no dialog was ever created or it is already hidden, so onPageFinished and
     * onDestroy can call it at any time.
     */
    public void removeProgress() {
        if (progressDialog == null) {
            return;
        }
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Hardware back follows the same rule as the title-bar button: web history first, then finish.
     */
    @Override
    public void onBackPressed() {
        if(wvweb.canGoBack()){
            wvweb.goBack();
        }else{
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the progress dialog before the window goes away. It then resets the App.isKefu
        // flag and shows the floating button again if that flag was set.
        removeProgress();
        super.onDestroy();
        if(App.isKefu){
            App.isKefu = false;
            FloatingButtonUtils.getInstance().setHide(false);
        }
        if(wvweb != null){
            wvweb.destroy();
        }
        if (audioManager != null) {
            audioManager.abandonAudioFocus(listener);
            audioManager = null;
        }
    }

    /**
     * Runs after a request made by getPermission. It opens the chooser only while a page file
     * request is pending, so grants for other requests do nothing here.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (isWebViewOpenFile)
            takePhoto();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Answers any pending upload callback with null so the page's file input finishes instead
        // of waiting. WebView expects its file chooser callback to be invoked before another
        // chooser can be opened.
        Toast.makeText(this, "请同意相关权限，否则功能无法使用", Toast.LENGTH_SHORT).show();
        if (mUploadCallbackBelow != null) {
            mUploadCallbackBelow.onReceiveValue(null);
            mUploadCallbackBelow = null;
        }
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }
    }

    /**
     * 初始化webview
     */
    private void init() {
        // Looks up the same view that initData already assigned, then configures it.
        wvweb = findViewById(R.id.wvweb);
        // Clearing the cache together with LOAD_NO_CACHE makes every load come from the network.
        wvweb.clearCache(true);
        wvweb.getSettings().setJavaScriptEnabled(true);
        wvweb.getSettings().setUseWideViewPort(true);
        wvweb.getSettings().setLoadWithOverviewMode(true);
        wvweb.getSettings().setSupportZoom(true);
        wvweb.getSettings().setBuiltInZoomControls(true);
        wvweb.getSettings().setDisplayZoomControls(false);
        wvweb.getSettings().setPluginState(WebSettings.PluginState.ON);
        wvweb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvweb.getSettings().setDefaultTextEncodingName("utf-8");
        wvweb.getSettings().setAllowFileAccess(true);
        wvweb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wvweb.getSettings().setLoadsImagesAutomatically(true);
        wvweb.getSettings().setAllowFileAccess(true);
        // Appends the marker string directly to the existing user agent, with no space, so the
        // page can detect this app by a substring search.
        String ua = wvweb.getSettings().getUserAgentString();
        wvweb.getSettings().setUserAgentString(ua + "FoShanGSTAPP");
        wvweb.getSettings().setAppCacheEnabled(true);
        wvweb.getSettings().setDomStorageEnabled(true);
        wvweb.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvweb.setWebViewClient(new NewsWebViewClient());
        // Exposes window.uroadhtml for recording and login messages, and
        // window.uroadplus_share_android for share, title, back and navigation calls.
        wvweb.addJavascriptInterface(new JSInterface(), "uroadhtml");
        wvweb.addJavascriptInterface(new SmartJSInterFace(), "uroadplus_share_android");
        // From API 21 on, mixed content is allowed, so https pages can load http resources.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            //适配5.0不允许http和https混合使用情况
            wvweb.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        wvweb.getSettings().setBlockNetworkImage(false);
        wvweb.setWebChromeClient(new WebChromeClient() {//要换标题，如果当前的页面没有TITLE的名字，可以用这个获取
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Ignores titles that are contained in the current URL, which is what WebView
                // reports when a page has no title of its own. Example: for a URL ending in
                // "/a.html", a reported title of "a.html" is ignored and the bar keeps its text.
                if(title != null && !view.getUrl().contains(title)){
                    tvbaseTitle.setText(title);
                }
            }

            // Returns an empty full-size frame as the placeholder shown while a video loads.
            @Override
            public View getVideoLoadingProgressView() {//视频加载时的占位视图
                FrameLayout frameLayout = new FrameLayout(WebActivity.this);
                frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            // Fullscreen video enters and leaves through showCustomView and hideCustomView, which
            // keep the view and its callback in fields.
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                WebActivity.this.hideCustomView();
            }

            // DialogHelper receives the callback, so the user's answer to the dialog grants or
            // denies geolocation for this origin.
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                DialogHelper.showLocationPrompt(WebActivity.this, origin, callback, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            // android 3.0 以下执行
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                // Older WebViews call these openFileChooser overloads by name. The two- and
                // three-argument versions forward here, where the callback is stored, the pending
                // flag is set, and the permission check begins.
                mUploadCallbackBelow = valueCallback;
                isWebViewOpenFile = true;
                getPermission();
            }

            // android 3.0 - 4.1 executed
            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                // The accept type is ignored; every request goes to the same chooser.
                openFileChooser(valueCallback);
            }

            // android 4.1 以上执行
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                openFileChooser(valueCallback);
            }

            // android 5.0及以上执行
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // Returning true tells WebView that this app will invoke valueCallback later, from
                // chooseAbove or onPermissionsDenied. The file types in fileChooserParams are not
                // used.
                mUploadCallbackAboveL = valueCallback;
                isWebViewOpenFile = true;
                getPermission();
                return true;
            }
        });
    }

    /*****************************************
     * 录音功能
     ********************************************************/

    private void openImageChooserActivity() {
        // Opens the system picker for images only, with request code FILE_CHOOSER_RESULT_CODE
        // (101). If storage permission is missing, it shows a toast and opens nothing.
        if (CheckPermissionUtil.check(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            startActivityForResult(Intent.createChooser(i, "上传文件渠道"), FILE_CHOOSER_RESULT_CODE);
        } else {
            showShortToast("暂无相册权限");
        }
    }

    /**
     * Records in shared preferences that storage or audio permission was refused, under the same
     * GlobalData keys that handleHtml passes to CheckPermission. Other permissions are not
     * recorded.
     */
    @Override
    protected void permissionRefuse(String permission) {
        switch (permission) {
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                SpUtils.putBoolean(this, GlobalData.SP_STORAGE, false);
                break;
            case Manifest.permission.RECORD_AUDIO:
                SpUtils.putBoolean(this, GlobalData.SP_AUDIO, false);
                break;
        }
    }

    private ValueCallback<Uri> uploadMessage;

    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Request code used by openImageChooserActivity.
     */
    private int FILE_CHOOSER_RESULT_CODE = 101;

    /**
     * Pending upload callbacks from the page's file input: Below is the single-Uri form and AboveL
     * the array form. Each is set when the page asks and set back to null once answered.
     */
    private ValueCallback<Uri> mUploadCallbackBelow;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * True from the page's file request until takePhoto runs. It limits onPermissionsGranted to
     * opening the chooser only for file requests.
     */
    private boolean isWebViewOpenFile = false;

    /**
     * Results for request code 1002 from takePhoto go to whichever upload callback is pending,
     * checking the single-Uri one first. If neither is set, the result is dropped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null != mUploadCallbackBelow) {
                chooseBelow(resultCode, data);
            } else if (null != mUploadCallbackAboveL) {
                chooseAbove(resultCode, data);
            } else {
                return;
            }
        }
    }



    /**
     * Builds the result array from ClipData when several items come back. A data string, if
     * present, replaces that array with a single Uri. Example: three clip items and no data string
     * give three Uris. uploadMessageAboveL must be set before this runs, and it is cleared
     * afterwards.
     */
    private void onActivityResultAboveL(Intent intent) {
        Uri[] results = null;

        if (intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }

            if (dataString != null)
                results = new Uri[]{Uri.parse(dataString)};
        }
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    /**
     * Checks microphone access by actually starting a 16 kHz mono 16-bit AudioRecord. A start that
     * fails can throw, which is caught and logged.
     */
    public boolean isHasPermission() {
        int audioSource = MediaRecorder.AudioSource.MIC;
        int sampleRate = 16000;
        int channelConfig = AudioFormat.CHANNEL_IN_MONO;
        int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        int bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
        AudioRecord audioRecord = new AudioRecord(audioSource, sampleRate, channelConfig, audioFormat, bufferSize);
        try {
            audioRecord.startRecording();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // 3 is AudioRecord.RECORDSTATE_RECORDING. Any other state means the microphone could not
        // be opened. The recorder is released on both paths so AudioRecorder can use the
        // microphone next.
        if (audioRecord.getRecordingState() != 3) {
            audioRecord.release();
            return false;
        }
        audioRecord.stop();
        audioRecord.release();
        return true;
    }

    /**
     * Sends data to a page function as one single-quoted string argument. Null or empty data sends
     * nothing. The call is posted to the UI thread because loadUrl must run there and some
     * callers, such as upload callbacks, may not be on it.
     */
    private void onCallLoad(final String name, final String tmpData) {
        if (!TextUtils.isEmpty(tmpData)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Example: name uroadplus_yyf_success with data {"fun":"startRecord"} becomes
                    // javascript:uroadplus_yyf_success('{"fun":"startRecord"}').
                    String JsCallName = "javascript:" + name + "(" + "'" + tmpData + "'" + ")";
                    wvweb.loadUrl(JsCallName);
                }
            });
        }
    }

    //开启录音
    public void startRecord(){
        // Starts only when the recorder is idle (STATUS_NO_READY). A start request during a
        // recording is ignored and keeps the current fileName. The name is the current time in
        // yyyyMMddHHmmss form.
        try {
            if (audioRecorder.getStatus() == AudioRecorder.Status.STATUS_NO_READY) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                String currentTimeStamp = sdf.format(new Date());
                fileName = currentTimeStamp;
                audioRecorder.createDefaultAudio(fileName);
                audioRecorder.startRecord(null);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    //停止录音
    public void stopRecord(){
       try {
           // Stops only a recording that is in STATUS_START. State errors are logged and
           // swallowed, so the caller goes on to read the file path.
           if (audioRecorder.getStatus() == AudioRecorder.Status.STATUS_START) {
               audioRecorder.stopRecord();
           }
       }catch (IllegalStateException e) {
           e.printStackTrace();
       }
    }

    /**
     * 加载缓存的录音文件数据
     */
    private void loadAudioCacheData() {
        // Replaces the cached list with the wav files that FileUtil currently finds.
        mListData.clear();
        mListData.addAll(FileUtil.getWavFiles());
    }

    //获取保存录音的文件路径
    public String getRecordFile() {
        // Resolves the most recent recording's name to a full path through FileUtil.
        return FileUtil.getWavFileAbsolutePath(fileName);
    }

    /**
     * 接口块
     */

    public final void onLoad(final String name,final String tmpData) {
        // Unlike onCallLoad, tmpData is inserted without quotes, so callers must pass valid
        // JavaScript arguments. Example: uroadplus_login passes three JSON strings joined by
        // commas, giving a call like f("1","name","123").
        runOnUiThread(() -> {
            String JsCallName = "javascript:"+name+"(" +tmpData+")";
            wvweb.loadUrl(JsCallName);
        });
    }


    /** The user's details go only to a page on the host of the page that this screen opened. */
    private boolean isOwnPage() {
        // If no page has started yet, pageUrl is null and the start URL is compared with itself,
        // which gives true. A start page on host A followed by a page on host B gives false.
        return TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(pageUrl == null ? url : pageUrl).getHost());
    }

    /**
     * Takes a JSON message with a fun name and a data object and runs the matching action. Unknown
     * or empty fun values are ignored. The recording cases read data.success, so the page must
     * send that field, with "true" meaning go ahead.
     */
    private void handleHtml(String message){
        final HtmlMdl itemMdl = gson.fromJson(message, HtmlMdl.class);
        if (!TextUtils.isEmpty(itemMdl.fun)) {
            switch (itemMdl.fun) {
                // Answers with scope set to true without checking the microphone itself.
                case "checkRecord":
                    if (itemMdl.data.success.equals("true")) {
                        final HtmlMdl sendmodel = new HtmlMdl();
                        sendmodel.fun = "checkRecord";
                        sendmodel.data = sendmodel.new DataBean();
                        sendmodel.data.scope = true;
                        onCallLoad(HTML_SUCCESS, gson.toJson(sendmodel));
                    }
                    break;
                case "startRecord"://开始录音
                    if (itemMdl.data.success.equals("true")) {
                        // Storage is checked before the microphone. Each missing permission sends
                        // HTML_FAIL with a message and then asks for it. A later grant only shows
                        // a toast, so the page has to send startRecord again.
                        if (!CheckPermissionUtil.check(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})) {
                            showShortToast("暂无存储权限");
                            final HtmlMdl error = new HtmlMdl();
                            error.fun = "startRecord";
                            error.data = error.new DataBean();
                            error.data.msg = "no storage permission";
                            onCallLoad(HTML_FAIL,  gson.toJson(error));
                            CheckPermission(GlobalData.SP_STORAGE, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new ToDoCallBack() {
                                @Override
                                public void todo() {
                                    showShortToast("存储权限授权成功");
                                }

                                @Override
                                public void refuse() {
                                    showShortToast("存储权限授权失败，请前往设置开启权限");
                                }
                            });

                        } else if (!CheckPermissionUtil.check(this, new String[]{Manifest.permission.RECORD_AUDIO})) {
                            showShortToast("暂无录音权限");
                            final HtmlMdl error = new HtmlMdl();
                            error.fun = "startRecord";
                            error.data = error.new DataBean();
                            error.data.msg = "no permission to record audio";
                            onCallLoad(HTML_FAIL,  gson.toJson(error));
                            CheckPermission(GlobalData.SP_AUDIO, new String[]{Manifest.permission.RECORD_AUDIO}, new ToDoCallBack() {
                                @Override
                                public void todo() {
                                    showShortToast("录音权限授权成功");
                                }

                                @Override
                                public void refuse() {
                                    showShortToast("录音权限授权失败，请前往设置开启权限");
                                }
                            });

                            // From API 30 on, this also opens the all-files-access settings screen
                            // for this package, with request code 1000, when that access is not
                            // yet granted.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                // 判断是否有MANAGE_EXTERNAL_STORAGE权限
                                if (!Environment.isExternalStorageManager()) {
                                    // 申请MANAGE_EXTERNAL_STORAGE权限
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                    Uri uri = Uri.parse("package:" + getPackageName());
                                    intent.setData(uri);
                                    startActivityForResult(intent, 1000);
                                }
                            }
                            return;
                        } else {
                            // Probes the microphone before starting. If the probe fails, no reply
                            // is sent to the page.
                            if (isHasPermission()) {
                                startRecord();
                                final HtmlMdl sendmodel = new HtmlMdl();
                                sendmodel.fun = "startRecord";
                                onCallLoad(HTML_SUCCESS, gson.toJson(sendmodel));
                            }
                        }
                    }
                    break;
                case "stopRecord"://结束录音
                    // Stops the recording, uploads the file, and replies with the uploaded URL or
                    // an error. Any exception along the way is also reported to the page as
                    // HTML_FAIL with its message.
                    if (itemMdl.data.success.equals("true")) {
                        // 判断有没有读写和录音权限
                        if (!CheckPermissionUtil.check(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO})) {
                            showShortToast("暂无存储权限");
                            final HtmlMdl error = new HtmlMdl();
                            error.fun = "stopRecord";
                            error.data = error.new DataBean();
                            error.data.msg = "no storage permission";
                            onCallLoad(HTML_FAIL,  gson.toJson(error));
                            CheckPermission(GlobalData.SP_STORAGE, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, null);
                        } else if (!CheckPermissionUtil.check(this, new String[]{Manifest.permission.RECORD_AUDIO})) {
                            showShortToast("暂无录音权限");
                            final HtmlMdl error = new HtmlMdl();
                            error.fun = "stopRecord";
                            error.data = error.new DataBean();
                            error.data.msg = "no permission to record audio";
                            onCallLoad(HTML_FAIL,  gson.toJson(error));
                            CheckPermission(GlobalData.SP_AUDIO, new String[]{Manifest.permission.RECORD_AUDIO}, null);
                            return;
                        } else {
                            try {
                                stopRecord();
                                String file = getRecordFile();
                                if(TextUtils.isEmpty(file)) return;
                                // The object name is the last path segment. Example: a path ending
                                // in "/rec/20200101.wav" is uploaded as "20200101.wav".
                                String[] split = file.split("/");
                                String objectName = split[split.length - 1];
                                // A content URI is resolved to a file path before upload. The
                                // object name was already taken from the original string.
                                if (file.contains("content")) {
                                    file = OSSuploadUtils.getFilePathFromContentUri(this, Uri.parse(file));
                                }
                                Log.e("code", "handleHtml: " + file);
                                OSSuploadUtils.build();
                                // Success sends the returned URL in data.url, and failure sends
                                // the message in data.msg. Both go through onCallLoad, which moves
                                // the reply to the UI thread.
                                OSSuploadUtils.initOSS(this).uploadSyncFile(objectName, file, new OSSuploadUtils.SyncOSSCallBack() {
                                    @Override
                                    public void onSuccess(String str) {
                                        Log.e("code", "handleHtml: " + str);
                                        final HtmlMdl sendmodel = new HtmlMdl();
                                        sendmodel.fun = "stopRecord";
                                        sendmodel.data = sendmodel.new DataBean();
                                        sendmodel.data.url = str;
                                        onCallLoad(HTML_SUCCESS, gson.toJson(sendmodel));
                                    }

                                    @Override
                                    public void onFailure(String msg) {
                                        final HtmlMdl error = new HtmlMdl();
                                        error.fun = "stopRecord";
                                        error.data = error.new DataBean();
                                        error.data.msg = msg;
                                        onCallLoad(HTML_FAIL, gson.toJson(error));
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                                final HtmlMdl error = new HtmlMdl();
                                error.fun = "stopRecord";
                                error.data = error.new DataBean();
                                error.data.msg = e.getMessage();
                                onCallLoad(HTML_FAIL, gson.toJson(error));
                            }
                        }
                    }
                    break;
                // Sends the signed-in user's fields only when a user is logged in and the current
                // page is on the start host. In all other cases the page gets no reply.
                case "login":
                    if (App.loginMdl != null && isOwnPage()) {
                        HtmlMdl resulbean = new HtmlMdl();
                        HtmlMdl.DataBean data = resulbean.new DataBean();
                        data.userid = App.loginMdl.userid;
                        data.username = App.loginMdl.username;
                        data.iconfile = App.loginMdl.iconfile;
                        data.phone = App.loginMdl.phone;
                        data.mobile = App.loginMdl.mobile;
                        data.deviceid = App.loginMdl.deviceid;
                        data.openid = App.loginMdl.openid;
                        data.pushid = App.loginMdl.pushid;
                        resulbean.fun = "login";
                        resulbean.data = data;
                        resulbean.data.msg = "";
                        onCallLoad(HTML_SUCCESS,gson.toJson(resulbean));
                    }

                    break;

            }
        }
    }

    /**
     * Forwards the result to EasyPermissions so that onPermissionsGranted or onPermissionsDenied
     * is called.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Needs both camera and storage permission. If they are already granted the chooser opens
     * immediately; otherwise request code 1 is used and the result comes back through the
     * EasyPermissions callbacks.
     */
    private void getPermission() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (isWebViewOpenFile)
                takePhoto();
        } else {
            EasyPermissions.requestPermissions(this, "需要获取您的相册、照相使用权限", 1, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    /**
     * File Uri the camera writes to. chooseBelow and chooseAbove use it when the result intent
     * carries no data.
     */
    private Uri imageUri;

    /**
     * 调用相机拍照
     */
    private void takePhoto() {
        // The flag is cleared first so a later grant callback does not open a second chooser. The
        // camera output goes to the public Pictures folder as IMG_yyyyMMdd_HHmmss.jpg.
        isWebViewOpenFile = false;
        String imagePath = Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
        String imageFileName = "IMG_" + DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA))
                + ".jpg";
        imageUri = Uri.fromFile(new File(imagePath + imageFileName));
        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // 选择 图片
        Intent pickiamge = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // 文件 对话框
        Intent fileSystemIntent = new Intent(Intent.ACTION_GET_CONTENT);
        fileSystemIntent.addCategory(Intent.CATEGORY_OPENABLE);
        fileSystemIntent.setType("*/*");
        //视频
        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // Video capture asks for quality 1, at most 15 seconds and 200 * 1024 * 1024 = 209,715,200
        // bytes. The L suffix makes that product a long.
        takeVideoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15);
        takeVideoIntent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 200 * 1024 * 1024L);
        // 列出所有的应用  选择文件的类型
        Intent chooserIntent = Intent.createChooser(pickiamge, "上传文件渠道");
        // 拍照、视频、文件是 特殊的应用   所以 封装成Intent 插入到 整个 选择器
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{takeIntent, takeVideoIntent, fileSystemIntent
        });
        // The gallery picker is the chooser's main intent, and camera, video and any-file pickers
        // are added as extra initial choices. Request code FILECHOOSER_RESULTCODE routes the
        // result in onActivityResult.
        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE);
    }


    /**
     * Request code shared by takePhoto and onActivityResult.
     */
    private int FILECHOOSER_RESULTCODE = 1002;
    private int count = 0;
    /**
     * android 5.0 以下的选择器结果
     *
     * @param resultCode result code
     * @param data       intent
     */
    private void chooseBelow(int resultCode, Intent data) {

        // Single-Uri result: a returned data Uri is used when present; an OK result with no intent
        // means the camera wrote to imageUri; cancel sends null. The callback is cleared at the
        // end in every case.
        Log.e("DevX", "返回调用方法--chooseBelow");

        if (RESULT_OK == resultCode) {

            // Asks the media scanner to index the camera file before the result is handed over.
            updatePhotos();
            if (data != null) {
                Uri result = data.getData();
                if (result != null) {
                    Log.e("DevX", "系统返回URI：$uri");
                    mUploadCallbackBelow.onReceiveValue(result);
                } else {
                    mUploadCallbackBelow.onReceiveValue(null);
                }
            } else {
                // This branch is reached when the camera returned no intent. imageUri was set by
                // takePhoto before the chooser opened.
                Log.e("DevX", "自定义结果：" + imageUri.toString());
                mUploadCallbackBelow.onReceiveValue(imageUri);
            }

        } else {
            mUploadCallbackBelow.onReceiveValue(null);
        }

        mUploadCallbackBelow = null;
    }

    /**
     * android 5.0及以上的选择器结果
     *
     * @param resultCode result code
     * @param data       intent
     */
    private void chooseAbove(int resultCode, Intent data) {

        // Array result: a data Uri is wrapped in a one-element array. OK with no Uri falls back to
        // the camera file, and cancel sends null. The callback is cleared afterwards.
        Log.e("DevX", "返回调用方法--chooseAbove");

        if (RESULT_OK == resultCode) {

            updatePhotos();
            if (data != null) {

                // An intent with no data Uri, which some camera apps return, still uses the camera
                // file when imageUri is set.
                Uri results = data.getData();
                if (results != null) {
                    Uri[] uris = new Uri[]{results};
                    mUploadCallbackAboveL.onReceiveValue(uris);
                } else if (null != imageUri) {
                    mUploadCallbackAboveL.onReceiveValue(new Uri[]{imageUri});
                } else {
                    mUploadCallbackAboveL.onReceiveValue(null);
                }

            } else {

                Log.e("DevX", "自定义结果：" + imageUri.toString());
                if (null != imageUri)
                    mUploadCallbackAboveL.onReceiveValue(new Uri[]{imageUri});
            }

        } else {
            mUploadCallbackAboveL.onReceiveValue(null);
        }

        mUploadCallbackAboveL = null;
    }

    /**
     * 更新相册
     */
    private void updatePhotos() {
        // scan
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // Broadcasts a scan of the camera file so it appears in the gallery. This runs on every OK
        // result, whichever source was picked.
        scanIntent.setData(imageUri);
        sendBroadcast(scanIntent);
    }

    /**
     * Shared match-parent parameters for the fullscreen container and the video view inside it.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private View customView;

    /**
     * Only one custom view is shown at a time; a second request is rejected by calling its
     * callback at once. Otherwise the video goes into a black holder on the decor view, the screen
     * turns landscape and the status bar is hidden.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        fullscreenContainer = new FullscreenHolder(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        decorView.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    /**
     * Reverses showCustomView: the status bar comes back, the orientation is set to portrait, the
     * holder is removed, and the WebView is told through the stored callback. Nothing happens if
     * no custom view is showing.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        if (fullscreenContainer == null) {
            return;
        }
        setStatusBarVisibility(true);
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        decorView.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }

    /**
     * 全屏容器界面
     */
    static class FullscreenHolder extends FrameLayout {
        /**
         * Black background behind the video view.
         */
        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));

        }

        /**
         * Consumes every touch that reaches the holder, so taps on it do not pass through to the
         * page underneath.
         */
        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    /**
     * Uses FLAG_FULLSCREEN as the mask: a value of 0 clears the flag and shows the status bar, and
     * FLAG_FULLSCREEN sets it and hides the bar.
     */
    private void setStatusBarVisibility(boolean visible) {
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Exposed as window.uroadhtml. WebView calls these methods on a background thread, so each one
     * moves its work to the UI thread before touching the view or shared fields.
     */
    public class JSInterface {
        @JavascriptInterface
        public void uroadplus_yyf(String message){
            // uroadplus_yyf and uroadplus_fun take the same JSON message and both run handleHtml
            // on the UI thread.
            runOnUiThread(() ->{
                handleHtml(message);
            });
        }

        @JavascriptInterface
        public void uroadplus_login(){
            // Checks login and page host on the UI thread, where pageUrl is written. It then calls
            // uroadplus_web_setInfo with user id, name and phone as three JSON-encoded arguments.
            wvweb.post(() ->{
                if (App.loginMdl == null || !isOwnPage()) return;
                onLoad("uroadplus_web_setInfo", gson.toJson(App.loginMdl.userid) + "," + gson.toJson(App.loginMdl.username) + "," + gson.toJson(App.loginMdl.phone));
            });
        }

        @JavascriptInterface
        public void uroadplus_fun(final String str) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    handleHtml(str);
                }
            });
        }
    }

    /**
     * Exposed as window.uroadplus_share_android. share and settitle post sticky events instead of
     * touching views, so shareMessage does the work on the main thread.
     */
    public class SmartJSInterFace {
        /**
         * set 分享 他的值是 web的网址
         */
        @JavascriptInterface
        public void  share(String WebUrl, String title, String description, String ImgUrl){
            // The last argument false marks this as a share, not a title change.
            EventBus.getDefault().postSticky(new ShareEvent(WebUrl, title, description, ImgUrl, false));
            LogUtil.i("jsCon", "WebUrl = $WebUrl");
        }

        /**
         * set 标题的值
         */
        @JavascriptInterface
        public void settitle(String title){
            // Only the title is filled in, and true makes shareMessage set the title bar instead
            // of sharing.
            EventBus.getDefault().postSticky(new ShareEvent("", title, "", "", true));
            LogUtil.i("jsCon", "title = $title");
        }

        /**
         * 返回上一页，无法返回时关闭页面
         */
        @JavascriptInterface
        public void goBack(){
            // Same back rule as the title-bar button, moved to the UI thread because the WebView
            // must be used there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(wvweb.canGoBack()){
                        wvweb.goBack();
                    }else{
                        finish();
                    }
                }
            });
        }

        /**
         * set 开启导航
         */
        @JavascriptInterface
        public void  OpenNaVi(String endPoiName, double latitude, double longitude){

            // Opens a driving route from the last known location to the given point. If the stored
            // latitude or longitude is 0.0, it shows a toast instead.
            LogUtil.i("jsCon", "endPoiName = $endPoiName");
            LogUtil.i("jsCon", "latitude = $latitude");
            LogUtil.i("jsCon", "longitude = $longitude");
            //实现点击跳转高德底图导航功能
            if(App.mlocation.getLatitude() != 0.0 && App.mlocation.getLongitude() != 0.0){
                // The start point is built from App.mlocation; there are no waypoints, and the end
                // point comes from the page's arguments.
                Poi start = new Poi("我的位置", new LatLng(App.mlocation.getLatitude(), App.mlocation.getLongitude()), "");
                Poi end = new Poi(endPoiName, new LatLng(latitude, longitude), "");
                AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), new AmapNaviParams(start, null, end, AmapNaviType.DRIVER), null);
            } else {
                ToastUtils.showShort("无法获取到地理位置");
            }
        }
    }

    /**
     * 为了支持h5中打电话
     */
    class NewsWebViewClient extends WebViewClient {
        /**
         * Every navigation is intercepted and true is returned, so the WebView never follows a URL
         * by itself. tel: links ask for confirmation, http and https load in this view, and other
         * schemes are dropped.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //非常简单的几个步骤：
            //1、利用WebView的shouldOverrideUrlLoading的回调获取连接。（假设将电话号码转为tel:xxxxxxxxx的形式）
            //2、如果是tel协议，我们取出电话号码弹出确认框，确认后利用Intent.ACTION_VIEW跳到系统拨号界面。
            //3、只要返回true，那么WebView不关心上面业务逻辑是怎样处理的，也不会坚持跳转失败后要求加载错误页面。
            if (url.startsWith("tel:")) {
                // Example: "tel:%2B123" splits into "" and "%2B123". The dialog shows the decoded
                // "+123", and the call button opens the original URL. A URL with a second "tel:"
                // gives more than two parts and is ignored.
                String[] split = url.split("tel:");
                if (split.length == 2) {
                    DialogHelper.showComfirmDialog(WebActivity.this, "", URLDecoder.decode(split[1]), "取消", "呼叫", new ComfirmDialog.DialogOnclick() {
                        @Override
                        public void PerDialogclick(Dialog dialog) {
                            dialog.dismiss();
                        }
                    }, new ComfirmDialog.DialogOnclick() {
                        @Override
                        public void PerDialogclick(Dialog dialog) {
                            // ACTION_VIEW on the tel: URI opens the dialer with the number filled
                            // in; it does not place the call.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                            dialog.dismiss();
                        }
                    });

                }
            } else if (url.startsWith("http:") || url.startsWith("https:")) {
                // Loading the URL here keeps http and https navigation inside this WebView.
                view.loadUrl(url);
            }
            return true;

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Records the page now loading for isOwnPage and shows the progress dialog.
            // onPageFinished hides it again.
            pageUrl = url;
            showProgress("页面加载中");
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Closes the dialog that onPageStarted opened, including after redirects that started
            // several loads.
            removeProgress();
        }
    }
}
