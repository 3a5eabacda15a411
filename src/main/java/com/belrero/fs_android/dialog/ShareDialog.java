/*
 * Turns a tap on one of four share targets into its type number and hands it, with the dialog, to
 * OnShareListener; the close icon dismisses without notifying anyone. Target taps don't dismiss,
 * so the listener closes the dialog when it is done.
 */
package com.belrero.fs_android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.belrero.fs_android.R;
import com.belrero.fs_android.databinding.DialogShareBinding;

/**
 * 底部分享面板（dialog_share）：1 微信好友，2 朋友圈，3 QQ，4 QQ空间
 */
public class ShareDialog extends Dialog implements View.OnClickListener {
    private final DialogShareBinding binding;
    /**
     * When null, target taps do nothing while the close icon still works.
     */
    private OnShareListener listener;

    public ShareDialog(Context context) {
        super(context, R.style.LoadingDialogStyle);
        binding = DialogShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.tvWeChatMsg.setOnClickListener(this);
        binding.tvWeChatFriends.setOnClickListener(this);
        binding.tvQQ.setOnClickListener(this);
        binding.tvQZone.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
    }

    /**
     * Returns this so that the listener can be set and the dialog shown in one chain.
     */
    public ShareDialog shareListener(OnShareListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        int type;
        if (v == binding.tvWeChatMsg) {
            type = 1;
        } else if (v == binding.tvWeChatFriends) {
            type = 2;
        } else if (v == binding.tvQQ) {
            type = 3;
        } else if (v == binding.tvQZone) {
            type = 4;
        } else {
            // Only ivClose reaches here, since it is the one other view with this listener.
            dismiss();
            return;
        }
        if (listener != null) {
            listener.share(type, this);
        }
    }

    public interface OnShareListener {
        void share(int type, ShareDialog dialog);
    }
}
