/*
 * Forces the given context to render text at scale 1 whatever the user's system font size. A null
 * context is ignored.
 */
package com.cysania.alrarel2.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

/**
 * Helper functions for fonts
 */
class FontHelper {

    companion object {

        /**
         * Set the default font size for the context.
         */
        fun ignoreSystemFontSize(context: Context?) {
            if (context != null) {
                context.resources.configuration.fontScale = 1F; //0.85 small size, 1.15 big etc
                val metrics = context.resources.displayMetrics
                val wm =
                    context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                wm.defaultDisplay.getMetrics(metrics)
                // Making scaledDensity equal to density makes sp units convert exactly like dp
                // units.
                metrics.scaledDensity = context.resources.configuration.fontScale * metrics.density
                context.createConfigurationContext(context.resources.configuration)
            }
        }
    }
}
