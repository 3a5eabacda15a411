/*
 * Full-screen dialog that pages through image paths with a ViewPager and shows an "n/total"
 * position label. The constructor inflates the layout and onCreate stretches the window. setData
 * gives the pager its adapter and starting page, and tapping an image dismisses the dialog.
 */
package com.belrero.lib.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.belrero.lib.R;
import com.belrero.lib.widget.photopicker.adapter.PhotoPagerAdapter;

import java.util.ArrayList;

public class ShowPicDialog extends Dialog {

    Context mContext;
    private int currentItem = 0;
    private ViewPager mViewPager;
    private PhotoPagerAdapter mPagerAdapter;
    private ArrayList<String> paths;
    private TextView tvIndex;

    public ShowPicDialog(Context context) {
        super(context, R.style.baseCustomDialog);
        this.mContext = context;
        View  mView = LayoutInflater.from(context).inflate(R.layout.dialog_showpic, null);
        mViewPager = (ViewPager) mView.findViewById(R.id.vp_photos);
        tvIndex = (TextView) mView.findViewById(R.id.tvIndex);
        // Outside taps do not close the dialog; tapping an image does.
        setCanceledOnTouchOutside(false);
        setContentView(mView);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Makes the window fill the screen in both directions.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * current is zero-based: with current 2 and five paths, the label reads "3/5". A single path
     * hides the label. Each call builds a new adapter and page listener.
     */
    public void setData(ArrayList<String> paths, int current){
        this.paths = paths;
        this.currentItem = current;
        mPagerAdapter = new PhotoPagerAdapter(Glide.with(mContext), this.paths);
        mPagerAdapter.setOnImageViewClick(new PhotoPagerAdapter.OnImageViewClick() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.setCurrentItem(currentItem);
        if (paths.size() == 1){
            tvIndex.setVisibility(View.GONE);
        } else {
            tvIndex.setVisibility(View.VISIBLE);
        }
        tvIndex.setText((currentItem + 1) + "/" + paths.size());
        // Keeps up to five pages on each side of the current one built, so nearby images stay
        // loaded while swiping.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the label at the one-based selected position over the total count.
                tvIndex.setText((position + 1) + "/" + ShowPicDialog.this.paths.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void hideDialog(){
        dismiss();
    }
}
