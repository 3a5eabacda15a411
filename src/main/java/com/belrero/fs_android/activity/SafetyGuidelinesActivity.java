/*
 * Shows the safety guideline screen: onCreate loads the layout, looks up the shared title bar
 * views, sets the title and makes the back area close the activity.
 */
package com.belrero.fs_android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrero.fs_android.R;
import com.belrero.fs_android.base.BaseKT;

public class SafetyGuidelinesActivity extends BaseKT {
    private LinearLayout baseback;
    private TextView tvbaseTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety_guidelines);
            // findView must run before the other two calls, which use the views it looks up.
            findView();
            initDate();
            initListener();
    }

    private void findView() {
        baseback = findViewById(R.id.baseback);
        tvbaseTitle = findViewById(R.id.tvbaseTitle);
    }

    private void initDate() {
        tvbaseTitle.setText("安全指引");
    }

    private void initListener(){
        baseback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
