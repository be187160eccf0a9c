/*
 * Fragment counterpart of BaseActivity: onCreateView inflates the layout and binds views, then
 * onViewCreated sets context, builds the presenter from the type argument, and calls initPresenter
 * and then initView.
 */
package com.m1656708102.fmx.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.ui.JumpOptions;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment {
    public P mPresenter;
    public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        context = getActivity();
        // Uses the same reflection as BaseActivity, so the fragment class must extend BaseFragment
        // directly and name a concrete presenter type.
        mPresenter = BaseActivity.createPresenter(this);
        initPresenter();
        initView(savedInstanceState);
    }

    public abstract void initPresenter();

    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    public void startActivity(Class<?> cls) {
        startActivity(cls, new JumpOptions());
    }

    public void startActivity(Class<?> cls, JumpOptions options) {
        // The Intent is built with the host activity that onViewCreated stored in context.
        startActivity(new Intent(context, cls).putExtras(options.getBundle()));
    }
}
