/*
 * Requests one page of a HomeBean, sending the page number as text in a request map, and forwards
 * the result or the error to the bound view.
 */
package com.m1656708102.fmx.ui.home.presenter;

import com.m1656708102.fmx.api.HttpManager;
import com.m1656708102.fmx.api.RxSubscriber;
import com.m1656708102.fmx.tools.HomeBean;
import com.m1656708102.fmx.ui.home.contract.HomeContract;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;

public class HomePresenter extends HomeContract.Presenter{
    @Override
    public void getWangYiNews(int page) {
        HashMap<String, String> map = new HashMap<>();
        // The int becomes its decimal text, so page 3 is sent as "3".
        map.put("page", page + "");
        HttpManager.getInstance().getOkHttpUrlService()
                .getWangYiNews(map)
                .compose(RxSchedulers.<HomeBean>io_main())
                .subscribe(new RxSubscriber<HomeBean>(this) {
                    @Override
                    public void _onNext(HomeBean bean) {
                        mView.return_NewsData(bean);
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean uiView) {
                        // isToast is always false here, while the other error values pass through
                        // as received.
                        mView.onErrorSuccess(code, msg, uiView, false);
                    }
                });
    }
}
