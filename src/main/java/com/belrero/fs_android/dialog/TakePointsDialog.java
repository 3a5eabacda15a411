/*
 * Shows the dialog_take_points layout and reports taps to an OnButtonClickListener. A tap on
 * bt_sumbit passes the id stored by setId to onPositiveClick, and a tap on iv_delete calls
 * onNegativeClick. The caller sets the id and the two texts, then shows the dialog. tv_content and
 * tv_money (textView28) are bound in onCreate, so setContet and setJfsm only work once the dialog
 * has been shown. Neither tap dismisses the dialog here, so the listener has to close it.
 * show(what, arg1) tags a showing with two ints that getWhat and getArg1 return.
 */
package com.belrero.fs_android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrero.fs_android.R;

/**
 * 兑换积分的dialog
 */
public class TakePointsDialog extends Dialog implements View.OnClickListener {

    private TextView tvHint;
    private Button btnPositive;
    private Button btnNegative;
    private TextView tv_content,tv_money;
    private EditText ed_content;
    private ImageView iv_validation,iv_delete,iv_detele;
    private Button bt_sumbit;
    private OnButtonClickListener mListener;

    private String mHint;
    private String mPositiveText;
    private String mNegativeText;

    private int what;
    private int arg1;
    private Context context;
    /**
     * Passed unchanged to onPositiveClick, and null if setId was never called.
     */
    private String jifenid;

    public TakePointsDialog(Context context) {
        this(context, R.style.LoadingDialogStyle);
        // Only this constructor stores context; a caller using the two-argument constructor
        // directly leaves it null.
        this.context=context;

    }

    public TakePointsDialog(Context context, int themeResId) {
        super(context, themeResId);

    }

    private static int getDefaultDialogTheme(Context context) {
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.alertDialogTheme, outValue, true);
        return outValue.resourceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_take_points);
        iv_delete = (ImageView) findViewById(R.id.iv_delete);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_money = (TextView) findViewById(R.id.textView28);
        bt_sumbit = (Button) findViewById(R.id.bt_sumbit);


        iv_delete.setOnClickListener(this);
        bt_sumbit.setOnClickListener(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * super.show() runs before the tags are stored, so the first onCreate sees them still 0.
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_sumbit:
                //确定
                if (mListener != null) {

                    mListener.onPositiveClick(jifenid);
                }
                break;
            case R.id.iv_delete:
                //取消
                if (mListener != null) {
                    mListener.onNegativeClick();
                }
                break;
            default:
                break;
        }


    }




    /**
     * The id is read when the tap happens, so calling this while the dialog is showing changes
     * what the next submit sends.
     */
    public void setId(String id){
        this.jifenid=id;
    }

    /**
     * Writes to the view bound from textView28 in onCreate.
     */
    public void setJfsm(String text){
        tv_money.setText(text);
    }

    public void setContet(String content){
        tv_content.setText(content);
    }


    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.mListener = listener;
    }



    public interface OnButtonClickListener {

        /**
         * 点击了确定按钮
         */
        void onPositiveClick(String id);

        /**
         * 点击了取消按钮
         */
        void onNegativeClick();

    }

}
