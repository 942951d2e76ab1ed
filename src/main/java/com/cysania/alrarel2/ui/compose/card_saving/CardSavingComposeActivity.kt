/*
 * Hosts the card-addition screen inside a collapsing-toolbar layout whose compose container
 * renders CardSavingScreen with the injected view model. The toolbar, app bar and collapsing
 * layout are registered with the base class before the content is set.
 */
package com.cysania.alrarel2.ui.compose.card_saving

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityComposeCollapsingToolbarBinding
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ua.alrarel.android.ui.theme.BaseLibTheme
import android.view.ViewGroup

/**
 * [CardSavingComposeActivity] is used for adding new bank card
 * */
@AndroidEntryPoint
class CardSavingComposeActivity : Hilt_CardSavingComposeActivity() {
    companion object {
        /**
         * Used to start Compose activity for card saving
         *
         * @param context to start activity
         * */
        fun start(context: Context) = context.startActivity(
            Intent(context, CardSavingComposeActivity::class.java)
        )
    }

    /**
     * Hilt fills this during super.onCreate, so reading it earlier throws.
     */
    @Inject
    lateinit var viewModel: CardSavingViewModel

    override val analyticsScreenName: String = "CardSavingComposeActivity"

    override val layout: Int
        get() = R.layout.activity_compose_collapsing_toolbar

    override val binding: ActivityComposeCollapsingToolbarBinding by lazy {
        // Binds the content view's first child, so it must first be read only after the layout is
        // attached. Here that happens in onCreate, after super.onCreate.
        val rootView = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        ActivityComposeCollapsingToolbarBinding.bind(rootView)
    }

    override fun setupToolbar() {
        setCollapsedTitle(R.string.card_addition_title)
        setNavigationIcon(this@CardSavingComposeActivity.resolveAttribute(R.attr.back_icon))
        // The navigation icon acts like the system back action.
        setNavigationOnClickListener { onBackPressed() }
        scrollEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.attr.bg_color_secondary_new)
        binding.apply {
            setAppBarLayout(appToolbar.containerAppBar)
            setToolbar(appToolbar.containerToolbar)
            setToolbarCollapsingLayout(appToolbar.toolbarLayout)

            composeContainer.setContent {
                BaseLibTheme {
                    // This sits inside composable content, so it runs again on every
                    // recomposition, not just once.
                    viewModel.createPaymentsClient(this@CardSavingComposeActivity)
                    CardSavingScreen(viewModel = viewModel)
                }
            }
        }
    }
}
