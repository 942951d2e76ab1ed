/*
 * A custom Toolbar that shows either a title or a logo, plus an optional action button at the end
 * and a badge on the navigation button. initView reads the XML attributes and adds the title,
 * logo, action icon and action container as child views. The title and logo setters each show one
 * view and hide the other. The action-button setters change which view clickableActionBtn points
 * to, so setActionBtnClick must be called after them. Each navigation-icon or showBadge call goes
 * through drawBadge, which finds the navigation button by matching its drawable against navIcon.
 */
package com.cysania.alrarel2.mvp.commons.toolbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.core.view.isVisible
import com.cysania.alrarel2.R
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.google.android.material.badge.BadgeDrawable
import kotlin.math.roundToInt

class AppToolbar : Toolbar {

    private var toolbarTitle: String = ""
    private var actionBtnIcon: Int = 0

    @StyleRes
    private var titleStyle: Int = R.style.AppToolbarTitle

    private lateinit var actionBtnContainer: FrameLayout
    private lateinit var titleView: TextView
    private lateinit var logoView: ImageView
    private lateinit var actionBtn: ImageView
    /**
     * Points at either actionBtn or the root of the last inflated layout. It stays null until one
     * of them is set, and setActionBtnClick does nothing while it is null.
     */
    private var clickableActionBtn: View? = null

    private var navIcon: Drawable? = null
    private var isNeedShowBadge = false
    private lateinit var badge: BadgeDrawable

    /**
     * Property initializers run after the super constructor and before initView, so this theme
     * default exists before the attribute value can replace it.
     */
    private var logoIcon: Int = context.resolveAttribute(R.attr.logo_new)
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs, defStyleAttr)
    }

    fun setLogoClick(listener: OnClickListener) {
        logoView.setOnClickListener(listener)
    }

    fun setLogoLongClick(listener: OnLongClickListener) {
        logoView.setOnLongClickListener(listener)
    }

    fun setActionBtnClick(listener: OnClickListener?) {
        clickableActionBtn?.setOnClickListener(
            listener
        )
    }

    /**
     * The layout is inflated with this toolbar as parent but not attached, so its root gets layout
     * params before it is moved into actionBtnContainer. A null layout only clears the container
     * and leaves clickableActionBtn pointing at its previous view.
     */
    @SuppressLint("InflateParams")
    fun setActionBtnLayout(@LayoutRes layout: Int?) {
        actionBtnContainer.removeAllViews()
        if (layout != null) {
            val view = LayoutInflater.from(context).inflate(
                layout,
                this,
                false
            )
            actionBtnContainer.addView(view)
            clickableActionBtn = view
            return
        }
    }

    fun setActionBtnIcon(@DrawableRes iconSrc: Int) {
        actionBtn.setImageResource(iconSrc)
        clickableActionBtn = actionBtn
        actionBtn.isVisible = true
    }

    override fun setNavigationIcon(@DrawableRes resId: Int) {
        super.setNavigationIcon(resId)
        navIcon = navigationIcon
        drawBadge()
    }

    fun showBadge(isNeedShow: Boolean) {
        isNeedShowBadge = isNeedShow
        drawBadge()
    }

    private fun drawBadge() {
        // The Toolbar super constructor may call setNavigationIcon before initView has created the
        // badge, so drawing is skipped until then.
        if (!::badge.isInitialized) return
        // The navigation button is not held directly. It is found as the child ImageView whose
        // drawable is the same object as navIcon.
        val profileImageView = children.firstOrNull {
            (it as? ImageView)?.drawable == navIcon
        }
        // The badge is offset past the button's edges, so clipping is turned off to keep it
        // visible outside the button and the toolbar padding.
        clipChildren = false
        clipToPadding = false

        navIcon?.also {
            val rect = Rect()
            profileImageView?.getDrawingRect(rect)
            val width = rect.width()
            val height = rect.height()
            val iconW = it.intrinsicWidth
            val iconH = it.intrinsicHeight
            // The offsets are 70% of the spare room around the icon. For a 48×48 button with a
            // 24×24 icon, (48−24)×0.7 = 16.8, which rounds to 17. If no button is found, the rect
            // stays empty and the offset becomes (0−24)×0.7 = −16.8, which rounds to −17.
            val bageOffsetX = ((width - iconW) * 0.7f).roundToInt()
            val bageOffsetY = ((height - iconH) * 0.7f).roundToInt()
            badge.bounds = rect
            badge.horizontalOffset = bageOffsetX
            badge.verticalOffset = bageOffsetY

            profileImageView?.also { imageView ->
                badge.updateBadgeCoordinates(imageView, null)
                // The badge is added to or removed from the button's overlay, so showBadge(false)
                // detaches it without changing the badge itself.
                if (isNeedShowBadge) {
                    imageView.overlay.add(badge)
                } else {
                    imageView.overlay.remove(badge)
                }
            }
        }
    }

    /**
     * The title and logo share one slot: showing one sets the other to GONE.
     */
    fun setToolbarTitle(titleMsg: String) {
        titleView.text = titleMsg
        titleView.visibility = View.VISIBLE
        logoView.visibility = View.GONE
    }

    fun setToolbarTitle(@StringRes titleMsg: Int) {
        titleView.setText(titleMsg)
        titleView.visibility = View.VISIBLE
        logoView.visibility = View.GONE
    }

    fun setToolbarLogo(@DrawableRes iconSrc: Int) {
        logoView.setImageResource(iconSrc)
        logoView.visibility = View.VISIBLE
        titleView.visibility = View.GONE
    }

    fun showLogo() {
        logoView.visibility = View.VISIBLE
        titleView.visibility = View.GONE
    }

    private fun initView(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) {

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it,
                R.styleable.AppToolbar
            )

            // A missing title attribute becomes an empty string, which later keeps titleView
            // hidden.
            toolbarTitle = typedArray.getString(R.styleable.AppToolbar_toolbarTitle) ?: ""
            titleStyle = typedArray.getResourceId(
                R.styleable.AppToolbar_toolbarTitleStyle,
                titleStyle
            )
            actionBtnIcon = typedArray.getResourceId(
                R.styleable.AppToolbar_toolbarActionIcon,
                0
            )
            logoIcon = typedArray.getResourceId(
                R.styleable.AppToolbar_toolbarLogoIcon,
                context.resolveAttribute(R.attr.logo_new)
            )
            typedArray.recycle()
        }

        // titleStyle is applied as a theme overlay for this TextView. The negative start padding
        // pulls the text toward the start edge.
        titleView = TextView(ContextThemeWrapper(context, titleStyle)).apply {
            id = View.generateViewId()
            setPadding(resources.getDimensionPixelSize(R.dimen._minus16dp), 0, 0, 0)
        }
        logoView = ImageView(context).apply {
            id = R.id.logoImageToolbar
        }
        actionBtnContainer = FrameLayout(context).apply {
            id = generateViewId()
        }
        actionBtn = ImageView(context).apply {
            id = R.id.oplataToolbarBtn
            setPadding(
                resources.getDimensionPixelSize(R.dimen._8dp),
                resources.getDimensionPixelSize(R.dimen._8dp),
                resources.getDimensionPixelSize(R.dimen._8dp),
                resources.getDimensionPixelSize(R.dimen._8dp)
            )
        }

        badge = BadgeDrawable.create(context)
        // The title is placed at the start, the logo in the center, and both action views at the
        // end.
        val lp = Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.START }
        val logoLp = Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.CENTER }
        val actionLp = Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.END }
        val rightActionLp = Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.END }
        addView(titleView, lp)
        addView(logoView, logoLp)
        addView(actionBtn, rightActionLp)
        addView(actionBtnContainer, actionLp)

        if (toolbarTitle.isNotEmpty()) {
            titleView.text = toolbarTitle
        }

        titleView.isVisible = toolbarTitle.isNotEmpty()
        // With no icon attribute, the image button stays hidden, and clickableActionBtn stays null
        // until a setter assigns it.
        if (actionBtnIcon != 0) {
            actionBtn.setImageResource(actionBtnIcon)
            clickableActionBtn = actionBtn
            actionBtn.isVisible = true
        } else {
            actionBtn.isVisible = false
        }
    }

    private fun setProfileButtonId() {
        // This gives the navigation button, found the same way as in drawBadge, a fixed id.
        this.children.firstOrNull { (it as? ImageView)?.drawable == navIcon }?.let {
            it.id = R.id.profileToolbarBtn
        }
    }

    override fun setNavigationIcon(icon: Drawable?) {
        super.setNavigationIcon(icon)
        navIcon = icon
        // The badge is placed before the id is assigned. Both steps use the navIcon value stored
        // just above.
        drawBadge()
        setProfileButtonId()
    }
}
