/*
 * Pairs the goods view, which receives a HotBean, with a presenter that fetches goods by
 * recommend, hot, order and page values, optionally narrowed to one category by title and id.
 */
package com.m1656708102.fmx.ui.hot.contract;

import com.m1656708102.fmx.modelbean.HotBean;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface HotContract {
    interface View extends BaseView {
        void return_NewsData(HotBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getWangYiNews(String isrecommand, String ishot, String order, String page);

        /**
         * Pass a null id to fetch without a category.
         */
        public abstract void getWangYiNews2(String isrecommand, String ishot, String order, String page, String title, String id);
    }
}
