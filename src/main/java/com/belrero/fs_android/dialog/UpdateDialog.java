/*
 * Shows the update_version layout with the TopDialogStyle theme and passes taps on btnOK and
 * btnCancel to an OnButtonClickListener. setIsForce switches between an optional and a forced
 * prompt, and setVersion fills the version label. Both touch views bound in onCreate, so call them
 * after the dialog is first shown. Taps do not dismiss the dialog.
 */
package com.belrero.fs_android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belrero.fs_android.R;

/**
 * 版本更新弹窗
 */
public class UpdateDialog extends Dialog implements View.OnClickListener {

    private Button btnCancel;
    private Button btnOK;
    private OnButtonClickListener mListener;
    private Context context;
    private TextView tvVersion;

    public UpdateDialog(Context context) {
        super(context,R.style.TopDialogStyle);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_version);

        btnCancel= (Button) findViewById(R.id.btnCancel);
        btnOK= (Button) findViewById(R.id.btnOK);
        tvVersion= (TextView) findViewById(R.id.tvVersion);

        btnCancel.setOnClickListener(this);
        btnOK.setOnClickListener(this);

    }

    /**
     * Forced mode makes the dialog non-cancelable, so the back key and outside taps cannot close
     * it, and hides btnCancel so only btnOK remains. Passing false restores both.
     */
    public void setIsForce(final boolean isForce){
        setCancelable(!isForce);
        if(isForce){
            btnCancel.setVisibility(View.GONE);
        }else {
            btnCancel.setVisibility(View.VISIBLE);
        }
    }

    public void setVersion(String version){
        // For a version of "2.1" the label reads "V2.1版本".
        tvVersion.setText("V"+version+"版本");
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnOK:
                //确定
                if (mListener != null) {
                    mListener.onPositiveClick();
                }
                break;
            case R.id.btnCancel:
                //取消
                if (mListener != null) {
                    mListener.onNegativeClick();
                }
                break;
            default:
                break;
        }
    }

    public interface OnButtonClickListener {
        void onPositiveClick();
        void onNegativeClick();
    }
}
