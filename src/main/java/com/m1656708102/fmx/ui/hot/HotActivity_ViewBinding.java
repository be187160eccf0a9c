/*
 * Connects HotActivity's views and click handlers to a view hierarchy and later tears them down.
 * The constructor looks up three required views into the activity's fields and routes clicks on
 * the one, two and three buttons to onViewClicked. unbind clears those fields and listeners, and
 * it may run only once.
 */
package com.m1656708102.fmx.ui.hot;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m1656708102.fmx.R;
import com.m1656708102.fmx.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veni.tools.widget.TitleView;

public class HotActivity_ViewBinding extends BaseActivity_ViewBinding {
    private HotActivity target;

    /**
     * Kept so that unbind can remove the click listeners installed below.
     */
    private View oneView;
    private View twoView;
    private View threeView;

    @UiThread
    public HotActivity_ViewBinding(HotActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HotActivity_ViewBinding(final HotActivity target, View source) {
        super(target, source);
        this.target = target;

        // A missing view, or one of the wrong type, throws at once, and the quoted text names the
        // field in that error.
        target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.one, "method 'onViewClicked'");
        oneView = view;
        // The debouncing listener filters rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.two, "method 'onViewClicked'");
        twoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.three, "method 'onViewClicked'");
        threeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        HotActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of touching the fields again.
        this.target = null;

        target.toolbarTitleView = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        oneView.setOnClickListener(null);
        oneView = null;
        twoView.setOnClickListener(null);
        twoView = null;
        threeView.setOnClickListener(null);
        threeView = null;

        // The base class's bindings are released last, after this class's own.
        super.unbind();
    }
}
