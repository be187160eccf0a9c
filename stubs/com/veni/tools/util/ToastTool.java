// Stand-in for com.veni.tools (not served): a toast through the running application.
package com.veni.tools.util;

import android.content.Context;
import android.widget.Toast;

public class ToastTool {
    public static void error(String message) {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            Toast.makeText(app, message, Toast.LENGTH_SHORT).show();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
