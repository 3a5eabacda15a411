/*
 * Shows the splash_dialog layout and turns taps on its two buttons and two text views into
 * EventBus posts, so subscribers elsewhere can react without a reference to the dialog. Each tap
 * posts a new event object whose class identifies it: EventBusOne, Three, Four or Five. Only the
 * btn_negative tap also calls the listener's onPositiveClick and then dismisses. The other three
 * taps post and leave the dialog open. Views are bound in onCreate, so setContent and setTrueText
 * need the dialog to have been shown once.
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
import com.belrero.fs_android.model.EventBusFive;
import com.belrero.fs_android.model.EventBusFour;
import com.belrero.fs_android.model.EventBusOne;
import com.belrero.fs_android.model.EventBusThree;

import org.greenrobot.eventbus.EventBus;

public class SplashDialog extends Dialog implements View.OnClickListener {

    private TextView tvHint;
    private Button btnPositive;
    private Button btnNegative;
    private TextView tv_content,text1,text2;


    private SplashDialog.OnButtonClickListener mListener;

    private String mHint;
    private String mPositiveText;
    private String mNegativeText;

    private int what;
    private int arg1;
    /**
     * Set in the two-argument constructor, which the one-argument constructor also reaches, so it
     * is never left unset.
     */
    private Context context;

    public SplashDialog(Context context) {
        this(context, R.style.LoadingDialogStyle);

    }

    public SplashDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context=context;


    }

    /**
     * Resolves alertDialogTheme from the context's theme and returns its resource id, or 0 when
     * the attribute does not resolve.
     */
    private static int getDefaultDialogTheme(Context context) {
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.alertDialogTheme, outValue, true);
        return outValue.resourceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_dialog);

        tvHint = (TextView) findViewById(R.id.tv_hint);
        btnPositive = (Button) findViewById(R.id.btn_positive);
        btnNegative = (Button) findViewById(R.id.btn_negative);
        tv_content = (TextView) findViewById(R.id.tv_content);
        text1 = (TextView) findViewById(R.id.text1);
        text2 = (TextView) findViewById(R.id.text2);

        text1.setOnClickListener(this);
        text2.setOnClickListener(this);
        btnPositive.setOnClickListener(this);
        btnNegative.setOnClickListener(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_negative:
                //确定
                if (mListener != null) {
                    mListener.onPositiveClick();
                }
                // Posted after the listener returns and before dismiss(), so subscribers receive
                // it while the dialog is still on screen.
                EventBus.getDefault().post(new EventBusOne());
                // Dismisses even when no listener is set, so this tap always closes the dialog.
                dismiss();
                break;
            case R.id.btn_positive:
                // Unlike the btn_negative tap, this one does not dismiss, so the dialog stays
                // open.
                EventBus.getDefault().post(new EventBusFive());
                break;
            case R.id.text1:
                EventBus.getDefault().post(new EventBusThree());
                break;
            case R.id.text2:
                EventBus.getDefault().post(new EventBusFour());
                break;
            default:
                break;
        }


    }




    public void setOnButtonClickListener(SplashDialog.OnButtonClickListener listener) {
        this.mListener = listener;
    }


    public void setContent(String content){
        tv_content.setText(content);
    }


    /**
     * Sets the text of btnNegative, the button whose tap closes the dialog.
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
