// Stands in for the Google Maps SDK map: draws nothing, keeps its camera, markers and polylines
// (tests read them through getCameraPosition, getMarkers and getPolylines).
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private final View view;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean indoorEnabled = true;
    private float minZoom = 2;
    private float maxZoom = 21;

    GoogleMap(View view) {
        this.view = view;
    }

    /** Moves the camera at once, within the zoom preferences. */
    public void animateCamera(CameraUpdate update) {
        CameraPosition to = update.move.apply(cameraPosition, view);
        cameraPosition = new CameraPosition(to.target, Math.max(minZoom, Math.min(maxZoom, to.zoom)));
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public void setMinZoomPreference(float minZoomPreference) {
        minZoom = minZoomPreference;
    }

    public void setMaxZoomPreference(float maxZoomPreference) {
        maxZoom = maxZoomPreference;
    }

    public boolean isIndoorEnabled() {
        return indoorEnabled;
    }

    public void setIndoorEnabled(boolean enabled) {
        indoorEnabled = enabled;
    }

    public Marker addMarker(MarkerOptions options) {
        // A marker whose options set no icon throws here, whereas the real map shows its default
        // marker.
        Marker marker = new Marker(options, options.getIcon().toBitmap(view.getResources()));
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    public List<Marker> getMarkers() {
        return markers;
    }

    public List<Polyline> getPolylines() {
        return polylines;
    }
}
