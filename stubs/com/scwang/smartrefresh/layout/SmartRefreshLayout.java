// Stand-in for SmartRefreshLayout 1.x (not served): SwipeRefreshLayout's pull; scrolling to the end
// loads more while enabled and idle.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Extends SwipeRefreshLayout here, whereas the library's layout is its own ViewGroup, so the
 * spinner and isRefreshing come from SwipeRefreshLayout.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    private OnRefreshLoadMoreListener listener;
    private boolean enableLoadMore = true;
    private boolean loading;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        setOnRefreshListener(() -> listener.onRefresh(this));
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView list, int dx, int dy) {
                    if (dy > 0 && !list.canScrollVertically(1) && enableLoadMore && !loading && !isRefreshing()) {
                        loading = true;
                        listener.onLoadMore(SmartRefreshLayout.this);
                    }
                }
            });
        }
    }

    public void finishRefresh() {
        setRefreshing(false);
    }

    /**
     * Only clears the flag; the library also ends its footer animation.
     */
    public void finishLoadMore() {
        loading = false;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setRefreshHeader(View header) {
        // SwipeRefreshLayout's spinner is the header.
    }
}
