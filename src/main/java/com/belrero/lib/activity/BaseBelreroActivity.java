/*
 * A base screen that puts each subclass's content inside a shared frame: a title bar, a content
 * area, and an overlay used for loading, no-network and no-data states. Subclasses start requests
 * through doRequest, doAllUrlRequest, doPost or doPostFile, and override OnHttpTaskComplete,
 * OnHttpFailure and OnHttpNetWork to receive outcomes, using the id string to tell requests apart.
 * The four show flags decide whether a network or server problem switches the overlay and shows a
 * toast. onCreate must finish before any setter or request method is used, because every view
 * field is looked up there.
 */
package com.belrero.lib.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.belrero.lib.R;
import com.belrero.lib.data.Constant;
import com.belrero.lib.http.OkHttpUtils;
import com.belrero.lib.http.builder.PostFormBuilder;
import com.belrero.lib.http.callback.StringCallback;
import com.belrero.lib.json.FastJsonUtils;
import com.belrero.lib.util.activity.ActivityUtil;
import com.belrero.lib.util.file.FileUtils;
import com.belrero.lib.util.log.LogUtil;
import com.belrero.lib.util.net.NetWorkUtil;
import com.belrero.lib.widget.dialog.DialogHelper;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public abstract class BaseBelreroActivity extends AppCompatActivity {

	// 基础布局
	/** 标题栏 */
	private RelativeLayout rlBaseTitle;
	/** 内容层 */
	private FrameLayout flBaseContent;
	/** 加载层 */
	private FrameLayout flBaseLoad;
	/** 右侧文字 */
	private TextView tvBaseRight;
	/** 右侧按钮 */
	private LinearLayout llBaseRight;
	/** 左侧按钮 */
	private LinearLayout llBaseLeft;
	private Button btnBaseLeft;
	/** 标题栏文字 */
	private TextView tvBaseTitle;

	/** 加载页  loadimage*/
	private ImageView ivBaseLoad;
	/** 加载页  loadtext */
	private TextView tvBaseLoad;
	/** 错误页 */
	private LinearLayout llBaseRefresh;
	private TextView tvBaseRefresh;
	/** 错误页 */
	private TextView tvBaseBack;
	private View baseTitle;

	/**
	 * Page flags default off and toast flags default on, so by default only the no-network toast
	 * appears and the overlay stays unchanged.
	 */
	private boolean showNoNetPage = false;// 网络错误显示错误页
	private boolean showErrorPage = false;// 服务器异常显示错误页
	private boolean showNoNetToast = true;// 显示网络错误toast
	private boolean showErrorToast = true;// 显示服务器异常toast

	public final int TAKE_VIDEO = 400;

	public static final MediaType MEDIA_TYPE_MARKDOWN;
	static String BOUNDARY = "----------" + System.currentTimeMillis();
	static {
		// The boundary comes from the clock when the class loads and stays fixed for the process;
		// this type is only used as the content type of the uploaded file part.
		MEDIA_TYPE_MARKDOWN = MediaType.parse("multipart/form-data;boundary="
				+ BOUNDARY);
	}

	/**
	 * Only the title bar and content views are found here; the overlay views are created later in
	 * addBaseLoadView, so their fields are still null at this point.
	 */
	private void assignViews() {
		rlBaseTitle = (RelativeLayout) findViewById(R.id.rlBaseTitle);
		flBaseContent = (FrameLayout) findViewById(R.id.flBaseContent);
		flBaseLoad = (FrameLayout) findViewById(R.id.flBaseLoad);
		llBaseLeft = (LinearLayout) findViewById(R.id.llBaseLeft);
		tvBaseRight = (TextView) findViewById(R.id.tvBaseRight);
		llBaseRight = (LinearLayout) findViewById(R.id.llBaseRight);

		btnBaseLeft = (Button) findViewById(R.id.btnBaseLeft);
		tvBaseTitle = (TextView) findViewById(R.id.tvBaseTitle);
		baseTitle=findViewById(R.id.baseTitle);
		llBaseLeft.setOnClickListener(onClickListener);
		llBaseRight.setOnClickListener(onClickListener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android rejects window features requested after
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_base_belrero);
		assignViews();
		// Runs after assignViews because it adds to flBaseLoad, which assignViews sets.
		addBaseLoadView();
	}

	/**
	 * 请求统一在这里写
	 * 
	 * @param url
	 * @param params
	 * @param id
	 */
	public void doRequest(String url, HashMap<?, ?> params, String id) {
		//统一的域名在这里拼接
		doPost(Constant.BASE_URL + url, params,id);
	}
	
	/**
     * 请求统一在这里写
     * 
     * @param url
     * @param params
     * @param id
     */
    public void doAllUrlRequest(String url, HashMap<String, Object> params, String id) {
        // The URL is used as given, with no BASE_URL prefix, unlike doRequest.
        doPost(url, params,id);
    }

	public void doPost(String url, HashMap<?, ?> params, final String id) {
		// With no connection the request is never built; only OnHttpNetWork is called with the
		// same id.
		if (!NetWorkUtil.checkNet(this)) {
			OnHttpNetWork(id);
			return;
		}
		PostFormBuilder postFormBuilder = OkHttpUtils.post();
		if (params != null && params.size() > 0) {
			for (Map.Entry<?, ?> entry : params.entrySet()) {
				// Every value becomes a string by concatenation, so an Integer 1 is sent as "1"
				// and a null value as "null".
				postFormBuilder.addParams(entry.getKey() + "",
						entry.getValue() + "");
			}
		}
		postFormBuilder.url(url).id(id).build()
				.execute(new StringCallback() {

					@Override
					public void onError(Call call, Exception e,
							String id) {
						LogUtil.i("httpresponse", "response = "
								+ call.toString());
						LogUtil.i("httpresponse", "response = "
								+ e.toString());
						OnHttpFailure(id);
					}

					@Override
					public void onResponse(String response,
							String id) {
						LogUtil.i("httpresponse", "response = "
								+ response+"id:"+id);
						try {
							// An exception thrown by a subclass's OnHttpTaskComplete is caught and
							// reported as OnHttpFailure for the same id, so a parse error looks
							// like a server failure.
							OnHttpTaskComplete(response, id);
						} catch (Exception e) {
							OnHttpFailure(id);
						}
					}
				});
	}
	
	public void doPostFile(String url,File file, HashMap<String, Object> params, final String id) {
		if (!NetWorkUtil.checkNet(this)) {
			OnHttpNetWork(id);
			return;
		}
		// Unlike doPost, the form and file are sent with the shared OkHttp client directly, and
		// the path is prefixed with Constant.BASE_URL.
		final MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
		if (params != null && params.size() > 0) {
			for (Map.Entry<String, Object> entry : params.entrySet()) {
				builder.addFormDataPart(entry.getKey(),
						entry.getValue() + "");
			}
		}
		byte[] filebyte=FileUtils.readFile(file);
		RequestBody requestBody=RequestBody.create(MEDIA_TYPE_MARKDOWN, filebyte);
		// The file is read fully into memory and sent under the form field name "file" with its
		// own file name.
		builder.addFormDataPart("file", file.getName(), requestBody);
		final Request request = new Request.Builder().url(Constant.BASE_URL+url).post(builder.build()).build();
		// The call runs on a new thread; OnHttpTaskComplete and OnHttpFailure are handed to the
		// main thread, as doPost's callbacks are.
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				Response response;
				try {
					response = OkHttpUtils.getInstance().getOkHttpClient().newCall(request).execute();
					// A successful response body is passed on; any other status is a failure.
					if(response.isSuccessful()){
						final String result = response.body().string();
						runOnUiThread(() -> {
							try {
								OnHttpTaskComplete(result, id);
							} catch (Exception e) {
								OnHttpFailure(id);
							}
						});
					} else {
						runOnUiThread(() -> OnHttpFailure(id));
					}
				} catch (IOException e) {
					e.printStackTrace();
					runOnUiThread(() -> OnHttpFailure(id));
				}
			}
		}).start();
		
	}

	public RelativeLayout getrlBaseTitle() {
		return rlBaseTitle;
	}

	public void setTitle(String title) {
		tvBaseTitle.setText(title);
	}
	public void setTitleTextColor(int color){
		tvBaseTitle.setTextColor(color);
	}

	public Button getLeftButton() {
		return btnBaseLeft;
	}

	public void setLeftBtn(int resId) {
		btnBaseLeft.setBackgroundResource(resId);
	}
	
	public void setTitleBackground(int resId){
		baseTitle.setBackgroundResource(resId);
	}
	
	public void setTitleBackgroundColor(int color){
		baseTitle.setBackgroundColor(color);
	}
	
	public void setNoTitle(){
		baseTitle.setVisibility(View.GONE);
	}

	public TextView getRight() {
		return tvBaseRight;
	}

	/**
	 * Calling this always makes the right-hand area visible; an empty or null text clears any
	 * earlier text.
	 */
	public void setRightText(String rightText, int resId) {
		llBaseRight.setVisibility(View.VISIBLE);
		if (!TextUtils.isEmpty(rightText)) {
			tvBaseRight.setText(rightText);
		} else {
			tvBaseRight.setText("");
		}
		if (resId > 0) {
			// setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
			// minimum width and height first; resId 0 or less removes any icon.
			Drawable drawable = getResources().getDrawable(resId);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(),
					drawable.getMinimumHeight());
			// 图片显示在文字左侧
			tvBaseRight.setCompoundDrawables(drawable, null, null, null);
		} else {
			tvBaseRight.setCompoundDrawables(null, null, null, null);
		}
	}

	public void setBaseContentLayout(int resId) {
		// Old content is removed first, so the content area always holds at most one child.
		flBaseContent.removeAllViews();
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent, so the root's layout_ attributes are dropped and the
		// FrameLayout's default parameters apply.
		View child = inflater.inflate(resId, null);
		flBaseContent.addView(child);
	}
	
	public void setBaseContentLayoutWithoutTitle(int resId) {
		// Hides the whole title view before setting content.
		baseTitle.setVisibility(View.GONE);
		setBaseContentLayout(resId);
	}

	public void setBaseContentLayout(View view) {
		flBaseContent.removeAllViews();
		flBaseContent.addView(view);
	}
	
	public void setBaseContentLayoutWithoutTitle(View view) {
		baseTitle.setVisibility(View.GONE);
		setBaseContentLayout(view);
	}

	/**
	 * 显示Toast（实际显示短Toast）
	 * 
	 * @param msg
	 *            Toast的信息
	 */
	protected void showLongToast(String msg) {
		if (!TextUtils.isEmpty(msg)) {
			DialogHelper.showShortTost(this, msg);
		}
	}

	/**
	 * 显示Toast,短Toast
	 * 
	 * @param msg
	 *            Toast的信息
	 */
	public void showShortToast(String msg) {
		if (!TextUtils.isEmpty(msg)) {
			DialogHelper.showShortTost(this, msg);
		}
	}
	
	/**
	 * Both toast helpers read the "msg" field of the response JSON and show nothing when it is
	 * empty.
	 */
	protected void showMsgToast(JSONObject object){
		String msg=FastJsonUtils.getErrorString(object, "msg");
		if (!TextUtils.isEmpty(msg)) {
			showShortToast(msg);
		}
	}
	
	protected void showErrorToast(JSONObject object){
		String msg=FastJsonUtils.getErrorString(object, "msg");
		if (!TextUtils.isEmpty(msg)) {
			showShortToast(msg);
		}
	}
	
	protected void openActivity(Class<?> clazz) {
		ActivityUtil.openActivity(this, clazz);
	}

	protected void openActivity(Class<?> clazz, Bundle bundle) {
		ActivityUtil.openActivity(this, clazz, bundle);
	}

	protected void openHistoryActivity(Class<?> clazz) {
		ActivityUtil.openActivityFromHistory(this, clazz);
	}


	protected void openActivity(String className, Bundle bundle) {
		ActivityUtil.openActivity(this, className, bundle);
	}

	/**
	 * 页面加载loading
	 */
	protected void addBaseLoadView() {
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View child = inflater.inflate(R.layout.view_baseload, null);
		flBaseLoad.addView(child);

		ivBaseLoad = (ImageView) child.findViewById(R.id.ivBaseLoad);
		tvBaseLoad = (TextView) child.findViewById(R.id.tvBaseLoad);
		llBaseRefresh = (LinearLayout) child.findViewById(R.id.llBaseRefresh);
		tvBaseRefresh = (TextView) child.findViewById(R.id.tvBaseRefresh);
		tvBaseBack = (TextView) child.findViewById(R.id.tvBaseBack);
		// Setting a listener makes the overlay clickable, so while it is visible taps on it do not
		// pass to content underneath; no branch in onClick matches its id.
		flBaseLoad.setOnClickListener(onClickListener);
		ivBaseLoad.setOnClickListener(onClickListener);
		tvBaseRefresh.setOnClickListener(onClickListener);
		tvBaseBack.setOnClickListener(onClickListener);
	}
	public void setPagePic(int resId, String msg) {
		// Any page state shows the overlay; only setPageEndLoading hides it again.
		flBaseLoad.setVisibility(View.VISIBLE);
		ivBaseLoad.setImageResource(resId);
		if (!TextUtils.isEmpty(msg)) {
			tvBaseLoad.setVisibility(View.VISIBLE);
			tvBaseLoad.setText(msg);
		} else {
			tvBaseLoad.setVisibility(View.GONE);
		}
	}

	protected void setPageLoading() {
		// The non-empty text keeps tvBaseLoad visible, which stops taps on the image from starting
		// a refresh while loading.
		setPagePic(R.drawable.ic_base_loading, "正在加载...");
		llBaseRefresh.setVisibility(View.GONE);
	}

	protected void setPageEndLoading() {
		flBaseLoad.setVisibility(View.GONE);
	}

	protected void setPageNetworkError() {
		// The empty text hides tvBaseLoad and the refresh row is hidden, which is the one state in
		// which tapping the image calls onBaseRefresh.
		setPagePic(R.drawable.ic_base_no_net, "");
		llBaseRefresh.setVisibility(View.GONE);
	}

	protected void setPageLoadNodata() {
		setPagePic(R.drawable.ic_base_error, "");
		// The no-data page shows the refresh row, so a refresh comes from tvBaseRefresh rather
		// than from the image.
		llBaseRefresh.setVisibility(View.VISIBLE);
	}

	/**
	 * 返回
	 */
	public void Back() {
		onBackPressed();
	}
	
	public void setShowErrorPage(boolean showErrorPage){
		this.showErrorPage=showErrorPage;
	}
	
	public void setShowNoNetPage(boolean showNoNetPage){
		this.showNoNetPage=showNoNetPage;
	}
	
	public void setShowErrorToast(boolean showErrorToast){
		this.showErrorToast=showErrorToast;
	}
	
	public void setShowNoNetToast(boolean showNoNetToast){
		this.showNoNetToast=showNoNetToast;
	}
	
	
	/**
	 * Empty hooks for subclasses; the click listener calls them for the right-hand area, the
	 * refresh actions and the error page's back text.
	 */
	protected void onRightClick(View view){}
	
	protected void onBaseRefresh(View view){}
	
	protected void onBaseBack(View view){}

	/**
	 * 网络异常提示语
	 * @param id
	 */
	public void OnHttpNetWork(String id) {
		// With both flags set, the overlay shows the no-network image and a toast also appears;
		// both can be turned off independently.
		if (showNoNetPage) {
			setPageNetworkError();
		}
		if (showNoNetToast) {
			showShortToast("网络异常，请检查网络");
		}
	}

	/**
	 * 错误信息提示语
	 * @param id
	 */
	public void OnHttpFailure(String id) {
		Log.i("baseuroad", "id = "+id);
		// Failures show no toast here; the only visible effect is the no-data page, shown when
		// showErrorPage is set.
		if (showErrorPage) {
			setPageLoadNodata();
		}
	}

	/**
	 * 请求结果回调
	 * @param result
	 * @param id
	 */
	public void OnHttpTaskComplete(String result, String id) {
		// The default only logs; subclasses override this to parse the result, and whatever they
		// throw from a doPost response is turned into OnHttpFailure.
		LogUtil.i("LoggerInterceptor","result = " + result);
	};
	
	View.OnClickListener onClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			int id = v.getId();
			// The branches match by view id, so one listener serves both the title bar and the
			// overlay.
			if (id == R.id.llBaseLeft) {
				Back();
			} else if (id == R.id.llBaseRight) {
				onRightClick(v);
			} else if (id == R.id. ivBaseLoad) {
				//空白页面有报错信息不可点击
				if (tvBaseLoad.getVisibility()==View.GONE && llBaseRefresh.getVisibility()==View.GONE) {
					onBaseRefresh(v);
				}
			} else if (id == R.id. tvBaseRefresh) {
				onBaseRefresh(v);
			}else if (id == R.id. tvBaseBack) {
				onBaseBack(v);
			}
		}
	};
}
