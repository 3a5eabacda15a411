/*
 * Holds three clickable views: send passes on the typed text, the close icon cancels, and a tap on
 * the picture asks for a new one. The dialog neither dismisses nor clears itself, so the listener
 * decides what happens next and can reset the dialog with clearContent, setUrlImg or setBitmap.
 */
package com.belrero.fs_android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.belrero.fs_android.R;
import com.belrero.fs_android.databinding.DialogPromptBinding;
import com.belrero.lib.imageloader.ImageLoaderHelper;

/**
 * 图片验证码输入框（dialog_prompt）：点图片换一张，点发送交回输入的验证码，点关闭取消
 */
public class PromptDialogV2 extends Dialog implements View.OnClickListener {
    private final DialogPromptBinding binding;
    private OnButtonClickListener mListener;

    public PromptDialogV2(Context context) {
        super(context, R.style.LoadingDialogStyle);
        binding = DialogPromptBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The width is 75% of the screen, cut to an int: 1080 pixels gives 810.
        getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.btnSend.setOnClickListener(this);
        binding.ivDelete.setOnClickListener(this);
        binding.ivValidation.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mListener == null) {
            return;
        }
        if (v == binding.btnSend) {
            // The text is passed as typed, without trimming, and may be empty.
            mListener.onPositiveClick(binding.edContent.getText().toString());
        } else if (v == binding.ivDelete) {
            mListener.onNegativeClick();
        } else {
            // ivValidation is the only other view with this listener.
            mListener.onImgOnClick();
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.mListener = listener;
    }

    /**
     * 按地址加载验证码图片（不走缓存，同一地址每次取新图）
     */
    public void setUrlImg(String url) {
        ImageLoaderHelper.getInstance().loadNoCacheImage(getContext(), url, binding.ivValidation);
    }

    /**
     * 直接显示验证码图片
     */
    public void setBitmap(Bitmap bitmap) {
        binding.ivValidation.setImageBitmap(bitmap);
    }

    public void clearContent() {
        // Empties only the input; the picture stays as it is.
        binding.edContent.setText("");
    }

    public interface OnButtonClickListener {
        /**
         * 点击了发送，content 为输入的验证码
         */
        void onPositiveClick(String content);

        /**
         * 点击了关闭
         */
        void onNegativeClick();

        /**
         * 点击了验证码图片
         */
        void onImgOnClick();
    }
}
