/*
 * Drives the roaming screen. It loads roaming info through the use case, maps it to UI groups
 * according to the current theme, and stores them in state. Each click arrives as OnActionClick
 * and is dispatched by its RoamingAction. Expand toggles the expanded segment, while route, dial,
 * web, app link and deep link actions start activities from the application context. After most
 * other actions, any expanded segment is collapsed.
 */
package com.cysania.alrarel2.ui.rlah.my_roaming

import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.Uri
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import com.cysania.alrarel2.domain.entities.rlah.RoamingAction
import com.cysania.alrarel2.domain.entities.rlah.RoamingInfoEntity
import com.cysania.alrarel2.redesign.domain.use_case.rlah.RLAHUseCase
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.utils.extensions.getCurrentTheme
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import ua.alrarel.android.base.BaseActionViewModel

@HiltViewModel
class MyRoamingViewModel @Inject constructor(
  private var context: Application,
  private val rlahUseCase: RLAHUseCase,
  private val sharedPreferences: SharedPreferences
) : BaseActionViewModel<MyRoamingState, MyRoamingAction>(MyRoamingState(), context) {
  override fun observeInitialData() {
    getRoamingInfo()
  }

  override fun onAction(action: MyRoamingAction) {
    when (action) {
      is MyRoamingAction.OnActionClick -> {
        when (action.roamingAction) {
          is RoamingAction.Expand -> handleExpandAction(action)
          is RoamingAction.Route -> handleRouteAction(action.roamingAction)
          is RoamingAction.Dial -> handleDialAction(action.roamingAction)
          is RoamingAction.WebUrl -> handleWebUrlAction(action.roamingAction)
          is RoamingAction.Applink -> openLink(action.roamingAction.link)
          is RoamingAction.Deeplink -> openLink(action.roamingAction.link)
          else -> {}
        }
        // This check runs after the dispatch, so a route, dial or link action also collapses the
        // open segment, unless it came from a button.
        if (action.roamingAction != RoamingAction.Expand() && action.roamingAction != RoamingAction.None && !action.isButtonAction) {
          clearExpandedSegment()
        }
      }
    }
  }

  private fun handleExpandAction(action: MyRoamingAction.OnActionClick) {
    updateState { state ->
      val segmentCodeToExpand: String? = if (action.segmentCode == state.expandedSegmentCode) {
        null
      } else {
        action.segmentCode
      }
      state.copy(expandedSegmentCode = segmentCodeToExpand ?: "")
    }
  }

  private fun clearExpandedSegment() {
    updateState { state ->
      state.copy(expandedSegmentCode = "")
    }
  }

  private fun handleRouteAction(action: RoamingAction.Route) {
    action.run {
      // Without both coordinates, nothing is started.
      if (latitude != null && longitude != null) {
        // For example, latitude 50.4 and longitude 30.5 give "google.navigation:q=50.4,30.5".
        val navigation = Uri.parse("$ROUTE_URI_SCHEME$latitude,$longitude")
        val mapIntent = Intent(Intent.ACTION_VIEW, navigation).apply {
          // A new-task flag is needed because the activity is started from the application context
          // rather than from an activity.
          addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // If no app handles the intent, the exception is swallowed and nothing happens.
        runCatching { context.startActivity(mapIntent) }
      }
    }
  }

  private fun handleDialAction(action: RoamingAction.Dial) {
    action.run {
      if (number.isNotEmpty()) {
        // The number is trimmed, so " 123 " becomes "tel:123".
        val phoneNumber = Uri.parse("$DIAL_URI_SCHEME${number.trim()}")
        val dialIntent = Intent(Intent.ACTION_DIAL, phoneNumber).apply {
          addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        runCatching { context.startActivity(dialIntent) }
      }
    }
  }

  private fun handleWebUrlAction(action: RoamingAction.WebUrl) {
    action.run {
      if (url.isNotEmpty()) {
        WebActivity.start(context = context, title = title, link = url, linkNoParam = url, flagNewTask = true)
      }
    }
  }

  private fun openLink(link: String) {
    if (link.isNotEmpty()) {
      runCatching {
        context.startActivity(Intent(Intent.ACTION_VIEW, link.toUri()).apply {
          // Limiting the intent to this app's package means the link opens one of the app's own
          // screens.
          setPackage(context.packageName)
          addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          // The receiving activity is told not to add a splash screen.
          putExtra("addSplashScreen", false)
        })
      }
    }
  }

  fun getRoamingInfo() {
    viewModelScope.launch {
      showProgressBar()
      // Only a successful result replaces the groups; on failure the previous state stays. In both
      // cases the progress bar is hidden afterwards.
      rlahUseCase().onSuccess { roamingInfo ->
        updateState { state -> state.copy(roamingGroups = with(RoamingInfoEntity) { roamingInfo.mapToUI(checkIsDarkTheme()) }) }
      }
      hideProgressBar()
    }
  }

  private fun checkIsDarkTheme(): Boolean {
    // An explicit night or day setting decides the theme directly. Follow-system reads the night
    // bits of the current uiMode. Any other value counts as light.
    val isDarkMode = when (sharedPreferences.getCurrentTheme()) {
      AppCompatDelegate.MODE_NIGHT_YES -> true
      AppCompatDelegate.MODE_NIGHT_NO -> false
      AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> {
        when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
          Configuration.UI_MODE_NIGHT_NO -> false
          Configuration.UI_MODE_NIGHT_YES -> true
          else -> false
        }
      }
      else -> false
    }
    return isDarkMode
  }

  companion object {
    private const val DIAL_URI_SCHEME = "tel:"
    private const val ROUTE_URI_SCHEME = "google.navigation:q="
  }
}
