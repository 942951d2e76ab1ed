/*
 * Lets the user rename a saved bank card and pick a color design, then sends the change through
 * the presenter. newInstance puts the card into the arguments, onCreate reads it back, and
 * initView records its alias and color type as starting values. Text edits run validation, and
 * color taps store the chosen design. Both then recheck whether the accept button is enabled. The
 * presenter fills the color grid through updateCardDesignList, and cardUpdatedSuccess posts a
 * fragment result and closes the screen.
 */
package com.cysania.alrarel2.ui.card_saving.card_settings

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentCardSettingsBinding
import com.cysania.alrarel2.domain.entities.card_saving.BankCardDesignEntity
import com.cysania.alrarel2.domain.entities.card_saving.BankCardEntity
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.adapter.GridSpacingDecoration
import com.cysania.alrarel2.ui.adapter.card_saving.BankCardColorAdapter
import com.cysania.alrarel2.utils.LifeTextWatcherAdapter
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CardSettingsFragment : Hilt_CardSettingsFragment(), CardSettingsView {

    override val binding: FragmentCardSettingsBinding by viewBinding()

    override val layout: Int
        get() = R.layout.fragment_card_settings

    override val baseContent: ViewGroup
        get() = binding.rootView

    override val progressBar: ProgressBar
        get() = binding.pBar

    override val analyticsScreenName: String = "CardSettingsFragment"

    @Inject
    lateinit var presenter: CardSettingsPresenter

    override val basePresenter: BasePresenter
        get() = presenter

    private lateinit var colorAdapter: BankCardColorAdapter

    /**
     * Stays null if no card argument was passed, and then the accept button does nothing.
     */
    private var currentCard: BankCardEntity? = null
    /**
     * Null until the user taps a color, so the update falls back to the card's current color type.
     */
    private var currentCardDesign: BankCardDesignEntity? = null

    /**
     * Starting values that checkEnabledButton compares against. Without a card they stay empty
     * strings.
     */
    private var startCardAlias: String = ""
    private var startCardColorType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)

        currentCard = arguments?.getParcelable(CURRENT_CARD)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Called once after initView so the button starts in the right state. With the alias
        // unchanged and no design picked it is disabled.
        checkEnabledButton()
    }

    override fun showProgressBar() {
        // The content is hidden while loading, not covered by the progress bar.
        binding.containerView.visibility = View.GONE
        binding.pBar.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        binding.containerView.visibility = View.VISIBLE
        binding.pBar.visibility = View.GONE
    }

    override fun setupToolbar() {
        with(requireActivity() as BaseActivity) {
            setCollapsedTitle(R.string.card_settings)
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
            setNavigationOnClickListener { onBackPressed() }
            scrollEnabled(false)
        }
    }

    private fun initView() {
        currentCard?.let { card ->
            binding.cardNameInput.setText(card.alias)
            startCardAlias = card.alias
            startCardColorType = card.cardColor.type
        }

        // The watcher is added after setText, so filling in the saved alias does not trigger
        // validation.
        binding.cardNameInput.addTextChangedListener(object : LifeTextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                validateCardNameField()
            }
        })

        binding.acceptBtn.setOnClickListener {
            currentCard?.let { card ->
                presenter.updatePaymentCard(
                    card.cardLink,
                    binding.cardNameInput.text.toString(),
                    currentCardDesign?.type ?: card.cardColor.type,
                    card.cardDefault
                )
            }
        }

        initRecycler()
    }

    private fun initRecycler() {
        // Each tap stores the picked design and rechecks the button.
        colorAdapter = BankCardColorAdapter {
            currentCardDesign = it
            checkEnabledButton()
        }

        binding.cardColorList.adapter = colorAdapter
        binding.cardColorList.addItemDecoration(
            GridSpacingDecoration(
                6,
                resources.getDimensionPixelSize(R.dimen._16dp), false, 0
            )
        )

        // Results arrive later through updateCardDesignList.
        presenter.getBankCardDesign()
    }

    override fun updateCardDesignList(cardList: List<BankCardDesignEntity>) {
        colorAdapter.setData(cardList)

        currentCard?.let {
            // Preselects the card's current color after the data is set, so the selection applies
            // to the new list.
            colorAdapter.setSelectedItem(it.cardColor)
        }
    }

    override fun cardUpdatedSuccess() {
        // currentCard is the entity read from the arguments. The edited alias and color are not
        // written into it here. Listeners read it under CARD_UPDATED from the CARD_SETTINGS_RESULT
        // result.
        setFragmentResult(CARD_SETTINGS_RESULT, bundleOf(CARD_UPDATED to currentCard))
        requireActivity().onBackPressed()
    }

    // Enabled when the alias was changed to a valid value or another color was picked
    private fun checkEnabledButton() {
        val acceptBtn = binding.acceptBtn

        // && binds tighter than ||. Example with the start alias "Salary": typing "Salary 2" with
        // no field error enables the button. Leaving the alias as it is but picking a design whose
        // type differs from the start type also enables it. Picking a design with the same type
        // leaves it disabled.
        acceptBtn.isEnabled =
            startCardAlias != binding.cardNameInput.text.toString() && binding.cardNameInputLayout.error.isNullOrEmpty()
                    || currentCardDesign != null && startCardColorType != currentCardDesign?.type
    }

    private fun validateCardNameField() {
        val input = binding.cardNameInput.text.toString()
        // An empty input clears the error. Otherwise the text must contain only characters from
        // the allowed set of letters, digits, spaces and some punctuation.
        if (input.isNotEmpty() && !input.matches("^[\\p{L} ,.'\\d-_()*]+$".toRegex())) {
            binding.cardNameInputLayout.error = getString(R.string.validate_error_name)
        } else {
            binding.cardNameInputLayout.error = null
        }

        // Runs after the error is updated, so the button state reflects the new error.
        checkEnabledButton()
    }

    companion object {
        const val CURRENT_CARD = "currentCard"
        const val CARD_SETTINGS_RESULT = "cardSettings"
        const val CARD_UPDATED = "cardUpdated"

        @JvmStatic
        fun newInstance(currentCard: BankCardEntity): CardSettingsFragment {
            return CardSettingsFragment().apply {
                // The card is passed as a Parcelable in the arguments, so it is still there when
                // the fragment is recreated.
                arguments = bundleOf(CURRENT_CARD to currentCard)
            }
        }
    }
}
