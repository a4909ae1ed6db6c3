/*
 * Drives the notification list through the real UI: each test signs in, opens the screen from the
 * account tab, and checks paging, read and unread colouring, the empty state and where a tapped
 * row leads. open() must run first, because it sets the screen and list fields that count, color,
 * tap and started all read. Tapping an unread row waits on a mark-as-read call to the shared
 * backend before anything opens, so tap returns null and started then polls for the new screen. A
 * row that is already read starts its screen inside the click. Tests change backend records inside
 * blocks synchronized on the backend object.
 */
package com.braroria.yoyumm.merchant.activity.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.braroria.yoyumm.merchant.AppTest;
import com.braroria.yoyumm.merchant.R;
import com.braroria.yoyumm.merchant.activity.common.CommonActivity;
import com.braroria.yoyumm.merchant.activity.home.MainActivity;
import com.braroria.yoyumm.merchant.activity.orders.OrderDetailsFragment;

import java.util.Arrays;

import org.junit.Test;

public class NotificationsTest extends AppTest {
    /**
     * Set by open(); every helper below assumes it has already run.
     */
    private NotificationActivity screen;
    private RecyclerView list;

    /** Account tab, then the notifications button, as a user gets there. */
    private void open() throws Exception {
        signIn();
        MainActivity main = launch(MainActivity.class, new Intent());
        main.findViewById(R.id.actionAccount).performClick();
        waitFor("account screen", () -> main.findViewById(R.id.btnNotifications) != null);
        main.findViewById(R.id.btnNotifications).performClick();
        // The activity from next(main) is cast, so if a different screen was started the test
        // fails here with a ClassCastException.
        screen = (NotificationActivity) next(main);
        list = screen.findViewById(R.id.listNotifications);
    }

    private int count() {
        // Reports 0 until an adapter is attached, so waits that poll count() don't throw while the
        // first page is still loading.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private int color(int pos) {
        // Title text colour of a row: the tests treat black as unread and the cancelled_order
        // colour as read.
        return ((TextView) row(list, pos).findViewById(R.id.tvTitle)).getCurrentTextColor();
    }

    /** Scrolls through every page and waits until no page is asked for any more. */
    private void loadAll() {
        waitFor("all pages", () -> {
            // Scrolling to the last loaded row asks the list for the next page; polling repeats
            // this until all twelve notifications, 401 to 412, are shown.
            list.scrollToPosition(count() - 1);
            return count() == 12;
        });
        settle();
    }

    private Intent tap(int pos) {
        row(list, pos).performClick();
        // Returns the activity the click started inside performClick, or null when the row first
        // waits on the backend.
        return shadowOf(screen).getNextStartedActivity();
    }

    private Intent started() {
        // One-element array so the lambda can hand the intent out; getNextStartedActivity consumes
        // the intent, so it must be kept from the same call that finds it.
        Intent[] intent = new Intent[1];
        waitFor("next screen", () -> (intent[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return intent[0];
    }

    @Test
    public void listsPageByPageWithReadOnesGrey() throws Exception {
        open();
        // At least 10 rows means the first page has arrived; later pages load only on scroll.
        waitFor("first page", () -> count() >= 10);
        assertEquals("New order", texts(row(list, 0)).get(0));
        // Columns 1 and 2 hold the order number and the message text; column 0 is checked on the
        // line above.
        assertEquals(Arrays.asList("#1001", "New order #1001 from Alice Moreau"), texts(row(list, 0)).subList(1, 3));
        // Row 0 is unread and shows black, while row 1 is already read and shows the
        // cancelled_order colour.
        assertEquals(ContextCompat.getColor(screen, R.color.black), color(0));
        assertEquals(ContextCompat.getColor(screen, R.color.cancelled_order), color(1));
        loadAll();
        assertEquals("Subscription renewed", texts(row(list, 11)).get(0));
        assertEquals(ContextCompat.getColor(screen, R.color.black), color(11));
    }

    @Test
    public void noNotificationsShowsTheEmptyText() throws Exception {
        synchronized (backend) {
            // Moving all twelve notifications to user 8 leaves the signed-in user with none.
            for (int id = 401; id <= 412; id++) backend.notification(id).userId = 8;
        }
        open();
        TextView empty = screen.findViewById(R.id.tvEmpty);
        waitFor("empty text", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(screen.getString(R.string.no_records), empty.getText().toString());
        // The empty text replaces the list rather than appearing alongside it.
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void unreadOneIsMarkedReadThenOpensTheOrder() throws Exception {
        open();
        loadAll();
        // Null because an unread row starts nothing until its mark-read call returns.
        assertNull(tap(0));
        Intent intent = started();
        // Notification 401 backs row 0 and is now stored as read.
        assertEquals(1, backend.notification(401).read);
        assertEquals(ContextCompat.getColor(screen, R.color.cancelled_order), color(0));
        // View type 100 is the order-details screen; launching the intent below checks that the
        // order id reaches the fragment's arguments.
        assertEquals(100, intent.getIntExtra("view_type", 0));
        CommonActivity details = (CommonActivity) launch(CommonActivity.class, intent);
        OrderDetailsFragment fragment = (OrderDetailsFragment) details.getSupportFragmentManager().findFragmentById(R.id.llContainer);
        assertEquals("1001", fragment.requireArguments().getString("order_id"));
    }

    @Test
    public void readOneOpensHomeAtOnce() throws Exception {
        open();
        waitFor("first page", () -> count() >= 10);
        // Row 5 is already read, so the click starts MainActivity inside the tap.
        Intent intent = tap(5);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Masking with the two flags ignores any other flags on the intent; both must be set, so
        // home opens in a fresh task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                intent.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Test
    public void driverNotificationOpensTheTracking() throws Exception {
        open();
        loadAll();
        // Row 2 holds notification 403, a driver notification: once it is marked read it opens
        // view type 106 for staff 22.
        assertNull(tap(2));
        Intent intent = started();
        assertEquals(1, backend.notification(403).read);
        assertEquals(106, intent.getIntExtra("view_type", 0));
        assertEquals("22", intent.getStringExtra("staff_id"));
    }

    @Test
    public void refusedMarkShowsTheMessageAndOpensNothing() throws Exception {
        open();
        loadAll();
        synchronized (backend) {
            // Reassigning 405 after the list has loaded makes the mark-read call for row 4 fail
            // with the backend's message.
            backend.notification(405).userId = 8;
        }
        assertNull(tap(4));
        waitFor("dialog", () -> dialogMessage() != null);
        assertEquals("Notification not found", dialogMessage());
        // A refused mark starts nothing, and row 4 stays black, still unread.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(ContextCompat.getColor(screen, R.color.black), color(4));
    }
}
