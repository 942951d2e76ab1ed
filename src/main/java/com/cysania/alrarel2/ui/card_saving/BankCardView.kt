/*
 * Draws a two-sided bank card: it inflates front and back faces, sizes both from the screen width,
 * shows the card number in four groups, picks a network logo from that number and colours both
 * faces from an optional design. Flip requests go into flipStack. Only one flip animation runs at
 * a time, and when it ends the next queued request is started. updateDesign runs once with
 * defaults during construction and can be called again later. It may replace visaLogo, which
 * verifyCardType reads on the next number change.
 */
package com.cysania.alrarel2.ui.card_saving

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.TransformationMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.LayoutBankCardBinding
import com.cysania.alrarel2.domain.entities.card_saving.BankCardDesignEntity
import com.cysania.alrarel2.utils.data_structure.FixedSizeQueue
import com.cysania.alrarel2.utils.extensions.BankCardType
import com.cysania.alrarel2.utils.extensions.getCardAttrColor
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.verifyBankCardType

class BankCardView : FrameLayout {
    companion object {
        enum class FlipType { FLIP_FRONT, FLIP_BACK }
    }

    private lateinit var binding: LayoutBankCardBinding
    /**
     * Holds the four front number fields in display order, so group index i of the entered number
     * goes to field i.
     */
    private val cardNumber = ArrayList<TextView>()

    private var visaLogo: Drawable? = null
    private var mcLogo: Drawable? = null

    /**
     * Tracks the face being shown. doFlipCard updates it when a flip starts, not when the
     * animation finishes.
     */
    private var isFront = true
    /**
     * Set to true from the start of doFlipCard until the flip-in animator ends. While it is true,
     * flipCard only queues requests.
     */
    private var flipInProgress = false

    /**
     * Holds pending flip destinations. The queue is created with size 2 and is polled by both
     * flipCard and the end-of-animation callback.
     */
    private val flipStack = FixedSizeQueue<FlipType>(2)

    /**
     * Every constructor loads both logos before initView, so they are ready when verifyCardType
     * first reads them.
     */
    constructor(context: Context) : super(context) {
        visaLogo = ResourcesCompat.getDrawable(
            resources,
            context.resolveAttribute(R.attr.card_visa_icon),
            null
        )

        mcLogo = ResourcesCompat.getDrawable(resources, R.drawable.ic_mc_symbol, null)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        visaLogo = ResourcesCompat.getDrawable(
            resources,
            context.resolveAttribute(R.attr.card_visa_icon),
            null
        )
        mcLogo = ResourcesCompat.getDrawable(resources, R.drawable.ic_mc_symbol, null)
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        visaLogo = ResourcesCompat.getDrawable(
            resources,
            context.resolveAttribute(R.attr.card_visa_icon),
            null
        )
        mcLogo = ResourcesCompat.getDrawable(resources, R.drawable.ic_mc_symbol, null)
        initView(attrs, defStyleAttr)
    }

    private fun initView(
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) {
        // Attaches the inflated layout to this view. binding must be set before scaleCard and
        // updateDesign touch it.
        binding = LayoutBankCardBinding.inflate(LayoutInflater.from(context), this, true)

        scaleCard()

        cardNumber.add(binding.cardFront.cardNumber1)
        cardNumber.add(binding.cardFront.cardNumber2)
        cardNumber.add(binding.cardFront.cardNumber3)
        cardNumber.add(binding.cardFront.cardNumber4)

        updateDesign(null)
    }

    private fun scaleCard() {
        val context = binding.root.context
        val displayMetrics = context.resources.displayMetrics

        val margin = binding.root.resources.getDimensionPixelSize(R.dimen._32dp)
        // For example, on a 1080 px wide screen where the margin resolves to 84 px, the width is
        // 996 and the height is 996 / 1.6, truncated to 622.
        val cardWidth = displayMetrics.widthPixels - margin

        // Card height follows a 1.6 width-to-height ratio
        val cardHeight = (cardWidth / 1.6).toInt()

        val front = binding.cardFront.bankCardView.layoutParams
        val back = binding.cardBack.bankCardView.layoutParams

        front.height = cardHeight
        // The back copies the front height so both faces stay the same size during a flip.
        back.height = front.height

        // The layout params were changed in place, so a new layout pass is requested to apply
        // them.
        binding.root.requestLayout()
    }

    private fun verifyCardType(cardNum: String) {
        when (cardNum.verifyBankCardType()) {
            // An unrecognised number shows the logo without changing its image, so whichever
            // drawable was set last stays visible.
            BankCardType.NONE -> {
                binding.cardFront.cardLogo.isVisible = true
            }
            BankCardType.VISA -> {
                binding.cardFront.cardLogo.setImageDrawable(visaLogo)
                binding.cardFront.cardLogo.isVisible = true
            }

            BankCardType.MASTER_CARD -> {
                binding.cardFront.cardLogo.setImageDrawable(mcLogo)
                binding.cardFront.cardLogo.isVisible = true
            }
        }
    }

    fun fillCardCvv(cvvCode: String) {
        binding.cardBack.cvvLabel.setText(cvvCode)
    }

    fun fillCardName(cardName: String) {
        binding.cardFront.cardName.setText(cardName)
    }

    fun fillCardNumber(input: String?) {
        // A null input is ignored and leaves the shown number unchanged.
        input?.let { cardNum ->
            val groupList = cardNum.split(" ").map { numDigits ->
                if (numDigits.length < 5) {
                    // Incomplete groups are padded with zeros shown in the secondary text colour
                    SpannableStringBuilder().apply {
                        // For example, "12" becomes "1200" and the span covers indices 2 to 4,
                        // which are the two padded zeros. A full group "1234" gets an empty span
                        // from 4 to 4. An empty group from a double or trailing space becomes
                        // "0000", all in the secondary colour. Groups of five or more characters
                        // skip this branch and are shown as entered.
                        append(numDigits.padEnd(4, '0'))
                        val color = ContextCompat.getColor(
                            context,
                            context.resolveAttribute(R.attr.lifeU_secondary_text_color)
                        )
                        setSpan(
                            ForegroundColorSpan(color),
                            numDigits.length,
                            4,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                } else numDigits
            }
            // Only the first four groups are shown, and fields with no matching group are cleared.
            // For example, "4111 22" fills the first two fields with "4111" and "2200" and leaves
            // fields three and four empty.
            cardNumber.forEachIndexed { index, item ->
                item.text = if (groupList.size > index) groupList[index] else ""
            }
            // Type detection uses the raw input, spaces included, not the padded groups.
            verifyCardType(cardNum)
        }
    }

    fun fillExpiredDate(expDate: String) {
        binding.cardFront.expireDate.setText(expDate)
    }

    /**
     * Every request is queued first. When no flip is running, the head of the queue is taken, and
     * it is animated only if the argument names the face not currently shown. Otherwise the polled
     * entry is dropped. While a flip is running, the request waits for the end callback in
     * doFlipCard.
     */
    fun flipCard(destination: FlipType) {
        flipStack.add(destination)
        if (!flipInProgress) {
            flipStack.poll()?.let {
                if ((destination == FlipType.FLIP_FRONT && !isFront)
                    || (destination == FlipType.FLIP_BACK && isFront)
                ) doFlipCard(it)
            }
        }
    }

    fun isFront(): Boolean = isFront

    private fun doFlipCard(destination: FlipType) {
        flipInProgress = true
        var frontAnimatorSet: AnimatorSet
        var backAnimatorSet: AnimatorSet

        var front: View
        var back: View

        // "front" is the face being brought in and "back" the face going out. The destination
        // decides which binding plays each role.
        when (destination) {
            FlipType.FLIP_FRONT -> {
                front = binding.cardFront.root
                back = binding.cardBack.root
                isFront = true
            }

            FlipType.FLIP_BACK -> {
                front = binding.cardBack.root
                back = binding.cardFront.root
                isFront = false
            }
        }

        val scale = context.resources.displayMetrics.density
        // Camera distance is 8000 multiplied by the display density, so perspective is set in
        // density units rather than raw pixels.
        front.cameraDistance = 8000 * scale
        back.cameraDistance = 8000 * scale

        // The incoming face is made visible first, because an earlier flip's end callback set it
        // to gone.
        front.isVisible = true

        // Both animators are inflated fresh for every flip and bound to the current pair of views.
        backAnimatorSet = AnimatorInflater.loadAnimator(
            context,
            R.animator.card_flip_out
        ) as AnimatorSet
        frontAnimatorSet = AnimatorInflater.loadAnimator(
            context,
            R.animator.card_flip_in
        ) as AnimatorSet
        frontAnimatorSet.setTarget(front)
        backAnimatorSet.setTarget(back)
        frontAnimatorSet.start()
        backAnimatorSet.start()
        // When the flip-in ends, the outgoing face is hidden and the busy flag is cleared. Then
        // the next queued destination is flipped to directly, without the face check that flipCard
        // applies.
        frontAnimatorSet.doOnEnd {
            back.isGone = true
            flipInProgress = false
            flipStack.poll()?.let {
                doFlipCard(it)
            }
        }
    }

    fun setCvvTransformation(method: TransformationMethod) {
        // This only changes how the CVV is displayed; the text set by fillCardCvv is kept as
        // given.
        binding.cardBack.cvvLabel.transformationMethod = method
    }

    /**
     * Starts from theme colours. Both gradient ends read the same attribute, so the default
     * background is a single flat colour. A null design, or one with type "default", keeps these
     * values. Any other type parses its colour strings with Color.parseColor, which throws
     * IllegalArgumentException on a malformed value. It also swaps visaLogo for a fixed drawable,
     * which shows only after the next verifyCardType call.
     */
    fun updateDesign(cardDesign: BankCardDesignEntity?){
        var startColor = binding.root.context.getCardAttrColor(R.styleable.bank_card_view_bank_card_bg)

        var endColor = binding.root.context.getCardAttrColor(R.styleable.bank_card_view_bank_card_bg)

        var cardTextColor = context.getCardAttrColor(R.styleable.bank_card_view_card_text_color)

        var hintTextColor = context.getCardAttrColor(R.styleable.bank_card_view_card_text_hint)

        var cvvBg = context.getCardAttrColor(R.styleable.bank_card_view_cvv_bg_color)

        cardDesign?.let { design ->
            if (design.type != "default") {
                design.gradient?.let { gradient ->
                    startColor = Color.parseColor(gradient.colorStart)
                    endColor =  Color.parseColor(gradient.colorEnd)
                } ?: run {
                    startColor = context.getCardAttrColor(R.styleable.bank_card_view_bank_card_bg)
                    endColor =  context.getCardAttrColor(R.styleable.bank_card_view_bank_card_bg)
                }

                cardTextColor = Color.parseColor(design.textColor)
                hintTextColor = Color.parseColor(design.hintTextColor)
                cvvBg = Color.parseColor(design.cvvBg)
                visaLogo = ResourcesCompat.getDrawable(resources, R.drawable.ic_visa_inc_logo, null)
            }
        }

        // One drawable is shared by both faces, so both show the same gradient.
        val gradientBg = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(startColor, endColor)
        )

        gradientBg.cornerRadius = resources.getDimension(R.dimen._16dp)

        binding.cardFront.bankCardView.background = gradientBg
        binding.cardBack.bankCardView.background = gradientBg

        binding.cardFront.cardName.setTextColor(cardTextColor)
        binding.cardFront.cardName.setHintTextColor(hintTextColor)
        binding.cardFront.expireDate.setTextColor(cardTextColor)
        binding.cardFront.expireDate.setHintTextColor(hintTextColor)
        binding.cardFront.cardNumber1.setTextColor(cardTextColor)
        binding.cardFront.cardNumber1.setHintTextColor(hintTextColor)
        binding.cardFront.cardNumber2.setTextColor(cardTextColor)
        binding.cardFront.cardNumber2.setHintTextColor(hintTextColor)
        binding.cardFront.cardNumber3.setTextColor(cardTextColor)
        binding.cardFront.cardNumber3.setHintTextColor(hintTextColor)
        binding.cardFront.cardNumber4.setTextColor(cardTextColor)
        binding.cardFront.cardNumber4.setHintTextColor(hintTextColor)

        binding.cardBack.cvvLabel.setBackgroundColor(cvvBg)
    }
}
