package com.braroria.yoyumm.merchant.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.braroria.yoyumm.merchant.R;
import com.braroria.yoyumm.merchant.activity.home.model.Restaurant;
import com.braroria.yoyumm.merchant.activity.login.NewLoginActivity;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * App-wide helpers: the session kept in SharedPreferences (the current restaurant as Gson JSON),
 * connectivity, dialogs and toasts, display formatting and logging.
 * Java on purpose: getRestaurantInfo is null when nothing is stored, and Kotlin callers see it as a
 * platform type.
 */
public final class Utility {

    /**
     * These keys hold an installed user's session, so renaming one loses the stored value.
     */
    private static final String TAG = "Merchant";
    private static final String PREFS = "merchant_session";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_RESTAURANT = "restaurant";
    private static final String KEY_CURRENCY_SYMBOL = "currency_symbol";

    private Utility() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getToken(Context context) {
        // Returns "" when nothing is stored, the same as after logout.
        return prefs(context).getString(KEY_TOKEN, "");
    }

    public static void saveToken(Context context, String token) {
        prefs(context).edit().putString(KEY_TOKEN, token).apply();
    }

    public static boolean isUserLoggedIn(Context context) {
        // Covers both a token that was never stored and the "" that logout writes.
        return !TextUtils.isEmpty(getToken(context));
    }

    public static void saveUserName(Context context, String userName) {
        prefs(context).edit().putString(KEY_USER_NAME, userName).apply();
    }

    public static void saveUserID(Context context, int userId) {
        prefs(context).edit().putInt(KEY_USER_ID, userId).apply();
    }

    public static int getUserID(Context context) {
        // Returns 0 when no user id has been saved.
        return prefs(context).getInt(KEY_USER_ID, 0);
    }

    public static void storeRegistrationId(Context context, String registrationId) {
        prefs(context).edit().putString(KEY_REGISTRATION_ID, registrationId).apply();
    }

    /**
     * Null removes the stored restaurant.
     */
    public static void saveRestaurantInfo(Context context, Restaurant restaurant) {
        // Writing null through putString removes the key, which getRestaurantInfo then reads as
        // null.
        prefs(context).edit()
                .putString(KEY_RESTAURANT, restaurant == null ? null : new Gson().toJson(restaurant))
                .apply();
    }

    public static Restaurant getRestaurantInfo(Context context) {
        String json = prefs(context).getString(KEY_RESTAURANT, null);
        // Gson leaves fields missing from older stored JSON at their defaults.
        return json == null ? null : new Gson().fromJson(json, Restaurant.class);
    }

    public static void saveCurrencySymbol(Context context, String symbol) {
        prefs(context).edit().putString(KEY_CURRENCY_SYMBOL, symbol).apply();
    }

    public static String getCurrencySymbol(Context context) {
        // Returns "" when unset, so prices show with no symbol.
        return prefs(context).getString(KEY_CURRENCY_SYMBOL, "");
    }

    /**
     * Records that the FCM token has been registered with the backend, as the registration that
     * the logouts clear with storeRegistrationId(context, null).
     */
    public static void saveFCMToken(Context context, boolean saved) {
        // Only whether the key is present matters. The stored text is never read back.
        storeRegistrationId(context, saved ? String.valueOf(true) : null);
    }

    public static boolean isFCMToken(Context context) {
        return prefs(context).getString(KEY_REGISTRATION_ID, null) != null;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which reads as not connected.
        return info != null && info.isConnected();
    }

    /**
     * Clears the session as SplashActivity.logout does and opens login as a fresh task.
     */
    public static void logout(Context context) {
        // The session is cleared before login starts, so the login screen sees a logged-out state.
        // The user id and currency symbol are kept.
        saveToken(context, "");
        saveUserName(context, "");
        storeRegistrationId(context, null);
        saveRestaurantInfo(context, null);
        Intent intent = new Intent(context, NewLoginActivity.class);
        // NEW_TASK lets a non-Activity context start this. CLEAR_TASK drops the back stack, so
        // Back can't return to signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * A detached fragment passes a null context, and a finishing activity can't show a window:
     * both show nothing.
     */
    public static void showDialog(Context context, String msg) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) return;
        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static void showErrorDialog(Context context) {
        // Checked here because getErrorMsg needs a context for getString.
        if (context == null) return;
        showDialog(context, getErrorMsg(context));
    }

    /**
     * Every caller passes true for the last argument; it changes nothing here.
     */
    public static void showShortToast(Context context, String msg, boolean flag) {
        if (context == null) return;
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String msg, boolean flag) {
        if (context == null) return;
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static String getErrorMsg(Context context) {
        // When connected, the error is a generic failure. Otherwise it is reported as a network
        // error.
        return context.getString(isNetworkConnected(context)
                ? R.string.text_somthing_wrong : R.string.text_network_error);
    }

    /**
     * The time is in epoch seconds, as the backend sends it.
     */
    public static String getDate(long time) {
        // A new formatter per call, since SimpleDateFormat is not thread-safe. "hh" with "a" gives
        // 12-hour time.
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault())
                .format(new Date(time * 1000L));
    }

    /**
     * Symbol plus the amount to two decimals; text that is not a number (such as "null") is
     * shown as it is.
     */
    public static String getFormattedPrice(String currency, String amount) {
        String symbol = currency == null ? "" : currency;
        try {
            // Locale.US keeps the decimal point, so "12.5" becomes "12.50" after the symbol. A
            // null amount is shown as "null".
            return symbol + String.format(Locale.US, "%.2f", Double.parseDouble(amount));
        } catch (NumberFormatException | NullPointerException e) {
            return symbol + amount;
        }
    }

    public static void logD(String msg) {
        // String.valueOf lets a null message be logged as "null".
        Log.d(TAG, String.valueOf(msg));
    }

    public static void logE(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
