/*
 * Drives the merchant app's wallet screens under Robolectric: the user and restaurant wallet
 * views, adding money through a payment web page, and PayPal and bank-transfer withdrawals.
 * Helpers tap views, type into fields, build a screen that was started for a result, and hand its
 * result back through onActivityResult, mimicking the system. The open helper replaces each web
 * view's engine with a proxy that records postUrl calls in the static postedUrl and postedData,
 * and load then replays that post over HTTP in the engine's place. Because these statics are
 * shared and every open call overwrites asked, a test that opens nested screens copies asked
 * before the next open. Tests check screen texts, dialogs, and the balances and withdrawals that
 * the backend object holds.
 */
package com.braroria.yoyumm.merchant.activity.wallet;

import static com.braroria.yoyumm.merchant.activity.account.AccountTest.account;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braroria.yoyumm.merchant.AppTest;
import com.braroria.yoyumm.merchant.R;
import com.braroria.yoyumm.merchant.activity.common.CommonActivity;
import com.braroria.yoyumm.merchant.activity.home.MainActivity;
import com.braroria.yoyumm.merchant.utils.Utility;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import standin.MerchantBackend.Withdrawal;

public class WalletTest extends AppTest {
    /** What a page asked the web engine to post, and the last request for a result. */
    private static String postedUrl;
    /**
     * Raw body of the recorded post; load sends these bytes unchanged, and the tests decode them
     * as UTF-8 to check the form fields.
     */
    private static byte[] postedData;
    /**
     * Overwritten by every open call, so a test that opens a second screen copies it first in
     * order to return the first screen's result later.
     */
    private static IntentForResult asked;

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /** Taps a button that asks for a screen with a result and starts that screen. */
    private static Activity open(Activity from, int button) {
        // The tap must come first, because it is what queues the request that the next line reads.
        click(from, button);
        // Takes the next queued start-for-result request, so each tap's request is read only once.
        asked = shadowOf(from).getNextStartedActivityForResult();
        // The screen is built from the same intent and only created here, so the callback below is
        // registered before the screen starts.
        ActivityController<CommonActivity> screen = Robolectric.buildActivity(CommonActivity.class, asked.intent).create();
        // With recursive set to false, only fragments held directly by this screen's fragment
        // manager are watched.
        screen.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle state) {
                WebView web = v.findViewById(R.id.webview);
                // Fragments without a web view are left untouched.
                if (web == null) return;
                // Robolectric's web engine drops posts: this one keeps them and passes the rest on.
                Object engine = ReflectionHelpers.getField(web, "mProvider");
                // The proxy implements every interface of the engine's class and forwards each
                // call to the original engine, except postUrl.
                ReflectionHelpers.setField(web, "mProvider", Proxy.newProxyInstance(engine.getClass().getClassLoader(), engine.getClass().getInterfaces(), (p, m, a) -> {
                    if (!m.getName().equals("postUrl")) return m.invoke(engine, a);
                    postedUrl = (String) a[0];
                    postedData = (byte[]) a[1];
                    // Returning without forwarding means no page is loaded; load does that step by
                    // hand.
                    return null;
                }));
            }
        }, false);
        // Runs the rest of the lifecycle so that the screen is resumed and visible before the test
        // taps it.
        return screen.start().postCreate(null).resume().visible().get();
    }

    /** Hands a finished screen's result to the screen that asked for it, as the system does. */
    private static void returnResult(Activity to, IntentForResult request, Activity from) {
        // A screen hands over a result only after it has finished itself; this check stops the
        // test from passing along a result that was never set.
        assertTrue(from.isFinishing());
        // onActivityResult is protected, so it is called reflectively with the original request
        // code and the finished screen's result code and intent.
        ReflectionHelpers.callInstanceMethod(to, "onActivityResult", ClassParameter.from(int.class, request.requestCode),
                ClassParameter.from(int.class, shadowOf(from).getResultCode()), ClassParameter.from(Intent.class, shadowOf(from).getResultIntent()));
    }

    private static void pressOk() {
        // button1 is the positive button of the most recent dialog.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // Idling the main looper runs the work that the click posted before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps submit and expects the given error on the given field. */
    private static void refused(Activity a, int submit, int layout, int message) {
        click(a, submit);
        CharSequence error = ((TextInputLayout) a.findViewById(layout)).getError();
        // A missing error is compared as null, so the test fails on the expected message instead
        // of throwing.
        assertEquals(a.getString(message), error == null ? null : error.toString());
    }

    /** The engine's part: posts to the stand-in, follows its redirect and tells the page's client where it finished. */
    private static String load(WebView view) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(postedUrl).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(postedData);
        // getResponseCode sends the request. HttpURLConnection follows redirects by default, so
        // getURL then gives the address where the post ended up.
        connection.getResponseCode();
        String url = connection.getURL().toString();
        connection.disconnect();
        WebViewClient client = shadowOf(view).getWebViewClient();
        // The page's client is told the page started at the posted address and finished at the
        // final one, which is how an engine reports a redirect.
        client.onPageStarted(view, postedUrl, null);
        client.onPageFinished(view, url);
        // Equals postedUrl when the server did not redirect, as in the unpaid case.
        return url;
    }

    private static Activity wallet(MainActivity main, int button) throws Exception {
        click(main, button);
        return next(main);
    }

    private static List<String> rowTexts(RecyclerView list, int position) {
        // The row must already be bound, which is why callers wait for its view holder first.
        return texts(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void userWalletShowsItsBalance() throws Exception {
        Activity wallet = wallet(account(), R.id.btnBalance);
        assertEquals("$60", text(wallet, R.id.tvBalance));
        // A user wallet shows its balance but hides the withdraw button and the history list.
        assertEquals(View.GONE, wallet.findViewById(R.id.btnWithDraw).getVisibility());
        assertEquals(View.GONE, wallet.findViewById(R.id.listTransactions).getVisibility());
    }

    @Test
    public void restaurantWalletShowsItsHistoryPageByPage() throws Exception {
        Activity wallet = wallet(account(), R.id.btnRestaurantWallet);
        assertEquals(wallet.getString(R.string.restaurant_wallet), text(wallet, R.id.tvTitle));
        assertEquals("Green Garden Kitchen", text(wallet, R.id.tvRestaurantName));
        assertEquals("$185.04", text(wallet, R.id.tvBalance));
        RecyclerView list = wallet.findViewById(R.id.listTransactions);
        // The adapter is filled asynchronously. Waiting until row 1 has a view holder ensures both
        // rows checked below are bound.
        waitFor("first page", () -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(1) != null);
        // Row 0, the newest, is a debit whose texts include $185.04, the wallet balance.
        assertTrue(rowTexts(list, 0).containsAll(List.of("Subscription fee", "-$12", "$185.04")));
        assertTrue(rowTexts(list, 1).containsAll(List.of("990", "Payment for order #990", "+$13.50")));
        TextView debit = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvAmount);
        TextView credit = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvAmount);
        // Debits take the cancelled colour and credits the completed colour.
        assertEquals(ContextCompat.getColor(wallet, R.color.color_cancelled), debit.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(wallet, R.color.color_completed), credit.getCurrentTextColor());
        // Scrolling to the last loaded row loads the next page; a count of 16 marks its arrival.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor("second page", () -> list.getAdapter().getItemCount() == 16);
        list.scrollToPosition(15);
        waitFor("oldest row", () -> list.findViewHolderForAdapterPosition(15) != null);
        // Row 15, the oldest entry, is the opening balance.
        assertTrue(rowTexts(list, 15).contains("Opening balance"));
    }

    @Test
    public void addMoneyChecksTheAmountAndAnUnpaidPaymentAddsNothing() throws Exception {
        Activity add = open(wallet(account(), R.id.btnBalance), R.id.btnAddMoney);
        assertEquals("$60", text(add, R.id.tvBalance));
        // An empty field is refused with amount_error, while "0.00" and a lone "." are refused
        // with error_valid_amount.
        refused(add, R.id.btnAddMoney, R.id.inputLayoutAddMoney, R.string.amount_error);
        type(add, R.id.etAmount, "0.00");
        refused(add, R.id.btnAddMoney, R.id.inputLayoutAddMoney, R.string.error_valid_amount);
        type(add, R.id.etAmount, ".");
        refused(add, R.id.btnAddMoney, R.id.inputLayoutAddMoney, R.string.error_valid_amount);
        type(add, R.id.etAmount, "25");
        // A valid amount opens the payment page, which posts during its startup; the proxy records
        // that post.
        Activity page = open(add, R.id.btnAddMoney);
        assertEquals(System.getProperty("merchant.wallet.url"), postedUrl);
        // The body carries the URL-encoded token and the amount exactly as typed, with no
        // user_type from a user wallet.
        assertEquals("token=" + URLEncoder.encode(Utility.getToken(page), "UTF-8") + "&amount_to_load=25", new String(postedData, "UTF-8"));
        // Without a paid payment the post is not redirected, so no dialog appears, the page stays
        // open, and the balance stays $60.
        assertEquals(postedUrl, load(page.findViewById(R.id.webview)));
        assertNull(dialogMessage());
        assertFalse(page.isFinishing());
        assertEquals(60, backend.user(7).wallet.balance, 0.001);
    }

    @Test
    public void paidPaymentCreditsTheRestaurantWallet() throws Exception {
        Activity wallet = wallet(account(), R.id.btnRestaurantWallet);
        RecyclerView list = wallet.findViewById(R.id.listTransactions);
        waitFor("history", () -> list.getAdapter() != null);
        // Loading the older page first lets the test check later that the refresh restarts from
        // page 1.
        list.scrollToPosition(9);
        waitFor("whole history", () -> list.getAdapter().getItemCount() == 16);
        list.scrollToPosition(15);
        Activity add = open(wallet, R.id.btnAddMoney);
        // Kept because the next open overwrites asked.
        IntentForResult addAsked = asked;
        type(add, R.id.etAmount, "25");
        Activity page = open(add, R.id.btnAddMoney);
        // From a restaurant wallet the post also carries user_type=1.
        assertTrue(new String(postedData, "UTF-8").endsWith("&amount_to_load=25&user_type=1"));
        backend.setNextPaymentPaid(true);
        // With the payment marked paid, the post redirects to /checkout/done, and the page then
        // reports success.
        assertTrue(load(page.findViewById(R.id.webview)).endsWith("/checkout/done"));
        assertEquals(page.getString(R.string.money_added_successfully), dialogMessage());
        // The restaurant is credited: 185.04 + 25 = 210.04.
        assertEquals(210.04, backend.restaurant(1).wallet.balance, 0.001);
        pressOk();
        // Results travel back innermost first: the page returns to the add screen, then the add
        // screen returns to the wallet, which must refresh.
        returnResult(add, asked, page);
        returnResult(wallet, addAsked, add);
        waitFor("new balance", () -> text(wallet, R.id.tvBalance).equals("$210.04"));
        waitFor("history from page 1", () -> list.findViewHolderForAdapterPosition(0) != null && rowTexts(list, 0).contains("Money added to wallet"));
        list.scrollToPosition(9);
        // The count of 17 is the 16 earlier rows plus the new credit.
        waitFor("older pages again", () -> list.getAdapter().getItemCount() == 17);
        // The user's wallet is untouched at $60.
        assertEquals(60, backend.user(7).wallet.balance, 0.001);
    }

    private static MainActivity dashboard() throws Exception {
        signIn();
        MainActivity main = launch(MainActivity.class, new Intent());
        // A non-empty balance text shows that the dashboard data has loaded.
        waitFor("dashboard", () -> text(main, R.id.tvBalance).length() > 0);
        return main;
    }

    @Test
    public void withdrawsToPaypalFromTheDashboard() throws Exception {
        MainActivity main = dashboard();
        Activity screen = open(main, R.id.btnWithdraw);
        // Copied before any later open overwrites it.
        IntentForResult request = asked;
        assertEquals("$185.04", text(screen, R.id.tvBalance));
        click(screen, R.id.btnTogglePaypal);
        type(screen, R.id.etPAmount, "20");
        type(screen, R.id.etPEmail, "garden@paypal.example");
        type(screen, R.id.etPPhone, "+1 212 555 0101");
        click(screen, R.id.btnSubmitPaypal);
        waitFor("reply", () -> dialogMessage() != null);
        assertEquals("Your request to withdraw $20 was received", dialogMessage());
        Withdrawal w = backend.withdrawals().get(0);
        // A PayPal request carries mode 0, stores the email in number, and names restaurant 1.
        assertEquals("0|garden@paypal.example|+1 212 555 0101|1", w.mode + "|" + w.number + "|" + w.phone + "|" + w.restaurantId);
        assertEquals(20, w.amount, 0.001);
        // The request deducts from the balance at once: 185.04 - 20 = 165.04.
        assertEquals(165.04, backend.restaurant(1).wallet.balance, 0.001);
        // The amount field is cleared after a successful request.
        assertEquals("", text(screen, R.id.etPAmount));
        pressOk();
        returnResult(main, request, screen);
        waitFor("dashboard balance", () -> text(main, R.id.tvBalance).equals("$165.04"));
    }

    @Test
    public void paypalChecksItsFieldsAndTheServerRefusesMoreThanTheBalance() throws Exception {
        // Each step fills one more field, so the next check in the screen's order is reached:
        // amount, then email, then phone.
        Activity screen = open(dashboard(), R.id.btnWithdraw);
        click(screen, R.id.btnTogglePaypal);
        refused(screen, R.id.btnSubmitPaypal, R.id.llInputLAmount, R.string.amount_error);
        type(screen, R.id.etPAmount, "0.00");
        refused(screen, R.id.btnSubmitPaypal, R.id.llInputLAmount, R.string.error_valid_amount_);
        // 500 passes the local checks even though it is above the balance; only the server refuses
        // it.
        type(screen, R.id.etPAmount, "500");
        refused(screen, R.id.btnSubmitPaypal, R.id.llInputLEmail, R.string.error_email);
        type(screen, R.id.etPEmail, "garden.paypal.example");
        refused(screen, R.id.btnSubmitPaypal, R.id.llInputLEmail, R.string.error_valid_email);
        type(screen, R.id.etPEmail, "garden@paypal.example");
        refused(screen, R.id.btnSubmitPaypal, R.id.llInputLPhone, R.string.error_phone);
        // No request reached the backend while a field was refused.
        assertTrue(backend.withdrawals().isEmpty());
        type(screen, R.id.etPPhone, "+1 212 555 0101");
        click(screen, R.id.btnSubmitPaypal);
        waitFor("refusal", () -> dialogMessage() != null);
        assertEquals("You can withdraw at most $185.04", dialogMessage());
        assertTrue(backend.withdrawals().isEmpty());
        assertEquals(185.04, backend.restaurant(1).wallet.balance, 0.001);
        // After a refusal the amount stays in the field, unlike after a success.
        assertEquals("500", text(screen, R.id.etPAmount));
    }

    @Test
    public void withdrawsByBankTransferFromTheRestaurantWallet() throws Exception {
        Activity wallet = wallet(account(), R.id.btnRestaurantWallet);
        Activity screen = open(wallet, R.id.btnWithDraw);
        IntentForResult request = asked;
        click(screen, R.id.btnToggleBankTransfer);
        // Each row lists a field, its error layout and its message, in the order the screen checks
        // them. The loop submits, expects that field's error, and then fills the field so the next
        // check is reached.
        int[][] fields = {{R.id.etBAmount, R.id.llInputLAmountB, R.string.amount_error}, {R.id.etBPhone, R.id.illInputLPhoneB, R.string.error_phone},
                {R.id.etBName, R.id.llInputLNameB, R.string.error_name}, {R.id.etAccNumberB, R.id.llInputLAccNumberB, R.string.error_account_no},
                {R.id.etBankName, R.id.llInputLBankNameB, R.string.error_bank_name}, {R.id.etAddress, R.id.llInputLAddress, R.string.error_address},
                {R.id.etBranch, R.id.llInputLBranch, R.string.error_branch_name}, {R.id.etIfscCode, R.id.llInputLIFSC, R.string.error_ifsc_code}};
        // Values line up with the rows above, one per field.
        String[] values = {"40", "+1 212 555 0101", "Demo Merchant", "000123456789", "First Bank", "118 West 22nd Street", "Chelsea", "FBNK0000123"};
        for (int i = 0; i < fields.length; i++) {
            refused(screen, R.id.btnSubmitBankTrasfer, fields[i][1], fields[i][2]);
            type(screen, fields[i][0], values[i]);
        }
        assertTrue(backend.withdrawals().isEmpty());
        click(screen, R.id.btnSubmitBankTrasfer);
        waitFor("reply", () -> dialogMessage() != null);
        assertEquals("Your request to withdraw $40 was received", dialogMessage());
        Withdrawal w = backend.withdrawals().get(0);
        // substring(3) drops the leading "40|", leaving phone through IFSC in the stored order.
        // The bank-transfer mode is 1, and the amount is checked separately.
        assertEquals("1|" + String.join("|", values).substring(3), String.join("|", w.mode, w.phone, w.name, w.number, w.bankName, w.address, w.branch, w.ifsc));
        assertEquals(40, w.amount, 0.001);
        pressOk();
        returnResult(wallet, request, screen);
        // 185.04 - 40 = 145.04.
        waitFor("new balance", () -> text(wallet, R.id.tvBalance).equals("$145.04"));
    }
}
