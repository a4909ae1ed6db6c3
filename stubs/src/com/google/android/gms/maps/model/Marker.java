// Stands in for the Google Maps SDK marker: its position (moved by setPosition), icon and flatness.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class Marker {
    private LatLng position;
    private final Bitmap icon;
    private final boolean flat;

    public Marker(MarkerOptions options, Bitmap icon) {
        position = options.getPosition();
        this.icon = icon;
        flat = options.isFlat();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng latLng) {
        position = latLng;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public boolean isFlat() {
        return flat;
    }
}
