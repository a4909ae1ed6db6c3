/*
 * Robolectric tests of the start-up and login flow: the launcher's SplashActivity, the
 * NewLoginActivity form and the session that Utility keeps. Each test either signs in first, so
 * that a token is stored, or starts at the login form. It then checks which screen starts next,
 * which dialog or toast is shown and what Utility holds afterwards. Backend records, such as a
 * user's subscription end, are changed before launch to steer the splash screen's decision. One
 * test stops the backend and afterwards starts a new one on the same port.
 */
package com.braroria.yoyumm.merchant.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.braroria.yoyumm.merchant.AppTest;
import com.braroria.yoyumm.merchant.R;
import com.braroria.yoyumm.merchant.activity.home.MainActivity;
import com.braroria.yoyumm.merchant.network.RetrofitService;
import com.braroria.yoyumm.merchant.utils.Utility;
import com.google.android.material.textfield.TextInputLayout;

import java.time.Instant;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.MerchantBackend;

public class LoginTest extends AppTest {
    private static SplashActivity tapLauncher() {
        // Launches with the MAIN action and the LAUNCHER category, as the home screen does.
        return launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    private static void ok() {
        // android.R.id.button1 is the positive button of a platform alert dialog. Idling the main
        // looper then runs whatever the click posted, such as finishing or starting the next
        // screen.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logsInFromTheLauncherAndStoresTheSession() throws Exception {
        SplashActivity splash = tapLauncher();
        NewLoginActivity login = (NewLoginActivity) next(splash);
        ((Button) login.findViewById(R.id.btnLogin)).performClick();
        waitFor("main screen", () -> login.isFinishing());
        assertEquals("Welcome back, Demo Merchant", ShadowToast.getTextOfLatestToast());
        assertTrue(next(login) instanceof MainActivity);
        String token = Utility.getToken(login);
        // The stored token must be a live session on the backend, not just any non-empty value.
        assertTrue(backend.sessionAlive(token));
        assertEquals(7, Utility.getUserID(login));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        NewLoginActivity login = launch(NewLoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.etPassword)).setText("wrong");
        ((Button) login.findViewById(R.id.btnLogin)).performClick();
        waitFor("dialog", () -> dialogMessage() != null);
        // The message is passed as the assertion text, so a failure shows what the server said.
        assertTrue(dialogMessage(), dialogMessage().toLowerCase().contains("password"));
        assertEquals("", Utility.getToken(login));
    }

    @Test
    public void fieldChecksShowTheirErrorAndSendNothing() throws Exception {
        NewLoginActivity login = launch(NewLoginActivity.class, new Intent());
        EditText email = login.findViewById(R.id.etUserName), password = login.findViewById(R.id.etPassword);
        TextInputLayout emailLayout = login.findViewById(R.id.inputLayoutEmail), passwordLayout = login.findViewById(R.id.inputLayoutPassword);
        // Each case holds the email, the password, the expected email error and the expected
        // password error; null means that field shows no error.
        String[][] cases = {{"", "PASSWORD_PLACEHOLDER", "Please enter your email", null},
                {"demo@merchant.example", "", null, "Please enter your password"},
                {"demo@merchant.example", "ab", null, "Password is too short"}};
        for (String[] c : cases) {
            email.setText(c[0]);
            password.setText(c[1]);
            login.findViewById(R.id.btnLogin).performClick();
            assertEquals(c[2], emailLayout.getError() == null ? null : emailLayout.getError().toString());
            assertEquals(c[3], passwordLayout.getError() == null ? null : passwordLayout.getError().toString());
        }
        // Sleeps and then idles the main looper so that delayed work from the three clicks has run
        // before the checks that nothing was sent.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // Three characters clear the error that "ab" raised, without another click.
        password.setText("abc");
        assertNull(passwordLayout.getError());
        // No blocking overlay, no dialog and no started screen show that every case stopped before
        // any request.
        assertEquals(View.GONE, login.findViewById(R.id.llDisableView).getVisibility());
        assertNull(dialogMessage());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void theFormHoldsNoAccountOfItsOwn() {
        // clearProperty returns the old values, which the finally block restores for later tests.
        String email = System.clearProperty("merchant.login.email"), password = System.clearProperty("merchant.login.password");
        try {
            NewLoginActivity login = launch(NewLoginActivity.class, new Intent());
            assertEquals("", text(login, R.id.etUserName) + text(login, R.id.etPassword));
        } finally {
            System.setProperty("merchant.login.email", email);
            System.setProperty("merchant.login.password", password);
        }
    }

    @Test
    public void storedSessionOpensTheMainScreen() throws Exception {
        // A subscription ending 86400 seconds (one day) from now lets the stored session through.
        backend.user(7).subscriptionUntil = Instant.now().getEpochSecond() + 86400;
        signIn();
        SplashActivity splash = tapLauncher();
        waitFor("main screen", splash::isFinishing);
        assertTrue(next(splash) instanceof MainActivity);
    }

    @Test
    public void refusedSessionIsClearedAndTheLoginScreenShown() throws Exception {
        signIn();
        SplashActivity splash = tapLauncher();
        waitFor("dialog", () -> dialogMessage() != null);
        // Without that change the subscription counts as ended. The token is cleared, but user id
        // 7 stays stored.
        assertTrue(dialogMessage(), dialogMessage().startsWith("Your subscription expired on"));
        assertEquals("", Utility.getToken(splash));
        assertEquals(7, Utility.getUserID(splash));
        ok();
        assertTrue(next(splash) instanceof NewLoginActivity);

        String token = signIn();
        // Ends the new session on the server, so the next splash check meets an expired session.
        RetrofitService.getInstance().getYoYummService().logout("0", token).execute();
        SplashActivity again = tapLauncher();
        waitFor("dialog", () -> dialogMessage() != null);
        assertEquals("Your session has expired, please log in again", dialogMessage());
        assertEquals("", Utility.getToken(again));
        ok();
        assertTrue(next(again) instanceof NewLoginActivity);
    }

    @Test
    public void unreachableServerLeadsToLoginOnlineAndClosesOffline() throws Exception {
        signIn();
        int port = backend.port();
        backend.stop();
        try {
            ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = cm.getActiveNetworkInfo();
            // A null active network makes the device look offline. The previous network info is
            // kept so it can be restored below.
            shadowOf(cm).setActiveNetworkInfo(null);
            SplashActivity offline = tapLauncher();
            waitFor("dialog", () -> dialogMessage() != null);
            assertEquals(context().getString(R.string.text_network_error), dialogMessage());
            ok();
            // Offline, OK closes the app with no next screen and the stored token is kept.
            assertTrue(offline.isFinishing());
            assertNull(shadowOf(offline).getNextStartedActivity());
            assertFalse(Utility.getToken(offline).isEmpty());

            shadowOf(cm).setActiveNetworkInfo(network);
            SplashActivity online = tapLauncher();
            // With a network but the server stopped, the splash shows the generic error, drops the
            // token and leads to login after OK.
            waitFor("dialog", () -> context().getString(R.string.text_somthing_wrong).equals(dialogMessage()));
            assertEquals("", Utility.getToken(online));
            ok();
            assertTrue(next(online) instanceof NewLoginActivity);
        } finally {
            // A new backend is started on the saved port and assigned to the shared field, so
            // later tests still reach a running one.
            backend = new MerchantBackend(port);
            backend.start();
        }
    }
}
