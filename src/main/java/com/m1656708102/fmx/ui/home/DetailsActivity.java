/*
 * Shows one goods item. The id arrives in the Intent extras, the presenter fetches details for the
 * saved user and that id, and the reply fills the title, price and content views.
 */
package com.m1656708102.fmx.ui.home;

import android.os.Bundle;
import android.widget.TextView;

import com.m1656708102.fmx.R;
import com.m1656708102.fmx.base.BaseActivity;
import com.m1656708102.fmx.modelbean.DetailsBean;
import com.m1656708102.fmx.tools.AppTools;
import com.m1656708102.fmx.ui.home.contract.DetailsContract;
import com.m1656708102.fmx.ui.home.presenter.DetailsPresenter;
import com.veni.tools.base.ui.JumpOptions;

public class DetailsActivity extends BaseActivity<DetailsPresenter> implements DetailsContract.View {
    /**
     * Builds the options that startActivity turns into extras; the "id" key must match the one
     * read in initView.
     */
    public static JumpOptions startJump(String id) {
        return new JumpOptions().setBundle("id", id);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_item2;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        userBean = AppTools.getUserBean(context);
        // Requires a saved login, since getData() is null when no user has been saved.
        mPresenter.getWangYiNews(userBean.getData().getId(), getIntent().getStringExtra("id"));
    }

    /**
     * Sets the text of each view as it comes from the bean; a field missing from the reply gives
     * an empty view.
     */
    @Override
    public void return_NewsData(DetailsBean bean) {
        ((TextView) findViewById(R.id.title)).setText(bean.getTitle());
        ((TextView) findViewById(R.id.price)).setText(bean.getMarketprice());
        ((TextView) findViewById(R.id.content)).setText(bean.getContent());
    }

    @Override
    public void onErrorSuccess(int code, String message, boolean uiView, boolean isToast) {
        // The presenter asks for no toast.
    }
}
