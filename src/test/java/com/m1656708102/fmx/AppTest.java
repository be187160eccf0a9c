/*
 * Drives the app under Robolectric against a local shop server started before each test. The tests
 * check the home categories, the trade list's paging, refresh, filters and recovery after the
 * server stops, and the login and details flow. The helpers poll the main looper until a condition
 * holds, read row texts straight from the adapter, and imitate a pull by calling the refresh
 * listener.
 */
package com.m1656708102.fmx;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.m1656708102.fmx.ui.home.DetailsActivity;
import com.m1656708102.fmx.ui.hot.HotActivity;
import com.m1656708102.fmx.ui.main.LoginActivity;
import com.m1656708102.fmx.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import shop.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The trade tab's first page, in the order the server gives it.
     */
    static final List<String> RECOMMENDED = asList("Crackers", "Pears", "Apples", "Grapes");
    /**
     * The first page plus the second one that scrolling to the end appends: 4 + 2 = 6 rows.
     */
    static final List<String> TWO_PAGES = asList("Crackers", "Pears", "Apples", "Grapes", "Black tea", "Green tea");

    @Before
    public void startShop() throws Exception {
        ShopServer.start();
    }

    @Test
    public void startShowsHomeWhoseCategoriesListOnlyTheirGoods() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        waitForRows(main, asList("Fruit", "Tea", "Snacks"));
        // Row 2 is Snacks, whose list must hold only its own goods.
        HotActivity snacks = open(HotActivity.class, main, 2);
        waitForRows(snacks, asList("Crackers"));
        // After a pull on the category screen the test waits only for the spinner to stop.
        pull(snacks);
        waitFor(() -> !refreshing(snacks));
        click(snacks, R.id.two);
        // Filter two leaves Snacks without goods, so the list is expected to show the single "No
        // goods" row.
        waitForRows(snacks, asList("No goods"));
        // Each tab switch builds a new fragment, so the trade and home tabs show their first loads
        // again.
        click(main, R.id.trade);
        waitForRows(main, RECOMMENDED);
        click(main, R.id.home);
        waitForRows(main, asList("Fruit", "Tea", "Snacks"));
    }

    @Test
    public void tradeTabPagesReloadsAndFiltersAndSurvivesTheServerStopping() throws Exception {
        MainActivity main = trade();
        // Scrolling to the end is expected to load page two and append it.
        scrollToEnd(main);
        waitForRows(main, TWO_PAGES);
        pull(main);
        // A refresh is expected to go back to page one alone, dropping the appended rows.
        waitFor(() -> !refreshing(main) && RECOMMENDED.equals(rows(main)));
        // With the server down, both refresh and load more fail, and the rows already shown must
        // stay.
        ShopServer.stop();
        pull(main);
        waitFor(() -> !refreshing(main));
        scrollToEnd(main);
        // There is no condition to wait for, so the test sleeps and then drains the looper once to
        // let any failure arrive before it checks the rows.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RECOMMENDED, rows(main));
        // After a restart, the next scroll to the end must load page two again.
        ShopServer.start();
        scrollToEnd(main);
        waitForRows(main, TWO_PAGES);
        click(main, R.id.two);
        // Filters two and three are expected to give different goods and orders from the same
        // shop.
        waitForRows(main, asList("Apples", "Grapes", "Green tea", "Oolong"));
        click(main, R.id.three);
        waitForRows(main, asList("Oolong", "Grapes", "Apples", "Green tea"));
    }

    @Test
    public void goodsOpenLoginWhichRefusesAWrongPasswordThenDetails() throws Exception {
        MainActivity main = trade();
        // With no user saved yet, row 0 is expected to open login.
        LoginActivity login = open(LoginActivity.class, main, 0);
        // The password is left empty, and the server is expected to refuse it with this message.
        login.<EditText>findViewById(R.id.account).setText("demo");
        click(login, R.id.login);
        waitFor(() -> "Wrong account or password".equals(ShadowToast.getTextOfLatestToast()));
        // A refusal must keep the login screen open.
        assertFalse(login.isFinishing());
        login.<EditText>findViewById(R.id.password).setText("123456");
        click(login, R.id.login);
        waitFor(login::isFinishing);
        // Once a user is saved, the same row is expected to open details instead.
        DetailsActivity details = open(DetailsActivity.class, main, 0);
        waitFor(() -> asList("Crackers", "5.00", "Baked.").equals(asList(text(details, R.id.title), text(details, R.id.price), text(details, R.id.content))));
    }

    static MainActivity trade() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(main, R.id.trade);
        waitForRows(main, RECOMMENDED);
        return main;
    }

    /** Taps a row and starts the screen it opens, which must be cls. */
    static <A extends Activity> A open(Class<A> cls, Activity activity, int row) {
        // The row must be on screen, because getChildAt counts only laid-out children.
        activity.<RecyclerView>findViewById(R.id.recycler_view).getChildAt(row).performClick();
        // Robolectric records started intents instead of launching them, so the test asserts the
        // target class and builds that activity itself from the intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs the click's posted work and any replies already queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return activity.<TextView>findViewById(id).getText().toString();
    }

    static boolean refreshing(Activity activity) {
        return activity.<SwipeRefreshLayout>findViewById(R.id.refresh_layout).isRefreshing();
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Polls every 10 ms for up to 10 s and idles the main looper each round so that replies
        // posted from other threads get handled; the assert fails the test once the deadline
        // passes.
        for (long end = System.currentTimeMillis() + 10000; !condition.call(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void waitForRows(Activity activity, List<String> expected) throws Exception {
        waitFor(() -> expected.equals(rows(activity)));
    }

    /** Rows' titles, or texts where a row is one; rows off screen as the adapter makes them. */
    static List<String> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.getLayoutManager().findViewByPosition(i);
            // Positions that are not laid out are bound into a fresh holder of view type 0, the
            // item layout, so rows off screen are read too.
            if (row == null) {
                RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
                list.getAdapter().onBindViewHolder(holder, i);
                row = holder.itemView;
            }
            TextView title = row.findViewById(R.id.title);
            // Goods rows have a title view, while category rows are a bare TextView.
            rows.add((title != null ? title : (TextView) row).getText().toString());
        }
        return rows;
    }

    static void scrollToEnd(Activity activity) {
        // Scrolling up first makes the downward scroll move, giving a positive dy, which is what
        // the load-more check reacts to.
        activity.<RecyclerView>findViewById(R.id.recycler_view).scrollBy(0, -10000);
        activity.<RecyclerView>findViewById(R.id.recycler_view).scrollBy(0, 10000);
    }

    /** What a pull does: SwipeRefreshLayout's spinner and listener. */
    static void pull(Activity activity) throws Exception {
        SwipeRefreshLayout layout = activity.findViewById(R.id.refresh_layout);
        layout.setRefreshing(true);
        // The listener is private in SwipeRefreshLayout, so reflection reads it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}
