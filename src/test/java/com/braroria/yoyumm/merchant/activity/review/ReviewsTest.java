/*
 * Tests the reviews screen reached from the account tab: page-by-page listing, the dialog that
 * posts, edits or deletes a merchant reply, reporting a review, and rebuilding the view. open()
 * signs in, navigates, checks the screen type 102 and waits for the 10-row first page, setting the
 * list and screen fields the helpers use. Reply actions go through a dialog whose comment field
 * and OK button send() drives, and results are confirmed by toast text and by the backend's review
 * records. Each row's report state is read from the drawable resource its report icon was created
 * from.
 */
package com.braroria.yoyumm.merchant.activity.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braroria.yoyumm.merchant.AppTest;
import com.braroria.yoyumm.merchant.R;
import com.braroria.yoyumm.merchant.activity.home.MainActivity;
import com.braroria.yoyumm.merchant.activity.review.adapter.ReviewAdapter;
import com.google.android.material.textfield.TextInputLayout;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ReviewsTest extends AppTest {
    /**
     * Reassigned after the view is rebuilt, because a new RecyclerView replaces the old one.
     */
    private RecyclerView list;
    private FragmentActivity screen;

    /** Account tab, then the reviews button, as a user gets there; waits for the first page. */
    private void open() throws Exception {
        signIn();
        MainActivity main = launch(MainActivity.class, new Intent());
        main.findViewById(R.id.actionAccount).performClick();
        waitFor("account screen", () -> main.findViewById(R.id.btnReviews) != null);
        main.findViewById(R.id.btnReviews).performClick();
        screen = (FragmentActivity) next(main);
        assertEquals(102, screen.getIntent().getIntExtra("view_type", 0));
        // Assigning inside the wait picks up the list once the fragment has inflated it.
        waitFor("first page", () -> (list = screen.findViewById(R.id.listReviews)) != null && count() == 10);
    }

    private int count() {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private void scrollToEnd(int expected) {
        waitFor(expected + " rows", () -> {
            // Scrolling to the last loaded row asks for the next page; the wait ends at the
            // expected total.
            list.scrollToPosition(count() - 1);
            return count() == expected;
        });
        settle();
    }

    private static boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static void assertReport(View row, boolean enabled, int icon) {
        ImageView report = row.findViewById(R.id.btnReport);
        assertEquals(enabled, report.isEnabled());
        // The resource id the drawable was created from identifies which report icon is shown.
        assertEquals(icon, shadowOf(report.getDrawable()).getCreatedFromResId());
    }

    private Dialog replyDialog(int pos, int button) {
        row(list, pos).findViewById(button).performClick();
        // The click shows a dialog, and the latest dialog is that one.
        return ShadowDialog.getLatestDialog();
    }

    private static void send(Dialog dialog, String text) {
        ((TextView) dialog.findViewById(R.id.etComment)).setText(text);
        dialog.findViewById(R.id.btnOk).performClick();
    }

    private void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void listsReviewsPageByPage() throws Exception {
        open();
        View first = row(list, 0);
        String date = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US)
                .format(Instant.ofEpochSecond(backend.review(301).date).atZone(ZoneId.systemDefault()));
        // Row 0, review 301, already has a reply, so Edit and Delete are listed and Reply is
        // hidden.
        assertEquals(Arrays.asList("Isla Brown", date, "Best pizza around", "Hot, fresh and on time.", "Thank you Isla, see you soon!",
                "Edit", "Delete"), texts(first));
        assertEquals(5f, ((RatingBar) first.findViewById(R.id.ratingBar)).getRating(), 0f);
        assertFalse(shown(first, R.id.btnReply));
        assertReport(first, true, R.drawable.ic_report_black_24dp);
        ImageView image = first.findViewById(R.id.ivUserImage);
        // The avatar loads asynchronously; it counts as loaded once a bitmap not made from
        // default_image is shown.
        waitFor("user image", () -> image.getDrawable() instanceof BitmapDrawable
                && shadowOf(image.getDrawable()).getCreatedFromResId() != R.drawable.default_image);

        View plain = row(list, 1);
        assertTrue(shown(plain, R.id.btnReply));
        assertFalse(shown(plain, R.id.llComment));
        assertEquals(4f, ((RatingBar) plain.findViewById(R.id.ratingBar)).getRating(), 0f);
        // Rows 2, 3 and 4 show the disabled, green and red report icons, with reporting switched
        // off on each.
        assertReport(row(list, 2), false, R.drawable.ic_report_disable_24dp);
        View approved = row(list, 3);
        assertReport(approved, false, R.drawable.ic_report_green);
        assertFalse(shown(approved, R.id.btnReply));
        assertReport(row(list, 4), false, R.drawable.ic_report_red);
        View untitled = row(list, 5);
        assertFalse(shown(untitled, R.id.tvTitle));
        assertEquals("Perfect four cheese pizza.", text(untitled, R.id.tvContent));
        // Row 7 has no content, so its content view is hidden.
        assertFalse(shown(row(list, 7), R.id.tvContent));

        scrollToEnd(12);
        assertEquals("Vera Lind", text(row(list, 10), R.id.tvUser));
        assertEquals("Will Baker", text(row(list, 11), R.id.tvUser));
    }

    @Test
    public void replyIsCheckedThenPosted() throws Exception {
        open();
        Dialog dialog = replyDialog(1, R.id.btnReply);
        // Empty text is rejected: the dialog stays open with an error, and even after a second
        // nothing reaches the backend.
        send(dialog, "");
        assertTrue(dialog.isShowing());
        assertEquals("Reply to Hugo Martin", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(context().getString(R.string.error_comment), ((TextInputLayout) dialog.findViewById(R.id.inputLayoutComment)).getError());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("", backend.review(302).reply);

        send(dialog, "Thanks Hugo, less salt next time!");
        assertFalse(dialog.isShowing());
        waitForToast("Your reply was posted");
        assertEquals("Thanks Hugo, less salt next time!", backend.review(302).reply);
        // The list reloads to 10 rows, with the reply shown in place of the Reply button.
        waitFor("reply shown", () -> count() == 10 && shown(row(list, 1), R.id.llComment));
        assertEquals("Thanks Hugo, less salt next time!", text(row(list, 1), R.id.tvComment));
        assertFalse(shown(row(list, 1), R.id.btnReply));
    }

    @Test
    public void editReplacesTheReply() throws Exception {
        open();
        String id = backend.review(301).replyId;
        Dialog dialog = replyDialog(0, R.id.btnEdit);
        assertEquals("Thank you Isla, see you soon!", ((TextView) dialog.findViewById(R.id.etComment)).getText().toString());
        send(dialog, "Thank you Isla!");
        waitForToast("Your reply was updated");
        assertEquals("Thank you Isla!", backend.review(301).reply);
        // Editing keeps the same reply id and changes only the text.
        assertEquals(id, backend.review(301).replyId);
        waitFor("edited reply", () -> count() == 10 && text(row(list, 0), R.id.tvComment).equals("Thank you Isla!"));
    }

    @Test
    public void deleteClearsTheReply() throws Exception {
        open();
        row(list, 0).findViewById(R.id.btnDelComment).performClick();
        waitForToast("Your reply was deleted");
        // Deleting empties the stored reply, and the row offers Reply again.
        assertEquals("", backend.review(301).reply);
        View row = row(list, 0);
        assertFalse(shown(row, R.id.llComment));
        assertTrue(shown(row, R.id.btnReply));
    }

    @Test
    public void reportAsksThenShowsPendingAndStillPages() throws Exception {
        open();
        scrollToEnd(12);
        row(list, 1).findViewById(R.id.btnReport).performClick();
        assertEquals(context().getString(R.string.review_inappropriate_msg), dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("The review was reported, we will look into it");
        // Review 302 now stores abuse "0", and the first page is reloaded.
        assertEquals("0", backend.review(302).abuse);
        waitFor("reloaded first page", () -> count() == 10);
        assertReport(row(list, 1), false, R.drawable.ic_report_disable_24dp);
        // Paging still reaches all 12 rows after the reload.
        scrollToEnd(12);
    }

    @Test
    public void refreshedReportedRowCannotBeReportedAgain() throws Exception {
        open();
        ((ReviewAdapter) list.getAdapter()).refreshReportItem(1);
        // refreshReportItem(1) alone switches row 1 to the disabled report icon.
        assertReport(row(list, 1), false, R.drawable.ic_report_disable_24dp);
    }

    @Test
    public void recreatedViewShowsTheReviewsOnceAndStillPages() throws Exception {
        open();
        scrollToEnd(12);
        FragmentManager fragments = screen.getSupportFragmentManager();
        Fragment reviews = fragments.findFragmentById(R.id.llContainer);
        // Detaching and then attaching destroys and rebuilds the fragment's view while keeping the
        // same fragment.
        fragments.beginTransaction().detach(reviews).commitNow();
        fragments.beginTransaction().attach(reviews).commitNow();
        waitFor("first page again", () -> (list = screen.findViewById(R.id.listReviews)).getAdapter() != null && count() == 10);
        scrollToEnd(12);
        // Exactly 12: the rebuilt view must not add the old rows a second time.
        assertEquals(12, count());
    }
}
