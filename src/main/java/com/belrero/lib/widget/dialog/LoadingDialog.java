/*
 * Shows a loading dialog whose message row hides itself when the message is empty; the caller
 * chooses the theme.
 */
package com.belrero.lib.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belrero.lib.R;

/**
 * 加载中对话框：转圈和一行提示，提示为空时只转圈。
 */
public class LoadingDialog extends Dialog {

    private TextView tvLoadingMsg;

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Must run before setMsg, because only this method inflates the layout and finds the message
     * view; until then tvLoadingMsg is null.
     */
    public void initLoading() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_loading, null);
        tvLoadingMsg = (TextView) view.findViewById(R.id.tvLoadingMsg);
        setContentView(view);
    }

    public void setMsg(String msg) {
        tvLoadingMsg.setText(msg);
        // GONE leaves just the spinner, without an empty text gap.
        tvLoadingMsg.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
    }
}
