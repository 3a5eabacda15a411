/*
 * Shows a confirm dialog with a title, a message and two buttons. The constructor builds the view
 * and wires both buttons once. The setters only change texts and callbacks, so they can be called
 * in any order, before or after showDialog. A button click goes through perform, which either
 * hands the dialog to that button's callback or dismisses it when there is none.
 */
package com.belrero.lib.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belrero.lib.R;

/**
 * 确认对话框：标题、内容、左右两个按钮。按钮有回调时由回调决定是否关闭，没有回调时点击即关闭。
 */
public class ComfirmDialog extends Dialog {

    private TextView tvTitle;
    private TextView tvContent;
    private TextView btnLeft;
    private TextView btnRight;
    /**
     * Both callback fields are read at click time, not when the buttons are wired, so a replaced
     * callback takes effect on the next click; null means a click just dismisses.
     */
    private DialogOnclick rightClick;
    private DialogOnclick leftClick;

    public interface DialogOnclick {
        void PerDialogclick(Dialog dialog);
    }

    public ComfirmDialog(Context context) {
        super(context, R.style.baseCustomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_comfirm, null);
        tvTitle = (TextView) view.findViewById(R.id.tvComfirmTitle);
        tvContent = (TextView) view.findViewById(R.id.tvComfirmContent);
        btnLeft = (TextView) view.findViewById(R.id.btnComfirmLeft);
        btnRight = (TextView) view.findViewById(R.id.btnComfirmRight);
        // The listeners look up the callback fields only when clicked, which is why setperClick
        // may come after this wiring.
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                perform(leftClick);
            }
        });
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                perform(rightClick);
            }
        });
        setContentView(view);
    }

    /** 第一个为右侧按钮的回调，第二个为左侧按钮的回调 */
    public void setperClick(DialogOnclick rightClick, DialogOnclick leftClick) {
        // Passing null for either side restores close-on-click for that button.
        this.rightClick = rightClick;
        this.leftClick = leftClick;
    }

    /** 左侧文字为空时不显示左侧按钮 */
    public void setButtonText(String leftText, String rightText) {
        btnLeft.setText(leftText);
        btnLeft.setVisibility(TextUtils.isEmpty(leftText) ? View.GONE : View.VISIBLE);
        // The right button is never hidden here, even when its text is empty.
        btnRight.setText(rightText);
    }

    /** 标题为空时不显示标题 */
    public void showDialog(String title, String content) {
        tvTitle.setText(title);
        // An empty or null title collapses the title row with GONE, so no blank space is left.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvContent.setText(content);
        show();
    }

    private void perform(DialogOnclick onclick) {
        // With a callback the dialog stays open until the callback calls dismiss on the dialog it
        // is given.
        if (onclick != null) {
            onclick.PerDialogclick(this);
        } else {
            dismiss();
        }
    }
}
