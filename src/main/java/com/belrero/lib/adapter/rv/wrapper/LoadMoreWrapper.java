/*
 * Wraps another RecyclerView adapter and appends one footer row after its items, but only when
 * loading more is allowed and a footer layout is set. Positions below the inner count are passed
 * straight to the inner adapter. The footer gets its own view type and a plain ViewHolder. Binding
 * the footer is what fires the load-more listener, so a request goes out each time RecyclerView
 * binds that row.
 */
package com.belrero.lib.adapter.rv.wrapper;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrero.lib.adapter.rv.ViewHolder;

/**
 * 在内层适配器后加一行"加载更多"；允许加载更多时，这一行显示出来即请求加载。
 */
public class LoadMoreWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Sits near the top of the int range, so it is unlikely to clash with view types the inner
     * adapter returns.
     */
    private static final int ITEM_TYPE_LOAD_MORE = Integer.MAX_VALUE - 2;

    private final RecyclerView.Adapter mInnerAdapter;
    private int mLoadMoreLayoutId;
    private boolean canLoadMore = false;
    private OnLoadMoreListener mOnLoadMoreListener;

    public interface OnLoadMoreListener {
        void onLoadMoreRequested();
    }

    public LoadMoreWrapper(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
    }

    public LoadMoreWrapper setLoadMoreView(int layoutId) {
        mLoadMoreLayoutId = layoutId;
        return this;
    }

    public LoadMoreWrapper setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        mOnLoadMoreListener = loadMoreListener;
        return this;
    }

    /** 是否可以加载更多：关闭时不显示加载行 */
    public void isCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
        // Refreshes the whole list because the item count grows or shrinks by one.
        notifyDataSetChanged();
    }

    private boolean hasLoadMore() {
        // Both the flag and a non-zero layout id are needed; with layout 0 no footer is added even
        // when loading is allowed.
        return canLoadMore && mLoadMoreLayoutId != 0;
    }

    private boolean isShowLoadMore(int position) {
        // With 5 inner items and the footer on, only position 5 is the footer.
        return hasLoadMore() && position >= mInnerAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return isShowLoadMore(position) ? ITEM_TYPE_LOAD_MORE : mInnerAdapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_LOAD_MORE) {
            return ViewHolder.createViewHolder(parent.getContext(), parent, mLoadMoreLayoutId);
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isShowLoadMore(position)) {
            if (mOnLoadMoreListener != null) {
                // The request fires on every bind of the footer, which can happen again after it
                // scrolls out of view and back.
                mOnLoadMoreListener.onLoadMoreRequested();
            }
            return;
        }
        // Inner positions map one to one, since the footer sits after all of them.
        mInnerAdapter.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mInnerAdapter.getItemCount() + (hasLoadMore() ? 1 : 0);
    }
}
