/*
 * Checks MainActivity's bottom navigation and back handling. tap() clicks a navigation item, waits
 * until frameContainer holds the expected fragment type with a view showing a known text, and then
 * checks that the item is selected. The first test walks through the tabs and then presses back.
 * Back from another tab returns home, and on home back shows a toast and only a second press
 * inside a short window finishes the activity. The second test switches tabs before delayed
 * dashboard work runs, and checks that this work does not bring the dashboard back.
 */
package com.braroria.yoyumm.merchant.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.braroria.yoyumm.merchant.AppTest;
import com.braroria.yoyumm.merchant.R;
import com.braroria.yoyumm.merchant.activity.account.AccountFragment;
import com.braroria.yoyumm.merchant.activity.menu.MenuFragment;
import com.braroria.yoyumm.merchant.activity.orders.AllOrderFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTest {
    /**
     * shows is a text from backend data, so the wait ends only once the new screen has loaded, not
     * just after the fragment swap.
     */
    private static void tap(MainActivity main, int item, Class<? extends Fragment> screen, String shows) {
        main.findViewById(item).performClick();
        waitFor(shows, () -> {
            Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
            return screen.isInstance(f) && f.getView() != null && texts(f.getView()).contains(shows);
        });
        // The navigation selection must match the tab that was tapped.
        assertEquals(item, ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).getSelectedItemId());
    }

    @Test
    public void tabsSwitchScreensAndBackLeadsHomeThenOut() throws Exception {
        signIn();
        MainActivity main = launch(MainActivity.class, new Intent());
        waitFor("home", () -> texts(main.findViewById(R.id.frameContainer)).contains("Green Garden Kitchen"));
        tap(main, R.id.actionOrders, AllOrderFragment.class, "#1001");
        tap(main, R.id.actionMenu, MenuFragment.class, "Margherita Pizza");
        tap(main, R.id.actionAccount, AccountFragment.class, "Demo Merchant");

        // Back from a non-home tab returns to the dashboard and selects home, without finishing.
        main.onBackPressed();
        waitFor("home", () -> main.getSupportFragmentManager().findFragmentById(R.id.frameContainer) instanceof DashboardFragment
                && texts(main.findViewById(R.id.frameContainer)).contains("Green Garden Kitchen"));
        assertEquals(R.id.actionHome, ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).getSelectedItemId());
        assertFalse(main.isFinishing());

        // The first back on home only shows the toast.
        main.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        // Idles past the double-back window, so the next press counts as a first press again and
        // only the one after it finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void delayedDashboardCallsSkipAnotherTab() throws Exception {
        signIn();
        MainActivity main = launch(MainActivity.class, new Intent());
        // Starts a dashboard refresh and a restaurant change, then switches tabs before they are
        // handled.
        main.refresh();
        main.changeRes();
        tap(main, R.id.actionOrders, AllOrderFragment.class, "#1001");
        // The 2.1 s idle lets the delayed dashboard work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // That late work must not replace the orders screen.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frameContainer) instanceof AllOrderFragment);
    }
}
