// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which only JitPack serves.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds one content view between a header and a footer. Pulling down at the content's top past
 * the header's height calls onRefresh; pulling up at its bottom past the footer's height calls
 * onLoadMore, unless there is no more data. The pulled part stays out until finishRefresh /
 * finishLoadMore.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private View mContent;
    private ClassicsHeader mHeader;
    private ClassicsFooter mFooter;
    private OnRefreshLoadMoreListener mListener;
    private boolean mNoMoreData, mRefreshing, mLoading, mDragging, mPullingDown;
    /** How far the content is moved: above 0 pulled down, below 0 pulled up. */
    private int mSpinner;
    private float mDownY;
    private final int mTouchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsHeader) mHeader = (ClassicsHeader) child;
            else if (child instanceof ClassicsFooter) mFooter = (ClassicsFooter) child;
            else if (mContent == null) mContent = child;
        }
        if (mHeader == null) addView(mHeader = new ClassicsHeader(getContext()));
        if (mFooter == null) addView(mFooter = new ClassicsFooter(getContext()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0, height = 0;
        if (mContent != null) {
            measureChild(mContent, widthMeasureSpec, heightMeasureSpec);
            width = mContent.getMeasuredWidth();
            height = mContent.getMeasuredHeight();
        }
        width = resolveSize(width, widthMeasureSpec);
        int wrap = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int exact = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        mHeader.measure(exact, wrap);
        mFooter.measure(exact, wrap);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l, h = b - t;
        if (mContent != null) mContent.layout(0, mSpinner, w, h + mSpinner);
        mHeader.layout(0, mSpinner - mHeader.getMeasuredHeight(), w, mSpinner);
        mFooter.layout(0, h + mSpinner, w, h + mSpinner + mFooter.getMeasuredHeight());
    }

    /**
     * Drags are caught only by intercepting touches here, unlike the library, which also takes
     * part in nested scrolling.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            startDrag(ev.getY() - mDownY);
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                pull(ev.getY());
                return true;
            case MotionEvent.ACTION_UP:
                pull(ev.getY());
                release();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) moveSpinner(0);
                mDragging = false;
                return true;
        }
        return false;
    }

    private void startDrag(float dy) {
        if (mDragging || mRefreshing || mLoading || Math.abs(dy) <= mTouchSlop || mContent == null) return;
        mPullingDown = dy > 0;
        mDragging = mPullingDown ? !canScroll(mContent, -1) : !mNoMoreData && !canScroll(mContent, 1);
    }

    /** Whether the content, or a list inside it, can still scroll that way. */
    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) return true;
            }
        }
        return false;
    }

    private void pull(float y) {
        startDrag(y - mDownY);
        if (!mDragging) return;
        // half the finger's way, the usual damping
        int spinner = (int) ((y - mDownY) / 2);
        moveSpinner(mPullingDown ? Math.max(0, spinner) : Math.min(0, spinner));
        if (mPullingDown) mHeader.setText(spinner >= mHeader.getHeight() ? "释放立即刷新" : "下拉可以刷新");
        else mFooter.setText(-spinner >= mFooter.getHeight() ? "释放立即加载" : "上拉加载更多");
    }

    private void release() {
        if (!mDragging) return;
        mDragging = false;
        if (mSpinner > 0 && mSpinner >= mHeader.getHeight()) {
            mRefreshing = true;
            moveSpinner(mHeader.getHeight());
            mHeader.setText("正在刷新...");
            if (mListener != null) mListener.onRefresh(this);
        } else if (mSpinner < 0 && -mSpinner >= mFooter.getHeight()) {
            mLoading = true;
            moveSpinner(-mFooter.getHeight());
            mFooter.setText("正在加载...");
            if (mListener != null) mListener.onLoadMore(this);
        } else {
            moveSpinner(0);
        }
    }

    /**
     * The offset jumps to its new value at the next layout, unlike the library, which animates the
     * header and footer as they spring out and back.
     */
    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        requestLayout();
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
        return this;
    }

    public RefreshLayout finishRefresh() {
        mRefreshing = false;
        mHeader.setText("下拉可以刷新");
        if (mSpinner > 0) moveSpinner(0);
        return this;
    }

    public RefreshLayout finishLoadMore() {
        mLoading = false;
        mFooter.setText(mNoMoreData ? "没有更多数据了" : "上拉加载更多");
        if (mSpinner < 0) moveSpinner(0);
        return this;
    }

    /** With no more data, pulling up no longer loads. */
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        mFooter.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
        return this;
    }
}
