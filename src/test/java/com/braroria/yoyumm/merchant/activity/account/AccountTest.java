/*
 * Drives MainActivity's account tab under Robolectric against the backend that AppTest provides.
 * account() signs in, launches MainActivity and waits until the dashboard has stored a currency
 * symbol before it selects the account tab. That way each test starts from a loaded profile. The
 * helpers all, restaurant and viewAll walk the view tree to find a restaurant's row in the
 * recent-orders list by its name. The tests cover the profile header, the retry layout while the
 * backend is stopped, the details intent of a recent order, and where each restaurant's view-all
 * button leads.
 */
package com.braroria.yoyumm.merchant.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braroria.yoyumm.merchant.AppTest;
import com.braroria.yoyumm.merchant.R;
import com.braroria.yoyumm.merchant.activity.common.CommonActivity;
import com.braroria.yoyumm.merchant.activity.home.MainActivity;
import com.braroria.yoyumm.merchant.activity.orders.AllOrderFragment;
import com.braroria.yoyumm.merchant.utils.Utility;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import standin.MerchantBackend;

public class AccountTest extends AppTest {
    /** Signs in, starts the app, waits for the dashboard to store the restaurant, then opens the account tab. */
    public static MainActivity account() throws Exception {
        signIn();
        MainActivity main = launch(MainActivity.class, new Intent());
        // A non-empty currency symbol is the sign that the dashboard has stored the restaurant, so
        // the account tab is only opened after that load ends.
        waitFor("dashboard", () -> !Utility.getCurrencySymbol(main).isEmpty());
        // Goes through the bottom navigation view, as a user tap would, rather than swapping
        // fragments directly.
        tab(main, R.id.actionAccount);
        // The profile loads after the tab opens, so the user name starts empty and is polled until
        // filled.
        waitFor("profile", () -> text(main, R.id.tvUserName).length() > 0);
        return main;
    }

    /**
     * Selecting by item id runs whatever the navigation view's selection handling does, the same
     * path as a tap.
     */
    public static void tab(MainActivity main, int item) {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(item);
    }

    /** The views with the given id under a view, in layout order. */
    public static List<View> all(View root, int id) {
        // Collects depth first with a parent before its children, which gives layout order; nested
        // views with the same id are all returned.
        List<View> out = new ArrayList<>();
        if (root.getId() == id) out.add(root);
        // A plain View with no children ends the recursion at this point.
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i), id));
        return out;
    }

    @Test
    public void showsTheProfile() throws Exception {
        MainActivity main = account();
        assertEquals("Demo Merchant", text(main, R.id.tvUserName));
        assertEquals("demo@merchant.example", text(main, R.id.tvEmail));
        assertEquals(View.VISIBLE, main.findViewById(R.id.llTopHeader).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.llTopLoader).getVisibility());
    }

    @Test
    public void failedProfileShowsRetryThatLoadsIt() throws Exception {
        signIn();
        MainActivity main = launch(MainActivity.class, new Intent());
        // The port is kept so a new backend can listen on the same address the app already calls.
        int port = backend.port();
        // With the backend stopped, the profile request fails and the account screen shows its
        // retry layout.
        backend.stop();
        try {
            tab(main, R.id.actionAccount);
            waitFor("retry layout", () -> main.findViewById(R.id.llNoInternet).getVisibility() == View.VISIBLE);
        } finally {
            // The restart sits in finally so later tests still have a backend even if the wait
            // times out.
            backend = new MerchantBackend(port);
            backend.start();
        }
        // Signs in again against the new backend instance before tapping retry.
        signIn();
        // Retry must load the profile on the same fragment, without switching tabs.
        main.findViewById(R.id.retryButton).performClick();
        waitFor("profile", () -> text(main, R.id.tvUserName).equals("Demo Merchant"));
    }

    /** The recent-orders row of a restaurant. */
    private static View restaurant(MainActivity main, String name) {
        // Matches the restaurant name text exactly and returns its parent, the row holding that
        // restaurant's orders; the first match wins.
        for (View row : all(main.findViewById(R.id.listRecentOrders), R.id.tvRestaurantName))
            if (((TextView) row).getText().toString().equals(name)) return (View) row.getParent();
        // No matching name fails the test with the name in the message.
        throw new AssertionError("no recent orders of " + name);
    }

    private static View viewAll(MainActivity main, String name) {
        // Only a visible view-all counts; hidden ones in the same row are skipped.
        for (View v : all(restaurant(main, name), R.id.llOrderViewAll)) if (v.getVisibility() == View.VISIBLE) return v;
        throw new AssertionError("no view all for " + name);
    }

    @Test
    public void recentOrdersOfEachRestaurantOpenTheirDetails() throws Exception {
        MainActivity main = account();
        RecyclerView list = main.findViewById(R.id.listRecentOrders);
        // #2001 belongs to the second restaurant, so waiting for it means both groups are bound
        // before they are read.
        waitFor("recent orders", () -> texts(list).contains("#2001"));
        assertTrue(texts(restaurant(main, "Green Garden Kitchen")).containsAll(Arrays.asList("#1001", "#1002", "#1003")));
        assertTrue(texts(restaurant(main, "Blue Lagoon Bistro")).containsAll(Arrays.asList("#2001", "#2002", "#1998")));
        // get(1) is the second order-number view in the Blue Lagoon Bistro row, which the intent
        // below expects to be order 2002. The click handler sits on an ancestor, so the loop
        // climbs parents until a view has a listener.
        View order = all(restaurant(main, "Blue Lagoon Bistro"), R.id.tvOrderNumber).get(1);
        while (!order.hasOnClickListeners()) order = (View) order.getParent();
        // The click starts CommonActivity directly, so the started intent can be read without
        // idling the looper.
        order.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonActivity.class.getName(), intent.getComponent().getClassName());
        // The test expects view_type 100 and the order id passed as a string extra.
        assertEquals(100, intent.getIntExtra("view_type", 0));
        assertEquals("2002", intent.getStringExtra("order_id"));
    }

    @Test
    public void viewAllOpensTheOrdersTabOrTheRestaurantPicker() throws Exception {
        MainActivity main = account();
        waitFor("recent orders", () -> texts(main.findViewById(R.id.listRecentOrders)).contains("#2001"));
        // For Blue Lagoon Bistro, view all opens the restaurant picker sheet (tag
        // ActionBottomDialog) and keeps the home item selected.
        viewAll(main, "Blue Lagoon Bistro").performClick();
        waitFor("restaurant picker", () -> main.getSupportFragmentManager().findFragmentByTag("ActionBottomDialog") != null);
        BottomNavigationView nav = main.findViewById(R.id.bottomNavigation);
        assertEquals(R.id.actionHome, nav.getSelectedItemId());

        // Returns to the account tab, which rebuilds the list. The null check covers the time
        // before the new fragment's view exists.
        tab(main, R.id.actionAccount);
        waitFor("recent orders", () -> main.findViewById(R.id.listRecentOrders) != null && texts(main.findViewById(R.id.listRecentOrders)).contains("#1001"));
        // Green Garden Kitchen is the restaurant the dashboard shows after signIn, and its view
        // all switches to the orders tab instead.
        viewAll(main, "Green Garden Kitchen").performClick();
        waitFor("orders tab", () -> main.getSupportFragmentManager().findFragmentById(R.id.frameContainer) instanceof AllOrderFragment);
        // The navigation selection must follow the fragment switch.
        assertEquals(R.id.actionOrders, nav.getSelectedItemId());
    }
}
