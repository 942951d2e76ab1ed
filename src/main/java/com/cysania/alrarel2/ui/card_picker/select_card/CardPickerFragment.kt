/*
 * Shows the user's payment cards in a list, lets them pick one, and hands the pick back to the
 * host activity. The pick goes back as a SelectedBankCardEntity under "new_bank_card" with
 * RESULT_OK, and then the activity is finished. Screen options come from the arguments read in
 * onCreate, so they are already set when onViewCreated builds the view. The presenter fills the
 * list through updateBankCardList and holds the current pick in presenter.card. Adapter taps and a
 * result posted to the back-stack saved state under "added_card_result" both go to the presenter.
 */
package com.cysania.alrarel2.ui.card_picker.select_card

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentCardPickerBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.domain.entities.card_saving.BankCardEntity
import com.cysania.alrarel2.domain.entities.card_saving.SelectedBankCardEntity
import com.cysania.alrarel2.mvp.commons.BaseNavigationCollapsedActivity
import com.cysania.alrarel2.mvp.commons.toolbar.AppToolbarActivity
import com.cysania.alrarel2.utils.extensions.getIntOrDefault
import com.cysania.alrarel2.utils.extensions.getStringOrDefault
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CardPickerFragment : Hilt_CardPickerFragment(), CardPickerView {

    @Inject
    lateinit var presenter: CardPickerPresenter

    override val analyticsScreenName: String = "CardPickerFragment"
    override val binding: FragmentCardPickerBinding by viewBinding()
    override val layout: Int = R.layout.fragment_card_picker

    override val basePresenter
        get() = presenter

    override val progressBar: ProgressBar
        get() = binding.pBar

    override val baseContent: ViewGroup
        get() = binding.rootView

    private var amount = ""
    private var amountDescription = ""
    /**
     * Card link passed in as the existing choice; it is preselected once the list loads, and the
     * action button stays disabled while it is still the pick.
     */
    private var selectedCardLink = ""
    private var pageTitleRes: Int = R.string.autopay_list_title
    /**
     * 0 means no extra title, so additionalTitle keeps its layout text.
     */
    private var additionalTitleRes: Int = 0
    private var actionButtonTextRes: Int = 0
    private var analyticCallingRout: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter.attach(this)
        arguments?.let {
            pageTitleRes = it.getIntOrDefault("card_picker_title", R.string.autopay_list_title)
            additionalTitleRes = it.getIntOrDefault("additional_title_res", 0)
            actionButtonTextRes = it.getIntOrDefault("action_button_text_res", 0)
            amount = it.getStringOrDefault("amount_sum", "")
            amountDescription = it.getStringOrDefault("amount_description", "")
            selectedCardLink = it.getStringOrDefault("selected_card_link", "")
            analyticCallingRout = it.getString("analytic_calling_rout", null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        with(requireActivity() as BaseNavigationCollapsedActivity) {
            // Observed with viewLifecycleOwner, so the observer is removed with the view and a new
            // one is added if the view is recreated.
            navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<SelectedBankCardEntity>("added_card_result")?.observe(viewLifecycleOwner) {
                presenter.selectNewCard(it)
            }
        }
    }

    /**
     * The tapped entity may be null or have an empty id; only when opened from AutoPayAddFragment
     * is such a tap logged as the add-new event. The button state is rechecked after the presenter
     * records the tap.
     */
    private val adapter = CardListAdapter(emptyList()) { entity, _ ->
        if (analyticCallingRout != null && analyticCallingRout == "AutoPayAddFragment") {
            if (entity == null || entity.id.isEmpty()) {
                AnalyticsHelper.getInstance()
                    .logEvent("AUTO_PAY_SETTINGS_CARD_PICKER_ADD_NEW_CLICK")
            }
        }
        presenter.selectCard(entity)
        checkEnabledButton()
    }

    private fun initView() {
        with(binding) {
            cardsRecycler.layoutManager = LinearLayoutManager(requireContext())
            cardsRecycler.adapter = adapter

            if (additionalTitleRes != 0) {
                additionalTitle.text = getString(additionalTitleRes)
            }
            actionButton.text = getString(actionButtonTextRes)

            actionButton.setOnClickListener {
                AnalyticsHelper.getInstance()
                    .logEvent("AUTO_PAY_SETTINGS_CARD_PICKER_NEXT_CLICK")
                // With no card picked the click only logs the event, and the activity stays open.
                presenter.card?.let { card ->
                    requireActivity().setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra(
                            "new_bank_card",
                            SelectedBankCardEntity(card.alias, card.cardMask, card.cardLink)
                        )
                    )
                    requireActivity().finish()
                }
            }

            // The amount block is shown only when both the sum and its description are non-empty.
            amountContainer.isVisible = amount.isNotEmpty() && this@CardPickerFragment.amountDescription.isNotEmpty()
            with(binding) {
                amountSum.text = amount
                // Inside with(binding), a bare amountDescription resolves to the binding's view,
                // so the fragment's string needs the qualified this.
                amountDescription.text = this@CardPickerFragment.amountDescription
            }

            // Cards are requested last, after the adapter and button are wired, so
            // updateBankCardList finds them ready.
            presenter.getPaymentAccountCards()
        }
    }

    private fun checkEnabledButton() {
        // For example, with selectedCardLink "A", picking card A keeps the button disabled.
        // Picking card B with a non-empty id enables it. With no pick, the id is null and the
        // button stays disabled.
        binding.actionButton.isEnabled = !presenter.card?.id.isNullOrEmpty() && selectedCardLink != presenter.card?.cardLink
    }

    override val titleId: Int? = null

    override fun setupToolbar() {
        super.setupToolbar()

        (requireActivity() as AppToolbarActivity).apply {
            setCollapsedTitle(pageTitleRes)
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
            setNavigationOnClickListener { onBackPressed() }

            scrollEnabled(true)
        }
    }

    override fun showInputCard() {
        NavHostFragment.findNavController(this).navigate(CardPickerFragmentDirections.actionCardPickerFragmentToAddCardFragment())
    }

    override fun updateBankCardList(cards: List<BankCardEntity>) {
        adapter.setNewData(cards)
        adapter.notifyDataSetChanged()

        // Reapplies the preselected link to each new list; the null alias and mask do not matter
        // because selectCard matches on cardLink alone.
        if (selectedCardLink.isNotEmpty()) {
            selectCard(
                SelectedBankCardEntity(
                    null, null, selectedCardLink
                )
            )
        }

        checkEnabledButton()
    }

    override fun selectCard(card: SelectedBankCardEntity) {
        // A link that is not in the current list is ignored, leaving both the adapter selection
        // and presenter.card unchanged.
        val item = adapter.data.find { it.cardLink == card.cardLink }
        item?.let {
            adapter.selectItem(it.cardLink)
            presenter.card = it
        }
    }
}
