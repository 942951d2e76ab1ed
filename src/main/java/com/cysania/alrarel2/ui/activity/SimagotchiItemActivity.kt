/*
 * Shows GiftFragment under an app bar and toolbar. Two start overloads launch it with different
 * sets of extras, all keyed by string. Both set "type" and "cashback". One adds isDone,
 * addCashback and stepNumber, and the other adds level, so whatever reads the intent must handle
 * keys the chosen overload left absent. The fragment is added only on first creation.
 */
package com.cysania.alrarel2.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.get
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityContainerBlueBinding
import com.cysania.alrarel2.ui.fragment.simagotchi.GiftFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SimagotchiItemActivity : Hilt_SimagotchiItemActivity() {

    override val analyticsScreenName: String = "SimagotchiItemActivity"

    override val layout: Int
        get() = R.layout.activity_container_blue

    // Binds to the root view of the inflated layout, the first child of the content frame
    override val binding by lazy {
        ActivityContainerBlueBinding.bind(
            findViewById<ViewGroup>(android.R.id.content)[0]
        )
    }
    companion object {

        /**
         * Sets type, isDone, addCashback, stepNumber and cashback but no level, so reading "level"
         * gives null. isDone defaults to false and can be omitted when the later arguments are
         * passed by name.
         */
        fun start(
            ctx: Context,
            type: String,
            isDone: Boolean = false,
            addCashback: String,
            stepNumber: String,
            cashback: String
        ) {
            val intent =
                Intent(ctx, SimagotchiItemActivity::class.java)
                    .putExtra("type", type)
                    .putExtra("isDone", isDone)
                    .putExtra("addCashback", addCashback)
                    .putExtra("stepNumber", stepNumber)
                    .putExtra("cashback", cashback)
            // No NEW_TASK flag is set, so ctx should be an Activity context.
            ctx.startActivity(intent)
        }

        /**
         * Sets only type, cashback and level. Reading isDone yields the reader's default, and
         * addCashback or stepNumber read as null.
         */
        fun start(
            ctx: Context,
            type: String,
            cashback: String,
            level: String
        ) {
            val intent =
                Intent(ctx, SimagotchiItemActivity::class.java)
                    .putExtra("type", type)
                    .putExtra("cashback", cashback)
                    .putExtra("level", level)
            ctx.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching binding here triggers its lazy bind to the content frame's first child, which
        // requires the layout to be inflated already.
        setAppBarLayout(binding.containerAppBar)
        setToolbar(binding.containerToolbar)

        // Skipped on recreation, when the restored fragment is already in the container.
        if (savedInstanceState == null) {
            addFragmentToActivity(R.id.container, GiftFragment.newInstance())
        }
    }
}
