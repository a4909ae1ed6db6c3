package com.braroria.yoyumm.merchant;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.braroria.yoyumm.merchant.activity.login.model.Login;
import com.braroria.yoyumm.merchant.network.RetrofitMapsService;
import com.braroria.yoyumm.merchant.network.RetrofitService;
import com.braroria.yoyumm.merchant.utils.Utility;
import com.google.firebase.database.FirebaseDatabase;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.MerchantBackend;

/** Runs each test against one stand-in backend per JVM, reseeded before every test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static so later tests reuse the running server and only reset it.
     */
    protected static MerchantBackend backend;

    static {
        // Retrofit hands callbacks to the main thread only on a VM it takes for a device's, as the app expects.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Initialised here, while the name reads Dalvik, so Retrofit's choice of platform is
            // fixed before it is restored.
            Class.forName("retrofit2.Platform", true, AppTest.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            // Restored even on failure, so the rest of the JVM sees its real name.
            System.setProperty("java.vm.name", vm);
        }
    }

    @Before
    public void startBackend() throws Exception {
        if (backend == null) {
            backend = serve();
        } else {
            // Reseeds the data, so each test starts from the same state.
            backend.reset();
        }
        // The view-model factory keeps the first test's Application in a static; each test has its own.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        // With the field cleared, the next factory is built for this test's Application.
        factory.set(null, null);
    }

    /** Starts a stand-in backend on a free port and points the app's host settings at it. */
    static MerchantBackend serve() throws Exception {
        // Port 0 lets the system pick a free port, which port() then reports.
        MerchantBackend server = new MerchantBackend(0);
        server.start();
        String base = "http://localhost:" + server.port();
        // Must be set before the app first builds its clients, since a built client keeps its
        // host.
        System.setProperty("merchant.api.url", base + "/");
        System.setProperty("merchant.maps.url", base + "/");
        System.setProperty("merchant.invoice.url", base + "/invoice");
        System.setProperty("merchant.wallet.url", base + "/api/2.0/wallet/inWallet");
        System.setProperty("firebase.database.url", base + "/firebase");
        System.setProperty("merchant.login.email", "demo@merchant.example");
        System.setProperty("merchant.login.password", "PASSWORD_PLACEHOLDER");
        return server;
    }

    @After
    public void stopListeners() {
        // Stops Firebase connections from one test from reaching into the next.
        FirebaseDatabase.getInstance().goOffline();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logs the seeded merchant in and stores the session as NewLoginActivity does; returns the token. */
    protected static String signIn() throws Exception {
        // A synchronous call on the test thread. A failed login leaves body null and fails with a
        // NullPointerException.
        Login login = RetrofitService.getInstance().getYoYummService()
                .login("1", "demo@merchant.example", "PASSWORD_PLACEHOLDER", "en").execute().body();
        Utility.saveToken(context(), login.getData().getToken());
        Utility.saveUserName(context(), login.getData().getUser_name());
        Utility.saveUserID(context(), login.getData().getUser_id());
        return login.getData().getToken();
    }

    /** Runs the main looper (advancing its clock) until the condition holds, for up to 30 seconds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is wall-clock time. The looper clock advances 50 ms each pass, so delayed
        // posts also run.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The condition is checked before the deadline, so one that holds on the last pass
            // still passes.
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                // Gives the network threads time to answer between passes.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Points the maps client at another host, dropping the one the app has built; returns the URL set before. */
    protected static String useMaps(String url) throws ReflectiveOperationException {
        Field service = RetrofitMapsService.class.getDeclaredField("retrofitService");
        service.setAccessible(true);
        // Clearing the cached service makes the next getInstance build one for the new URL.
        service.set(null, null);
        // Returns the earlier URL so the caller can put it back.
        return System.setProperty("merchant.maps.url", url);
    }

    /** Runs the main looper until no call of the app's API client is under way and its answer is handed on. */
    protected static void settle() {
        settle(RetrofitService.getInstance().getYoYummService());
    }

    /** The same for the client of another Retrofit service. */
    protected static void settle(Object service) {
        try {
            Object handler = java.lang.reflect.Proxy.getInvocationHandler(service);
            // The service is a dynamic proxy. Its handler's this$0 field is the Retrofit that
            // created it.
            Field retrofit = handler.getClass().getDeclaredField("this$0");
            retrofit.setAccessible(true);
            // Assumes the call factory is an OkHttpClient, whose dispatcher tracks calls in
            // flight.
            okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) ((retrofit2.Retrofit) retrofit.get(handler)).callFactory()).dispatcher();
            waitFor("answers", () -> calls.runningCallsCount() == 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Runs the callbacks the answers posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at a position of a list, scrolled to and laid out. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // The scroll takes effect at the next layout pass, which the looper runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // The holder is null for a position the list doesn't have, which throws here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Starts an activity as the system would, through create, start and resume. */
    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity that the given one asked for last, or fails when it asked for none. */
    protected static Activity next(Activity from) throws Exception {
        // Each started intent is handed out only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) fail(from.getClass().getSimpleName() + " started no activity");
        // The intent must name its component. An implicit intent fails here.
        return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** The text of the TextView with the id under a view. */
    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The text of the TextView with the id on an activity's screen, or "" while there is none. */
    protected static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // The id is absent while the screen or that part of it is not yet shown.
        return view == null ? "" : view.getText().toString();
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A hidden view hides its whole subtree. Empty texts are left out.
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** The message of the dialog shown last, or null when none is showing. */
    protected static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        // The standard message view of an AlertDialog. It is null for a dialog built without one.
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }
}
