// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (Google Play services maps,
// served by no registry here): a marker icon, a bitmap or a drawable resource, which the stand-in
// map shows as the marker's image.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class BitmapDescriptor {

    private final Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    void showOn(ImageView view) {
        if (bitmap != null) view.setImageBitmap(bitmap);
        else view.setImageResource(resourceId);
    }
}
