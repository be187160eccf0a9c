/*
 * Hosts two tabs in main_content: the home button shows a new HomeFragment, the trade button a new
 * HotFragment, and home is shown first.
 */
package com.m1656708102.fmx.ui.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.m1656708102.fmx.R;
import com.m1656708102.fmx.ui.home.HomeFragment;
import com.m1656708102.fmx.ui.hot.HotFragment;

public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        View.OnClickListener tabs = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any view other than home counts as the trade tab; each tap builds a new
                // fragment, so none keeps the rows it showed before.
                show(view.getId() == R.id.home ? new HomeFragment() : new HotFragment());
            }
        };
        findViewById(R.id.home).setOnClickListener(tabs);
        findViewById(R.id.trade).setOnClickListener(tabs);
        show(new HomeFragment());
    }

    private void show(Fragment fragment) {
        // replace removes whatever fragment main_content held, so only one tab is ever attached.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_content, fragment).commit();
    }
}
