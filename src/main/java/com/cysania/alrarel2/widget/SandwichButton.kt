/*
 * A FrameLayout that inflates a two-button layout into itself and switches between collapsed
 * (second button only), expanded (both buttons) and gone (neither) states. Labels and icons come
 * from XML attributes at construction and can be replaced later through the setters. Clicks go
 * through stored lambdas, so handlers may be set at any time after inflation. setState changes
 * child visibility at once and records the state; a transition listener on the inflated root then
 * restyles the second button when an animation starts and reapplies that state's visibility when
 * it ends.
 */
package com.cysania.alrarel2.widget

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.LayoutSandwichBtnBinding

/**
 * Sandwich button that behave like bottom sheet dialog.
 * Have three states: expand, collapse and gone.
 * Example of implementation for XML:
 * ```
 * <com.cysania.alrarel2.widget.SandwichButton
 *      android:id="@+id/sandwich_btn"
 *      android:layout_width="wrap_content"
 *      android:layout_height="wrap_content"
 *      android:layout_gravity="bottom|center_horizontal"
 *      android:layout_marginBottom="32dp"
 *      app:firstBtnIcon="@drawable/ic_main_bonus_icon"
 *      app:firstBtnText="@string/landing.use_bonuses"
 *      app:secondBtnIcon="@drawable/ic_main_delete"
 *      app:secondBtnText="@string/common.delete" />
 * ```
 * After add needed button logic:
 * ```
 * binding.sandwichBtn.setFirstBtnClick {
 * //your behaviour
 * }
 * ```
 * Set state:
 *  @see SandwichButton.setState
 */
class SandwichButton : FrameLayout {
    private lateinit var binding: LayoutSandwichBtnBinding
    /**
     * Pairs one start callback with one end callback, so repeated callbacks within the same
     * animation do not restyle the button or reapply visibility twice.
     */
    private var isAnimated = false
    /**
     * Starts as a no-op so a click before any handler is set does nothing; the view listeners read
     * this field on every click, so replacing it later takes effect without re-registering.
     */
    private var firstBtnClick: ((View) -> Unit) = { }
    private var secondBtnClick: ((View) -> Unit) = { }

    private var firstBtnText: String? = null
    private var firstBtnIcon: Drawable? = null
    private var secondBtnText: String? = null
    private var secondBtnIcon: Drawable? = null
    /**
     * Null until the first setState call, so that call is never skipped by the equality check and
     * the listener's branches match nothing before it.
     */
    private var viewState: CollapsingState? = null

    /**
     * Reacts to the root's layout transitions using whichever state setState last recorded, not
     * the transition type it is given.
     */
    private val listener: LayoutTransition.TransitionListener =
        object : LayoutTransition.TransitionListener {
            override fun startTransition(
                transition: LayoutTransition?,
                container: ViewGroup?,
                view: View?,
                transitionType: Int,
            ) {
                // Only the first start after an end restyles the second button.
                if (isAnimated) return

                // The second button switches to the standalone button background when it is the
                // only one shown, and to the bottom-piece background when both are shown or both
                // are hidden.
                when (viewState) {
                    CollapsingState.COLLAPSE -> {
                        binding.secondBtn.background =
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.life_u_text_button_background,
                            )
                    }

                    CollapsingState.EXPAND -> {
                        binding.secondBtn.background =
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.life_u_sandwich_bottom_background,
                            )
                    }

                    CollapsingState.VIEW_GONE -> {
                        binding.secondBtn.background =
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.life_u_sandwich_bottom_background,
                            )
                    }

                    else -> {
                    }
                }

                // Left set until endTransition clears it, which blocks further start callbacks
                // from repeating the restyle.
                isAnimated = true
            }

            override fun endTransition(
                transition: LayoutTransition?,
                container: ViewGroup?,
                view: View?,
                transitionType: Int,
            ) {
                // Ignores end callbacks that have no matching start, such as a second end within
                // the same animation.
                if (!isAnimated) return

                // Reasserts the same visibility the state helpers set, so the final layout matches
                // viewState once the animation finishes.
                when (viewState) {
                    CollapsingState.COLLAPSE -> {
                        binding.firstBtn.visibility = GONE
                        binding.secondBtn.visibility = VISIBLE
                    }

                    CollapsingState.EXPAND -> {
                        binding.firstBtn.visibility = VISIBLE
                        binding.secondBtn.visibility = VISIBLE
                    }

                    CollapsingState.VIEW_GONE -> {
                        binding.firstBtn.visibility = GONE
                        binding.secondBtn.visibility = GONE
                    }

                    else -> {
                    }
                }

                // Asks for a fresh layout pass so the container resizes to the button set that is
                // now visible.
                binding.root.requestLayout()
                isAnimated = false
            }
        }

    /**
     * A view built from code has no attributes, so both buttons keep the text and icons of the
     * inflated layout until the setters are called.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs) {
        initView(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        initView(attrs, defStyleAttr)
    }

    /**
     * Set first button icon
     *
     * @example
     * ```
     *  binding.sandwichBtn.setFirsBtnIcon(it)
     * ```
     */
    fun setFirsBtnIcon(icon: Drawable) {
        firstBtnIcon = icon
        // Places the icon at the start side with its intrinsic size; the other three positions are
        // cleared.
        binding.firstBtn.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
    }

    /**
     * Set first button click behaviour
     *
     * @example
     * ```
     *  binding.sandwichBtn.setFirstBtnClick{
     *     //your behaviour
     *   }
     * ```
     */
    fun setFirstBtnClick(click: (View) -> Unit) {
        // Only the stored lambda changes; the view's click listener from initView stays registered
        // and forwards to it.
        firstBtnClick = click
    }

    /**
     * Set first button text.
     *
     * @example
     * ```
     * binding.sandwichBtn.setFirstBtnText("text")
     * ```
     */
    fun setFirstBtnText(text: String) {
        firstBtnText = text
        binding.firstBtn.text = text
    }

    /**
     * Set second button click behaviour
     *
     * @example
     * ```
     *  binding.sandwichBtn.setSecondBtnClick{
     *     //your behaviour
     *   }
     * ```
     */
    fun setSecondBtnClick(click: (View) -> Unit) {
        secondBtnClick = click
    }

    /**
     * Set second button icon
     *
     * @example
     * ```
     * binding.sandwichBtn.setSecondBtnIcon(it)
     * ```
     */
    fun setSecondBtnIcon(icon: Drawable) {
        secondBtnIcon = icon
        binding.secondBtn.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
    }

    /**
     * Set second button text.
     *
     * @example
     * ```
     * binding.sandwichBtn.setSecondBtnText("text")
     * ```
     */
    fun setSecondBtnText(text: String) {
        secondBtnText = text
        binding.secondBtn.text = text
    }

    /**
     * Set view state
     * if state == COLLAPSE view will transform into button
     * if state == EXPAND view will transform into bottom sheet
     * if state == VIEW_GONE view will be gone
     *
     * @param mode state
     */
    fun setState(mode: CollapsingState) {
        // Repeating the current state returns early, so no visibility change is made and no
        // transition starts. For example, calling COLLAPSE twice changes the view only once.
        if (viewState == mode) return
        when (mode) {
            CollapsingState.COLLAPSE -> collapsedState()
            CollapsingState.EXPAND -> expandedState()
            CollapsingState.VIEW_GONE -> viewGoneState()
        }
    }

    private fun collapsedState() {
        viewState = CollapsingState.COLLAPSE
        binding.firstBtn.visibility = GONE
        binding.secondBtn.visibility = VISIBLE
    }

    private fun expandedState() {
        viewState = CollapsingState.EXPAND
        binding.firstBtn.visibility = VISIBLE
        binding.secondBtn.visibility = VISIBLE
    }

    private fun viewGoneState() {
        viewState = CollapsingState.VIEW_GONE
        binding.firstBtn.visibility = GONE
        binding.secondBtn.visibility = GONE
    }

    /**
     * Every constructor calls this before returning, so binding is always initialised before any
     * public method can touch it.
     */
    private fun initView(
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
    ) {
        val inflater = LayoutInflater.from(context)

        // Attaching to this view makes the binding's root a child of the FrameLayout.
        binding =
            LayoutSandwichBtnBinding.inflate(
                inflater,
                this,
                true,
            )

        if (attrs != null) {
            // An attribute missing from the XML yields null here, which later clears that icon or
            // text on the button.
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.SandwichButton, 0, 0)
            firstBtnIcon = typedArray.getDrawable(R.styleable.SandwichButton_firstBtnIcon)
            secondBtnIcon = typedArray.getDrawable(R.styleable.SandwichButton_secondBtnIcon)
            firstBtnText = typedArray.getString(R.styleable.SandwichButton_firstBtnText)
            secondBtnText = typedArray.getString(R.styleable.SandwichButton_secondBtnText)
            // The typed array is recycled once all four values are read, so it must not be used
            // after this line.
            typedArray.recycle()

            binding.firstBtn.setCompoundDrawablesWithIntrinsicBounds(firstBtnIcon, null, null, null)
            binding.secondBtn.setCompoundDrawablesWithIntrinsicBounds(secondBtnIcon, null, null, null)
            binding.firstBtn.text = firstBtnText
            binding.secondBtn.text = secondBtnText
        }

        // Each listener reads the field when it is clicked rather than capturing the lambda it
        // sees now, which is why later set calls work.
        binding.firstBtn.setOnClickListener { firstBtnClick.invoke(it) }
        binding.secondBtn.setOnClickListener { secondBtnClick.invoke(it) }

        // The inflated root must carry a LayoutTransition, since it is used here without a null
        // check; 200 ms applies to every transition type.
        binding.root.layoutTransition.setDuration(200)
        // The listener is added once per view, because each constructor calls initView exactly
        // once.
        binding.root.layoutTransition.addTransitionListener(listener)
    }
}
