/*
 * Shows a two-button prompt from the dialog_prompt_com_vthree layout and passes taps on its
 * positive and negative buttons to one registered OnButtonClickListener. Views are looked up in
 * onCreate, which Dialog runs the first time the dialog is shown, so setContent and setTrueText
 * work only after that. The show(what, arg1) overload lets a caller tag each showing with two ints
 * and read them back later, for example so one shared listener can tell which request it is
 * answering. A click never dismisses the dialog here; the listener decides.
 */
package com.belrero.fs_android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belrero.fs_android.R;

public class PromptDialogV3 extends Dialog implements View.OnClickListener {

    private TextView tvHint;
    private Button btnPositive;
    private Button btnNegative;
    private TextView tv_content;


    /**
     * Null until setOnButtonClickListener is called, and clicks before then are ignored.
     */
    private OnButtonClickListener mListener;

    private String mHint;
    private String mPositiveText;
    private String mNegativeText;

    /**
     * Tags stored by show(int, int). They stay 0 until that overload is first called and
     * afterwards hold the values from the latest call.
     */
    private int what;
    private int arg1;

    public PromptDialogV3(Context context) {
        this(context, R.style.LoadingDialogStyle);
    }

    public PromptDialogV3(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Resolves alertDialogTheme from the context's theme and returns its resource id, which stays
     * 0 when the attribute does not resolve to a resource.
     */
    private static int getDefaultDialogTheme(Context context) {
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.alertDialogTheme, outValue, true);
        return outValue.resourceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prompt_com_vthree);

        tvHint = (TextView) findViewById(R.id.tv_hint);
        btnPositive = (Button) findViewById(R.id.btn_positive);
        btnNegative = (Button) findViewById(R.id.btn_negative);
        tv_content = (TextView) findViewById(R.id.tv_content);


        btnPositive.setOnClickListener(this);
        btnNegative.setOnClickListener(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * super.show() runs first, so the first onCreate and onStart run before these tags are stored.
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
            case R.id.btn_positive:
                //确定
                if (mListener != null) {
                    mListener.onPositiveClick();
                }
                break;
            case R.id.btn_negative:
                //取消
                if (mListener != null) {
                    mListener.onNegativeClick();
                }
                break;
            default:
                break;
        }


    }




    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.mListener = listener;
    }


    /**
     * tv_content is null until onCreate has run, so call this after the first show.
     */
    public void setContent(String content){
        tv_content.setText(content);
    }


    /**
     * Sets the label of btnNegative, the button that fires onNegativeClick.
     */
    public void setTrueText(String text){
        btnNegative.setText(text);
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
