/*
 * A CardView that inflates its own layout into itself and fills two icon slots and three text
 * slots from styled XML attributes or from setters. Each slot is shown only when it has content: a
 * non-zero resource id, a non-null drawable or a non-empty text; otherwise it is GONE. Each setter
 * updates the stored value where there is one, then the view, then its visibility. Other methods
 * change the click state or rewrite ConstraintLayout params to move the main title and the end
 * icon.
 */
package com.cysania.alrarel2.ui.view.app_ui_components

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.LayoutLifeUDetailBtnBinding

class LifeUDetailButton : CardView {

    /**
     * Every constructor calls initView, so this is assigned before any public method can run.
     */
    private lateinit var binding: LayoutLifeUDetailBtnBinding

//       Styles
    private var mainIconSrc: Int = 0
    /**
     * For both icon ids, 0 means no icon: it is the default passed to getResourceId and the value
     * the visibility checks test against.
     */
    private var endIconSrc: Int = 0
    /**
     * A missing string attribute falls back to "", which hides the matching text view.
     */
    private var mainTitleText: String = ""
    private var descriptionTitleText: String = ""
    private var iconTitleText: String = ""

    // METHODS

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context,attrs: AttributeSet?): super(context,attrs){
        initView(context,attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs, defStyleAttr)
    }

    /**
     * The two- and one-argument constructors use this method's default arguments, so a null attrs
     * gives every slot its empty default.
     */
    @SuppressLint("CustomViewStyleable")
    private fun initView(context: Context,attrs: AttributeSet? = null, defStyleAttr: Int = 0){
        // The attachToParent value of true adds the inflated views as children of this card.
        binding = LayoutLifeUDetailBtnBinding.inflate(LayoutInflater.from(context), this, true)

        // The TypedArray is read once into the fields and recycled straight after by
        // also(...).recycle().
        context.obtainStyledAttributes(attrs, R.styleable.LifeUDetailBtnStyle).also { typedArray ->
            mainIconSrc             = typedArray.getResourceId(R.styleable.LifeUDetailBtnStyle_mainIconView, 0)
            endIconSrc              = typedArray.getResourceId(R.styleable.LifeUDetailBtnStyle_endIconView, 0)
            mainTitleText           = typedArray.getString(R.styleable.LifeUDetailBtnStyle_mainTitleText) ?: ""
            descriptionTitleText    = typedArray.getString(R.styleable.LifeUDetailBtnStyle_descriptionTitleText) ?: ""
            iconTitleText           = typedArray.getString(R.styleable.LifeUDetailBtnStyle_iconTitleText) ?: ""
        }.recycle()

        // For example, a layout that sets only mainTitleText leaves both icons and the other two
        // titles GONE.
        binding.mainIconView.visibility         = if (mainIconSrc           != 0)     View.VISIBLE else View.GONE
        binding.endIconView.visibility          = if (endIconSrc            != 0)   View.VISIBLE else View.GONE
        binding.mainTitle.visibility            = if (mainTitleText.isNotEmpty())   View.VISIBLE else View.GONE
        binding.descriptionTitle.visibility     = if (descriptionTitleText.isNotEmpty())   View.VISIBLE else View.GONE
        binding.iconTitle.visibility            = if (iconTitleText.isNotEmpty())   View.VISIBLE else View.GONE

        // setImageResource(0) clears any image, so hidden slots show no stale content.
        binding.mainIconView.setImageResource(mainIconSrc)
        binding.endIconView.setImageResource(endIconSrc)
        binding.mainTitle.text = mainTitleText
        binding.descriptionTitle.text = descriptionTitleText
        binding.iconTitle.text = iconTitleText
    }

    fun setMainIconSrc(mainIconSrc: Int) {
        this.mainIconSrc = mainIconSrc
        binding.mainIconView.setImageResource(mainIconSrc)
        binding.mainIconView.visibility   = if(mainIconSrc != 0) View.VISIBLE else View.GONE
    }

    fun setEndIconSrc(endIconSrc: Int) {
        this.endIconSrc = endIconSrc
        binding.endIconView.setImageResource(endIconSrc)
        binding.endIconView.visibility   = if(endIconSrc != 0) View.VISIBLE else View.GONE
    }

    fun setMainTitleText(mainTitleText: String) {
        this.mainTitleText = mainTitleText
        binding.mainTitle.text              = mainTitleText
        binding.mainTitle.visibility        = if(mainTitleText.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun setDescriptionTitleText(descriptionTitleText: String) {
        this.descriptionTitleText = descriptionTitleText
        binding.descriptionTitle.text              = descriptionTitleText
        binding.descriptionTitle.visibility        = if(descriptionTitleText.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun setIconTitleText(iconTitleText: String) {
        this.iconTitleText = iconTitleText
        binding.iconTitle.text              = iconTitleText
        binding.iconTitle.visibility        = if(iconTitleText.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Only rootLayout's clickable, focusable, activated and enabled states change; the card's own
     * states stay as they are.
     */
    fun setupClickable(clickable: Boolean){
        binding.rootLayout.isClickable = clickable
        binding.rootLayout.isFocusable = clickable
        binding.rootLayout.isActivated = clickable
        binding.rootLayout.isEnabled = clickable
    }

    /**
     * The listener goes on both the card and rootLayout, so it fires whichever of the two handles
     * the click.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        binding.rootLayout.setOnClickListener(l)
    }

    /**
     * resources.getString throws Resources.NotFoundException for an id that is not a string
     * resource.
     */
    fun setMainTitleText(mainTitleTextSrc: Int){
        this.mainTitleText = resources.getString(mainTitleTextSrc)
        binding.mainTitle.text = this.mainTitleText
        binding.mainTitle.visibility = if (this.mainTitleText.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * The view keeps the spans, but the field stores only the plain text, so later reads of
     * mainTitleText lose the styling.
     */
    fun setMainTitleText(mainTitleText: Spannable) {
        this.mainTitleText = mainTitleText.toString()
        binding.mainTitle.text = mainTitleText
        binding.mainTitle.visibility = if (this.mainTitleText.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun setDescriptionTitleText(descriptionTitleTextSrc: Int){
        this.descriptionTitleText = resources.getString(descriptionTitleTextSrc)
        binding.descriptionTitle.text = this.descriptionTitleText
        binding.descriptionTitle.visibility = if (this.descriptionTitleText.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun setIconTitleText(iconTitleTextSrc: Int){
        this.iconTitleText = resources.getString(iconTitleTextSrc)
        binding.iconTitle.text = this.iconTitleText
        binding.iconTitle.visibility = if (this.iconTitleText.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * mainIconSrc is not updated here, so after this call the field can disagree with the image
     * shown.
     */
    fun setMainIconSrc(mainIcon: Drawable?){
        binding.mainIconView.setImageDrawable(mainIcon)
        binding.mainIconView.visibility   = if(mainIcon != null) View.VISIBLE else View.GONE
    }

    /**
     * This overrides the visibility rule; the next setEndIconSrc call sets visibility from the id
     * again.
     */
    fun endIconIsVisible(isVisible: Boolean){
        binding.endIconView.visibility   = if(isVisible) View.VISIBLE else View.GONE
    }

    /**
     * -1 is ConstraintLayout's unset value. The title's bottom is anchored to the icon's bottom in
     * place of the description title's top. Assigning layoutParams back makes the view lay itself
     * out again.
     */
    fun setCaseSingleMainTitlePosition(){
        (binding.mainTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.bottomToTop = -1
            this.bottomToBottom = binding.mainIconView.id
            this.topMargin = 0
            binding.mainTitle.layoutParams = this
        }
    }

    /**
     * This undoes setCaseSingleMainTitlePosition; the top margin of 16 is in pixels, not dp.
     */
    fun cancelCaseSingleMainTitlePosition(){
        (binding.mainTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.bottomToTop = binding.descriptionTitle.id
            this.bottomToBottom = -1
            this.topMargin = 16
            binding.mainTitle.layoutParams = this
        }
    }

    /**
     * Anchoring both the top and the bottom to the description title centres the end icon
     * vertically on it; no method here moves it back.
     */
    fun setLowerEndIconPosition() {
        (binding.endIconView.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.bottomToBottom =  binding.descriptionTitle.id
            this.topToTop =  binding.descriptionTitle.id
        }.also {
            binding.endIconView.layoutParams = it
        }
    }
}
