/*
 * Posts the account and password as form fields to the login endpoint, then hands the UserBean to
 * the view, or the failure with a request for a toast.
 */
package com.m1656708102.fmx.ui.main.presenter;

import com.m1656708102.fmx.api.HttpManager;
import com.m1656708102.fmx.api.RxSubscriber;
import com.m1656708102.fmx.modelbean.UserBean;
import com.m1656708102.fmx.ui.main.contract.LoginContract;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;

public class LoginPresenter extends LoginContract.Presenter {
    @Override
    public void login(String account, String password) {
        // Both values go into the form as typed; FieldMap rejects nulls, but the text read from an
        // EditText is never null.
        HashMap<String, String> map = new HashMap<>();
        map.put("account", account);
        map.put("password", password);
        HttpManager.getInstance().getOkHttpUrlService()
                .login(map)
                .compose(RxSchedulers.<UserBean>io_main())
                .subscribe(new RxSubscriber<UserBean>(this) {
                    @Override
                    public void _onNext(UserBean bean) {
                        mView.return_NewsData(bean);
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean uiView) {
                        // true asks LoginActivity to toast the message, unlike HotPresenter, which
                        // passes false.
                        mView.onErrorSuccess(code, msg, uiView, true);
                    }
                });
    }
}
