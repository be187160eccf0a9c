// Stand-in for com.veni.tools (not served).
package com.veni.tools.base.mvp;

public abstract class BasePresenter<V> {
    protected V mView;

    public void setVM(V view) {
        mView = view;
    }
}
