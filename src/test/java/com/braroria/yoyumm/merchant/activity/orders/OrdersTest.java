/*
 * Exercises the merchant's orders: the orders tab paging through restaurant 1's orders, recovery
 * from a refused page and from an expired session, the order-details screen, invoice printing and
 * one adapter binding case. signedInMain and openOrders bring the UI to a loaded first page of 10
 * rows, which every list test assumes; assertRows then reads the remaining pages. Printing runs
 * against Robolectric's DownloadManager shadow and a recording PrintManager, so the test itself
 * fetches the file the request names and sends the completion broadcast. Backend records are
 * changed directly to make the server refuse or accept a request.
 */
package com.braroria.yoyumm.merchant.activity.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintManager;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.braroria.yoyumm.merchant.AppTest;
import com.braroria.yoyumm.merchant.R;
import com.braroria.yoyumm.merchant.activity.common.CommonActivity;
import com.braroria.yoyumm.merchant.activity.home.MainActivity;
import com.braroria.yoyumm.merchant.activity.home.model.NewOrder;
import com.braroria.yoyumm.merchant.activity.login.NewLoginActivity;
import com.braroria.yoyumm.merchant.activity.orders.adapter.AllOrdersAdapter;
import com.braroria.yoyumm.merchant.activity.orders.adapter.PdfDocumentAdapter;
import com.braroria.yoyumm.merchant.utils.Utility;
import com.google.gson.Gson;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

public class OrdersTest extends AppTest {
    /** Every order of restaurant 1, newest first. */
    private static final List<String> RESTAURANT_1 = Arrays.asList("#1001", "#1002", "#1003", "#1004", "#1005", "#1006", "#1007", "#1011",
            "#1008", "#1009", "#1010", "#990", "#989", "#988", "#987", "#986", "#985", "#984", "#983", "#982", "#981", "#980", "#979", "#978", "#977");

    /** The host has no print service: this print manager keeps the jobs handed to it. */
    @Implements(PrintManager.class)
    public static class RecordingPrintManager {
        /**
         * Static so the test can read jobs recorded by the shadow instance; the print test clears
         * it before use.
         */
        static final List<Object[]> jobs = new ArrayList<>();

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
            // Keeps the job name and adapter so the test can run the adapter itself; the caller
            // gets null instead of a PrintJob.
            jobs.add(new Object[]{name, adapter});
            return null;
        }
    }

    private static MainActivity signedInMain() throws Exception {
        signIn();
        MainActivity main = launch(MainActivity.class, new Intent());
        // The stored restaurant info has to be present before any screen that reads it is opened.
        waitFor("stored restaurant", () -> Utility.getRestaurantInfo(main) != null);
        return main;
    }

    private static RecyclerView openOrders(MainActivity main) {
        main.findViewById(R.id.actionOrders).performClick();
        waitFor("orders screen", () -> main.findViewById(R.id.listAllOrder) != null);
        RecyclerView list = main.findViewById(R.id.listAllOrder);
        // The first page of 10 rows must be on screen before any test scrolls or taps.
        waitFor("first page", () -> count(list) == 10);
        return list;
    }

    private static int count(RecyclerView list) {
        // A hidden list counts as empty, so while the retry layout replaces it count() reads 0.
        return list.getAdapter() == null || list.getVisibility() != View.VISIBLE ? 0 : list.getAdapter().getItemCount();
    }

    /** Reads the order number of every row, scrolling down as the next pages arrive, then checks that no more come. */
    private static void assertRows(List<String> expected, RecyclerView list) throws InterruptedException {
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < expected.size(); i++) {
            int position = i;
            // Waits row by row, so a page that never arrives fails with that row's number in the
            // message.
            waitFor("row " + i, () -> count(list) > position);
            numbers.add(texts(row(list, i)).get(0));
        }
        // Half a second plus an idle main looper gives any extra page request time to land, so the
        // size check below would catch rows beyond the expected ones.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(expected, numbers);
        // Equal size shows that no page arrived after the last expected order.
        assertEquals(expected.size(), count(list));
    }

    private static Activity details(String orderId) {
        // View type 100 with an order_id opens the order-details screen directly, without going
        // through the list.
        Activity details = launch(CommonActivity.class, new Intent().putExtra("view_type", 100).putExtra("order_id", orderId));
        // The details count as loaded once the loading view is gone.
        waitFor("order details", () -> details.findViewById(R.id.llLoading).getVisibility() == View.GONE);
        return details;
    }

    @Test
    public void ordersTabPagesThroughAllOrdersOfTheRestaurant() throws Exception {
        MainActivity main = signedInMain();
        RecyclerView list = openOrders(main);
        assertEquals("Green Garden Kitchen", text(main, R.id.tvRestaurantName));
        assertEquals(Arrays.asList("#1001", "Pending", "On " + Utility.getDate(backend.order("1001").date), "2 Items", "21 Pine Street", "$22.30"),
                texts(row(list, 0)));
        // #1008 is delivered and its row has no address column, so it lists five texts where row 0
        // lists six.
        assertEquals(Arrays.asList("#1008", "Delivered", "On " + Utility.getDate(backend.order("1008").date), "1 Item", "$12.20"),
                texts(row(list, 8)));
        assertRows(RESTAURANT_1, list);
        // The empty text stays hidden while orders exist.
        assertEquals(View.GONE, main.findViewById(R.id.tvEmpty).getVisibility());
    }

    @Test
    public void refusedPageShowsRetryAndRetryStartsOverFromPageOne() throws Exception {
        MainActivity main = signedInMain();
        RecyclerView list = openOrders(main);
        // With another owner set, requests for this restaurant are refused; reaching row 9, the
        // last of the first page, asks for the next page, which then fails.
        backend.restaurant(1).ownerId = 8;
        row(list, 9);
        waitFor("retry layout", () -> main.findViewById(R.id.llNoInternet).getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.text_somthing_wrong), text(main, R.id.secondaryText));
        // Owner 7 restores access; the retry must reload from page one, which shows as exactly 10
        // rows again.
        backend.restaurant(1).ownerId = 7;
        main.findViewById(R.id.retryButton).performClick();
        waitFor("first page again", () -> main.findViewById(R.id.llNoInternet).getVisibility() == View.GONE && count(list) == 10);
        assertRows(RESTAURANT_1, list);
    }

    @Test
    public void expiredSessionOnTheOrdersTabLogsOut() throws Exception {
        MainActivity main = signedInMain();
        // An unknown token makes the orders request report an expired session.
        Utility.saveToken(main, "expired");
        main.findViewById(R.id.actionOrders).performClick();
        waitFor("login screen", () -> {
            Intent next = shadowOf(main).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(NewLoginActivity.class.getName());
        });
        assertEquals("Your session has expired, please log in again", ShadowToast.getTextOfLatestToast());
        // Logging out also removes the stored restaurant.
        assertNull(Utility.getRestaurantInfo(main));
    }

    @Test
    public void rowOpensTheOrderWithItsProductsAddonsChargesAndTotals() throws Exception {
        MainActivity main = signedInMain();
        // Row 3 is order #1004, going by the order of RESTAURANT_1.
        row(openOrders(main), 3).performClick();
        Activity details = next(main);
        waitFor("order details", () -> details.findViewById(R.id.llLoading).getVisibility() == View.GONE);
        assertEquals(Arrays.asList("1004", "David Okafor", Utility.getDate(backend.order("1004").date), "Delivery"),
                texts(details.findViewById(R.id.llCollapsing)));
        // Totals traced: pizza $12.00 plus jalapenos $0.80 is $12.80, then $2.50 delivery and
        // $1.20 tax give $16.50.
        assertEquals(Arrays.asList("9 Orchard Lane", "1", "Four Cheese Pizza (Medium)", "$12.00", "$12.00", "Jalapenos", "$0.80", "$12.80",
                "Delivery fee", "$2.50", "Sales tax", "$1.20", "$16.50", "Pending", "Cash on delivery", "Demo Merchant"),
                texts(details.findViewById(R.id.llRoot)));
    }

    @Test
    public void pickupOrderHidesAddressAndDriverAndShowsTheNotes() throws Exception {
        signIn();
        Activity details = details("1003");
        assertEquals("Pickup", text(details, R.id.tvOrderType));
        // A pickup order shows its notes in place of an address and lists no driver; two penne at
        // $9.80 make $19.60, then $1.60 tax and $0.50 packaging give $21.70.
        assertEquals(Arrays.asList("No onions please", "2", "Penne Arrabbiata (Regular)", "$9.80", "$19.60", "$19.60", "Sales tax", "$1.60",
                "Packaging", "$0.50", "$21.70", "Paid", "Card"), texts(details.findViewById(R.id.llRoot)));
    }

    @Test
    @Config(shadows = RecordingPrintManager.class)
    public void printFetchesTheInvoiceWithTheTokenAndPrintsItsPdf() throws Exception {
        // Clears jobs left over from an earlier test.
        RecordingPrintManager.jobs.clear();
        // The returned token is the header value the download request must carry.
        String token = signIn();
        // Storage permissions let the screen start a download into the public Download folder.
        shadowOf((Application) context()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity details = details("1004");
        ShadowDownloadManager downloads = shadowOf((DownloadManager) details.getSystemService(DownloadManager.class));
        Intent complete = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE);

        // First round: the overlay shows while the download runs, and a completion broadcast with
        // no file written hides it and prints nothing.
        details.findViewById(R.id.btnPrint).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, details.findViewById(R.id.llDisableView).getVisibility());
        details.sendBroadcast(complete);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, details.findViewById(R.id.llDisableView).getVisibility());
        assertEquals(Collections.emptyList(), RecordingPrintManager.jobs);

        // Second click queues a new request; index 1 is that request, index 0 the first one.
        details.findViewById(R.id.btnPrint).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(1));
        // The base URL comes from a system property, so the test matches whatever server it was
        // given.
        assertEquals(System.getProperty("merchant.invoice.url") + "//api/2.0/app/printInvoice?order_id=1004", request.getUri().toString());
        assertEquals("application/pdf", request.getMimeType().toString());
        assertEquals(Collections.singletonList(Pair.create("token", token)), request.getRequestHeaders());
        File download = new File(request.getDestination().getPath());
        // The file is saved under Download and named after the order id.
        assertTrue(download.getPath(), download.getPath().endsWith("/Download/1004.pdf"));
        // The shadow fetches nothing, so the test downloads the invoice itself with the request's
        // headers to the path the request names.
        HttpURLConnection http = (HttpURLConnection) new URL(request.getUri().toString()).openConnection();
        for (Pair<String, String> header : request.getRequestHeaders()) http.setRequestProperty(header.first, header.second);
        try (InputStream in = http.getInputStream()) {
            Files.copy(in, download.toPath());
        }
        // This time the file exists, so completion hands exactly one job named Document to the
        // print manager.
        details.sendBroadcast(complete);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, details.findViewById(R.id.llDisableView).getVisibility());
        assertEquals(1, RecordingPrintManager.jobs.size());
        assertEquals("Document", RecordingPrintManager.jobs.get(0)[0]);

        PrintDocumentAdapter adapter = (PrintDocumentAdapter) RecordingPrintManager.jobs.get(0)[1];
        assertTrue(adapter instanceof PdfDocumentAdapter);
        File out = File.createTempFile("print", ".pdf");
        List<String> calls = new ArrayList<>();
        // Drives the adapter as the print system would: layout reports a document named after the
        // file, then write fills the descriptor; null cancellation signals are passed.
        adapter.onLayout(null, new PrintAttributes.Builder().build(), null, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                calls.add("layout " + info.getName());
            }
        }, null);
        adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_READ_WRITE), null,
                new PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteFinished(PageRange[] pages) {
                        calls.add("write");
                    }
                });
        assertEquals(Arrays.asList("layout 1004.pdf", "write"), calls);
        byte[] printed = Files.readAllBytes(out.toPath());
        // The printed bytes must equal the downloaded file byte for byte.
        assertTrue(Arrays.equals(Files.readAllBytes(download.toPath()), printed));
        // ISO-8859-1 maps each byte to one char, so searching the PDF for its text can't be thrown
        // off by invalid byte sequences.
        assertTrue(new String(printed, StandardCharsets.ISO_8859_1).contains("Invoice for order #1004"));
    }

    @Test
    public void viewAllRowHolderReusedForAnOrderShowsTheOrder() {
        // Only id, date and product name are set; the second order in the list is left empty.
        NewOrder order = new Gson().fromJson("{\"order_id\": \"1001\", \"order_date\": 1700000000, \"products_name\": \"Lemonade\"}", NewOrder.class);
        AllOrdersAdapter adapter = new AllOrdersAdapter(context(), Arrays.asList(order, new NewOrder()), true, "1");
        AllOrdersAdapter.MyViewHolder holder = adapter.createViewHolder(new FrameLayout(context()), 0);
        // Binding the empty order first and then the real one into the same holder checks that the
        // reused holder ends with llOrders visible and only the real order's texts.
        adapter.bindViewHolder(holder, 1);
        adapter.bindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.llOrders).getVisibility());
        // A single product name is shown as 1 Item.
        assertEquals(Arrays.asList("#1001", "Pending", "On " + Utility.getDate(1700000000), "1 Item"), texts(holder.itemView));
    }
}
