// Stand-in for SmartRefreshLayout 1.x (not served).
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.View;

/**
 * A blank View here; the library's header draws an arrow and status text.
 */
public class ClassicsHeader extends View {
    public ClassicsHeader(Context context) {
        super(context);
    }
}
