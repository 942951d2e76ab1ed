/*
 * Shows the route links layout and sends a screen-view event each time the screen resumes, so
 * every return to it is counted again.
 */
package com.cysania.alrarel2.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper

class RouteLinksActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_route_links)
    }

    override fun onResume() {
        super.onResume()
        val analyticsHelper = AnalyticsHelper.getInstance()
        analyticsHelper.sendViewScreenEvent("RouteLinksActivity")
    }
}
