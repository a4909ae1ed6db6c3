package com.braroria.yoyumm.merchant.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.braroria.yoyumm.merchant.AppTest;
import com.braroria.yoyumm.merchant.R;
import com.braroria.yoyumm.merchant.activity.menu.MenuFragment;
import com.braroria.yoyumm.merchant.utils.ActionBottomDialogFragment;
import com.braroria.yoyumm.merchant.utils.Utility;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.MerchantBackend;

/**
 * Exercises MainActivity's home dashboard against the backend: balance and withdraw button,
 * summary cards and their progress bar, the today's-orders pages, push-token registration, opening
 * and closing a restaurant from the dashboard and the menu screen, and switching restaurants.
 * open() signs in, keeps the session token and waits until the dashboard fragment has a view, a
 * balance and a loaded all-orders page. The view helpers read through screen(), the fragment in
 * frameContainer, so they follow whatever tab is showing. Tests change backend fields directly,
 * then reload or toggle to see how the app reacts.
 */
public class DashboardTest extends AppTest {
    private MainActivity main;
    private String token;

    private void open() throws Exception {
        token = signIn();
        main = launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        // loaded(0) requires the all-orders page's shimmer to be gone, so rows(0) can be read
        // right after open().
        waitFor("dashboard", () -> home() != null && text(R.id.tvBalance).length() > 0 && loaded(0));
    }

    private Fragment screen() {
        return main.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
    }

    private DashboardFragment home() {
        // Null until the container holds a DashboardFragment with a created view, so waitFor
        // conditions can poll it during a tab change.
        return screen() instanceof DashboardFragment && screen().getView() != null ? (DashboardFragment) screen() : null;
    }

    private View view(int id) {
        // requireView throws if the current fragment has no view yet.
        return screen().requireView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** The shown page of today's orders with the given list type (0 all, 1 preparing, 3 completed, 4 cancelled). */
    private View tab(int listType) {
        // More than one TodayAllOrdersFragment can be present, so the page counts only if it is
        // resumed and its listType argument matches.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof TodayAllOrdersFragment && f.isResumed() && f.requireArguments().getInt("listType") == listType) return f.getView();
        return null;
    }

    private boolean loaded(int listType) {
        // The shimmer is gone once the page's load has ended, whether it shows rows or the empty
        // text.
        return tab(listType) != null && tab(listType).findViewById(R.id.shimmerViewContainer).getVisibility() == View.GONE;
    }

    /** The process status of each row of a page, or null when the page shows its empty text. */
    private List<Integer> rows(int listType) {
        RecyclerView list = tab(listType).findViewById(R.id.listTodayAllOrders);
        // A hidden list means the page shows its empty text, which is reported as null rather than
        // an empty list.
        if (list.getVisibility() != View.VISIBLE) return null;
        List<Integer> out = new ArrayList<>();
        // Reads view types from the adapter, so no layout pass is needed to get the statuses.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.add(list.getAdapter().getItemViewType(i));
        return out;
    }

    private RecyclerView.ViewHolder firstRow(int listType) {
        RecyclerView list = tab(listType).findViewById(R.id.listTodayAllOrders);
        // Lays the list out at a fixed size by hand so a holder exists for position 0; without a
        // layout pass the lookup finds no attached holder.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(0);
    }

    /**
     * Tab position and listType differ: position 2 shows listType 3 and position 3 shows listType
     * 4.
     */
    private void showTab(int position, int listType) {
        ((TabLayout) view(R.id.tabs)).getTabAt(position).select();
        waitFor("tab " + position, () -> loaded(listType));
    }

    private void toggle() {
        // The switch is looked up in the current screen, so this toggles either the dashboard's
        // switch or the menu screen's.
        view(R.id.switchRestaurant).performClick();
    }

    /**
     * The button id differs between the dashboard and the menu screen. The sheet's list is laid
     * out by hand so that its rows exist as children.
     */
    private void pickRestaurant(int button, String name) {
        view(button).performClick();
        waitFor("restaurant sheet", () -> main.getSupportFragmentManager().findFragmentByTag("ActionBottomDialog") != null);
        ActionBottomDialogFragment sheet = (ActionBottomDialogFragment) main.getSupportFragmentManager().findFragmentByTag("ActionBottomDialog");
        RecyclerView list = sheet.requireView().findViewById(R.id.listRestaurants);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // The picker must list both restaurants in this order.
        assertEquals(Arrays.asList("Green Garden Kitchen", "Blue Lagoon Bistro"), texts(list));
        // Clicks every row whose texts contain the name; the names are distinct, so only one row
        // matches.
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains(name)) list.getChildAt(i).performClick();
    }

    @Test
    public void showsTheDashboardOfTheCurrentRestaurant() throws Exception {
        open();
        assertEquals("Green Garden Kitchen", text(R.id.tvRestaurantName));
        assertEquals("Open", text(R.id.tvRestaurantStatus));
        assertTrue(((CompoundButton) view(R.id.switchRestaurant)).isChecked());
        // The balance text already carries the symbol, so the separate symbol view holds "$" but
        // stays hidden.
        assertEquals("$185.04", text(R.id.tvBalance));
        assertEquals("$", text(R.id.tvCurrencySymbol));
        assertEquals(View.GONE, view(R.id.tvCurrencySymbol).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.btnWithdraw).getVisibility());
        RecyclerView cards = (RecyclerView) view(R.id.listCards);
        cards.measure(0, 0);
        cards.layout(0, 0, 2000, 400);
        // The cards list is laid out wide enough (2000 px) for both the orders card and the sales
        // card to be bound.
        View orders = cards.findViewHolderForAdapterPosition(0).itemView, sales = cards.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("11", ((TextView) orders.findViewById(R.id.tvValue)).getText().toString());
        assertTrue(texts(sales).containsAll(Arrays.asList("$", "35.20")));
        // completed 2, preparing 6, cancelled 1 of 9 orders, in that order and colour
        View bar = orders.findViewById(R.id.seekbarProgress);
        // A 900 px bar gives the segment widths something to be measured against.
        bar.layout(0, 0, 900, 10);
        List<float[]> segments = new ArrayList<>();
        List<Integer> painted = new ArrayList<>();
        // The canvas records every drawRect call instead of painting; the bar must draw exactly
        // three rectangles.
        bar.draw(new Canvas(Bitmap.createBitmap(900, 10, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                segments.add(new float[] {left, right});
                painted.add(paint.getColor());
            }
        });
        int[] colours = {R.color.color_completed, R.color.color_preparing, R.color.color_cancelled};
        int[] counts = {2, 6, 1};
        assertEquals(3, segments.size());
        // track spans from the first segment's left edge to the last one's right edge; more than
        // 800 of 900 px leaves room only for padding.
        float track = segments.get(2)[1] - segments.get(0)[0];
        assertTrue(track > 800);
        for (int i = 0; i < 3; i++) {
            // Each width is its share of 9 orders within 1 px; for example, with an 850 px track,
            // preparing is 850 * 6 / 9, about 566.7.
            assertEquals(track * counts[i] / 9, segments.get(i)[1] - segments.get(i)[0], 1);
            // Neighbouring segments must meet exactly, with no gap or overlap.
            if (i > 0) assertEquals(segments.get(i - 1)[1], segments.get(i)[0], 0);
            // Colours follow the order completed, preparing, cancelled.
            assertEquals(ContextCompat.getColor(main, colours[i]), (int) painted.get(i));
        }
    }

    @Test
    public void withdrawIsHiddenForAnEmptyWalletAndForStaff() throws Exception {
        // A zero balance shows as "$0" and hides withdraw.
        backend.restaurant(1).wallet.balance = 0;
        open();
        assertEquals("$0", text(R.id.tvBalance));
        assertEquals(View.GONE, view(R.id.btnWithdraw).getVisibility());
        // A balance of 20 alone would show withdraw, so setting userType 0 on user 7 is what keeps
        // it hidden after the reload.
        backend.restaurant(1).wallet.balance = 20;
        backend.user(7).userType = 0;
        // refresh() reloads the dashboard in place, without calling open() again.
        main.refresh();
        waitFor("reload", () -> text(R.id.tvBalance).equals("$20"));
        assertEquals(View.GONE, view(R.id.btnWithdraw).getVisibility());
    }

    @Test
    public void todaysOrdersAreSplitByStatusAndReloaded() throws Exception {
        open();
        // The 11 statuses are two of 0, six of 1, two of 3 and one of 4, the same 11 shown on the
        // orders card.
        assertEquals(Arrays.asList(0, 0, 1, 1, 1, 1, 1, 1, 3, 3, 4), rows(0));
        RecyclerView.ViewHolder first = firstRow(0);
        assertEquals("#1001", ((TextView) first.itemView.findViewById(R.id.tvOrderNo)).getText().toString());
        // The first row has a reload control on the all page but not on the preparing page.
        assertEquals(View.VISIBLE, first.itemView.findViewById(R.id.llReload).getVisibility());
        showTab(1, 1);
        assertEquals(Arrays.asList(1, 1, 1, 1, 1, 1), rows(1));
        assertEquals(View.GONE, firstRow(1).itemView.findViewById(R.id.llReload).getVisibility());
        showTab(2, 3);
        assertEquals(Arrays.asList(3, 3), rows(3));
        showTab(3, 4);
        assertEquals(Arrays.asList(4), rows(4));

        showTab(0, 0);
        // The backend now reports order 1001 with status 4, but the app only sees this after the
        // row's reload.
        backend.order("1001").processStatus = 4;
        first = firstRow(0);
        first.itemView.findViewById(R.id.btnReload).performClick();
        // Right after the tap, the page shows the shimmer and hides the list while it reloads.
        assertEquals(View.VISIBLE, tab(0).findViewById(R.id.shimmerViewContainer).getVisibility());
        assertEquals(View.GONE, tab(0).findViewById(R.id.listTodayAllOrders).getVisibility());
        // After the reload, the first row carries the new status 4.
        waitFor("reloaded orders", () -> loaded(0) && rows(0) != null && rows(0).get(0) == 4);
        showTab(3, 4);
        // The cancelled page now has two orders: the original one and 1001.
        assertEquals(Arrays.asList(4, 4), rows(4));
    }

    @Test
    public void registersThePushTokenOnlyOnce() throws Exception {
        open();
        // The saved flag tells that the registration call has finished.
        waitFor("token saved", () -> Utility.isFCMToken(main));
        List<MerchantBackend.DeviceToken> tokens = backend.deviceTokens();
        assertEquals(1, tokens.size());
        // The registered value is the Firebase instance token, tied to this test's session.
        assertEquals(FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken(), tokens.get(0).token);
        assertEquals(token, tokens.get(0).session);
        assertEquals("Android", tokens.get(0).deviceType);
        assertEquals("Android", tokens.get(0).userAgent);
        String first = token;
        // A second sign-in must not register again: the single entry keeps the first session.
        open();
        assertEquals(1, backend.deviceTokens().size());
        assertEquals(first, backend.deviceTokens().get(0).session);
        // the account tab's logout clears the registration: the next session registers the device again
        Utility.logout(main);
        open();
        // The entry's session changes to the new token while the count stays 1, so the
        // registration is replaced, not added.
        waitFor("token saved again", () -> token.equals(backend.deviceTokens().get(0).session));
        assertEquals(1, backend.deviceTokens().size());
    }

    @Test
    public void opensAndClosesTheRestaurantOnTheDashboard() throws Exception {
        open();
        toggle();
        // The backend and the status text update on separate answers, so each is waited for on its
        // own.
        waitFor("closed", () -> backend.restaurant(1).online == 0);
        waitFor("status text", () -> text(R.id.tvRestaurantStatus).equals("Closed"));
        // The stored restaurant info is updated too, not only the screen.
        assertEquals(0, (int) Utility.getRestaurantInfo(main).getRestaurant_is_online());
        assertEquals("Green Garden Kitchen is now closed", ShadowToast.getTextOfLatestToast());
        toggle();
        waitFor("open", () -> backend.restaurant(1).online == 1 && text(R.id.tvRestaurantStatus).equals("Open"));

        // With another owner id, the backend refuses with "Restaurant not found". The switch and
        // text must roll back to Open, and the stored flag stays 1.
        backend.restaurant(1).ownerId = 99;
        toggle();
        waitFor("refusal", () -> dialogMessage() != null);
        assertEquals("Restaurant not found", dialogMessage());
        assertTrue(((CompoundButton) view(R.id.switchRestaurant)).isChecked());
        assertEquals("Open", text(R.id.tvRestaurantStatus));
        assertEquals(1, (int) Utility.getRestaurantInfo(main).getRestaurant_is_online());

        // brokenPath makes the backend fail requests to that path. The dialog then shows the app's
        // generic error message from Utility.getErrorMsg.
        backend.brokenPath = "markRestauarntClose";
        toggle();
        // The failure must also leave the switch on and the status Open.
        waitFor("failure", () -> Utility.getErrorMsg(main).equals(dialogMessage()));
        assertTrue(((CompoundButton) view(R.id.switchRestaurant)).isChecked());
        assertEquals("Open", text(R.id.tvRestaurantStatus));
    }

    @Test
    public void opensAndClosesTheRestaurantOnTheMenuScreen() throws Exception {
        open();
        main.findViewById(R.id.actionMenu).performClick();
        waitFor("menu", () -> screen() instanceof MenuFragment && screen().getView() != null);
        assertEquals("Open", text(R.id.tvResStatus));
        toggle();
        waitFor("closed", () -> backend.restaurant(1).online == 0 && text(R.id.tvResStatus).equals("Closed"));
        assertEquals(0, (int) Utility.getRestaurantInfo(main).getRestaurant_is_online());

        // Here the restaurant is already closed when the refusal comes, so the rollback keeps the
        // switch off and the text Closed.
        backend.restaurant(1).ownerId = 99;
        toggle();
        waitFor("refusal", () -> dialogMessage() != null);
        assertEquals("Restaurant not found", dialogMessage());
        assertFalse(((CompoundButton) view(R.id.switchRestaurant)).isChecked());
        assertEquals("Closed", text(R.id.tvResStatus));
    }

    @Test
    public void backBeforeTheMenuScreensOpenCloseAnswerLeavesTheScreenTouchable() throws Exception {
        open();
        main.findViewById(R.id.actionMenu).performClick();
        waitFor("menu", () -> screen() instanceof MenuFragment && screen().getView() != null);
        // Holds the backend's monitor so the back press lands before the open/close answer.
        synchronized (backend) {
            toggle();
            main.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Back from the menu tab returns to the dashboard.
        assertTrue(screen() instanceof DashboardFragment);
        // FLAG_NOT_TOUCHABLE must be clear although the toggle had no answer yet.
        assertEquals(0, main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Test
    public void switchesRestaurantFromTheDashboardAndTogglesTheNewOne() throws Exception {
        open();
        pickRestaurant(R.id.btnChangeRestaurant, "Blue Lagoon Bistro");
        // Waits for the name, the second restaurant's balance and its loaded orders together.
        waitFor("switched", () -> text(R.id.tvRestaurantName).equals("Blue Lagoon Bistro") && text(R.id.tvBalance).equals("$50") && loaded(0));
        // The backend keeps the chosen restaurant per session token.
        assertEquals(2, backend.currentRestaurant(token));
        assertEquals(2, (int) Utility.getRestaurantInfo(main).getRestaurant_id());
        assertEquals("Closed", text(R.id.tvRestaurantStatus));
        // The second restaurant has two of today's orders, with statuses 0 and 3.
        assertEquals(Arrays.asList(0, 3), rows(0));
        showTab(1, 1);
        // Null means the preparing page shows its empty text.
        assertEquals(null, rows(1));
        assertEquals(View.VISIBLE, tab(1).findViewById(R.id.tvEmpty).getVisibility());

        // Toggling now acts on restaurant 2 and leaves restaurant 1 open.
        toggle();
        waitFor("opened", () -> backend.restaurant(2).online == 1 && text(R.id.tvRestaurantStatus).equals("Open"));
        assertEquals(1, backend.restaurant(1).online);
    }

    @Test
    public void switchesRestaurantFromTheMenuScreen() throws Exception {
        open();
        main.findViewById(R.id.actionMenu).performClick();
        // restaurantsList is a static field of MenuFragment. Two entries mean the picker has data
        // to show.
        waitFor("menu", () -> screen() instanceof MenuFragment && MenuFragment.restaurantsList.size() == 2);
        pickRestaurant(R.id.btnChangeRes, "Blue Lagoon Bistro");
        // Picking on the menu screen returns to the home tab, which shows the new restaurant.
        waitFor("home", () -> home() != null && text(R.id.tvRestaurantName).equals("Blue Lagoon Bistro"));
        assertEquals(2, backend.currentRestaurant(token));
        assertEquals(2, (int) Utility.getRestaurantInfo(main).getRestaurant_id());
    }
}
