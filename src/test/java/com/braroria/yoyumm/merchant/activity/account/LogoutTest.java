/*
 * Checks logout from MainActivity's account tab. The first test expects the token to be cleared on
 * the device, the session to be ended on the backend, and login to be started as a fresh task. The
 * second test holds the backend object's monitor while it taps logout and presses back, so back
 * lands before the logout answer. It then checks that the window is not left untouchable.
 */
package com.braroria.yoyumm.merchant.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;

import com.braroria.yoyumm.merchant.AppTest;
import com.braroria.yoyumm.merchant.R;
import com.braroria.yoyumm.merchant.activity.home.DashboardFragment;
import com.braroria.yoyumm.merchant.activity.home.MainActivity;
import com.braroria.yoyumm.merchant.activity.login.NewLoginActivity;
import com.braroria.yoyumm.merchant.network.RetrofitService;
import com.braroria.yoyumm.merchant.utils.Constants;
import com.braroria.yoyumm.merchant.utils.Utility;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LogoutTest extends AppTest {
    @Test
    public void logoutEndsTheSessionAndShowsLogin() throws Exception {
        String token = signIn();
        MainActivity main = launch(MainActivity.class, new Intent());
        main.findViewById(R.id.actionAccount).performClick();
        // Waits for both the logout button and the profile name, so the tap hits a loaded account
        // screen.
        waitFor("account", () -> main.findViewById(R.id.btnLogout) != null && texts(main.findViewById(R.id.frameContainer)).contains("Demo Merchant"));
        main.findViewById(R.id.btnLogout).performClick();
        // The toast is the sign that the logout answer was handled; the started intent is read
        // only after it.
        waitFor("login screen", () -> "Logged out successfully".equals(ShadowToast.getTextOfLatestToast()));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
        // Masks out the other flags, then requires both NEW_TASK and CLEAR_TASK, so login replaces
        // the task's back stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // The stored token becomes the empty string, not null.
        assertEquals("", Utility.getToken(main));
        // The backend must also have ended the session, not just the device.
        assertFalse(backend.sessionAlive(token));
        // A synchronous call with the old token gets the LOGOUT status back from the backend.
        assertEquals(Constants.LOGOUT, RetrofitService.getInstance().getYoYummService().checkSubscription("0", token).execute().body().getStatus());
    }

    @Test
    public void backBeforeTheLogoutAnswerLeavesTheScreenTouchable() throws Exception {
        signIn();
        MainActivity main = launch(MainActivity.class, new Intent());
        main.findViewById(R.id.actionAccount).performClick();
        waitFor("account", () -> main.findViewById(R.id.btnLogout) != null && texts(main.findViewById(R.id.frameContainer)).contains("Demo Merchant"));
        // Tap, back and idle all run while the monitor is held, so the screen is left before the
        // logout request is answered.
        synchronized (backend) {
            main.findViewById(R.id.btnLogout).performClick();
            main.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Back from the account tab returns to the dashboard.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frameContainer) instanceof DashboardFragment);
        // FLAG_NOT_TOUCHABLE must be clear even though the logout call had no answer yet.
        assertEquals(0, main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
}
