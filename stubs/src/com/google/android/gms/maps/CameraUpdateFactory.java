// Stands in for the Google Maps SDK camera update factory.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((from, mapView) -> new CameraPosition(from.target, zoom));
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate((from, mapView) -> cameraPosition);
    }

    /**
     * Centres the bounds and takes the largest zoom at which they fit the map view less the padding
     * (a 256 dp Mercator world at zoom 0); a view not laid out yet keeps the zoom.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((from, mapView) -> {
            float density = mapView.getResources().getDisplayMetrics().density;
            double width = (mapView.getWidth() - 2 * padding) / density;
            double height = (mapView.getHeight() - 2 * padding) / density;
            // The SDK throws IllegalStateException here instead.
            if (width <= 0 || height <= 0) return new CameraPosition(bounds.getCenter(), from.zoom);
            double spanX = (bounds.northeast.longitude - bounds.southwest.longitude) / 360;
            double spanY = mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude);
            double zoom = Math.min(Math.log(width / 256 / spanX), Math.log(height / 256 / spanY)) / Math.log(2);
            return new CameraPosition(bounds.getCenter(), (float) zoom);
        });
    }

    private static double mercatorY(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2)) / (2 * Math.PI);
    }
}
