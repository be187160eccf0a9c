// Stand-in for com.veni.tools (not served).
package com.veni.tools.base.ui;

import android.os.Bundle;

public class JumpOptions {
    private final Bundle bundle = new Bundle();

    public JumpOptions setBundle(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
