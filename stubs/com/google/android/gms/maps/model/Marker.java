// Stand-in for com.google.android.gms.maps.model.Marker (Google Play services maps, served by no
// registry here): a marker of the stand-in map, with its position and tag, shown as an image of its
// icon (a solid square while it has none) that the stand-in map lays out and lets the user tap.
package com.google.android.gms.maps.model;

import android.graphics.Color;
import android.widget.ImageView;

public final class Marker {

    private final LatLng position;
    private final ImageView view;
    private Object tag;

    public Marker(MarkerOptions options, ImageView view) {
        this.position = options.position;
        this.view = view;
        view.setBackgroundColor(Color.RED);
        if (options.icon != null) setIcon(options.icon);
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor icon) {
        view.setBackground(null);
        icon.showOn(view);
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
