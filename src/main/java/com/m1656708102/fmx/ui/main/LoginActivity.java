/*
 * Sends the typed account and password through the presenter. A successful reply is saved as the
 * current user and closes the screen; a refusal shows the message as an error toast.
 */
package com.m1656708102.fmx.ui.main;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.m1656708102.fmx.R;
import com.m1656708102.fmx.base.BaseActivity;
import com.m1656708102.fmx.modelbean.UserBean;
import com.m1656708102.fmx.tools.AppTools;
import com.m1656708102.fmx.ui.main.contract.LoginContract;
import com.m1656708102.fmx.ui.main.presenter.LoginPresenter;
import com.veni.tools.util.ToastTool;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        final EditText account = findViewById(R.id.account);
        final EditText password = findViewById(R.id.password);
        findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fields are read when the button is tapped, so an empty field is sent as an
                // empty string.
                mPresenter.login(account.getText().toString(), password.getText().toString());
            }
        });
    }

    @Override
    public void return_NewsData(UserBean bean) {
        // Saving before finish lets the screen opened next find the user at once through AppTools.
        AppTools.saveUserBean(context, bean);
        finish();
    }

    @Override
    public void onErrorSuccess(int code, String message, boolean uiView, boolean isToast) {
        // LoginPresenter passes isToast as true and RxSubscriber always passes uiView as false, so
        // every login failure shows a toast: a refused password shows the reply body, and a server
        // that is down shows the exception's message.
        if (isToast && !uiView) {
            ToastTool.error(message);
        }
    }
}
