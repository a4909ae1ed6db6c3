// Stands in for the Google Maps SDK polyline joint types.
package com.google.android.gms.maps.model;

public final class JointType {
    public static final int ROUND = 2;
}
