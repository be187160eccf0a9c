// Stand-in for com.veni.tools (not served).
package com.veni.tools;

import android.util.Log;

public class LogUtils {
    public static void i(String message) {
        Log.i("LogUtils", message);
    }
}
