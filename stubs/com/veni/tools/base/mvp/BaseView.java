// Stand-in for com.veni.tools (not served).
package com.veni.tools.base.mvp;

public interface BaseView {
    void onErrorSuccess(int code, String message, boolean uiView, boolean isToast);
}
