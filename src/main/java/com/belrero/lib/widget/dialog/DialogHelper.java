/*
 * Static helpers show a loading dialog, confirm and tip dialogs, custom-view toasts, date and time
 * pickers and a bottom list chooser. All state lives in static fields. One LoadingDialog is reused
 * across showLoading calls until endLoading clears it. Each confirm, tip, time or date call builds
 * a new dialog and keeps only the latest in its field. The chooser window, its views, adapter and
 * activity stay referenced until that same window is dismissed. The location prompt is built on
 * the seven-argument confirm overload and hands the user's answer to the WebView geolocation
 * callback.
 */
package com.belrero.lib.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.GeolocationPermissions;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belrero.lib.R;
import com.belrero.lib.adapter.lv.CommonAdapter;
import com.belrero.lib.adapter.lv.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DialogHelper {
    // 通用列表弹窗
    private static PopupWindow popupWindow;
    private static ListView lv_pop;
    private static CommonAdapter<String> adapter;
    /**
     * Backing list for every chooser adapter; showChooseWindow clears and refills this one list on
     * each call rather than making a new one.
     */
    private static List<String> msgs = new ArrayList<>();
    private static Activity activity;
    private static LinearLayout ll_popup;
    private static RelativeLayout rl_pop_parent;
    /**
     * The single loading dialog, reused by showLoading until endLoading sets it back to null.
     */
    private static LoadingDialog dialog;
    /**
     * These three hold only the most recently shown dialog of each kind, and each show call
     * overwrites them.
     */
    private static TimeDialog timeDialog;
    private static DateDialog dateDialog;
    private static ComfirmDialog comfirmDialog;

    /**
     * Receives the zero-based position of the row tapped in the chooser window.
     */
    public interface Itemclick {
        void OnItemClickListener(int index);
    }

    /**
     * The dialog is built only when none is held, using the context of that call. Later calls,
     * even from another context, just replace the message and show it again if it is hidden. Any
     * exception is swallowed, so a failure shows nothing.
     */
    public static void showLoading(Context context, String msg) {
        try {
            if (dialog == null) {
                dialog = new LoadingDialog(context, R.style.baseCustomDialog);
                dialog.initLoading();
                dialog.setCanceledOnTouchOutside(true);
            }
            dialog.setMsg(msg);
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * The dialog is dismissed if showing, and the reference is always cleared so the next
     * showLoading creates a new dialog.
     */
    public static void endLoading() {
        try {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = null;
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Shows no title. The negative handler and text go in the first slot of setperClick and
     * setButtonText, and the positive ones in the second.
     */
    public static void showComfirmDialog(Context context, String positiveText, String negativeText, String content, ComfirmDialog.DialogOnclick positiveClick, ComfirmDialog.DialogOnclick negativeClick) {
        comfirmDialog = new ComfirmDialog(context);
        comfirmDialog.setperClick(negativeClick, positiveClick);
        comfirmDialog.setButtonText(negativeText, positiveText);
        comfirmDialog.showDialog("", content);
    }

    /**
     * Sets no button text or handlers on the new dialog.
     */
    public static void showComfirmDialog(Context context, String title, String content) {
        comfirmDialog = new ComfirmDialog(context);
        comfirmDialog.showDialog(title, content);
    }

    public static void showComfirmDialog(Context context, String title, String content, String positiveText, String negativeText) {
        comfirmDialog = new ComfirmDialog(context);
        // As in the six-argument overload, negativeText goes in the first slot of setButtonText.
        comfirmDialog.setButtonText(negativeText, positiveText);
        comfirmDialog.showDialog(title, content);
    }

    /**
     * Texts go to setButtonText as left then right, but handlers go to setperClick as right then
     * left. showLocationPrompt passes left "取消" with the refusing handler and right "允许" with the
     * granting one.
     */
    public static void showComfirmDialog(Context context, String title, String content, String leftButtonText, String rightButtonText
            , ComfirmDialog.DialogOnclick left, ComfirmDialog.DialogOnclick right) {
        comfirmDialog = new ComfirmDialog(context);
        comfirmDialog.setButtonText(leftButtonText, rightButtonText);
        comfirmDialog.setperClick(right, left);
        comfirmDialog.showDialog(title, content);
    }

    /** Asks the user before a web page gets the location; "允许" grants it, "取消" refuses it. */
    public static void showLocationPrompt(Context context, final String origin, final GeolocationPermissions.Callback callback, final boolean retain) {
        showComfirmDialog(context, "", "是否允许" + origin + "获取您的位置", "取消", "允许", new ComfirmDialog.DialogOnclick() {
            @Override
            public void PerDialogclick(Dialog dialog) {
                // A refusal is not remembered: both the allow and retain arguments are false.
                callback.invoke(origin, false, false);
                dialog.dismiss();
            }
        }, new ComfirmDialog.DialogOnclick() {
            @Override
            public void PerDialogclick(Dialog dialog) {
                // retain comes from the caller and tells WebView whether to keep this grant for
                // later requests from the same origin.
                callback.invoke(origin, true, retain);
                dialog.dismiss();
            }
        });
    }

    /**
     * Only the first setperClick slot gets a handler; the second is null.
     */
    public static void showTipsDialog(Context context, String title, String content, ComfirmDialog.DialogOnclick right) {
        comfirmDialog = new ComfirmDialog(context);
        comfirmDialog.setperClick(right, null);
        comfirmDialog.showDialog(title, content);
    }


    @SuppressWarnings("deprecation")
    public static void showLongTost(Context context, String content) {
        try {
            View mview = LayoutInflater.from(context).inflate(R.layout.view_toast, null);
            TextView tvMsg = (TextView) mview.findViewById(R.id.tvMsg);
            tvMsg.setText(content);
            Toast toast = new Toast(context);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(mview);
            toast.show();
        } catch (Exception ex) {
        }
    }

    @SuppressWarnings("deprecation")
    public static void showShortTost(Context context, String content) {
        try {
            View mview = LayoutInflater.from(context).inflate(R.layout.view_toast, null);
            TextView tvMsg = (TextView) mview.findViewById(R.id.tvMsg);
            tvMsg.setText(content);
            Toast toast = new Toast(context);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(mview);
            toast.show();
        } catch (Exception ex) {
        }
    }

    public static void showTimeDialog(Context mContext, TimeDialog.DialogOnclick onclick) {
        timeDialog = new TimeDialog(mContext, onclick);
        timeDialog.show();
    }

    public static void showDateDialog(Context mContext, DateDialog.DialogOnclick onclick) {
        dateDialog = new DateDialog(mContext, onclick);
        dateDialog.show();
    }

    /**
     * Builds a new full-screen PopupWindow on each call, fills the shared list with data, and
     * slides the panel in from the bottom. A tapped row is reported to listener and closes the
     * window.
     */
    public static void showChooseWindow(Activity mActivity, String title, List<String> data, final Itemclick listener, View locationView) {
        DialogHelper.activity = mActivity;
        popupWindow = new PopupWindow(mActivity);
        // Captured so the dismiss listener and row clicks act on this window even after a later
        // call replaces popupWindow.
        final PopupWindow window = popupWindow;
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clears the static references only if no newer chooser has replaced this one. For
                // example, if window A is dismissed after B was opened, A's dismissal leaves B's
                // references intact.
                if (popupWindow == window) {
                    DialogHelper.activity = null;
                    popupWindow = null;
                    lv_pop = null;
                    adapter = null;
                    ll_popup = null;
                    rl_pop_parent = null;
                }
            }
        });
        View mview = mActivity.getLayoutInflater().inflate(R.layout.pop_common,
                null);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the window takes key input such as back; outside touches do not dismiss it,
        // and its full-screen size covers the activity.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setContentView(mview);
        ll_popup = (LinearLayout) mview.findViewById(R.id.ll_popup);

        rl_pop_parent = (RelativeLayout) mview.findViewById(R.id.rl_pop_parent);
        TextView tv_title = (TextView) mview.findViewById(R.id.tv_title);
        // An empty or null title hides the title view.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        } else {
            tv_title.setVisibility(View.GONE);
        }
        lv_pop = (ListView) mview.findViewById(R.id.listview);
        // The adapter is bound to the shared msgs list, which is refilled below before the window
        // shows.
        adapter = new CommonAdapter<String>(DialogHelper.activity, R.layout.view_item_pop_common, msgs) {
            @Override
            protected void convert(ViewHolder holder, String t, int position) {
                holder.setText(R.id.tvContent, t);
            }
        };
        lv_pop.setAdapter(adapter);
        lv_pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reports the position first, then dismisses this window; the dismiss listener
                // then clears the static references.
                listener.OnItemClickListener(position);
                window.dismiss();
            }
        });
        msgs.clear();
        msgs.addAll(data);
        adapter.notifyDataSetChanged();
        // Shown at the bottom of the window that holds locationView, then base_push_bottom_in runs
        // on ll_popup.
        popupWindow.showAtLocation(locationView,
                Gravity.BOTTOM, 0, 0);
        Animation animation = AnimationUtils.loadAnimation(DialogHelper.activity, R.anim.base_push_bottom_in);
        ll_popup.startAnimation(animation);
    }

    public static void initPopupWindow(Activity activity, String title, Itemclick listener) {
    }
}
