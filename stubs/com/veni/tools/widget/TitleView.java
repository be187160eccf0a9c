// Stand-in for com.veni.tools (not served): a title bar: left icon, left text, title.
package com.veni.tools.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleView extends LinearLayout {
    private final ImageView leftIcon = new ImageView(getContext());
    private final TextView leftText = new TextView(getContext());
    private final TextView title = new TextView(getContext());

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftIcon.setImageResource(android.R.drawable.ic_media_previous);
        addView(leftIcon);
        addView(leftText);
        addView(title);
    }

    public void setTitle(int resId) {
        title.setText(resId);
    }

    public void setLeftIconVisibility(boolean visible) {
        leftIcon.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setLeftTextVisibility(boolean visible) {
        leftText.setVisibility(visible ? VISIBLE : GONE);
    }
}
