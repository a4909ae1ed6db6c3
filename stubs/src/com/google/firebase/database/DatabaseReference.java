// Stands in for the Firebase Realtime Database reference: a listener polls <url>/<path>.json every
// 500 ms and gets onDataChange on the main thread with the first value and each changed one, until
// it is removed; a failed request gives onCancelled and ends the listener.
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        // No key check in this stub, whereas the Firebase client throws DatabaseException for a
        // path containing '.', '#', '$', '[' or ']'.
        return new DatabaseReference(database, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listening.add(listener);
        database.poller.execute(new Runnable() {
            private boolean delivered;
            private Object last;

            @Override
            public void run() {
                if (!database.listening.contains(listener)) return;
                Object value;
                try {
                    value = plain(new JSONTokener(fetch()).nextValue());
                } catch (Exception e) {
                    database.listening.remove(listener);
                    deliver(() -> listener.onCancelled(new DatabaseError(e.getMessage())));
                    return;
                }
                if (!delivered || !Objects.equals(value, last)) {
                    delivered = true;
                    last = value;
                    deliver(() -> {
                        if (database.listening.contains(listener)) listener.onDataChange(new DataSnapshot(value));
                    });
                }
                // Throws once the database has gone offline, which ends this listener.
                database.poller.schedule(this, 500, TimeUnit.MILLISECONDS);
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.listening.remove(listener);
    }

    private void deliver(Runnable call) {
        database.mainHandler.post(() -> {
            if (!database.poller.isShutdown()) call.run();
        });
    }

    private String fetch() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(database.url + "/" + path + ".json").openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    /** JSON objects become Maps, arrays Lists, whole numbers Longs, null null. */
    private static Object plain(Object json) {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(((JSONObject) json).opt(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) list.add(plain(((JSONArray) json).opt(i)));
            return list;
        }
        if (json instanceof Integer) return ((Integer) json).longValue();
        return json == JSONObject.NULL ? null : json;
    }
}
