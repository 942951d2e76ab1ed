// Stand-in for com.google.maps.android.R (Google Maps Android utility library's resources, served
// by no registry here): the id IconGenerator puts the icon's text into.
package com.google.maps.android;

import android.view.View;

public final class R {

    private R() {}

    public static final class id {
        public static final int amu_text = View.generateViewId();

        private id() {}
    }
}
