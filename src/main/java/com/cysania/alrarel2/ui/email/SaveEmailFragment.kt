/*
 * Screen that asks for an email address and hands it back to the calling activity as a result.
 * Title, texts and a starting address come from the fragment arguments in onCreate, and initView
 * applies them once the view exists. When no address was passed in, the presenter loads the
 * profile and sends its email back through showEmail. Each edit is checked for format and allowed
 * domain, and failing text disables the button. Pressing the button sets RESULT_OK with the text
 * under "email_result" and finishes the activity.
 */
package com.cysania.alrarel2.ui.email

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.cysania.alrarel2.databinding.FragmentSaveEmailBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.commons.toolbar.AppToolbarActivity
import com.cysania.alrarel2.utils.extensions.getIntOrDefault
import com.cysania.alrarel2.utils.extensions.getStringOrDefault
import com.cysania.alrarel2.utils.extensions.ifNotEmpty
import com.cysania.alrarel2.utils.extensions.doOnTextChanged
import com.cysania.alrarel2.utils.extensions.isValidDomain
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SaveEmailFragment : Hilt_SaveEmailFragment(),
    SaveEmailView {
    @Inject
    lateinit var presenter: SaveEmailPresenter
    override val binding: FragmentSaveEmailBinding by viewBinding()
    /**
     * These defaults apply only when no arguments are passed; onCreate overwrites them from the
     * bundle.
     */
    private var pageTitleRes: Int = com.cysania.alrarel2.R.string.autopay_email_title
    private var currentEmail: String = ""
    private var subTitle: String = ""
    private var description: String = ""
    private var legacyInfo: String = ""
    private var buttonText: String = ""
    private fun initView() {
        binding.subTitleText.text = subTitle
        binding.toPaymentButton.text = buttonText
        // An empty description or legacy text hides its view instead of leaving a blank gap.
        binding.descriptionText.isVisible = description.isNotEmpty()
        binding.descriptionText.text = description
        binding.legacyInfoText.isVisible = legacyInfo.isNotEmpty()
        // On API 24 and later the text is parsed as HTML; older versions show the raw string,
        // markup included.
        binding.legacyInfoText.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(legacyInfo, Html.FROM_HTML_MODE_LEGACY)
        } else {
            legacyInfo
        }
        // Lets links inside the parsed HTML respond to taps.
        binding.legacyInfoText.movementMethod = LinkMovementMethod.getInstance()
        // A blank address means none was passed in, so it is fetched from the profile and arrives
        // later through showEmail.
        if (currentEmail.isBlank()) presenter.getEmail()
        // This prefill runs before the text listener below is attached, so it does not trigger
        // validation.
        currentEmail.ifNotEmpty { binding.emailInput.setText(this) }
        binding.toPaymentButton.setOnClickListener {
            // Returns the field's current text as typed; validateEmailInput disables this button
            // whenever that text fails.
            requireActivity().setResult(
                RESULT_OK,
                Intent().putExtra(
                    "email_result",
                    binding.emailInput.text.toString()
                )
            )
            requireActivity().finish()
        }
        binding.emailInput.doOnTextChanged { text ->
            text?.let {
                validateEmailInput(it.toString())
            }
        }
    }

    // Shows the error and disables the button unless the address is well-formed and its domain is allowed
    private fun validateEmailInput(str: String = binding.emailInput.text.toString()) {
        val isValidEmail = Patterns.EMAIL_ADDRESS.matcher(str).matches()
        val isValidDomain = str.isValidDomain(resources)
        val result = isValidDomain  && isValidEmail
        binding.errorView.isGone = result
        binding.toPaymentButton.isEnabled = result
        // Only a well-formed address with a rejected domain gets the forbidden-domain message; any
        // malformed input gets the generic format error, whatever its domain.
        binding.errorView.text = when {
            !isValidDomain && isValidEmail -> getString(com.cysania.alrarel2.R.string.error_forbidden_email)
            isValidDomain && !isValidEmail -> {
                getString(com.cysania.alrarel2.R.string.autopay_email_error)
            }
            else -> getString(com.cysania.alrarel2.R.string.autopay_email_error)
        }

    }

    override val layout: Int = com.cysania.alrarel2.R.layout.fragment_save_email

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached before initView runs, so the getEmail call there has a view to deliver to.
        presenter.attach(this)
        // With no arguments bundle, every field keeps its default value.
        arguments?.apply {
            pageTitleRes =
                getIntOrDefault("save_email_title", com.cysania.alrarel2.R.string.autopay_email_title)
            currentEmail = getStringOrDefault("current_email", "")
            subTitle =
                getStringOrDefault("SUB_TITLE", getString(com.cysania.alrarel2.R.string.autopay_provide_email))
            description =
                getStringOrDefault("DESCRIPTION", "")
            legacyInfo =
                getStringOrDefault("LEGACY_INFO", "")
            buttonText = getStringOrDefault(
                "LEGACY_BUTTON_TEXTINFO", getString(com.cysania.alrarel2.R.string.save)
            )
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override val analyticsScreenName: String = "SaveEmailFragment"
    /**
     * No fixed title id here; setupToolbar sets the title from pageTitleRes instead.
     */
    override val titleId: Int? = null

    /**
     * These overrides give the base fragment its presenter, its progress indicator and the content
     * container it works with.
     */
    override val basePresenter: BasePresenter
        get() {
            return presenter
        }

    override val progressBar: ProgressBar
        get() {
            return binding.pBar
        }

    override val baseContent: ViewGroup
        get() {
            return binding.rootView
        }

    /**
     * Casts the host to AppToolbarActivity, so the cast throws for any other host. Sets the
     * argument-driven title and a themed back icon wired to back navigation, and turns off toolbar
     * scrolling.
     */
    override fun setupToolbar() {
        super.setupToolbar()
        (requireActivity() as AppToolbarActivity).run {
            setCollapsedTitle(pageTitleRes)
            setNavigationIcon(requireActivity().resolveAttribute(com.cysania.alrarel2.R.attr.back_icon))
            setNavigationOnClickListener {
                onBackPressed()
            }
            scrollEnabled(false)
        }
    }

    /**
     * Called by the presenter with the profile email; it replaces whatever is in the field at that
     * moment.
     */
    override fun showEmail(email: String) {
        binding.emailInput.setText(email)
    }
}
