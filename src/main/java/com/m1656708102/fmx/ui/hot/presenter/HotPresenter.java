/*
 * Turns its arguments into the goods query, sends it through the shared ApiService composed with
 * RxSchedulers.io_main, and passes the reply or the error on to the view.
 */
package com.m1656708102.fmx.ui.hot.presenter;

import com.m1656708102.fmx.api.HttpManager;
import com.m1656708102.fmx.api.RxSubscriber;
import com.m1656708102.fmx.modelbean.HotBean;
import com.m1656708102.fmx.ui.hot.contract.HotContract;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;

public class HotPresenter extends HotContract.Presenter {
    @Override
    public void getWangYiNews(String isrecommand, String ishot, String order, String page) {
        // A query without a category: the null id makes getWangYiNews2 leave out both title and
        // id.
        getWangYiNews2(isrecommand, ishot, order, page, null, null);
    }

    @Override
    public void getWangYiNews2(String isrecommand, String ishot, String order, String page, String title, String id) {
        // Every flag is put even when null, and Retrofit's QueryMap rejects null values, so
        // callers must pass all four.
        HashMap<String, String> map = new HashMap<>();
        map.put("isrecommand", isrecommand);
        map.put("ishot", ishot);
        map.put("order", order);
        map.put("page", page);
        // Title and id are added together only when id is set; an id with a null title would make
        // the QueryMap fail.
        if (id != null) {
            map.put("title", title);
            map.put("id", id);
        }
        HttpManager.getInstance().getOkHttpUrlService()
                .getGoods(map)
                .compose(RxSchedulers.<HotBean>io_main())
                .subscribe(new RxSubscriber<HotBean>(this) {
                    @Override
                    public void _onNext(HotBean bean) {
                        mView.return_NewsData(bean);
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean uiView) {
                        // false for isToast: goods errors reach the view without a request for a
                        // toast.
                        mView.onErrorSuccess(code, msg, uiView, false);
                    }
                });
    }
}
