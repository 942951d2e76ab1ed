/*
 * Shows the user's saved bank cards as a horizontally paged list and drives the actions for the
 * card on screen: making it the default, opening its settings, deleting it, and adding a new card.
 * The presenter is attached in onCreate, and the first card fetch is requested once the view is
 * built. The presenter answers through updateBankCardList, cardUpdatedSuccess, cardDeletedSuccess
 * and showAutoPayError. The page the PagerLayoutManager snaps to sets currentCard, and
 * updateCardActions shows or hides the action panel, the delete button and the expired notice from
 * that card's state.
 */
package com.cysania.alrarel2.ui.card_saving.card_list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentBankCardListBinding
import com.cysania.alrarel2.domain.entities.card_saving.BankCardEntity
import com.cysania.alrarel2.domain.entities.card_saving.CardState
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.adapter.card_saving.BankCardAdapter
import com.cysania.alrarel2.ui.autopay.AutoPayActivity
import com.cysania.alrarel2.ui.card_saving.add_card.AddBankCardFragment
import com.cysania.alrarel2.ui.card_saving.card_settings.CardSettingsFragment
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.replaceFragmentInActivityAnimated
import com.cysania.alrarel2.utils.extensions.appSnackbar
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.layout_manager.PagerLayoutManager
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import com.cysania.alrarel2.widget.CollapsingState
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import javax.inject.Inject
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class BankCardListFragment : Hilt_BankCardListFragment(), BankCardListView {

    /**
     * Hilt injects this field before onCreate runs, so attach can use it there.
     */
    @Inject
    lateinit var presenter: BankCardListPresenter

    override val binding: FragmentBankCardListBinding by viewBinding<FragmentBankCardListBinding>()

    override val layout: Int
        get() = R.layout.fragment_bank_card_list
    override val analyticsScreenName = "BankCardListFragment"
    override val basePresenter: BasePresenter
        get() = presenter
    override val baseContent: ViewGroup
        get() = binding.rootView
    override val progressBar: ProgressBar
        get() = binding.pBar

    private lateinit var adapter: BankCardAdapter
    private lateinit var layoutManager: PagerLayoutManager
    /**
     * Set only by updateCardActions from the snapped position. It is null when the adapter has no
     * card at that position, and then every button handler below does nothing.
     */
    private var currentCard: BankCardEntity? = null
    /**
     * Starts at 0 so the first loaded list shows actions for the first page before any snap event
     * arrives.
     */
    private var currentSnapPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is attached here, before initView in onViewCreated requests the cards, so
        // it already has its view when the results come back.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun setupToolbar() {
        (requireActivity() as BaseActivity).apply {
            setCollapsedTitle(R.string.bank_cards)
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
            setNavigationOnClickListener { onBackPressed() }
            scrollEnabled(false)
        }
    }

    private fun initListeners() {
        /**
         * Изменение карты по умолчанию
         */
        binding.sandwich.setFirstBtnClick {
            currentCard?.let { bankCard ->
                val cardMask = bankCard.cardMask.substring(bankCard.cardMask.length / 2)
                val title = getString(R.string.make_card_by_default, currentCard?.alias, cardMask)
                // Each popup gets a fresh random key, so only the listener registered just above
                // receives that popup's answer. The presenter is called only when the bundle flag
                // IS_SUCCESSFUL is true.
                val requestKey = Random().nextInt().toString()
                setFragmentResultListener(requestKey) { _, bundle ->
                    val isConfirm = bundle.getBoolean("IS_SUCCESSFUL")
                    if (isConfirm) {
                        // Resends the card's existing link, alias and color type with true as the
                        // last argument. The presenter reports back through cardUpdatedSuccess.
                        presenter.updatePaymentCard(
                            bankCard.cardLink,
                            bankCard.alias,
                            bankCard.cardColor.type,
                            true
                        )
                    }
                }
                PopupBottomFragment.Builder(requestKey, parentFragmentManager)
                    .title(title)
                    .actionSubmit(getString(R.string.by_default_yes))
                    .actionCancel(getString(R.string.by_default_no))
                    .cancelable(false)
                    .buildAndShow()
            }
        }

        // Opens settings for the card on screen. Any change comes back under the "cardSettings"
        // key handled in initResults.
        binding.sandwich.setSecondBtnClick {
            currentCard?.let { bankCard ->
                requireActivity().replaceFragmentInActivityAnimated(
                    R.id.container,
                    CardSettingsFragment.newInstance(bankCard),
                    true,
                    CardSettingsFragment::class.simpleName
                )
            }
        }

        binding.cardDeleteBtn.setOnClickListener {
            currentCard?.let { bankCard ->
                val cardMask = bankCard.cardMask.substring(bankCard.cardMask.length / 2)
                val title =
                    getString(R.string.want_to_delete_card, bankCard.alias, cardMask)
                val requestKey = Random().nextInt().toString()
                setFragmentResultListener(requestKey) { _, bundle ->
                    val isConfirm = bundle.getBoolean("IS_SUCCESSFUL")
                    // Deletion runs only after the user confirms. On success the presenter calls
                    // cardDeletedSuccess, which reloads the list.
                    if (isConfirm) presenter.deletePaymentCard(bankCard.cardLink)
                }
                PopupBottomFragment.Builder(requestKey, parentFragmentManager)
                    .title(title)
                    .actionSubmit(getString(R.string.delete))
                    .actionCancel(getString(R.string.cancel_delete_card))
                    .cancelable(false)
                    .buildAndShow()
            }
        }
    }

    private fun initResults() {
        // The list is reloaded only when the bundle carries a cardUpdated parcelable. The parcel
        // itself is read but not used.
        setFragmentResultListener("cardSettings") { _, bundle ->
            val cardUpdated: BankCardEntity? = bundle.getParcelable("cardUpdated")
            cardUpdated?.let {
                presenter.getPaymentAccountCards()
            }
        }

        // The list is reloaded whether or not a card number came back. The snackbar appears only
        // when addedCardPan is present, and the name falls back to an empty string.
        setFragmentResultListener("addCardResult") { _, bundle ->
            val addedPan = bundle.getString("addedCardPan")
            val addedName = bundle.getString("addedCardName") ?: ""
            addedPan?.let {
                binding.rootView.appSnackbar(
                    getString(
                        R.string.add_card_success,
                        addedName,
                        addedPan.substring(addedPan.length / 2)
                    )
                )
            }
            presenter.getPaymentAccountCards()
        }
    }

    private fun initView() {
        // A null item in the click callback opens the add-card screen. Clicks on real cards do
        // nothing here.
        adapter = BankCardAdapter {
            if (it == null) {
                requireActivity().replaceFragmentInActivityAnimated(
                    R.id.container,
                    AddBankCardFragment.newInstance(),
                    true,
                    AddBankCardFragment::class.simpleName
                )
            }
        }
        layoutManager = PagerLayoutManager(binding.root.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
            setTabLayout(binding.tlCardIndicator)
        }.also { layoutManager ->
            layoutManager.setOnSnapPositionChangeListener { position ->
                currentSnapPosition = position
                // Storing the position lets later data changes and list reloads refresh the same
                // page.
                updateCardActions(position)
            }
            layoutManager.setOnDataChangedListener {
                // After new data arrives, the item at the stored position may be a different card,
                // so the actions are worked out again.
                updateCardActions(currentSnapPosition)
            }
            // Reads the item at the start of the removed range and ignores the count. Unlike
            // updateCardActions, it toggles the panel right away, without post, and leaves
            // currentCard and the delete button unchanged.
            layoutManager.setOnItemRangeRemovedListener { pos, _ ->
                val bankCard = adapter.getItem(pos)
                bankCard?.let { card ->
                    if (card.cardState == CardState.INACTIVE || card.cardState == CardState.EXPIRED) {
                        binding.cardIsExpired.isVisible = true
                        binding.sandwich.isVisible = false
                    } else {
                        binding.sandwich.isVisible = true
                        binding.cardIsExpired.isVisible = false
                        if (card.cardDefault) {
                            binding.sandwich.setState(CollapsingState.COLLAPSE)
                        } else {
                            binding.sandwich.setState(CollapsingState.EXPAND)
                        }
                    }
                }
            }
        }
        binding.rvCardList.adapter = adapter
        binding.rvCardList.layoutManager = layoutManager

        initListeners()
        initResults()
        // Starts the first load. The result comes back through updateBankCardList.
        presenter.getPaymentAccountCards()
    }

    override fun updateBankCardList(list: List<BankCardEntity>) {
        // The list is handed to the adapter first, because updateCardActions reads items from it.
        // With an empty list, only the delete button and the expired notice are hidden here.
        adapter.setData(list)
        if (list.isNotEmpty()) {
            updateCardActions(currentSnapPosition)
        } else {
            binding.cardDeleteBtn.isVisible = false
            binding.cardIsExpired.isVisible = false
        }
    }

    /**
     * The cardLink parameter is unused. The snackbar mask comes from currentCard, and nothing is
     * shown when no card is current.
     */
    override fun cardUpdatedSuccess(cardLink: String) {
        presenter.getPaymentAccountCards()
        currentCard?.let {
            val cardMask = it.cardMask.substring(it.cardMask.length / 2)
            binding.rootView.appSnackbar(
                getString(R.string.bank_card_set_default_success, cardMask)
            )
        }
    }

    /**
     * Reloads the list, and the snackbar names the alias and half-mask of currentCard.
     */
    override fun cardDeletedSuccess(cardLink: String) {
        presenter.getPaymentAccountCards()
        currentCard?.let {
            val cardMask = it.cardMask.substring(it.cardMask.length / 2)
            binding.rootView.appSnackbar(
                getString(R.string.bank_card_was_deleted, it.alias, cardMask)
            )
        }
    }

    /**
     * This popup sets no cancel action and is not marked non-cancelable. Confirming opens
     * AutoPayActivity and finishes the host activity, so going back does not return to this list.
     */
    override fun showAutoPayError() {
        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, bundle ->
            val isConfirm = bundle.getBoolean("IS_SUCCESSFUL")
            if (isConfirm) {
                AutoPayActivity.start(requireContext())
                requireActivity().finish()
            }
        }
        PopupBottomFragment.Builder(requestKey, parentFragmentManager)
            .title(getString(R.string.autopay_change_before_delete))
            .actionSubmit(getString(R.string.autopay_to_my_payments))
            .buildAndShow()
    }

    /**
     * The content container and the progress bar are swapped, so only one of them is visible at a
     * time.
     */
    override fun showProgressBar() {
        binding.viewContainer.visibility = View.GONE
        binding.pBar.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        binding.viewContainer.visibility = View.VISIBLE
        binding.pBar.visibility = View.GONE
    }

    /**
     * Example: an INACTIVE or EXPIRED card shows the expired notice and hides the panel. An active
     * default card collapses the panel, and an active non-default card expands it. A missing item
     * sets VIEW_GONE and hides both other views. The view changes for a real card are posted to
     * run after the current layout pass, while the missing-item branch runs immediately.
     */
    private fun updateCardActions(snapPosition: Int) {
        val currentBankCard = adapter.getItem(snapPosition)
        currentCard = currentBankCard
        currentCard?.let { bankCard ->
            binding.viewContainer.post {
                binding.cardDeleteBtn.isVisible = true
                if (bankCard.cardState == CardState.INACTIVE || bankCard.cardState == CardState.EXPIRED) {
                    binding.cardIsExpired.isVisible = true
                    binding.sandwich.isVisible = false
                } else {
                    binding.sandwich.isVisible = true
                    binding.cardIsExpired.isVisible = false
                    if (bankCard.cardDefault) {
                        binding.sandwich.setState(CollapsingState.COLLAPSE)
                    } else {
                        binding.sandwich.setState(CollapsingState.EXPAND)
                    }
                }
            }
        } ?: run {
            binding.sandwich.setState(CollapsingState.VIEW_GONE)
            binding.cardDeleteBtn.isVisible = false
            binding.cardIsExpired.isVisible = false
        }
    }

    companion object {

        /**
         * Lets Java callers use newInstance without going through the companion object.
         */
        @JvmStatic
        fun newInstance(): BankCardListFragment {
            return BankCardListFragment()
        }
    }
}
