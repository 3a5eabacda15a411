/*
 * ListView that shows a footer row and asks a listener for more data when scrolling stops at the
 * last row. onScroll records the index of the last visible row, and onScrollStateChanged compares
 * it with the adapter's last index once the list is idle. The caller enables this with
 * setCanLoadMore(true), loads data when onLoadMore fires, then calls setLoadComplete so another
 * load can start. startLoading shows the same loading footer without a scroll. Every scroll state
 * change is also passed to an optional OtherActionListener.
 */
package com.belrero.lib.widget.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belrero.lib.R;

/*
 * 带footer，带animation的ListView列表
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {

    private LayoutInflater mInflater;
    private LinearLayout mFooterView;
    private OnLoadMoreListener mOnLoadMoreListener;

    /**
     * 标示是否处于正在加载更多状态，防止多次回调
     */
    private boolean isLoading = false;
    /**
     * 标示是否有更多数据可加载
     */
    private boolean canLoadMore = false;
    /**
     * Index of the last row on screen, counted over the whole adapter including the footer;
     * updated on every onScroll.
     */
    private int visibleLastIndex = 0; // 最后视图索引
    private int visibleItemCount;

    private Context context;

    private ProgressBar load_more_progressBar;
    private TextView load_more_textView;

    public LoadMoreListView(Context context) {
        super(context);
        init(context);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadMoreListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with this list as parent but not attached, so layout params come from the list;
        // added as the list's last row, which taps don't select, and hidden until a load starts.
        mFooterView = (LinearLayout) mInflater.inflate(R.layout.loadmore_footer, this, false);
        addFooterView(mFooterView, null, false);
        hideFooterView();
        load_more_progressBar =
                (ProgressBar) mFooterView.findViewById(R.id.load_more_progressBar);
        load_more_textView = (TextView) mFooterView.findViewById(R.id.load_more_textView);
        // 设置滚动监听器
        setOnScrollListener(this);
    }

    /**
     * Only installs a layout animation for the rows: each row starts half the animation's length
     * after the previous one, in top-to-bottom order. The context is used just to load the
     * animation.
     */
    public void startAnimation(Context context){
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.listview_alpha_right_in);
        LayoutAnimationController lac = new LayoutAnimationController(animation);
        lac.setDelay(0.5f);
        lac.setOrder(LayoutAnimationController.ORDER_NORMAL);
        setLayoutAnimation(lac);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getAdapter returns the list's wrapper, which counts the footer added in init, so this is
        // the footer's index. With 20 data rows, the count is 21 and the index is 20.
        int itemsLastIndex = getAdapter().getCount() - 1; // 数据集最后一项的索引
        // Example: firstVisibleItem 12 with 9 visible rows gives visibleLastIndex 20, which
        // matches, so a load starts. isLoading blocks repeats until setLoadComplete, and
        // canLoadMore must be true.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && visibleLastIndex == itemsLastIndex && !isLoading && canLoadMore) {
            isLoading = true;
            // The listener is called without a null check, so setLoadMoreListener must come before
            // setCanLoadMore(true). The footer switches to its loading look after the callback
            // returns.
            mOnLoadMoreListener.onLoadMore();
            mFooterView.setVisibility(VISIBLE);
            load_more_progressBar.setVisibility(View.VISIBLE);
            load_more_textView.setText("正在加载...");
            load_more_textView.setTextColor(context.getResources().getColor(R.color.darkgray));
        }
        // Runs on every state change, whether or not a load began.
        if(otherActionListener != null) {
            otherActionListener.doOtherAction(scrollState);
        }
    }

    public interface OtherActionListener {
        void doOtherAction(int scrollState);
    }

    private OtherActionListener otherActionListener;

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.visibleItemCount = visibleItemCount;
        // With no visible rows this gives -1, which never matches, since the footer keeps the
        // count at least 1.
        visibleLastIndex = firstVisibleItem + visibleItemCount - 1;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.mOnLoadMoreListener = loadMoreListener;
    }

    public void setOtherActionListener(OtherActionListener otherActionListener) {
        this.otherActionListener = otherActionListener;
    }

    /**
     * 开始加载更多
     */
    public void startLoading() {
        // Sets the same loading state as a scroll-triggered load but does not call onLoadMore.
        isLoading = true;
        mFooterView.setVisibility(VISIBLE);
        load_more_progressBar.setVisibility(View.VISIBLE);
        load_more_textView.setText("正在加载...");
        load_more_textView.setTextColor(context.getResources().getColor(R.color.darkgray));
    }

    /**
     * 加载更多完成
     */
    public void setLoadComplete() {
        // Only clears the flag; the footer keeps its current look until setCanLoadMore(false) or
        // hideFooterView changes it.
        isLoading = false;
    }

    /**
     * 设置是否可以加载更多
     */
    public void setCanLoadMore(boolean canLoadMore) {
        // Passing true only sets the flag and leaves every view as it is.
        this.canLoadMore = canLoadMore;
        if(!canLoadMore){
            //去掉相应的提示，为的是界面好看些
            mFooterView.setVisibility(View.INVISIBLE);
            load_more_textView.setTextColor(context.getResources().getColor(R.color.gray));
            load_more_progressBar.setVisibility(View.INVISIBLE);
            load_more_textView.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏footer view
     */
    public void hideFooterView() {
        // INVISIBLE rather than GONE, so the footer row still takes up its height in the list.
        mFooterView.setVisibility(View.INVISIBLE);
    }
    /**
     * 隐藏load_more_textView文本
     */
    public void hideLoadMoreText(){
        load_more_textView.setVisibility(View.GONE);
    }

}
