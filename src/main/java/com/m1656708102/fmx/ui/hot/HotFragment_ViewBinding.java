/*
 * Wires HotFragment's views and filter buttons to a given layout root and later undoes the wiring.
 * The constructor fills the fragment's three view fields and sends clicks on one, two and three to
 * onViewClicked. unbind nulls those fields, removes the listeners and may be called only once.
 */
package com.m1656708102.fmx.ui.hot;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m1656708102.fmx.R;
import com.m1656708102.fmx.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veni.tools.widget.TitleView;

public class HotFragment_ViewBinding extends BaseFragment_ViewBinding {
    private HotFragment target;

    /**
     * Held only so that unbind can detach the listeners set below.
     */
    private View oneView;
    private View twoView;
    private View threeView;

    @UiThread
    public HotFragment_ViewBinding(final HotFragment target, View source) {
        // The base binding is set up from the same source before this class's own lookups.
        super(target, source);
        this.target = target;

        // Each lookup throws if the view is absent or of another type, and the message names the
        // field.
        target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.one, "method 'onViewClicked'");
        oneView = view;
        // Rapid repeat clicks are filtered by the debouncing listener before onViewClicked sees
        // them.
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
        HotFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before anything else makes a repeated unbind fail fast with the exception
        // above.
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

        // The base class is unbound only after this class's fields and listeners are cleared.
        super.unbind();
    }
}
