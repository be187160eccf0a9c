/*
 * Base screen that sets the layout, binds views with ButterKnife, builds its presenter by
 * reflection from the subclass's type argument, and then lets the subclass attach the presenter
 * and build its view. The order in onCreate matters: initView can use views, context and
 * mPresenter only because they are set before it runs.
 */
package com.m1656708102.fmx.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

import com.m1656708102.fmx.modelbean.UserBean;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.ui.JumpOptions;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Binds the layout and creates the presenter that the subclass names.
 */
public abstract class BaseActivity<P extends BasePresenter> extends FragmentActivity {
    public P mPresenter;
    public Context context;
    /**
     * Left null here; a subclass fills it, as DetailsActivity does through AppTools.
     */
    public UserBean userBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        context = this;
        // Binding looks views up in the content view, so it must follow setContentView.
        ButterKnife.bind(this);
        mPresenter = createPresenter(this);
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
        startActivity(new Intent(this, cls).putExtras(options.getBundle()));
    }

    @SuppressWarnings("unchecked")
    static <P> P createPresenter(Object view) {
        // Reads the first type argument of the view's direct superclass, e.g. DetailsPresenter for
        // DetailsActivity extends BaseActivity<DetailsPresenter>; a raw subclass, or a subclass of
        // such a subclass, fails this cast. The presenter needs a public no-argument constructor.
        Type type = ((ParameterizedType) view.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            return ((Class<P>) type).newInstance();
        } catch (ReflectiveOperationException e) {
            // Reflection failures become an unchecked exception, which ends the creation of the
            // screen.
            throw new IllegalStateException(e);
        }
    }
}
