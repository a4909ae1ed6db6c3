// Stands in for the Firebase Realtime Database snapshot: a plain value (String, Long, Double,
// Boolean, Map, List or null) read at one path.
package com.google.firebase.database;

import java.util.Map;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /**
     * Unlike Firebase, slashes aren't split.
     */
    public DataSnapshot child(String path) {
        return new DataSnapshot(value instanceof Map ? ((Map<?, ?>) value).get(path) : null);
    }

    public Object getValue() {
        return value;
    }
}
