/*
 * Routes clicks from its two buttons through onClick to one OnButtonClickListener: btnPositive
 * calls onPositiveClick, and any other registered view calls onNegativeClick.
 */
package com.belrero.fs_android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.belrero.fs_android.R;
import com.belrero.fs_android.databinding.DialogPromptComBinding;

/**
 * 两个按钮的提示框（dialog_prompt_com）；点按钮不自动关闭，由监听者处理
 */
public class PromptDialog extends Dialog implements View.OnClickListener {
    private final DialogPromptComBinding binding;
    /**
     * With no listener set, clicks do nothing and the dialog stays open, since it never dismisses
     * itself.
     */
    private OnButtonClickListener mListener;

    public PromptDialog(Context context) {
        super(context, R.style.LoadingDialogStyle);
        binding = DialogPromptComBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnPositive.setOnClickListener(this);
        binding.btnNegative.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mListener == null) {
            return;
        }
        if (v == binding.btnPositive) {
            mListener.onPositiveClick();
        } else {
            mListener.onNegativeClick();
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Only the message changes here; button labels keep their layout values unless setTrueText is
     * called.
     */
    public void setContent(String content) {
        binding.tvContent.setText(content);
    }

    /**
     * 设置 btn_negative 的文字（同 PromptDialogV3）
     */
    public void setTrueText(String text) {
        // A label set here sits on the button whose clicks call onNegativeClick.
        binding.btnNegative.setText(text);
    }

    public interface OnButtonClickListener {
        /**
         * 点击了确定按钮
         */
        void onPositiveClick();

        /**
         * 点击了取消按钮
         */
        void onNegativeClick();
    }
}
