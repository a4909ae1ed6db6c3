/*
 * Robolectric tests of the dashboard's today-orders tabs, which drive the app as a user does and
 * check both the screen and the backend's order records. open signs in, launches MainActivity and
 * waits until order #1001 shows in the All tab. list, at and row then find a row: they select a
 * tab, pick that tab's resumed fragment by its listType argument and lay out its RecyclerView.
 * tap, giveReason, reply and toast press a row button, fill the reason dialog and wait for the
 * answer, so each test reads as a sequence of user steps. Every helper reads the main field, so
 * open or reusedWhileItsDistanceIsAsked must run first.
 */
package com.braroria.yoyumm.merchant.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.braroria.yoyumm.merchant.AppTest;
import com.braroria.yoyumm.merchant.R;
import com.braroria.yoyumm.merchant.activity.login.NewLoginActivity;
import com.braroria.yoyumm.merchant.network.RetrofitMapsService;
import com.braroria.yoyumm.merchant.network.RetrofitService;
import com.braroria.yoyumm.merchant.utils.Utility;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.FirebaseDatabase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class TodayOrdersTest extends AppTest {
    /**
     * Null until open or reusedWhileItsDistanceIsAsked sets it, so list, row and tap only work
     * after one of them.
     */
    private MainActivity main;

    /** Opens the dashboard with a stored session and waits for the All tab's rows. */
    private void open() throws Exception {
        signIn();
        main = launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        // Waiting for #1001 rather than for any list means the first load has reached the adapter
        // before a test taps or counts anything.
        waitFor("today's orders", () -> row(0, "1001") != null);
    }

    /** The list of a tab (0 All, 1 Preparing, 2 Completed, 3 Cancelled), selected as a user does; null while loading. */
    private RecyclerView list(int tab) {
        TabLayout tabs = main.findViewById(R.id.tabs);
        if (tabs.getSelectedTabPosition() != tab) tabs.getTabAt(tab).select();
        // Tab positions map to listType values that skip a step: tab 2 (Completed) looks for the
        // fragment whose listType is 3, and tab 3 looks for 4.
        int type = new int[]{0, 1, 3, 4}[tab];
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof TodayAllOrdersFragment && f.isResumed() && f.requireArguments().getInt("listType") == type) {
                RecyclerView list = f.requireView().findViewById(R.id.listTodayAllOrders);
                // A hidden list yields null, the same as a missing fragment, so waitFor conditions
                // built on list keep polling while a tab loads.
                return list.getVisibility() == View.VISIBLE ? list : null;
            }
        return null;
    }

    /** The row at a position of a list laid out to the given height, scrolled to it. */
    private static View at(RecyclerView list, int p, int height) {
        // An explicit measure and layout follow the scroll so that the holder at p is bound before
        // it is looked up. The height decides how many rows are bound at once: 8000 binds many,
        // while 300 binds few and forces holders to be reused.
        list.scrollToPosition(p);
        list.measure(0, 0);
        list.layout(0, 0, 1000, height);
        return list.findViewHolderForAdapterPosition(p).itemView;
    }

    /** The row of an order in a tab; null when not listed. */
    private View row(int tab, String id) {
        RecyclerView list = list(tab);
        // The list != null check makes a loading tab return null instead of throwing, which lets
        // row serve as a waitFor condition.
        for (int p = 0; list != null && p < list.getAdapter().getItemCount(); p++)
            if (text(at(list, p, 8000), R.id.tvOrderNo).equals("#" + id)) return at(list, p, 8000);
        return null;
    }

    private void tap(int tab, String id, int button) {
        // Waits for the row first, because actions often reload the list and the row may not be
        // bound yet.
        waitFor("#" + id, () -> row(tab, id) != null);
        View b = row(tab, id).findViewById(button);
        // Asserting that the button is shown and enabled makes the test fail on a button the row
        // should not offer, instead of clicking a view a user could not reach.
        assertTrue(b.isShown() && b.isEnabled());
        b.performClick();
    }

    /** Fills the reason dialog the row's button opened and confirms it; returns the dialog's title. */
    private String giveReason(String reason) {
        // Takes the latest dialog, so this must follow the tap that opened the reason dialog with
        // no other dialog in between.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.etReason)).setText(reason);
        d.findViewById(R.id.btnOk).performClick();
        // The title is read after OK, so callers can tell which dialog the button opened, e.g.
        // "Reject Order" or "Cancel Order".
        return text(d.getWindow().getDecorView(), R.id.tvTitle);
    }

    private String reply() {
        waitFor("reply", () -> dialogMessage() != null);
        return dialogMessage();
    }

    private String toast() {
        waitFor("toast", () -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The Firebase listeners now open (the stand-in keeps them in a set). */
    private static int listening() {
        try {
            // Reads the private listening field of the FirebaseDatabase instance. A missing field
            // or denied access becomes an AssertionError, so the test fails at once.
            Field open = FirebaseDatabase.class.getDeclaredField("listening");
            open.setAccessible(true);
            return ((Set<?>) open.get(FirebaseDatabase.getInstance())).size();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Opens the dashboard with distance requests held by a server of the test and scrolls to #1005 (the one order
     * with another driver); once its row has asked for the distance, scrolls on, with no rows cached aside, until that
     * row is reused for another order, and returns it.
     */
    private View reusedWhileItsDistanceIsAsked(ServerSocket maps, Socket[] call) throws Exception {
        backend.order("1011").staffId = "0";
        signIn();
        main = launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        // Waits for the list itself rather than a given row, because the distance requests are
        // held while rows are already shown.
        waitFor("today's orders", () -> list(0) != null);
        RecyclerView list = list(0);
        // n keeps the All list's item count for the bounce in the scroll loop below.
        int p = 0, n = list.getAdapter().getItemCount();
        while (!text(row(list, p), R.id.tvOrderNo).equals("#1005")) p++;
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(p);
        // With a 20 ms accept timeout, each poll either takes the pending distance connection or
        // gets a SocketTimeoutException, an IOException, and returns false to poll again.
        maps.setSoTimeout(20);
        waitFor("distance request", () -> {
            try {
                call[0] = maps.accept();
                return true;
            } catch (IOException e) {
                return false;
            }
        });
        // With no view cache, rows scrolled off go straight to the recycled pool, so the #1005
        // holder can be bound to another order.
        list.setItemViewCacheSize(0);
        // The loop stops once the holder is bound to a position other than p. A holder that is
        // detached (NO_POSITION) keeps the loop going.
        for (int i = p + 1; row.getAdapterPosition() == p || row.getAdapterPosition() == RecyclerView.NO_POSITION; i++)
            row(list, i % (2 * n) < n ? i % n : 2 * n - 1 - i % (2 * n));
        return row.itemView;
    }

    @Test
    public void lateDistanceAnswersLeaveARowReusedForAnotherOrder() throws Exception {
        // Port 0 lets the system pick a free port. The socket plays the maps service, so the test
        // decides when the distance answer arrives.
        ServerSocket server = new ServerSocket(0);
        // useMaps returns the previous maps base URL, which the finally block puts back for later
        // tests.
        String maps = useMaps("http://localhost:" + server.getLocalPort() + "/");
        try (server) {
            Socket[] call = new Socket[1];
            View row = reusedWhileItsDistanceIsAsked(server, call);
            BufferedReader request = new BufferedReader(new InputStreamReader(call[0].getInputStream()));
            // The request line has the form "GET /path HTTP/1.1", so the second space-separated
            // token is the path with its query.
            String path = request.readLine().split(" ")[1];
            while (!request.readLine().isEmpty()) ;
            // The answer is fetched from the backend with the same path and then replayed late
            // through the held socket.
            byte[] body = new URL("http://localhost:" + backend.port() + path).openStream().readAllBytes();
            call[0].getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Length: " + body.length + "\r\n\r\n").getBytes());
            call[0].getOutputStream().write(body);
            call[0].close();
            // Settles the maps service's pending calls so the late answer's callback has run
            // before the row is checked.
            settle(RetrofitMapsService.getInstance().getYoYummService());
            // The reused row now shows another order, so the late distance must not be written
            // into its driver time.
            assertEquals("", text(row, R.id.tvDriverTime));
        } finally {
            useMaps(maps);
        }
    }

    @Test
    public void driverListenersEndWithTheirRowsAndTheScreen() throws Exception {
        open();
        row(0, "1011");
        // Counting after #1011 is bound gives the baseline number of listeners for the rows shown.
        int rows = listening();
        tap(0, "1001", R.id.btnReload);
        waitFor("reloaded", () -> row(0, "1011") != null);
        // A reload must replace the listeners rather than add to them, so the count stays the
        // same.
        assertEquals(rows, listening());
        main.findViewById(R.id.actionOrders).performClick();
        // Tapping the orders action must close every listener, bringing the count to zero.
        waitFor("no listener", () -> listening() == 0);
    }

    @Test
    public void acceptMovesANewOrderToPreparing() throws Exception {
        open();
        tap(0, "1001", R.id.btnAccept);
        assertEquals("Order #1001 accepted", reply());
        // Accepting sets processStatus 1, and the reload then lists the order in the Preparing tab
        // (1).
        assertEquals(1, backend.order("1001").processStatus);
        waitFor("dashboard reload", () -> row(1, "1001") != null);
    }

    @Test
    public void rejectNeedsAReasonAndCancelsTheNewOrderWithIt() throws Exception {
        open();
        tap(0, "1002", R.id.btnReject);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("1002", text(d.getWindow().getDecorView(), R.id.tvOrderId));
        // The first OK has an empty reason: a toast asks for one, the dialog stays open and the
        // order keeps processStatus 0.
        d.findViewById(R.id.btnOk).performClick();
        assertEquals("Please enter a reason", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        assertEquals(0, backend.order("1002").processStatus);
        assertEquals("Reject Order", giveReason("Out of dough"));
        assertEquals("Order #1002 rejected", reply());
        // Rejecting stores processStatus 4 with the typed reason, and the All tab shows the order
        // as Cancelled.
        assertEquals(4, backend.order("1002").processStatus);
        assertEquals("Out of dough", backend.order("1002").cancelReason);
        assertEquals("Cancelled", text(row(0, "1002"), R.id.tvStatus));
    }

    @Test
    public void cancelAnAcceptedOrderWithAReason() throws Exception {
        open();
        tap(1, "1006", R.id.btnOrderCancel);
        assertEquals("Cancel Order", giveReason("No driver free"));
        assertEquals("Order #1006 cancelled", reply());
        assertEquals(4, backend.order("1006").processStatus);
        assertEquals("No driver free", backend.order("1006").cancelReason);
        assertEquals("Cancelled", text(row(1, "1006"), R.id.tvStatus));
        // #1004 in the same tab is checked to show that only the chosen order changed.
        assertEquals("In process", text(row(1, "1004"), R.id.tvStatus));
    }

    @Test
    public void mealReadyMarksTheRow() throws Exception {
        open();
        tap(1, "1003", R.id.btnMealReady);
        assertEquals("The meal of order #1003 is ready", toast());
        // Meal ready sets deliveryStatus 6 and changes the row in place, without moving it to
        // another tab.
        assertEquals(6, backend.order("1003").deliveryStatus);
        View r = row(1, "1003");
        assertTrue(r.findViewById(R.id.ivCheck).isShown());
        assertFalse(r.findViewById(R.id.btnMealReady).isEnabled());
        assertTrue(r.findViewById(R.id.btnDelivered).isShown());
    }

    @Test
    public void deliveredCompletesAnOrderTheRestaurantHandsOver() throws Exception {
        open();
        tap(1, "1007", R.id.btnDelivered);
        assertEquals("Order #1007 delivered", reply());
        // Delivered sets processStatus 3, and the order moves to the Completed tab (2).
        assertEquals(3, backend.order("1007").processStatus);
        waitFor("dashboard reload", () -> row(2, "1007") != null);
    }

    @Test
    public void assignDriverSetsTheTappedDriverOnTheOrder() throws Exception {
        open();
        tap(1, "1006", R.id.btnAssignOrder);
        // The driver list arrives asynchronously, so this waits for a dialog that holds
        // listDrivers, not just any dialog.
        waitFor("drivers", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.listDrivers) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView drivers = d.findViewById(R.id.listDrivers);
        // Lays out the dialog's list so all three driver rows are bound as children. Child 2 is
        // the third row, Maria Lopez, and the backend then records staff id "22".
        drivers.measure(0, 0);
        drivers.layout(0, 0, 1000, 1000);
        assertEquals(Arrays.asList("Demo Merchant", "Ravi Kumar", "Maria Lopez"), texts(drivers));
        drivers.getChildAt(2).performClick();
        assertFalse(d.isShowing());
        assertEquals("Order #1006 assigned to Maria Lopez", toast());
        assertEquals("22", backend.order("1006").staffId);
    }

    @Test
    public void tappingARowOpensItsDetails() throws Exception {
        open();
        row(0, "1001").performClick();
        Activity details = next(main);
        assertEquals(100, details.getIntent().getIntExtra("view_type", 0));
        waitFor("details", () -> texts(details.getWindow().getDecorView()).contains("Alice Moreau"));
    }

    /** Meal ready enabled, check mark, delivered and assign shown per order, also on rows reused while scrolling down and up. */
    @Test
    public void rowsOfferTheActionsTheirStateAllows() throws Exception {
        open();
        // Each value holds four flags in the order checked below: meal ready enabled, check mark
        // shown, delivered shown, assign shown. For example, "0110" for #1007 means meal ready is
        // disabled, the check and delivered are shown, and assign is hidden.
        Map<String, String> expected = Map.of("#1003", "1000", "#1004", "1001", "#1005", "1000", "#1006", "0001", "#1007", "0110", "#1011", "0100");
        RecyclerView list = list(0);
        for (int i = 0; i < 22; i++) {
            // i from 0 to 21 visits positions 0 to 10 and then 10 back to 0 (i = 11 gives 10, i =
            // 21 gives 0). The height of 300 keeps few rows bound, so rows are rebound on both
            // passes.
            View r = at(list, i < 11 ? i : 21 - i, 300);
            String id = text(r, R.id.tvOrderNo), state = "";
            if (!expected.containsKey(id)) continue;
            for (int v : new int[]{R.id.btnMealReady, R.id.ivCheck, R.id.btnDelivered, R.id.btnAssignOrder})
                state += (v == R.id.btnMealReady ? r.findViewById(v).isEnabled() : r.findViewById(v).isShown()) ? "1" : "0";
            // Putting the id in both strings names the failing order in the assertion message.
            assertEquals(id + " " + expected.get(id), id + " " + state);
        }
    }

    @Test
    public void refusedActionsShowTheServersMessageAndKeepTheRow() throws Exception {
        open();
        tap(1, "1011", R.id.btnOrderCancel);
        giveReason("Too late");
        assertEquals("Order #1011 can't be cancelled, the driver is on the way", reply());
        assertEquals("In process", text(row(1, "1011"), R.id.tvStatus));
        ShadowDialog.getLatestDialog().dismiss();
        // The order is cancelled in the backend after the list has loaded, so the row still offers
        // Accept while the server refuses it.
        backend.order("1001").processStatus = 4;
        tap(0, "1001", R.id.btnAccept);
        assertEquals("Order #1001 can't be accepted, it is cancelled", reply());
        assertTrue(row(0, "1001").findViewById(R.id.btnAccept).isShown());
    }

    @Test
    public void anEndedSessionLogsOutOnAnAction() throws Exception {
        open();
        // Ends the stored session on the server directly, so the app's next request carries a
        // token the server no longer accepts.
        RetrofitService.getInstance().getYoYummService().logout("LOGOUT", Utility.getToken(main)).execute();
        tap(0, "1001", R.id.btnAccept);
        assertEquals("Your session has expired, please log in again", toast());
        assertEquals(NewLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", Utility.getToken(main));
        // The refused accept leaves the order at processStatus 0.
        assertEquals(0, backend.order("1001").processStatus);
    }
}
