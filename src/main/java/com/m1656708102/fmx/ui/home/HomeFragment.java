/*
 * Lists home categories in a RecyclerView that is the fragment's root view. initView sets up the
 * adapter and requests page 1, and each reply replaces all rows. Tapping a row opens HotActivity
 * with that category's title and id.
 */
package com.m1656708102.fmx.ui.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.m1656708102.fmx.R;
import com.m1656708102.fmx.base.BaseFragment;
import com.m1656708102.fmx.tools.HomeBean;
import com.m1656708102.fmx.ui.home.contract.HomeContract;
import com.m1656708102.fmx.ui.home.presenter.HomePresenter;
import com.m1656708102.fmx.ui.hot.HotActivity;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {
    private BaseQuickAdapter<HomeBean.ListBean, BaseViewHolder> homeAdapter;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Each row is Android's one-line text item, so text1 holds the title.
        homeAdapter = new BaseQuickAdapter<HomeBean.ListBean, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(BaseViewHolder helper, final HomeBean.ListBean item) {
                helper.setText(android.R.id.text1, item.getTitle());
                // The listener is set again on every bind, replacing the one left from the item
                // that the recycled view showed before.
                helper.setOnClickListener(android.R.id.text1, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(HotActivity.class, HotActivity.startJump(item.getTitle(), item.getId()));
                    }
                });
            }
        };
        // Casts the inflated root, so fragment_home's top view must be the RecyclerView; getView
        // is already set, because onViewCreated runs after onCreateView returns.
        RecyclerView recyclerView = (RecyclerView) getView();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(homeAdapter);
        mPresenter.getWangYiNews(1);
    }

    @Override
    public void return_NewsData(HomeBean bean) {
        // Replaces all rows at once, so each reply shows one complete list rather than adding to
        // the old one.
        homeAdapter.replaceData(bean.getList());
    }

    @Override
    public void onErrorSuccess(int code, String message, boolean uiView, boolean isToast) {
        // The presenter asks for no toast.
    }
}
