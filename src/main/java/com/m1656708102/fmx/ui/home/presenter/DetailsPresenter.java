/*
 * Fetches one DetailsBean by sending mid and id in a request map, then hands either the bean or
 * the error to the bound view.
 */
package com.m1656708102.fmx.ui.home.presenter;

import com.m1656708102.fmx.api.HttpManager;
import com.m1656708102.fmx.api.RxSubscriber;
import com.m1656708102.fmx.modelbean.DetailsBean;
import com.m1656708102.fmx.ui.home.contract.DetailsContract;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;

public class DetailsPresenter extends DetailsContract.Presenter{
    @Override
    public void getWangYiNews(String mid, String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mid", mid);
        map.put("id", id);
        HttpManager.getInstance().getOkHttpUrlService()
                .getDetails(map)
                .compose(RxSchedulers.<DetailsBean>io_main())
                .subscribe(new RxSubscriber<DetailsBean>(this) {
                    @Override
                    public void _onNext(DetailsBean bean) {
                        // The bean reaches the view as delivered, with no checks or changes made
                        // here.
                        mView.return_NewsData(bean);
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean uiView) {
                        // Errors go to the view with isToast fixed to false, while code, message
                        // and uiView pass through unchanged.
                        mView.onErrorSuccess(code, msg, uiView, false);
                    }
                });
    }
}
