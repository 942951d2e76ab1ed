/*
 * Shows a bottom-sheet popup whose parts are all driven by its arguments Bundle. The nested
 * Builder fills that Bundle under the companion's keys, sets whether the popup can be cancelled,
 * and can also show it. onViewCreated then reads each key to show, hide or style the progress bar,
 * title, hint, message and buttons. Submit and cancel clicks report back through the fragment
 * result API under the Builder's request key, with an "IS_SUCCESSFUL" flag plus any extra data,
 * then dismiss the sheet.
 */
package com.cysania.alrarel2.ui.view.popup

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult

import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.PopupBottomLayoutBinding
import com.cysania.alrarel2.mvp.commons.BaseBottomSheetFragment
import com.cysania.alrarel2.utils.extensions.hide
import com.cysania.alrarel2.utils.extensions.show
import com.cysania.alrarel2.utils.viewbinding.viewBinding

@Suppress("unused")
class PopupBottomFragment : BaseBottomSheetFragment() {

	override val binding: PopupBottomLayoutBinding by viewBinding()

	override val layout = R.layout.popup_bottom_layout

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		handleProgress()
		handleTitle()
		handleHint()
		handleMessage()
		handleSubmitAction()
		handleCancelAction()
	}

	private fun handleProgress() {
		// A missing key reads as false, so the progress bar is hidden unless progress(true) was
		// called.
		val isProgressShown = requireArguments().getBoolean(PROGRESS, false)
		if (isProgressShown) binding.progressBar.show()
		else binding.progressBar.hide()
	}

	private fun handleTitle() {
		val title = requireArguments().getString(TITLE)
		// 13f is both the default and the value that leaves the layout's size alone, so
		// title(text, 13f) behaves like title(text).
		val fontSize = requireArguments().getFloat(TITLE_FONT_SIZE, 13f)
		// The containsKey check is needed because getInt returns 0 for an absent key, and 0 is
		// itself an alignment constant (TEXT_ALIGNMENT_INHERIT); without a key, the title aligns
		// to the view start.
		val textAlignment = if (requireArguments().containsKey(TEXT_ALIGNMENT)) {
			requireArguments().getInt(TEXT_ALIGNMENT)
		} else View.TEXT_ALIGNMENT_VIEW_START

		if (title != null) {
			setPopupText(title, binding.popupTitle)
			binding.popupTitle.textAlignment = textAlignment
			// The layout's own size is kept for the default value
			if (fontSize == 13f)
				return
			binding.popupTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
		} else binding.popupTitle.hide()
	}

	private fun handleHint() {
		val hint = requireArguments().getString(HINT)
		if (hint != null) binding.popupHint.text = hint
		else binding.popupHint.hide()
	}

	private fun handleMessage() {
		val message = requireArguments().getString(MESSAGE)
		if (message != null) setPopupText(message, binding.popupMessage)
		else binding.popupMessage.hide()
	}

	private fun handleSubmitAction() {
		val args = requireArguments()
		val buttonText = requireArguments().getString(SUBMIT_TEXT)
		// Without a request key the submit button is neither labelled, wired nor hidden, so it
		// keeps its layout defaults.
		val requestKey = args.getString(REQUEST_KEY) ?: return
		if (buttonText != null) {
			binding.submitButton.text = buttonText
			binding.submitButton.setOnClickListener {
				// Extra submit data is merged after the flag, so an "IS_SUCCESSFUL" key inside it
				// would overwrite the true value.
				val bundle = bundleOf("IS_SUCCESSFUL" to true)
				args.getBundle(ADDITIONAL_SUBMIT_DATA)?.let {
					bundle.putAll(it)
				}
				setFragmentResult(requestKey, bundle)
				// Dismissing with state loss allowed avoids an exception if the click lands after
				// the host's state was saved.
				dismissAllowingStateLoss()
			}
		} else binding.submitButton.hide()
	}

	private fun handleCancelAction() {
		val cancelText = requireArguments().getString(CANCEL_TEXT)
		val cancelYellowText = requireArguments().getString(CANCEL_YELLOW_TEXT)
		val requestKey = requireArguments().getString(REQUEST_KEY) ?: return

		when {
			// The yellow button wins when both cancel texts are set, and the plain close button is
			// then hidden. An empty yellow text falls through to the plain cancel branch.
			cancelYellowText.isNullOrEmpty().not() -> {
				binding.closeYellowButton.show()
				binding.closeButton.hide()
				binding.closeYellowButton.text = cancelYellowText

				binding.closeYellowButton.setOnClickListener {
					val bundle = bundleOf("IS_SUCCESSFUL" to false)
					requireArguments().getBundle(ADDITIONAL_CANCEL_DATA)?.let {
						bundle.putAll(it)
					}
					setFragmentResult(requestKey, bundle)
					dismissAllowingStateLoss()
				}
			}
			// Both cancel buttons send the same false result with the same extra cancel data, so
			// the listener only sees which path ran through that data.
			cancelText != null -> {
				binding.closeButton.text = cancelText
				binding.closeButton.setOnClickListener {
					val bundle = bundleOf("IS_SUCCESSFUL" to false)
					requireArguments().getBundle(ADDITIONAL_CANCEL_DATA)?.let {
						bundle.putAll(it)
					}
					setFragmentResult(requestKey, bundle)
					dismissAllowingStateLoss()
				}
			}
			else -> binding.closeButton.hide()
		}
	}

	/**
	 * Sets the text, rendering it as HTML with clickable links when it contains an anchor
	 */
	private fun setPopupText(text: String, textView: TextView) {
		// Only an anchor triggers HTML parsing, so text with other tags but no link is shown with
		// its tags as literal characters.
		if (text.contains("<a href=")) {
			val htmlText = HtmlCompat.fromHtml(
				text,
				HtmlCompat.FROM_HTML_MODE_LEGACY
			)
			textView.text = htmlText
			textView.movementMethod = LinkMovementMethod.getInstance()
		} else textView.text = text
	}

	/**
	 * Collects popup settings into one Bundle, which build() hands to a new fragment as its
	 * arguments. The request key is required so every popup built here can report results.
	 */
	class Builder(requestKey: String, private val fragmentManager: FragmentManager) {
		private val popupArguments = bundleOf()
		private var tag: String? = null
		private var cancelable: Boolean = true

		init {
			popupArguments.putString(REQUEST_KEY, requestKey)
		}

		fun textAlignment(alignment: Int): Builder {
			popupArguments.putInt(TEXT_ALIGNMENT, alignment)
			return this
		}

		fun cancelable(b: Boolean): Builder {
			cancelable = b
			return this
		}

		fun title(title: String, fontSize: Float): Builder {
			popupArguments.putString(TITLE, title)
			popupArguments.putFloat(TITLE_FONT_SIZE, fontSize)
			return this
		}

		/**
		 * Leaves the font-size key unset, so the fragment falls back to 13f and keeps the layout's
		 * size.
		 */
		fun title(title: String): Builder {
			popupArguments.putString(TITLE, title)
			return this
		}

		fun hint(hint: String): Builder {
			popupArguments.putString(HINT, hint)
			return this
		}

		fun message(message: String): Builder {
			popupArguments.putString(MESSAGE, message)
			return this
		}

		fun actionSubmit(btnText: String): Builder {
			popupArguments.putString(SUBMIT_TEXT, btnText)
			return this
		}

		fun actionCancel(btnText: String): Builder {
			popupArguments.putString(CANCEL_TEXT, btnText)
			return this
		}

		fun actionYellowCancel(btnText: String): Builder {
			popupArguments.putString(CANCEL_YELLOW_TEXT, btnText)
			return this
		}

		/**
		 * A null tag, the default, is passed straight to show().
		 */
		fun tag(tag: String): Builder {
			this.tag = tag
			return this
		}

		fun progress(isProgressShown: Boolean): Builder {
			popupArguments.putBoolean(PROGRESS, isProgressShown)
			return this
		}

		fun additionalCancelData(data: Bundle): Builder {
			popupArguments.putBundle(ADDITIONAL_CANCEL_DATA, data)
			return this
		}

		fun additionalSubmitData(data: Bundle): Builder {
			popupArguments.putBundle(ADDITIONAL_SUBMIT_DATA, data)
			return this
		}

		fun build(): PopupBottomFragment {
			val dialog = PopupBottomFragment()
			dialog.arguments = popupArguments
			dialog.isCancelable = cancelable
			dialog.dialog?.setCanceledOnTouchOutside(cancelable)
			return dialog
		}

		fun buildAndShow(): PopupBottomFragment {
			val built = build()
			// The popup is only added through the manager given to the constructor; build() alone
			// does not show anything.
			built.show(fragmentManager, tag)
			return built
		}
	}

	/**
	 * The Builder writes and the fragment reads under these same keys, so renaming one side alone
	 * silently drops that setting.
	 */
	private companion object {
		const val TITLE = "title"
		const val HINT = "hint"
		const val MESSAGE = "message"
		const val SUBMIT_TEXT = "btnSubmitText"
		const val CANCEL_TEXT = "cancelText"
		const val CANCEL_YELLOW_TEXT = "cancelYellowText"
		const val REQUEST_KEY = "requestKey"
		const val PROGRESS = "PROGRESS"
		const val ADDITIONAL_CANCEL_DATA = "additionalCancelData"
		const val ADDITIONAL_SUBMIT_DATA = "additionalSubmitData"
		const val TITLE_FONT_SIZE = "title_font_size"
		const val TEXT_ALIGNMENT = "text_alignment"
	}

}
