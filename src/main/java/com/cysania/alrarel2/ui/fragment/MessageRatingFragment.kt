/*
 * Shows the message rating screen. A Hilt-injected presenter is attached in onCreate, and the base
 * class gets the layout, binding, content container, progress bar and presenter through overridden
 * properties. Once the view exists, tapping the message area makes the text field focusable,
 * focuses it and asks for the soft keyboard.
 */
package com.cysania.alrarel2.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar

import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentMessageRatingBinding
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.presenter.MessageRatingPresenter
import com.cysania.alrarel2.mvp.view.MessageRatingView
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class MessageRatingFragment : Hilt_MessageRatingFragment(), MessageRatingView {

    @Inject
    lateinit var presenter: MessageRatingPresenter

    override val binding: FragmentMessageRatingBinding by viewBinding()
    override val layout: Int
        get() {
            return R.layout.fragment_message_rating
        }

    /**
     * These getters read binding, so they are valid only while the fragment's view exists.
     */
    override val baseContent: ViewGroup? get() = binding.content

    override val progressBar: ProgressBar? get() = binding.pBar

    override val basePresenter: BasePresenter? get() = presenter

    override fun setupToolbar() {
        // The host activity must be a BaseActivity; any other host throws ClassCastException on
        // this cast.
        with ((requireActivity() as BaseActivity)) {
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hilt injects presenter during onAttach, so it is already set when this attach call runs.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        with(binding) {

            btnSendMessage.setOnClickListener {

            }

            // Tapping the message area focuses the input and opens the keyboard
            rlMessageText.setOnClickListener {
                // requestFocus does nothing on a view that is not focusable, so focusability is
                // turned on first. showSoftInput then targets the field that now has focus.
                binding.etMessageText.isFocusable = true
                binding.etMessageText.requestFocus()
                (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(binding.etMessageText, InputMethodManager.SHOW_IMPLICIT)
            }

        }
    }

    override val analyticsScreenName: String
        get() {
            return "MessageRatingFragment"
        }

    companion object {
        fun newInstance(): MessageRatingFragment {
            return MessageRatingFragment()
        }
    }
}
