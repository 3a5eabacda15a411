/*
 * RecyclerView with a vertical linear layout that wraps whatever adapter it is given in a
 * LoadMoreWrapper with the load-more footer. It forwards the wrapper's load requests to its own
 * OnLoadMoreListener. setAdapter must run before setCanLoadMore. notifyDataSetChanged here
 * notifies the wrapper, which is the adapter actually attached.
 */
package com.belrero.lib.widget.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrero.lib.R;
import com.belrero.lib.adapter.rv.wrapper.LoadMoreWrapper;

public class LoadMoreRecyclerView extends RecyclerView {

    private OnLoadMoreListener mOnLoadMoreListener;
    private LoadMoreWrapper mLoadMoreWrapper;

    public LoadMoreRecyclerView(Context context){
        super(context);
        init(context);
    }
    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context,attrs);
        init(context);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Runs in every constructor, replacing any layout manager the super constructor made from
        // XML attributes.
        setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Installs, without starting, a row layout animation in which each row begins half the
     * animation's length after the previous one.
     */
    public void startAnimation(Context context){
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.listview_alpha_right_in);
        LayoutAnimationController lac = new LayoutAnimationController(animation);
        lac.setDelay(0.5f);
        lac.setOrder(LayoutAnimationController.ORDER_NORMAL);
        setLayoutAnimation(lac);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Each call makes a new wrapper around the given adapter. The listener field is read only
        // when a load is requested, so setLoadMoreListener works before or after this call.
        mLoadMoreWrapper = new LoadMoreWrapper(adapter);
        mLoadMoreWrapper.setLoadMoreView(R.layout.loadmore_footer);
        mLoadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (mOnLoadMoreListener != null) {
                    mOnLoadMoreListener.onLoadMore();
                }
            }
        });
        super.setAdapter(mLoadMoreWrapper);
    }

    public void notifyDataSetChanged() {
        // Does nothing before setAdapter has run.
        if (mLoadMoreWrapper != null) {
            mLoadMoreWrapper.notifyDataSetChanged();
        }
    }

    /**
     * 设置是否可以加载更多
     */
    public void setCanLoadMore(boolean canLoadMore) {
        // Throws NullPointerException if setAdapter has not run yet, since the wrapper is still
        // null.
        mLoadMoreWrapper.isCanLoadMore(canLoadMore);
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.mOnLoadMoreListener = loadMoreListener;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
