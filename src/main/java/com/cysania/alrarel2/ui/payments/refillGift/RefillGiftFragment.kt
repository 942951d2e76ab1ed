/*
 * Shows a screen of gift bundles. It adds one chip per bundle from the presenter's selectionData,
 * and picking a chip fills two description texts and a horizontal list with that bundle's items.
 * Each chip's id equals the bundle's index in that list, which is how the checked-state listener
 * finds the data. A tap on the terms block shows or hides a collapsible block, and setupToolbar
 * sets up the host activity's toolbar.
 */
package com.cysania.alrarel2.ui.payments.refillGift

import android.animation.LayoutTransition
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentRefillGiftBinding
import com.cysania.alrarel2.mvp.commons.BaseNavigationFragment
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.commons.toolbar.AppToolbarActivity
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class RefillGiftFragment :
    BaseNavigationFragment(),
    RefillGiftView {

    /**
     * Injected in onAttach and attached in onCreate, so it is ready before initView reads
     * selectionData in onViewCreated.
     */
    @Inject
    lateinit var presenter: RefillGiftPresenter
    /**
     * One adapter serves every bundle; each selection replaces its contents through submitList.
     */
    val adapter = GiftBundleAdapter()

    override val binding: FragmentRefillGiftBinding by viewBinding()

    override val titleId: Int?
        get() = null
    override val analyticsScreenName: String
        get() = "RefillGiftFragment"
    override val basePresenter: BasePresenter
        get() = presenter
    override val layout: Int
        get() = R.layout.fragment_refill_gift
    override val progressBar: ProgressBar?
        get() = binding.progressBar
    override val baseContent: ViewGroup
        get() = binding.rootView

    /**
     * Whether the collapsible terms block is shown. It starts hidden and flips on each tap of
     * fullTermBlock; it is not saved, so a recreated fragment starts hidden again.
     */
    private var isVisibleTermBlock = false

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, as dagger-android expects for support fragments.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun addChip(bundleItem: GiftBundle, index: Int) {
        val chip = Chip(binding.selectionChipGroup.context)
        // The id is the bundle's index, so the ChipGroup listener can use checked ids directly as
        // indices into selectionData; the tag holds the same value.
        chip.id = index
        chip.tag = index
        chip.text = bundleItem.title
        // The single-argument setTextAppearance exists only from API 23, so older devices use the
        // overload that takes a context.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            chip.setTextAppearance(context, R.style.ChipGiftText)
        } else {
            chip.setTextAppearance(R.style.ChipGiftText)
        }

        // Takes the chip's look from the ChipGift style instead of the default chip attributes.
        val chipDrawable =
            ChipDrawable.createFromAttributes(binding.selectionChipGroup.context, null, 0, R.style.ChipGift)
        chip.setChipDrawable(chipDrawable)

        binding.selectionChipGroup.addView(chip)
    }

    private fun initView() {
        // On API 24 and later the fromHtml overload with a flag is used; older versions only have
        // the one-argument form.
        binding.termsText2.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { Html.fromHtml(getString(R.string.terms_refill_gift_details), Html.FROM_HTML_MODE_LEGACY) } else { Html.fromHtml(getString(R.string.terms_refill_gift_details)) }
        // Makes the links in the HTML terms text respond to taps.
        binding.termsText2.movementMethod = LinkMovementMethod.getInstance()

        binding.selectionInfoRecycler.layoutManager = LinearLayoutManager(requireContext(), HORIZONTAL, false)
        binding.selectionInfoRecycler.adapter = adapter
        // Adds one chip per bundle in list order, so chip ids 0 to n-1 match bundle indices; with
        // the three bundles here, the ids are 0, 1 and 2.
        presenter.selectionData.forEachIndexed { index, bundleItem ->
            addChip(bundleItem, index)
        }

        // For each checked id the texts and item list are replaced, so with several ids the last
        // one wins; with nothing checked the old content stays.
        binding.selectionChipGroup.setOnCheckedStateChangeListener { _, checkedId ->
            checkedId.forEach {
                binding.selectionInfoDescription.text = presenter.selectionData[it].description
                binding.selectionInfoDescription2.text = presenter.selectionData[it].subDescription
                adapter.submitList(presenter.selectionData[it].items)
            }
        }
        binding.selectionChipGroup.invalidate()
        // The listener is set before this call, so selecting the first chip at once fills the
        // descriptions and item list for bundle 0.
        binding.selectionChipGroup.check(0)

        initTermsShowing()
    }

    // region init
    private fun initTermsShowing() {
        // Applies the current flag before the click handler is set, so the block starts hidden.
        binding.collapsedBlock.visibility = if (isVisibleTermBlock) VISIBLE else GONE
        binding.fullTermBlock.setOnClickListener {
            isVisibleTermBlock = !isVisibleTermBlock
            binding.collapsedBlock.visibility = if (isVisibleTermBlock) VISIBLE else GONE
            if (isVisibleTermBlock) {
                binding.fullTermRoot.layoutTransition.addTransitionListener(object :
                        LayoutTransition.TransitionListener {
                        override fun startTransition(transition: LayoutTransition?, container: ViewGroup?, view: View?, transitionType: Int) {}

                        override fun endTransition(transition: LayoutTransition?, container: ViewGroup?, view: View?, transitionType: Int) {
                            transition?.removeTransitionListener(this)
                        }
                })
            }
        }
    }
    // endregion

    override fun setupToolbar() {
        super.setupToolbar()
        (requireActivity() as AppToolbarActivity).apply {
            setCollapsedTitle(R.string.gift_refill_title)
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
            // Inside apply, onBackPressed is the host activity's, so the toolbar's back icon does
            // the same as its back handling.
            setNavigationOnClickListener { onBackPressed() }
            scrollEnabled(true)
        }
    }
}
