/*
 * Bottom-style dialog with a phone row and a cancel label. Tapping the phone row forwards the tap
 * to the registered listener and leaves the dialog open, while cancel only dismisses it. The views
 * exist only after onCreate runs on the first show.
 */
package com.belrero.fs_android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belrero.fs_android.R;

import java.util.List;

public class CallDialog extends Dialog implements View.OnClickListener{

    private OnButtonClickListener mListener;
    private LinearLayout llPhone;
    private TextView tvCancel;
    private Context mContext;

    public CallDialog(@NonNull Context context) {
        // Defaults to the bottom dialog theme.
        this(context, R.style.BottomDialogStyle);
    }

    public CallDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_call);
        llPhone = (LinearLayout) findViewById(R.id.llPhone);
        llPhone.setOnClickListener(this);
        tvCancel= (TextView) findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llPhone:
                // With no listener the tap does nothing; the dialog is not dismissed here, so the
                // listener must close it if that is needed.
                if (mListener != null) {
                    mListener.onPhoneClick();
                }
                break;
            case R.id.tvCancel:
                dismiss();
                break;
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.mListener = listener;
    }

    /**
     * These are empty overrides: pointer capture changes and keyboard shortcut requests are
     * ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {
    }

    /**
     * The caller implements this and sets it through setOnButtonClickListener, before or after
     * show.
     */
    public interface OnButtonClickListener {
        void onPhoneClick();
    }

}
