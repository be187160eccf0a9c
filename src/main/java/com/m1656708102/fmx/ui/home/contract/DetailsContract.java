/*
 * Pairs a view that receives a DetailsBean with a presenter that fetches it from two string keys,
 * mid and id.
 */
package com.m1656708102.fmx.ui.home.contract;

import com.m1656708102.fmx.modelbean.DetailsBean;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface DetailsContract {
    interface View extends BaseView {
        void return_NewsData(DetailsBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getWangYiNews(String mid, String id);
    }
}
