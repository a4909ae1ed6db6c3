// Stands in for the Google Maps SDK marker image: a bitmap, or a bitmap resource decoded when a map
// takes it, which fails for anything that is not a bitmap, as with the real one.
package com.google.android.gms.maps.model;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.TypedValue;

public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    public Bitmap toBitmap(Resources resources) {
        Bitmap image = bitmap;
        if (image == null) {
            TypedValue file = new TypedValue();
            resources.getValue(resourceId, file, true);
            // An XML drawable is no bitmap; told by its file name too, as Robolectric's legacy
            // graphics decode any resource.
            if (!file.string.toString().endsWith(".xml")) image = BitmapFactory.decodeResource(resources, resourceId);
        }
        if (image == null) throw new IllegalArgumentException("Failed to decode image. The provided image must be a Bitmap.");
        return image;
    }
}
