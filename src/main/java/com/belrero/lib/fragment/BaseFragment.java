/*
 * Base fragment that wraps subclass content in a shared layout with a content frame and an overlay
 * frame for loading, no-network and error states. It also posts form requests whose results come
 * back through hooks that subclasses override. The root view is inflated once in onCreate and
 * returned from onCreateView; initView and then initData run on it. Subclasses fill the content
 * frame with setBaseContentLayout and send requests with doRequest or doPost. Replies reach
 * OnHttpTaskComplete, while failures and offline cases reach OnHttpFailure and OnHttpNetWork,
 * which show a page, a toast or both depending on four flags.
 */
package com.belrero.lib.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belrero.lib.R;
import com.belrero.lib.data.Constant;
import com.belrero.lib.http.OkHttpUtils;
import com.belrero.lib.http.builder.PostFormBuilder;
import com.belrero.lib.http.callback.StringCallback;
import com.belrero.lib.util.activity.ActivityUtil;
import com.belrero.lib.util.net.NetWorkUtil;
import com.belrero.lib.widget.dialog.DialogHelper;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public abstract class BaseFragment extends Fragment {

    /**
     * Set in onAttach by casting the Context, so a host that is not an Activity throws
     * ClassCastException there.
     */
    public Activity context;
    private View view;
    private FrameLayout flBaseContent;//内容
    private FrameLayout flBaseLoad;//最上层
    private ImageView ivBaseLoad;//图片
    private TextView tvBaseLoad;//文字
    private LinearLayout llBaseRefresh;//按钮
    private TextView tvBaseRefresh;//按钮
    private TextView tvBaseBack;//按钮
    public Context mContext;
    /**
     * Page flags start off and toast flags start on, so by default a failure only shows a toast.
     */
    private boolean showNoNetPage = false;
    private boolean showErrorPage = false;
    private boolean showNoNetToast = true;
    private boolean showErrorToast = true;

    private void assignViews() {
        // Inflated with no parent; flBaseLoad must be found here before addBaseLoadView adds into
        // it.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_base_fragment, null);
        flBaseContent = (FrameLayout) view.findViewById(R.id.flBaseContent);
        flBaseLoad = (FrameLayout) view.findViewById(R.id.flBaseLoad);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
        // Order matters: addBaseLoadView needs flBaseLoad, which assignViews looks up.
        assignViews();
        addBaseLoadView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view built in onCreate is reused, so the same instance is returned each time
        // onCreateView runs.
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaching from the old parent lets the same root be added to a new container; any
        // exception, a null parent included, is swallowed.
        try {
            ((ViewGroup) view.getParent()).removeView(view);
        } catch (Exception e) {
        }
        super.onDestroyView();
    }

    public void initView(View view) {
    }

    public void initData() {
    }

    public void doRequest(String url, HashMap<?, ?> params, String tag) {
        // Plain concatenation: a BASE_URL of "base" and a url of "/list" post to "base/list".
        doPost(Constant.BASE_URL + url, params, tag);
    }

    public void doAllUrlRequest(String url, HashMap<String, Object> params, String tag) {
        doPost(url, params, tag);
    }

    public void doPost(String url, HashMap<?, ?> params, String tag) {
        if (mContext == null) {
            mContext = getContext();
        }
        // When checkNet reports no network, OnHttpNetWork(tag) runs and nothing is sent.
        if (!NetWorkUtil.checkNet(mContext)) {
            OnHttpNetWork(tag);
            return;
        }
        PostFormBuilder builder = OkHttpUtils.post();
        if (params != null && params.size() > 0) {
            for (Map.Entry<?, ?> entry : params.entrySet()) {
                // Keys and values are turned into text with + "", so a null value is sent as
                // "null"; a null or empty map sends no fields.
                builder.addParams(entry.getKey() + "", entry.getValue() + "");
            }
        }
        // The tag becomes the request id and is handed back as id in both callbacks.
        builder.url(url).id(tag).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, String id) {
                // Here OnHttpFailure receives the exception message rather than a tag.
                OnHttpFailure(e.getMessage());
            }

            @Override
            public void onResponse(String response, String id) {
                // Any exception thrown by the subclass handler is caught and passed on to
                // OnHttpFailure with the request id.
                try {
                    OnHttpTaskComplete(response, id);
                } catch (Exception e) {
                    OnHttpFailure(id);
                }
            }
        });
    }

    //****短提示
    protected void showLongToast(String msg) {
        if (!TextUtils.isEmpty(msg))
            DialogHelper.showShortTost(getActivity(), msg);
    }

    //****短提示
    public void showShortToast(String msg) {
        // Null or empty messages show nothing.
        if (!TextUtils.isEmpty(msg))
            DialogHelper.showShortTost(getActivity(), msg);
    }

    public View setBaseContentLayout(int layoutId) {
        // This replaces whatever the frame held, and it returns the fragment's root, not the
        // inflated layout.
        flBaseContent.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(layoutId, null);
        flBaseContent.addView(view);
        return this.view;
    }

    public View setBaseContentLayout(View view) {
        flBaseContent.removeAllViews();
        flBaseContent.addView(view);
        return this.view;
    }

    public void openActivity(Class<?> cls) {
        ActivityUtil.openActivity(getActivity(), cls);
    }

    protected void openActivity(Class<?> cls, Bundle bundle) {
        ActivityUtil.openActivity(getActivity(), cls, bundle);
    }

    protected void openHistoryActivity(Class<?> cls) {
        ActivityUtil.openActivityFromHistory(getActivity(), cls);
    }

    protected void openActivity(String cateString, Bundle bundle) {
        ActivityUtil.openActivity(getActivity(), cateString, bundle);
    }

    protected void permissionRefuse(String type) {
    }

    //****加载
    protected void addBaseLoadView() {
        // Runs once, from onCreate. With a listener set, flBaseLoad takes taps itself, so they do
        // not reach the content underneath, and onClick ignores its id.
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_baseload, null);
        flBaseLoad.addView(view);
        ivBaseLoad = (ImageView) view.findViewById(R.id.ivBaseLoad);
        tvBaseLoad = (TextView) view.findViewById(R.id.tvBaseLoad);
        llBaseRefresh = (LinearLayout) view.findViewById(R.id.llBaseRefresh);
        tvBaseRefresh = (TextView) view.findViewById(R.id.tvBaseRefresh);
        tvBaseBack = (TextView) view.findViewById(R.id.tvBaseBack);

        flBaseLoad.setOnClickListener(onClickListener);
        ivBaseLoad.setOnClickListener(onClickListener);
        tvBaseRefresh.setOnClickListener(onClickListener);
        tvBaseBack.setOnClickListener(onClickListener);
    }

    /**
     * llBaseRefresh keeps its state here, so each caller sets it afterwards; an empty message
     * hides the text line.
     */
    public void setPagePic(int resId, String message) {
        flBaseLoad.setVisibility(View.VISIBLE);
        ivBaseLoad.setImageResource(resId);
        if (!TextUtils.isEmpty(message)) {
            tvBaseLoad.setVisibility(View.VISIBLE);
            tvBaseLoad.setText(message);
        } else {
            tvBaseLoad.setVisibility(View.GONE);
        }
    }

    protected void setPageLoading() {
        // The visible text makes the image-tap check in onClick fail, so a tap does nothing while
        // loading.
        setPagePic(R.drawable.ic_base_loading, "正在加载...");
        llBaseRefresh.setVisibility(View.GONE);
    }

    protected void setPageEndLoading() {
        flBaseLoad.setVisibility(View.GONE);
    }

    protected void setPageNetworkError() {
        // Empty text and a hidden refresh row are the one combination in which tapping the image
        // calls onBaseRefresh.
        setPagePic(R.drawable.ic_base_no_net, "");
        llBaseRefresh.setVisibility(View.GONE);
    }

    protected void setPageLoadNodata() {
        setPagePic(R.drawable.ic_base_error, "");
        // Here refresh comes from tvBaseRefresh in the visible row rather than from the image.
        llBaseRefresh.setVisibility(View.VISIBLE);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.ivBaseLoad) {
                // Example: after setPageNetworkError both views are GONE and a tap refreshes;
                // after setPageLoadNodata the row is visible, so the image tap is ignored.
                if (tvBaseLoad.getVisibility() == View.GONE &&
                        llBaseRefresh.getVisibility() == View.GONE) {//正在加载状态不调用
                    onBaseRefresh(view);
                }
            } else if (id == R.id.tvBaseRefresh) {
                onBaseRefresh(view);
            } else if (id == R.id.tvBaseBack) {
                onBaseBack(view);
            }
        }
    };

    /**
     * Empty hooks; subclasses override them to reload or to go back.
     */
    protected void onBaseRefresh(View view) {

    }

    protected void onBaseBack(View view) {

    }

    public void setShowErrorPage(boolean b) {
        showErrorPage = b;
    }

    public void setShowNoNetPage(boolean b) {
        showNoNetPage = b;
    }

    public void setShowErrorToast(boolean b) {
        showErrorToast = b;
    }

    public void setShowNoNetToast(boolean b) {
        showNoNetToast = b;
    }

    //加载
    public void OnHttpTaskComplete(String content, String tag) {
    }

    public void OnHttpFailure(String tag) {
        // With default flags only the busy toast shows; enabling showErrorPage also switches the
        // overlay to the error page.
        if (showErrorPage)
            setPageLoadNodata();
        if (showErrorToast)
            showShortToast("系统繁忙，请稍后再试");
    }

    public void OnHttpNetWork(String tag) {
        // Runs in place of sending when offline; by default only the network toast shows.
        if (showNoNetPage)
            setPageNetworkError();
        if (showNoNetToast)
            showShortToast("网络异常，请检查网络");
    }
}
