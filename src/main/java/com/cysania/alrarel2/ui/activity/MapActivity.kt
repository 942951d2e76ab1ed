/*
 * Shows the map screen: a MapFragmentNew in the container, plus a bottom sheet whose state decides
 * what the back button does. onCreate binds the layout, sets the app bar and toolbar, and stores
 * the sheet view in bottomSheet before adding the fragment. onBackPressed reads the sheet's
 * BottomSheetBehavior and steps it down one state at a time before letting the activity close.
 */
package com.cysania.alrarel2.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.get
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityMapBinding
import com.cysania.alrarel2.ui.fragment.map.MapFragmentNew
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MapActivity : Hilt_MapActivity() {

    override val analyticsScreenName = "MapActivity"
    override val layout = R.layout.activity_map
    override val binding by lazy {
        ActivityMapBinding.bind((findViewById<View>(android.R.id.content) as ViewGroup)[0])
    }

    /**
     * This is assigned in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomSheet: CoordinatorLayout

    /**
     * Dragging, settling and expanded states collapse the sheet, and a collapsed sheet is hidden.
     * Half-expanded, hidden or any other state falls through to the default back action. For
     * example, from expanded it takes three presses to leave: collapse, hide, then close.
     */
    override fun onBackPressed() {
        when (
            BottomSheetBehavior.from(binding.mapBottomSheet.bottomSheet).state
        ) {
            BottomSheetBehavior.STATE_DRAGGING -> {
                BottomSheetBehavior.from(binding.mapBottomSheet.bottomSheet).state =
                    BottomSheetBehavior.STATE_COLLAPSED
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                BottomSheetBehavior.from(binding.mapBottomSheet.bottomSheet).state =
                    BottomSheetBehavior.STATE_HIDDEN
            }
            BottomSheetBehavior.STATE_EXPANDED -> {
                BottomSheetBehavior.from(binding.mapBottomSheet.bottomSheet).state =
                    BottomSheetBehavior.STATE_COLLAPSED
            }
            BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                super.onBackPressed()
            }
            BottomSheetBehavior.STATE_HIDDEN -> {
                super.onBackPressed()
            }
            BottomSheetBehavior.STATE_SETTLING -> {
                BottomSheetBehavior.from(binding.mapBottomSheet.bottomSheet).state =
                    BottomSheetBehavior.STATE_COLLAPSED
            }
            else -> super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppBarLayout(binding.containerAppBar)
        setToolbar(binding.containerToolbar)
        // The sheet view is kept in a field so that code holding the activity can reach the sheet
        // without the binding.
        bottomSheet = binding.mapBottomSheet.bottomSheet
        // Added once; a recreated activity gets the fragment back from the fragment manager.
        if (savedInstanceState == null) {
            addFragmentToActivity(R.id.container, MapFragmentNew.newInstance())
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MapActivity::class.java))
        }
        /**
         * The clearing flags make the map the only activity in a new task, so leaving it does not
         * return to the screen that started it.
         */
        fun startDeeplink(context: Context) {
            Intent(context, MapActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(this)
            }
        }
    }
}
