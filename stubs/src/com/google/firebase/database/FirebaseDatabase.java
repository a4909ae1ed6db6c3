// Stands in for the Firebase Realtime Database client: the JSON tree is read from the stand-in
// backend in Firebase's REST form, GET <firebase.database.url>/<path>.json.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    final String url;
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The listeners added and not yet removed. */
    final Set<ValueEventListener> listening = ConcurrentHashMap.newKeySet();
    final ScheduledExecutorService poller = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "firebase-database");
        thread.setDaemon(true);
        return thread;
    });

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    /** The default database, at the URL the setting names now; a new URL or goOffline() gives a new one. */
    public static synchronized FirebaseDatabase getInstance() {
        String url = System.getProperty("firebase.database.url");
        if (instance == null || instance.poller.isShutdown() || !Objects.equals(instance.url, url)) {
            if (instance != null) instance.goOffline();
            instance = new FirebaseDatabase(url);
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    /** Stops every listener of this database (tests call it before they stop the backend). */
    public void goOffline() {
        // Firebase keeps listeners through goOffline and resumes them on goOnline; here they end.
        poller.shutdownNow();
    }
}
