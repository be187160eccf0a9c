/*
 * Pairs the login view, which receives the UserBean on success, with a presenter that takes an
 * account and a password.
 */
package com.m1656708102.fmx.ui.main.contract;

import com.m1656708102.fmx.modelbean.UserBean;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface LoginContract {
    interface View extends BaseView {
        void return_NewsData(UserBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void login(String account, String password);
    }
}
