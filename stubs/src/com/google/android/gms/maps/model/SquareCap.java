// Stands in for the Google Maps SDK square line cap.
package com.google.android.gms.maps.model;

public final class SquareCap extends Cap {
}
