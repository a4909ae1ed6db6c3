// Stands in for the Google Maps SDK line cap.
package com.google.android.gms.maps.model;

public class Cap {
}
