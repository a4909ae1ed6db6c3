// Stands in for the Google Maps SDK round line cap.
package com.google.android.gms.maps.model;

public final class RoundCap extends Cap {
}
