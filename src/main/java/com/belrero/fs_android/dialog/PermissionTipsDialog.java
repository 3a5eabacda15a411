/*
 * Shows a full-width tip at the top of the screen that explains a permission request. showText
 * fills the icon, title and text and shows the dialog in one call, so one instance can serve
 * several permissions in turn.
 */
package com.belrero.fs_android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.belrero.fs_android.R;
import com.belrero.fs_android.databinding.DialogPermissionTipsBinding;

/**
 * 申请权限时在系统弹框上方说明用途（dialog_permission_tips）
 */
public class PermissionTipsDialog extends Dialog {
    private final DialogPermissionTipsBinding binding;

    public PermissionTipsDialog(Context context) {
        super(context, R.style.LoadingDialogStyle);
        // Inflated with the dialog's own inflater, so the layout picks up the dialog theme.
        binding = DialogPermissionTipsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 贴在顶部、占满宽度，不被系统权限弹框挡住
        getWindow().setGravity(Gravity.TOP);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 填入图标、标题、说明后显示
     */
    public void showText(int imgId, String title, String content) {
        binding.ivIcon.setImageResource(imgId);
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        show();
    }
}
