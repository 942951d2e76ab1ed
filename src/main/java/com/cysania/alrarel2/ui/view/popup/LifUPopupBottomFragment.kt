package com.cysania.alrarel2.ui.view.popup

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.LifeUPopupBottomLayoutBinding
import com.cysania.alrarel2.mvp.commons.BaseBottomSheetFragment
import com.cysania.alrarel2.utils.extensions.hide
import com.cysania.alrarel2.utils.extensions.setMargins
import com.cysania.alrarel2.utils.extensions.show
import com.cysania.alrarel2.utils.viewbinding.viewBinding

class LifUPopupBottomFragment : BaseBottomSheetFragment() {

    override val layout: Int
        get() = R.layout.life_u_popup_bottom_layout

    override val binding: LifeUPopupBottomLayoutBinding by viewBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleProgress()
        handleTitle()
        handleImage()
        handleHint()
        handleMessage()
        handleSubmitAction()
        handleCancelAction()
    }

    /**
     * Each setter writes into one arguments Bundle that build() attaches to the fragment. Results
     * come back through setFragmentResult under requestKey. They carry "IS_SUCCESSFUL_FLAG" (true
     * for submit, false for cancel) plus any additional data.
     */
    class Builder(requestKey: String, private val fragmentManager: FragmentManager) {

        private val popupArguments = bundleOf().apply {
            putString(REQUEST_KEY, requestKey)
        }

        /**
         * Popups are cancelable unless cancelable(false) is called.
         */
        private var cancelable = true
        /**
         * When tag() is not called, the fragment is shown with a null tag.
         */
        private var tag: String? = null

        /**
         * Creates new instance of [LifUPopupBottomFragment]
         */
        fun build(): LifUPopupBottomFragment {
            return LifUPopupBottomFragment().apply {
                arguments = popupArguments
                setCancelable(cancelable)
                dialog?.setCanceledOnTouchOutside(cancelable)
            }
        }

        /**
         * Creates new instance of [LifUPopupBottomFragment] and show
         */
        fun buildAndShow(): LifUPopupBottomFragment {
            return build().also {
                // fragmentManager is only used here. build() alone returns a fragment the caller
                // must show.
                it.show(fragmentManager, tag)
            }
        }

        fun cancelable(value: Boolean): Builder {
            cancelable = value
            return this
        }

        /**
         * Adds submit button at popup with set listener.
         * To catch result from positive button action use [FragmentResultListener.setFragmentResultListener] with [requestKey] string.
         */
        fun actionSubmit(btnText: String): Builder {
            // A null-or-empty submit text hides the submit button.
            popupArguments.putString(SUBMIT_TEXT, btnText)
            return this
        }

        /**
         * Adds cancel button at popup with set listener.
         * To catch result from cancel button action use [FragmentResultListener.setFragmentResultListener] with [requestKey] string.
         */
        fun actionCancel(btnText: String): Builder {
            // A null-or-empty cancel text hides the close button and changes the submit button's
            // margins.
            popupArguments.putString(CANCEL_TEXT, btnText)
            return this
        }

        /**
         * Adds tag for the fragment that will be created with current build action.
         */
        fun tag(tag: String): Builder {
            this.tag = tag
            return this
        }

        /**
         * Adds image to the popup
         */
        fun image(image: Int): Builder {
            popupArguments.putInt(IMAGE, image)
            return this
        }

        /**
         * Adds additional data to the submit button.
         * After calling [builder.actionSubmit] method, additional data will be writen to [Bundle] in [FragmentResultListener.setFragmentResultListener] with additional field - IS_SUCCESSFUL_FLAG that will be set to true
         */
        fun additionalSubmitData(data: Bundle): Builder {
            popupArguments.putBundle(ADDITIONAL_SUBMIT_DATA, data)
            return this
        }

        /**
         * Adds additional data to the cancel button.
         * After calling [builder.actionCancel] method, additional data will be writen to [Bundle] in [FragmentResultListener.setFragmentResultListener] with additional field - IS_SUCCESSFUL_FLAG that will be set to false
         */
        fun additionalCancelData(data: Bundle): Builder {
            popupArguments.putBundle(ADDITIONAL_CANCEL_DATA, data)
            return this
        }

        /**
         * Adds progress bar to the popup
         */
        fun progress(isProgressShown: Boolean): Builder {
            popupArguments.putBoolean(PROGRESS, isProgressShown)
            return this
        }

        /**
         * Adds title to the popup
         */
        fun title(title: String): Builder {
            popupArguments.putString(TITLE, title)
            return this
        }

        /**
         * Adds title to the popup
         */
        fun title(title: String, withLink: Boolean): Builder {
            popupArguments.putString(TITLE, title)
            popupArguments.putBoolean(WITH_LINK, withLink)
            return this
        }

        fun title(title: String, fontSize: Float): Builder {
            popupArguments.putString(TITLE, title)
            popupArguments.putFloat(TITLE_FONT_SIZE, fontSize)
            return this
        }

        /**
         * Adds message to the popup
         */
        fun message(message: String): Builder {
            popupArguments.putString(MESSAGE, message)
            return this
        }

        /**
         * Adds hint to the popup
         */
        fun hint(hint: String): Builder {
            popupArguments.putString(HINT, hint)
            return this
        }
    }

    private fun handleProgress() {
        // The progress bar is hidden unless progress(true) was called.
        if (requireArguments().getBoolean(PROGRESS, false)) {
            binding.progressBar.show()
        } else {
            binding.progressBar.hide()
        }
    }

    private fun handleTitle() {
        var text: CharSequence? = requireArguments().getString(TITLE)
        // WITH_LINK means the title is parsed as HTML. LinkMovementMethod is set so the anchors
        // react to taps. Without it they render but cannot be clicked.
        if (requireArguments().getBoolean(WITH_LINK)) {
            text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    Html.fromHtml(
                        requireArguments().getString(TITLE),
                        Html.FROM_HTML_MODE_LEGACY
                    )
                else
                    Html.fromHtml(requireArguments().getString(TITLE))
            binding.popupTitle.movementMethod = LinkMovementMethod.getInstance()
        }
        // The title size is only overridden when it differs from 13f. Passing exactly 13f keeps
        // whatever size the layout declares. Any other value is applied in sp.
        val defaultFontSize = 13f
        val fontSize = requireArguments().getFloat(TITLE_FONT_SIZE, defaultFontSize)
        // Only a missing title hides the view. An empty string is shown as empty, whereas an empty
        // message or hint hides its view.
        if (text != null) {
            binding.popupTitle.text = text
            if (fontSize != defaultFontSize) {
                binding.popupTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
            }
        } else {
            binding.popupTitle.hide()
        }
    }

    private fun handleImage() {
        // -1 marks "no image", so the image view is GONE unless image() was called.
        val image = requireArguments().getInt(IMAGE, -1)
        if (image != -1) {
            binding.image.visibility = View.VISIBLE
            binding.image.setImageResource(image)
        } else {
            binding.image.visibility = View.GONE
        }
    }

    private fun handleMessage() {
        val message = requireArguments().getString(MESSAGE)
        if (!message.isNullOrEmpty()) {
            binding.popupMessage.text = message
        } else {
            binding.popupMessage.hide()
        }
    }

    private fun handleHint() {
        val hint = requireArguments().getString(HINT)
        if (!hint.isNullOrEmpty()) {
            binding.popupHint.text = hint
        } else {
            binding.popupHint.hide()
        }
    }

    private fun handleSubmitAction() {
        val arguments = requireArguments()
        val submitText = requireArguments().getString(SUBMIT_TEXT)
        // If there is no request key, this returns before the button is either configured or
        // hidden. The Builder always stores one, so this only happens with arguments set some
        // other way.
        val requestKey =
            arguments.getString(REQUEST_KEY) ?: return
        if (!submitText.isNullOrEmpty()) {
            binding.submitButton.text = submitText
            // The flag is put before the caller's extra data, so a key "IS_SUCCESSFUL_FLAG" inside
            // ADDITIONAL_SUBMIT_DATA overwrites it. For example, extras holding that key as false
            // make a submit report false.
            binding.submitButton.setOnClickListener {
                val resultBundle = Bundle().apply {
                    putBoolean("IS_SUCCESSFUL_FLAG", true)
                    arguments.getBundle(ADDITIONAL_SUBMIT_DATA)?.let { additionalData ->
                        putAll(additionalData)
                    }
                }
                setFragmentResult(requestKey, resultBundle)
                // dismissAllowingStateLoss still closes the popup when a click lands after the
                // host's state was saved. A plain dismiss() would throw IllegalStateException
                // there.
                dismissAllowingStateLoss()
            }
        } else {
            binding.submitButton.hide()
        }
    }

    private fun handleCancelAction() {
        val cancelButtonText = requireArguments().getString(CANCEL_TEXT)
        // As in handleSubmitAction, a missing request key leaves the close button untouched, with
        // neither a listener nor hide().
        val requestKey =
            requireArguments().getString(REQUEST_KEY) ?: return

        if (!cancelButtonText.isNullOrEmpty()) {
            binding.closeButton.text = cancelButtonText
            binding.closeButton.setOnClickListener {
                // The flag is put before the caller's extra data, so a key "IS_SUCCESSFUL_FLAG"
                // inside ADDITIONAL_CANCEL_DATA replaces the false value.
                val resultBundle = Bundle().apply {
                    putBoolean("IS_SUCCESSFUL_FLAG", false)
                    requireArguments().getBundle(ADDITIONAL_CANCEL_DATA)?.let { additionalData ->
                        putAll(additionalData)
                    }
                }
                setFragmentResult(requestKey, resultBundle)
                dismissAllowingStateLoss()
            }
        } else {
            // With only one button left, the submit button gets _32dp for its first three margin
            // arguments and 0 for the last.
            binding.closeButton.hide()
            binding.submitButton.setMargins(
                binding.submitButton.context.resources.getDimensionPixelSize(R.dimen._32dp),
                binding.submitButton.context.resources.getDimensionPixelSize(R.dimen._32dp),
                binding.submitButton.context.resources.getDimensionPixelSize(R.dimen._32dp),
                0
            )
        }
    }

    /**
     * The keys are private, so arguments are expected to be written only through Builder.
     */
    private companion object {
        /**
         * request key to push result of popup at result listener
         */
        const val REQUEST_KEY = "requestKey"

        /**
         * key to show submit button at popup
         */
        const val SUBMIT_TEXT = "btnSubmitText"

        /**
         * key to show cancel button at popup
         */
        const val CANCEL_TEXT = "cancelText"

        /**
         * key to set additional data to result that will be send to [FragmentResultListener.setFragmentResultListener] on submit button pressed
         */
        const val ADDITIONAL_SUBMIT_DATA = "additionalSubmitData"

        /**
         * key to set additional data to result that will be send to [FragmentResultListener.setFragmentResultListener] on cancel button pressed
         */
        const val ADDITIONAL_CANCEL_DATA = "additionalCancelData"

        /**
         * key to show progress bar at popup
         */
        const val PROGRESS = "PROGRESS"

        /**
         * key to show title at popup
         */
        const val TITLE = "title"

        /**
         * key to show custom font size at popup title
         */
        const val TITLE_FONT_SIZE = "title_font_size"

        /**
         * key to show image at popup
         */
        const val IMAGE = "IMAGE"

        /**
         * key to show message at popup
         */
        const val MESSAGE = "message"

        /**
         * key to show hint at popup
         */
        const val HINT = "hint"

        /**
         * key to show title with link
         */
        const val WITH_LINK = "WITH_LINK"
    }
}
