// The start (run by `mvn -q -Pstart test`): Robolectric is this app's host, and this class does the
// host's part and no more. It starts the stand-in backend, points the host settings at it (AppTest.serve), taps the
// launcher (SplashActivity), follows the screens it starts, prints the texts of the screen that shows
// and saves it as target/start-screen.png.
package com.braroria.yoyumm.merchant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braroria.yoyumm.merchant.activity.login.SplashActivity;
import com.google.android.material.textfield.TextInputLayout;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.MerchantBackend;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        MerchantBackend backend = AppTest.serve(); // also lets Retrofit call back on the main thread, as on a device

        Intent tap = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() runs the splash through create, start, resume and visible, so its timers and
        // calls are queued before the loop below idles them.
        Activity screen = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
        // Follows each started screen in turn until one starts nothing within 3 seconds; that last
        // one is the screen printed and saved.
        for (Intent next; (next = started(screen)) != null; ) {
            // Works only for explicit intents: an implicit one has no component, and this line
            // would throw.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(root);
        // The decor view has a size only because setup() laid it out; a zero width or height would
        // make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/start-screen.png");
        backend.stop();
    }

    /** Runs the main looper for up to 3 seconds until the activity starts another one. */
    private static Intent started(Activity from) throws InterruptedException {
        // Each pass runs 50 ms of looper time and then sleeps 20 ms of real time, so answers
        // posted from other threads can arrive. Null after 3 seconds means the screen stays.
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null) return next;
        }
        return null;
    }

    private static void print(View view) {
        // A hidden view hides its whole subtree, so nothing under it is printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextInputLayout && ((TextInputLayout) view).getHint() != null) System.out.println("  [" + ((TextInputLayout) view).getHint() + "]");
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            TextView text = (TextView) view; // as drawn: password dots, all-caps buttons
            System.out.println("  " + (text.getTransformationMethod() == null ? text.getText() : text.getTransformationMethod().getTransformation(text.getText(), text)));
        }
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
}
