/*
 * Gives the seven lifecycle callbacks listed here empty default bodies that return Unit, so an
 * implementing class, like the backstack callback, overrides only the events it needs.
 */
package com.cysania.alrarel2.utils.callback

import android.app.Activity
import android.app.Application
import android.os.Bundle

interface BaseActivityCallbackAdapter : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
