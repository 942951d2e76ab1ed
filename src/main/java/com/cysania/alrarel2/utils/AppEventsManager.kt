/*
 * Broadcasts app-wide events through one shared flow on the main thread and handles them in
 * whatever activity the supplied provider returns. Callers use sendEvent from anywhere.
 * setEventListener starts a collector that reacts to logout: it either calls the current
 * activity's showSsoLogout or shows a non-cancelable popup whose confirmation calls
 * MainActivity.startWithAuth. A listener must be set before events are sent, because the flow
 * keeps no history.
 */
package com.cysania.alrarel2.utils

import androidx.appcompat.app.AppCompatActivity
import com.cysania.alrarel2.R
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.activity.TurboServiceActivity
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

object AppEventsManager {
    /**
     * The flow has no replay and no buffer, so emit waits for current subscribers, and an event
     * sent when there are none is dropped.
     */
    private val _appEvent = MutableSharedFlow<AppEvent>()
    private val appEvent = _appEvent.asSharedFlow()

    private val scope = CoroutineScope(
        SupervisorJob() +
            Dispatchers.Main +
            CoroutineExceptionHandler { _, throwable ->
                throwable.printStackTrace()
                throwable.printStackTrace()
            }
    )

    fun sendEvent(event: AppEvent) {
        scope.launch {
            _appEvent.emit(event)
        }
    }

    /**
     * Each call adds another collector, so every event is handled once per call; collectLatest
     * cancels unfinished handling when a newer event arrives.
     */
    fun setEventListener(activityProvider: () -> AppCompatActivity?) {
        scope.launch {
            appEvent.collectLatest { event ->
                when (event) {
                    AppEvent.Logout -> {
                        handleLogoutEvent(activityProvider)
                    }
                    //add other events handling like a showing error popup for example
                }
            }
        }
    }

    private fun handleLogoutEvent(activityProvider: () -> AppCompatActivity?) {
        // A null provider result means no activity is available, and the event is ignored.
        val activity = activityProvider() ?: return
        when (activity) {
            is TurboServiceActivity -> {
                activity.showSsoLogout()
            }
            is BaseActivity -> {
                activity.showSsoLogout()
            }
            else -> {
                // The same tag keys both the result listener and the popup, so the popup's result
                // reaches this listener; with no caller frame it falls back to "popup".
                val tag: String = Thread.currentThread().stackTrace.getOrNull(1)?.methodName ?: "popup"
                //todo add if needed another activities
                activity.supportFragmentManager.setFragmentResultListener(
                    tag,
                    activity
                ) { result, value ->
                    if (value.getBoolean("IS_SUCCESSFUL")) {
                        MainActivity.startWithAuth(activity)
                    }
                }

                //show sso error
                PopupBottomFragment.Builder(tag, activity.supportFragmentManager)
                    .title(activity.getString(R.string.sso_logout_exception))
                    .actionSubmit(activity.getString(R.string.ok))
                    .cancelable(false)
                    .buildAndShow()
            }
        }
    }
}
