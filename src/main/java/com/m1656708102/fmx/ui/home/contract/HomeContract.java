/*
 * Pairs a view that receives a HomeBean with a presenter that fetches one page of it by page
 * number.
 */
package com.m1656708102.fmx.ui.home.contract;

import com.m1656708102.fmx.tools.HomeBean;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface HomeContract {
    interface View extends BaseView {
        void return_NewsData(HomeBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getWangYiNews(int page);
    }
}
