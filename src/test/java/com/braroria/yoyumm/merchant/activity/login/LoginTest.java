package com.braroria.yoyumm.merchant.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.braroria.yoyumm.merchant.AppTest;
import com.braroria.yoyumm.merchant.R;
import com.braroria.yoyumm.merchant.activity.home.MainActivity;
import com.braroria.yoyumm.merchant.utils.Utility;

import org.junit.Test;

public class LoginTest extends AppTest {
    @Test
    public void logsInFromTheLauncherAndStoresTheSession() throws Exception {
        SplashActivity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        NewLoginActivity login = (NewLoginActivity) next(splash);
        ((Button) login.findViewById(R.id.btnLogin)).performClick();
        waitFor("main screen", () -> login.isFinishing());
        assertTrue(next(login) instanceof MainActivity);
        String token = Utility.getToken(login);
        assertTrue(backend.sessionAlive(token));
        assertEquals(7, Utility.getUserID(login));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        NewLoginActivity login = launch(NewLoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.etPassword)).setText("wrong");
        ((Button) login.findViewById(R.id.btnLogin)).performClick();
        waitFor("dialog", () -> dialogMessage() != null);
        assertTrue(dialogMessage(), dialogMessage().toLowerCase().contains("password"));
        assertEquals("", Utility.getToken(login));
    }
}
