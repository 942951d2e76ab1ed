/*
 * Empty extension functions on BaseActivityCallbackAdapter, one per activity lifecycle event; each
 * takes that event's arguments and returns at once without touching the activity or any bundle.
 */
package activitycallbacks

import android.app.Activity
import android.os.Bundle

import com.cysania.alrarel2.utils.callback.BaseActivityCallbackAdapter

// Default lifecycle callbacks do nothing.
internal fun BaseActivityCallbackAdapter.onActivityCreatedDefault(activity: Activity, bundle: Bundle?) { }


internal fun BaseActivityCallbackAdapter.onActivityStartedDefault(activity: Activity) { }


internal fun BaseActivityCallbackAdapter.onActivityResumedDefault(activity: Activity) { }


internal fun BaseActivityCallbackAdapter.onActivityPausedDefault(activity: Activity) { }


/**
 * Here outState is non-null, unlike the nullable bundle on creation, yet nothing is written to it.
 */
internal fun BaseActivityCallbackAdapter.onActivitySaveInstanceStateDefault(activity: Activity, outState: Bundle) { }


internal fun BaseActivityCallbackAdapter.onActivityStoppedDefault(activity: Activity) { }


internal fun BaseActivityCallbackAdapter.onActivityDestroyedDefault(activity: Activity) { }
