/*
 * Robolectric tests of the menu tab, which lists the restaurant's products page by page with an
 * end row. The tab also lets the user search, filter by availability, flip each product's stock
 * switch and open or close the restaurant. openMenu signs in, waits until the restaurant info is
 * stored, taps the menu action and waits for the loading shimmer to hide; scrollToEnd then keeps
 * scrolling until the end row is bound. rows, row and tapSwitch read and drive the list through
 * the main field. Tests compare results with ALL and with the backend's product records, which
 * they also change to steer the server's answers.
 */
package com.braroria.yoyumm.merchant.activity.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braroria.yoyumm.merchant.AppTest;
import com.braroria.yoyumm.merchant.R;
import com.braroria.yoyumm.merchant.activity.home.MainActivity;
import com.braroria.yoyumm.merchant.activity.login.NewLoginActivity;
import com.braroria.yoyumm.merchant.utils.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MenuTest extends AppTest {
    /**
     * The full menu as rows() reports it once every page has loaded, in list order, ending with
     * the end row.
     */
    private static final List<String> ALL = Arrays.asList("Margherita Pizza: Available", "Pepperoni Pizza: Available",
            "Four Cheese Pizza: Available", "Calzone: Unavailable", "Penne Arrabbiata: Available", "Spaghetti Carbonara: Available",
            "Lasagne: Available", "Mushroom Risotto: Available", "Caesar Salad: Unavailable", "Greek Salad: Available",
            "Garlic Bread: Available", "Tiramisu: Unavailable", "Lemonade: Available", "END");
    /**
     * Set by openMenu or by a test itself; every helper reads the list through it.
     */
    private MainActivity main;

    /** Signs in, opens the main screen and taps the menu tab; waits for the first answer. */
    private void openMenu() throws Exception {
        signIn();
        main = launch(MainActivity.class, new Intent());
        waitFor("restaurant", () -> Utility.getRestaurantInfo(main) != null);
        main.findViewById(R.id.actionMenu).performClick();
        // The shimmer container shows while the first page loads, and GONE means the first answer
        // has been applied.
        waitFor("menu", () -> main.findViewById(R.id.shimmerViewContainer) != null
                && main.findViewById(R.id.shimmerViewContainer).getVisibility() == View.GONE);
    }

    private void openWholeMenu() throws Exception {
        openMenu();
        scrollToEnd();
    }

    /** Scrolls down until the end row has come. */
    private void scrollToEnd() {
        waitFor("end row", () -> {
            // A missing adapter counts as zero items, so polling continues while the list is still
            // being set up.
            int n = list().getAdapter() == null ? 0 : list().getAdapter().getItemCount();
            // Scrolling to the last item on each poll brings in further pages until the last item
            // is the end row, whose view type is 1.
            if (n > 0) list().scrollToPosition(n - 1);
            return n > 0 && list().getAdapter().getItemViewType(n - 1) == 1;
        });
    }

    private RecyclerView list() {
        return main.findViewById(R.id.listMenuItem);
    }

    private View row(int i) {
        list().scrollToPosition(i);
        // Holders are bound only after a layout, so this waits for the holder instead of reading
        // it right after the scroll.
        waitFor("row " + i, () -> list().findViewHolderForAdapterPosition(i) != null);
        return list().findViewHolderForAdapterPosition(i).itemView;
    }

    /** Each shown row as "name: status", the end row as END. */
    private List<String> rows() {
        List<String> out = new ArrayList<>();
        // A hidden list reports no rows, which matches the state emptyShown checks.
        if (list().getVisibility() != View.VISIBLE) return out;
        for (int i = 0; i < list().getAdapter().getItemCount(); i++) {
            List<String> t = texts(row(i));
            // The end row has no text. Other rows give the product name first and the stock status
            // last, e.g. "Calzone: Unavailable".
            out.add(t.isEmpty() ? "END" : t.get(0) + ": " + t.get(t.size() - 1));
        }
        return out;
    }

    private void tapSwitch(String name) {
        for (int i = 0; i < list().getAdapter().getItemCount(); i++) {
            View row = row(i);
            if (texts(row).contains(name)) {
                row.findViewById(R.id.switchStatus).performClick();
                // The animation view shows while the stock request runs, and its hiding marks that
                // the answer has arrived.
                waitFor("stock answer", () -> main.findViewById(R.id.animationView).getVisibility() != View.VISIBLE);
                return;
            }
        }
        // Fails with the name when no row matches, instead of passing without a tap.
        throw new AssertionError(name + " not shown");
    }

    private void search(String q, int count) {
        ((EditText) main.findViewById(R.id.etSearch)).setText(q);
        // Setting the text starts the search, and the wait ends when the item count matches. For
        // example, "PIZZA" gives 3, so matching ignores case; an empty query gives back ALL.size()
        // = 14, which includes the end row.
        waitFor("search " + q, () -> list().getAdapter().getItemCount() == count);
    }

    private boolean emptyShown() {
        // Empty means both that the text is shown and that the list is gone.
        return main.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE && list().getVisibility() == View.GONE;
    }

    @Test
    public void listsActiveItemsPageByPageWithEndRow() throws Exception {
        openWholeMenu();
        assertEquals(ALL, rows());
        assertEquals("Green Garden Kitchen", ((TextView) main.findViewById(R.id.tvRestaurantName)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.tvEmpty).getVisibility());
    }

    @Test
    public void showsEmptyTextWhenNoItemIsActive() throws Exception {
        // Every product id from 101 to 114 is made inactive, so no answer holds a row to show.
        for (int id = 101; id <= 114; id++) backend.product(id).active = 0;
        openMenu();
        assertTrue(emptyShown());
    }

    @Test
    public void refusedPageShowsRetryWhichLoadsTheMenuAgain() throws Exception {
        signIn();
        main = launch(MainActivity.class, new Intent());
        waitFor("restaurant", () -> Utility.getRestaurantInfo(main) != null);
        // Owner 99 is not the signed-in user 7, so the page request is refused and the retry view
        // shows; restoring 7 lets the retry load everything.
        backend.restaurant(1).ownerId = 99;
        main.findViewById(R.id.actionMenu).performClick();
        waitFor("retry", () -> main.findViewById(R.id.llNoInternet) != null && main.findViewById(R.id.llNoInternet).isShown());
        backend.restaurant(1).ownerId = 7;
        main.findViewById(R.id.retryButton).performClick();
        scrollToEnd();
        assertEquals(ALL, rows());
    }

    @Test
    public void searchesByNameAndShowsEmptyTextWhenNothingMatches() throws Exception {
        openWholeMenu();
        // Search results carry no end row: the three pizzas give a count of 3.
        search("PIZZA", 3);
        assertEquals(Arrays.asList("Margherita Pizza: Available", "Pepperoni Pizza: Available", "Four Cheese Pizza: Available"), rows());
        search("sushi", 0);
        assertTrue(emptyShown());
        search("", ALL.size());
        assertEquals(ALL, rows());
    }

    @Test
    public void filtersAvailableAndUnavailableAndSecondTapClears() throws Exception {
        openWholeMenu();
        main.findViewById(R.id.btnUnavailable).performClick();
        assertEquals(Arrays.asList("Calzone: Unavailable", "Caesar Salad: Unavailable", "Tiramisu: Unavailable"), rows());
        main.findViewById(R.id.btnAvailable).performClick();
        // Under the Available filter the list is ALL without END and without the unavailable rows.
        List<String> available = new ArrayList<>(ALL.subList(0, ALL.size() - 1));
        available.removeIf(r -> r.endsWith("Unavailable"));
        assertEquals(available, rows());
        // Tapping the active filter again clears it.
        main.findViewById(R.id.btnAvailable).performClick();
        assertEquals(ALL, rows());
    }

    @Test
    public void marksItemOutOfStockAndBackInStock() throws Exception {
        openWholeMenu();
        tapSwitch("Margherita Pizza");
        assertEquals(1, backend.product(101).outOfStock);
        assertEquals("Margherita Pizza is marked out of stock", ShadowToast.getTextOfLatestToast());
        assertEquals("Margherita Pizza: Unavailable", rows().get(0));
        tapSwitch("Margherita Pizza");
        assertEquals(0, backend.product(101).outOfStock);
        assertEquals(ALL, rows());
    }

    @Test
    public void stockSwitchChangesTheShownRowWhileSearchingOrFiltering() throws Exception {
        openWholeMenu();
        search("salad", 2);
        tapSwitch("Greek Salad");
        // Only the tapped product changes: 110 becomes out of stock while 102 stays in stock, and
        // the search keeps both salads with the new status.
        assertEquals(1, backend.product(110).outOfStock);
        assertEquals(0, backend.product(102).outOfStock);
        assertEquals(Arrays.asList("Caesar Salad: Unavailable", "Greek Salad: Unavailable"), rows());
        search("", ALL.size());
        main.findViewById(R.id.btnUnavailable).performClick();
        // Under the Unavailable filter each tapped item becomes available and leaves the filtered
        // list, so after the four taps the list is empty.
        for (String name : new String[]{"Calzone", "Caesar Salad", "Greek Salad", "Tiramisu"}) tapSwitch(name);
        assertTrue(emptyShown());
        for (int id : new int[]{104, 109, 110, 113}) assertEquals(0, backend.product(id).outOfStock);
        // A second tap clears the filter, and every row now reads Available.
        main.findViewById(R.id.btnUnavailable).performClick();
        List<String> inStock = new ArrayList<>();
        for (String r : ALL) inStock.add(r.replace("Unavailable", "Available"));
        assertEquals(inStock, rows());
    }

    @Test
    public void refusedOrExpiredStockChangeIsReported() throws Exception {
        openWholeMenu();
        // Moving product 101 to restaurant 2, owned by 99, makes the server refuse the change with
        // "Product not found", and the row keeps its status.
        backend.product(101).restaurantId = 2;
        backend.restaurant(2).ownerId = 99;
        tapSwitch("Margherita Pizza");
        assertEquals("Product not found", dialogMessage());
        assertEquals(0, backend.product(101).outOfStock);
        assertEquals("Margherita Pizza: Available", rows().get(0));
        // After reset, the next stock change is answered as an expired session: a toast, the login
        // screen and a cleared token.
        backend.reset();
        tapSwitch("Pepperoni Pizza");
        assertEquals("Your session has expired, please log in again", ShadowToast.getTextOfLatestToast());
        assertEquals(NewLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", Utility.getToken(main));
    }

    @Test
    public void failedOpenOrCloseRequestPutsTheSwitchBack() throws Exception {
        openMenu();
        // Makes the backend fail the close request, so the switch tap gets an error answer.
        backend.brokenPath = "markRestauarntClose";
        CompoundButton open = main.findViewById(R.id.switchRestaurant);
        open.performClick();
        waitFor("failure", () -> dialogMessage() != null);
        // After the failure the switch is checked again and the label still reads Open.
        assertTrue(open.isChecked());
        assertEquals("Open", text(main, R.id.tvResStatus));
    }

    @Test
    public void pageWithNoActiveItemIsFollowedByTheNextPage() throws Exception {
        // With ids 101 to 110 inactive, the first answer carries no active item, and the list must
        // still load the following page rather than stop.
        for (int id = 101; id <= 110; id++) backend.product(id).active = 0;
        openWholeMenu();
        assertEquals(Arrays.asList("Garlic Bread: Available", "Tiramisu: Unavailable", "Lemonade: Available", "END"), rows());
    }

    @Test
    public void stockSwitchTappedBeforeASearchResultIsDrawnChangesNothing() throws Exception {
        openWholeMenu();
        // Holds the row at position ALL.size() - 2 = 12, the last product before the end row, as
        // it was drawn before the search.
        View shown = row(ALL.size() - 2);
        ((EditText) main.findViewById(R.id.etSearch)).setText("salad");
        // The switch of that old row is tapped before the search result is drawn, and settle then
        // lets every pending step finish.
        shown.findViewById(R.id.switchStatus).performClick();
        settle();
        // The salad results are unchanged and product 114 keeps outOfStock 0, so the tap on the
        // stale row changed nothing.
        assertEquals(Arrays.asList("Caesar Salad: Unavailable", "Greek Salad: Available"), rows());
        assertEquals(0, backend.product(114).outOfStock);
    }
}
