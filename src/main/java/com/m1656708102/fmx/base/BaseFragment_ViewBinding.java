/*
 * Binding object for BaseFragment; since that class has no bound views, it only remembers the
 * target until unbind.
 */
package com.m1656708102.fmx.base;

import android.support.annotation.CallSuper;
import android.view.View;

import butterknife.Unbinder;

public class BaseFragment_ViewBinding implements Unbinder {
    private BaseFragment target;

    public BaseFragment_ViewBinding(BaseFragment target, View source) {
        this.target = target;
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because the target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
