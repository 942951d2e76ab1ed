/*
 * Shows the details of one autopay history entry that arrives through navigation arguments.
 * onCreate attaches the presenter and reads the entry; onViewCreated then fills the date, card
 * alias, card mask and sum into the binding, and builds a card thumbnail. The thumbnail is a
 * gradient rectangle, taken from the entry's card colour or from default colours, with a brand
 * logo centred on it. The presenter is used only for the app language, which sets how the date is
 * formatted. The toolbar is set up on the host activity, which must be an AppToolbarActivity.
 */
package com.cysania.alrarel2.ui.autopay.autopay_history

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentAutopayHistoryBinding
import com.cysania.alrarel2.domain.entities.autopay.AutoPayHistoryEntity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.commons.toolbar.AppToolbarActivity
import com.cysania.alrarel2.utils.extensions.BankCardType
import com.cysania.alrarel2.utils.extensions.getDateTime
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.shortCardMask
import com.cysania.alrarel2.utils.extensions.toMoneySum
import com.cysania.alrarel2.utils.extensions.verifyMaskCardType
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AutoPayHistoryFragment : Hilt_AutoPayHistoryFragment(), AutoPayHistoryView {

    override val layout = R.layout.fragment_autopay_history
    override val binding: FragmentAutopayHistoryBinding by viewBinding()
    override val basePresenter: BasePresenter
        get() = presenter
    /**
     * No title resource is given here; setupToolbar sets the collapsed title itself.
     */
    override val titleId: Int? = null
    override val progressBar: ProgressBar
        get() = binding.pBar
    override val baseContent: ViewGroup
        get() = binding.rootView
    override val analyticsScreenName = "AutoPayHistoryFragment"

    @Inject
    lateinit var presenter: AutoPayHistoryPresenter
    /**
     * Stays null when the fragment has no arguments, and initView then leaves every view at its
     * layout defaults.
     */
    private var autoPayHistoryItem: AutoPayHistoryEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached in onCreate, before the view exists, so initView can already ask the presenter
        // for the language.
        presenter.attach(this)
        arguments?.let {
            // fromBundle throws IllegalArgumentException if the key is missing or holds null, so a
            // non-null bundle always yields an entry.
            val args = AutoPayHistoryFragmentArgs.fromBundle(it)
            autoPayHistoryItem = args.autoPayHistoryItem
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // apply makes the entry's fields (entryDate, alias, cardMask, sum) reachable without a
        // prefix; nothing runs when the entry is null.
        autoPayHistoryItem?.apply {
            binding.autoPayDate.text = entryDate.getDateTime(presenter.getAppLanguage())
            binding.autoPayCardAlias.text =
                if (alias.isNullOrEmpty()) getString(R.string.autopay_my_card) else alias
            // A null mask and an empty mask both hide the whole card row; only a non-empty mask is
            // shortened and shown.
            cardMask?.let {
                if (it.isNotEmpty()) {
                    val shortCardMask = it.shortCardMask()
                    binding.autoPayCardMask.text = shortCardMask
                } else {
                    binding.cardLayout.visibility = View.GONE
                }
            } ?: run {
                binding.cardLayout.visibility = View.GONE
            }
            binding.autoPaySum.text = sum.toMoneySum()
            // The thumbnail is built and set even when the card row above was hidden.
            binding.autoPayCardIcon.setImageDrawable(getCombinedCardImage(this))
        }
    }

    /**
     * Returns null when the mask or the colour is missing, or when the mask matches no known
     * brand; that null tells getCombinedCardImage to draw no logo.
     */
    private fun getCardIcon(card: AutoPayHistoryEntity): Drawable? {
        var cardIcon: Drawable? = null
        card.apply {
            if (cardMask != null && cardColor != null) {
                when (cardMask.verifyMaskCardType()) {
                    BankCardType.VISA -> {
                        // Only a colour type of exactly "default" gets the blue Visa logo; every
                        // other type gets the white one, to contrast with a custom gradient.
                        cardIcon = if (cardColor.type == "default") {
                            ResourcesCompat.getDrawable(
                                binding.root.resources,
                                R.drawable.ic_autopay_visa_blue,
                                null,
                            )
                        } else {
                            ResourcesCompat.getDrawable(
                                binding.root.resources,
                                R.drawable.ic_autopay_visa_white,
                                null,
                            )
                        }
                    }
                    BankCardType.MASTER_CARD -> {
                        cardIcon = ResourcesCompat.getDrawable(
                            binding.root.resources,
                            R.drawable.ic_mc_symbol,
                            null,
                        )
                    }
                    // An unrecognised brand leaves cardIcon null.
                    BankCardType.NONE -> Unit
                }
            }
        }
        return cardIcon
    }

    /**
     *  Card image header size = 40*24 dp and embelms size = 26*16 dp
     */
    private fun getCombinedCardImage(card: AutoPayHistoryEntity): Drawable {
        // This holds the background only; its size (40×24 dp in pixels) also sets the size of the
        // final image.
        val imageToReturn = Bitmap.createBitmap(
            resources.getDimensionPixelSize(R.dimen._40dp),
            resources.getDimensionPixelSize(R.dimen._24dp),
            Bitmap.Config.ARGB_8888
        )
        // The default colours are kept unless the card has both a colour and a gradient;
        // Color.parseColor throws IllegalArgumentException for a gradient string it cannot parse.
        var cardColorStart = binding.root.resources.getColor(R.color.autopay_default_card_start)
        var cardColorEnd = binding.root.resources.getColor(R.color.autopay_default_card_end)
        card.cardColor?.let { cardColor ->
            cardColor.gradient?.let { gradient ->
                cardColorStart = Color.parseColor(gradient.colorStart)
                cardColorEnd = Color.parseColor(gradient.colorEnd)
            }
        }
        // A vertical gradient from start to end colour, with 3 dp rounded corners.
        val drawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(cardColorStart, cardColorEnd)
        ).apply { cornerRadius = binding.root.resources.getDimension(R.dimen._3dp) }
        val cardHeaderCanvas = Canvas(imageToReturn)
        // Rasterises the gradient at exactly the bitmap's size and draws it at the origin, so it
        // fills the whole background.
        cardHeaderCanvas.drawBitmap(
            drawable.toBitmap(imageToReturn.width, imageToReturn.height, imageToReturn.config),
            0f,
            0f,
            null
        )
        // The logo is rasterised at 26×16 dp, smaller than the 40×24 dp background.
        val cardLogo = getCardIcon(card)?.toBitmap(
            resources.getDimensionPixelSize(R.dimen._26dp),
            resources.getDimensionPixelSize(R.dimen._16dp)
        )
        var cardLogoLeft = 0f
        var cardLogoTop = 0f
        cardLogo?.apply {
            // Centres the logo. For example, at 3x density the background is 120×72 px and the
            // logo 78×48 px, so left = (120−78)/2 = 21 and top = (72−48)/2 = 12.
            cardLogoLeft = (imageToReturn.width - width) / 2f
            cardLogoTop = (imageToReturn.height - height) / 2f
        }

        // A second bitmap of the same size and config, onto which the background and then the logo
        // are drawn in that order.
        val combined: Bitmap = Bitmap.createBitmap(
            imageToReturn.width,
            imageToReturn.height, imageToReturn.config!!
        )
        val canvas = Canvas(combined)

        canvas.drawBitmap(imageToReturn, 0f, 0f, null)
        // With no logo, the result is just the gradient.
        cardLogo?.run { canvas.drawBitmap(this, cardLogoLeft, cardLogoTop, null) }

        return BitmapDrawable(resources, combined)
    }

    override fun setupToolbar() {
        super.setupToolbar()
        // Casts the host activity; any activity that is not an AppToolbarActivity throws
        // ClassCastException here.
        requireActivity().let {
            (it as AppToolbarActivity).apply {
                setCollapsedTitle(R.string.autopay_history_title)
                setNavigationIcon(it.resolveAttribute(R.attr.back_icon))
                // Back navigation goes through the activity's onBackPressed.
                setNavigationOnClickListener { onBackPressed() }
                scrollEnabled(true)
            }
        }
    }
}
