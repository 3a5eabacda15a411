/*
 * Bottom-style dialog for giving a reason, with three mutually exclusive quick-choice check boxes,
 * a free-text field, a submit button and a close icon. Callers open it with show(what, arg1), so
 * the two integers travel with the dialog and the listener can read them back through getWhat and
 * getArg1. Every click is forwarded to the registered listener, and the dialog never dismisses
 * itself, so the listener decides when to close it.
 */
package com.belrero.fs_android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belrero.fs_android.R;

public class CancleDialog extends Dialog implements View.OnClickListener{
    private OnButtonClickListener mListener;
    /**
     * Tags supplied by the caller; both are zero until show(what, arg1) is first called.
     */
    private int what,arg1;
    private Button bt_sumbit;
    private ImageView iv_cancle;
    private CheckBox cb_patrol,cb_ing,cb_finish_repair,cb_error,cb_other,cb_no_arrive;
    private EditText ed_content;

    public CancleDialog(@NonNull Context context) {
        this(context, R.style.BottomDialogStyle);
    }

    public CancleDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cancle_save);
        bt_sumbit =(Button)findViewById(R.id.bt_sumbit);
        iv_cancle =(ImageView)findViewById(R.id.iv_cancle);
        ed_content=(EditText)findViewById(R.id.ed_content);
        cb_finish_repair =(CheckBox)findViewById(R.id.cb_finish_repair);
        cb_error=(CheckBox)findViewById(R.id.cb_error);
        cb_other =(CheckBox)findViewById(R.id.cb_other);
        bt_sumbit.setOnClickListener(this);
        iv_cancle.setOnClickListener(this);
        cb_finish_repair.setOnClickListener(this);
        cb_error.setOnClickListener(this);
        cb_other.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * The tags are stored right after super.show(), so they are in place before any click can
     * arrive; calling plain show() keeps the previous values.
     */
    public void show(int what, int arg1) {
        super.show();
        this.what = what;
        this.arg1 = arg1;
    }

    public int getArg1() {
        return arg1;
    }

    public int getWhat() {
        return what;
    }

    public String getEditContext(){
        // Valid only after onCreate, since ed_content is bound there; null text and empty text
        // both give an empty string.
        if(ed_content.getText()==null||ed_content.getText().toString().equals("")){
            return "";
        }else{
            return ed_content.getText().toString();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cancle:
                if(mListener != null){
                    mListener.onNegativeClick();
                }
                break;
            // Submit and close only notify the listener, which reads the text itself through
            // getEditContext.
            case R.id.bt_sumbit:
                if(mListener != null){
                    mListener.onPositiveClick();
                }
                break;
            case R.id.cb_error:
                // Unchecks the other two boxes so at most one stays checked, then tells the
                // listener which box was tapped by passing true in that box's slot, in the order
                // finish-repair, error, other.
                cb_finish_repair.setChecked(false);
                cb_other.setChecked(false);
                if(mListener != null){
                    mListener.onQuickBtnClick(false,true,false);
                }
                break;
            case R.id.cb_finish_repair:
                cb_error.setChecked(false);
                cb_other.setChecked(false);
                if(mListener != null){
                    mListener.onQuickBtnClick(true,false,false);
                }
                break;
            case R.id.cb_other:
                cb_error.setChecked(false);
                cb_finish_repair.setChecked(false);
                if(mListener != null){
                    mListener.onQuickBtnClick(false,false,true);
                }

                break;
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.mListener = listener;
    }

    public interface OnButtonClickListener {
        void onNegativeClick();
        void onPositiveClick();
        void onQuickBtnClick(Boolean isFinishRepair,Boolean isError,Boolean isOther);
    }
}
