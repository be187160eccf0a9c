/*
 * Shows a paged, filterable list of items inside a fragment, with the toolbar's left icon and text
 * hidden. Three filter buttons, pull-to-refresh and load more share the page and filter fields and
 * ask the presenter for a page. return_NewsData rebuilds the list on page 1 and appends otherwise,
 * and onErrorSuccess undoes a failed page advance. Tapping an item opens details, or opens login
 * when the stored user has no data.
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
import com.m1656708102.fmx.base.BaseFragment;
import com.m1656708102.fmx.modelbean.HotBean;
import com.m1656708102.fmx.modelbean.UserBean;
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
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

public class HotFragment extends BaseFragment<HotPresenter> implements HotContract.View{
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private BaseQuickAdapter<HotBean.ListBean, BaseViewHolder> hotAdapter;
    /**
     * Holds every item loaded since the last page-1 response, and is passed whole to the adapter
     * after each answer.
     */
    private List<HotBean.ListBean> hotBeanList = new ArrayList<>();

    /**
     * Page requested next, starting at 1 and sent to the presenter as text.
     */
    private int page = 1;
    /**
     * Filter values sent with every request; the defaults equal the first button's.
     */
    private String isrecommand = "1";
    private String ishot = "0";
    private String order = "minprice";
    /**
     * Refreshed from AppTools on each item tap rather than cached at start.
     */
    private UserBean userBean;

    @Override
    public void initPresenter() {
        // Registers this fragment as the presenter's view, which is where its answers and errors
        // arrive.
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hot;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle(R.string.trade);
        toolbarTitleView.setLeftIconVisibility(false);
        toolbarTitleView.setLeftTextVisibility(false);
        hotAdapter = new BaseQuickAdapter<HotBean.ListBean, BaseViewHolder>(R.layout.fragment_home_item2) {
            @Override
            protected void convert(BaseViewHolder helper, final HotBean.ListBean item) {
                ImageView picture = helper.getView(R.id.picture);
                // The error image replaces a failed or missing thumbnail, the placeholder shows
                // while loading, and fitCenter keeps the image inside the view.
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
                        userBean = AppTools.getUserBean(context);
                        // With no user data stored, the tap leads to login instead of details;
                        // otherwise only the item's id is passed on.
                        if (userBean.getData() == null) {
                            startActivity(LoginActivity.class);
                        }else {
                            startActivity(DetailsActivity.class, DetailsActivity.startJump(item.getId()));
                        }
                    }
                });
            }
        };

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; a failure steps it back.
                page++;
                mPresenter.getWangYiNews(isrecommand, ishot, order, page + "");
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Load more is turned back on before page 1 is fetched again.
                HotFragment.this.refreshLayout.setEnableLoadMore(true);
                page = 1;
                mPresenter.getWangYiNews(isrecommand, ishot, order, page + "");
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        hotAdapter.openLoadAnimation();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Inflated with no parent; the adapter displays it whenever the list is empty.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.v_layout_empty_view, null, false);
        hotAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(hotAdapter);

        // First request: page 1 with the default filter values.
        mPresenter.getWangYiNews(isrecommand, ishot, order, page + "");
    }

    @OnClick({R.id.one, R.id.two, R.id.three})
    public void onViewClicked(View view) {
        // Every button goes back to page 1 and sets a filter: one gives isrecommand 1, ishot 0,
        // order minprice; two gives 0, 1, minprice; three gives 0, 1, salesreal. With page at 1,
        // the answer replaces the current list.
        switch (view.getId()) {
            case R.id.one:
                page = 1;
                isrecommand = "1";
                ishot = "0";
                order = "minprice";
                mPresenter.getWangYiNews(isrecommand, ishot, order, page + "");
                break;
            case R.id.two:
                page = 1;
                isrecommand = "0";
                ishot = "1";
                order = "minprice";
                mPresenter.getWangYiNews(isrecommand, ishot, order, page + "");
                break;
            case R.id.three:
                page = 1;
                isrecommand = "0";
                ishot = "1";
                order = "salesreal";
                mPresenter.getWangYiNews(isrecommand, ishot, order, page + "");
                break;
        }
    }

    @Override
    public void return_NewsData(HotBean bean) {
        LogUtils.i(new Gson().toJson(bean));
        // Both indicators stop here because this one callback answers the first load, refreshes,
        // filter taps and load more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Example: a load more moves page to 2, so its items are added after page 1's; any answer
        // for page 1 clears the list first.
        if (page == 1) {
            hotBeanList.clear();
        }
        hotBeanList.addAll(bean.getList());
        hotAdapter.replaceData(hotBeanList);
    }

    @Override
    public void onErrorSuccess(int code, String message, boolean uiView, boolean isToast) {
        // Both the refresh and load-more indicators stop on any error, and a failed load more
        // steps page back. The toast needs isToast true and uiView false.
        if (page > 1) {
            // Example: a load more that moved page from 3 to 4 and then failed puts it back at 3,
            // so the next pull asks for 4 again.
            page--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (isToast && !uiView) {
            ToastTool.error(message);
        }
    }
}
