/*
 * Shows a paged, filterable list of items for a title and id that arrive through its start intent.
 * Three filter buttons, pull-to-refresh and load more all rewrite the shared page and filter
 * fields and ask the presenter for a page. return_NewsData rebuilds the list on page 1 and appends
 * otherwise, while onErrorSuccess undoes a failed page advance. Tapping an item opens details, or
 * opens login when the stored user has no data.
 */
package com.m1656708102.fmx.ui.hot;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.m1656708102.fmx.R;
import com.m1656708102.fmx.base.BaseActivity;
import com.m1656708102.fmx.modelbean.HotBean;
import com.m1656708102.fmx.tools.AppTools;
import com.m1656708102.fmx.ui.home.DetailsActivity;
import com.m1656708102.fmx.ui.hot.contract.HotContract;
import com.m1656708102.fmx.ui.hot.presenter.HotPresenter;
import com.m1656708102.fmx.ui.main.LoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.veni.tools.LogUtils;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

public class HotActivity extends BaseActivity<HotPresenter> implements HotContract.View{
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private BaseQuickAdapter<HotBean.ListBean, BaseViewHolder> hotAdapter;
    /**
     * Accumulates every page loaded since the last page-1 response, and the adapter is handed this
     * list after each answer.
     */
    private List<HotBean.ListBean> hotBeanList = new ArrayList<>();

    /**
     * Page the next or current request asks for, starting at 1 and sent as text.
     */
    private int page = 1;
    /**
     * Current filter, sent with every request; the defaults match the first button's values.
     */
    private String isrecommand = "1";
    private String ishot = "0";
    private String order = "minprice";

    /**
     * Builds launch options carrying title and id under the same keys that every request later
     * reads back with getStringExtra.
     */
    public static JumpOptions startJump(String title, String id) {
        return new JumpOptions()
                .setBundle("title", title)
                .setBundle("id", id);
    }

    @Override
    public void initPresenter() {
        // Binds this activity as the presenter's view, so its answers land in return_NewsData and
        // onErrorSuccess.
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hot2;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle(R.string.trade);
        hotAdapter = new BaseQuickAdapter<HotBean.ListBean, BaseViewHolder>(R.layout.fragment_home_item2) {
            @Override
            protected void convert(BaseViewHolder helper, final HotBean.ListBean item) {
                ImageView picture = helper.getView(R.id.picture);
                // A missing or failing thumbnail shows the error image, the placeholder covers the
                // load, and fitCenter scales the image within the view.
                Glide.with(context)
                        .load(item.getThumb())
                        .apply(
                                new RequestOptions()
                                        .error(R.mipmap.ic_error_imageload)
                                        .placeholder(R.mipmap.ic_holder_imageload)
                                        .fitCenter())
                        .into(picture);
                helper.setText(R.id.title, item.getTitle());
                helper.setText(R.id.content, item.getSubtitle());
                helper.setText(R.id.price, item.getMarketprice());
                helper.setOnClickListener(R.id.home_item_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The user is read again on every tap, so a login finished after the list
                        // was drawn takes effect at once.
                        userBean = AppTools.getUserBean(context);
                        if (userBean.getData() == null) {
                            startActivity(LoginActivity.class);
                        }else {
                            // Only the item's id is passed on to the details screen.
                            startActivity(DetailsActivity.class, DetailsActivity.startJump(item.getId()));
                        }
                    }
                });
            }
        };

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; a failure steps it back.
                page++;
                mPresenter.getWangYiNews2(isrecommand, ishot, order, page + "", getIntent().getStringExtra("title"), getIntent().getStringExtra("id"));
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Load more is switched back on before page 1 is requested again.
                HotActivity.this.refreshLayout.setEnableLoadMore(true);
                page = 1;
                mPresenter.getWangYiNews2(isrecommand, ishot, order, page + "", getIntent().getStringExtra("title"), getIntent().getStringExtra("id"));
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        hotAdapter.openLoadAnimation();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Inflated without a parent; the adapter shows it while the list is empty.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.v_layout_empty_view, null, false);
        hotAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(hotAdapter);

        // Initial load of page 1 with the default filter.
        mPresenter.getWangYiNews2(isrecommand, ishot, order, page + "", getIntent().getStringExtra("title"), getIntent().getStringExtra("id"));
    }

    @OnClick({R.id.one, R.id.two, R.id.three})
    public void onViewClicked(View view) {
        // Each button resets to page 1 and sets a filter: one sends isrecommand 1, ishot 0, order
        // minprice; two sends 0, 1, minprice; three sends 0, 1, salesreal. Because page is 1, the
        // response replaces the list rather than appending to it.
        switch (view.getId()) {
            case R.id.one:
                page = 1;
                isrecommand = "1";
                ishot = "0";
                order = "minprice";
                mPresenter.getWangYiNews2(isrecommand, ishot, order, page + "", getIntent().getStringExtra("title"), getIntent().getStringExtra("id"));
                break;
            case R.id.two:
                page = 1;
                isrecommand = "0";
                ishot = "1";
                order = "minprice";
                mPresenter.getWangYiNews2(isrecommand, ishot, order, page + "", getIntent().getStringExtra("title"), getIntent().getStringExtra("id"));
                break;
            case R.id.three:
                page = 1;
                isrecommand = "0";
                ishot = "1";
                order = "salesreal";
                mPresenter.getWangYiNews2(isrecommand, ishot, order, page + "", getIntent().getStringExtra("title"), getIntent().getStringExtra("id"));
                break;
        }
    }

    @Override
    public void return_NewsData(HotBean bean) {
        LogUtils.i(new Gson().toJson(bean));
        // Both indicators are stopped because this same callback answers the first load, a
        // refresh, a filter tap and a load more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Example: after a load more, page is 2, so the new items are appended to those from page
        // 1; any page-1 answer starts the list over.
        if (page == 1) {
            hotBeanList.clear();
        }
        hotBeanList.addAll(bean.getList());
        hotAdapter.replaceData(hotBeanList);
    }

    @Override
    public void onErrorSuccess(int code, String message, boolean uiView, boolean isToast) {
        // Both indicators are stopped, whichever action was running, and a failed load more
        // gives its page back. A toast appears only when isToast is true and uiView is false.
        if (page > 1) {
            // Example: a load more that moved page from 2 to 3 and failed sets it back to 2, so
            // the next attempt asks for 3 again.
            page--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (isToast && !uiView) {
            ToastTool.error(message);
        }
    }
}
