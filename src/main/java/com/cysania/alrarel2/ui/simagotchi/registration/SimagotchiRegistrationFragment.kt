/*
 * A registration screen for a feature: the user must tick an agreement checkbox before the
 * register button is enabled, and a link inside the checkbox text copies a bundled PDF into app
 * storage and opens it in a viewer. The fragment attaches itself to an injected presenter and then
 * hands it the animation list from its arguments. The presenter drives the intro and registration
 * animations back through the view methods. When an intro animation ends, the presenter is asked
 * for the next one. If that call throws, or an intro animation fails to load, the fragment posts a
 * fragment result under TAG that tells the host registration is done.
 */
package com.cysania.alrarel2.ui.simagotchi.registration

import android.animation.Animator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.airbnb.lottie.LottieDrawable
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentSimagotchiRegistrationBinding
import com.cysania.alrarel2.domain.entities.AnimationEntity
import com.cysania.alrarel2.domain.entities.FileEntity
import com.cysania.alrarel2.mvp.commons.BaseFragment
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.simagotchi.rules.SimagotchiRulesFragment
import com.cysania.alrarel2.utils.extensions.getClickableSpanString
import com.cysania.alrarel2.utils.extensions.setEnabledStylish
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.InputStream
import javax.inject.Inject

@AndroidEntryPoint
class SimagotchiRegistrationFragment : Hilt_SimagotchiRegistrationFragment(), SimagotchiRegistrationView {

    @Inject
    lateinit var presenter: SimagotchiRegistrationPresenter

    override val analyticsScreenName: String = TAG

    override val binding: FragmentSimagotchiRegistrationBinding by viewBinding()

    companion object {
        const val TAG = "SimagotchiRegistrationFragment"
        const val AGREEMENT_FILE = "simagotchi_agreement.pdf"
        const val ANIM = "ANIM"
        const val IS_REGISTERED = "IS_REGISTERED"

        // A null list is stored as an empty ArrayList, so the ANIM argument is always present when
        // it is read back in onViewCreated.
        fun newInstance(animation: List<AnimationEntity>?) = SimagotchiRegistrationFragment().apply {
            arguments = bundleOf(ANIM to ArrayList(animation.orEmpty()))
        }
    }

    override val layout
        get() = R.layout.fragment_simagotchi_registration

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attach must come before setupAnimations, because the presenter may call back into view
        // methods such as showIntroAnimation while setting up.
        presenter.attach(this)

        initViews()
        presenter.setupAnimations(arguments?.getParcelableArrayList(ANIM))
    }

    // Copies the bundled agreement into app storage so it can be shared through the FileProvider
    private fun getAgreementUri(): Uri? {
        // Any failure gives null, and the viewer is then not opened.
        return try {
            // The copy goes to a data folder under the app's external Documents directory. Opening
            // the output stream truncates any earlier copy, so each call rewrites the file from
            // the asset even when createNewFile finds it already exists.
            val path: File = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "data")
            path.mkdirs()
            val file = File(path, AGREEMENT_FILE)
            file.createNewFile()
            val ims: InputStream = resources.assets.open(AGREEMENT_FILE)
            ims.use { inputStream ->
                file.outputStream().use { outputStream -> inputStream.copyTo(outputStream) }
            }
            // The authority must match a FileProvider declared for the app; otherwise
            // getUriForFile throws and the catch returns null.
            FileProvider.getUriForFile(requireActivity(), "com.alrarel.fileprovider", file)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun initViews() {
        with(binding) {
            toolbar.apply {
                inflateMenu(R.menu.simagotchi_menu)
                setNavigationOnClickListener {
                    activity?.finish()
                }
                menu.findItem(R.id.infoItem).setOnMenuItemClickListener {
                    showRules()
                    true
                }
            }
            // The button starts disabled, and only the checkbox listener below enables it.
            registerButton.setEnabledStylish(false)
            noButton.setOnClickListener {
                activity?.finish()
            }
            acceptCheckBox.apply {
                // Without LinkMovementMethod, a tap on the clickable span would only toggle the
                // checkbox and would not open the agreement.
                movementMethod = LinkMovementMethod.getInstance()

                val fullText = getString(R.string.accept_simagotchi)
                val clickableText = getString(R.string.accept_simagotchi_selected_text)

                text = getClickableSpanString(fullText, clickableText) { openAgreementFile() }

                setOnCheckedChangeListener { _, isChecked ->
                    binding.registerButton.setEnabledStylish(isChecked)
                }
            }
            registerButton.setOnClickListener {
                presenter.registerOnSimagotchi()
            }
            registrationAnimationView.apply {
                setFailureListener { throwable ->
                    throwable.printStackTrace()
                }
            }
            introAnimationView.apply {
                setFailureListener { throwable ->
                    throwable.printStackTrace()
                    showSimagotchi()
                }
                // With a LOOPED play type the repeat count is infinite, so onAnimationEnd is not
                // reached through normal playback and the presenter is not asked for the next
                // animation.
                addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        try {
                            presenter.getNextIntroAnimation()
                        } catch (e: Exception) {
                            showSimagotchi()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
        }
    }

    private fun openAgreementFile() {
        // When the copy fails, the user gets a generic error toast and no intent is sent.
        val uri = getAgreementUri() ?: run {
            showError(getString(R.string.something_wrong))
            return
        }
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/pdf")
            // The read grant lets the receiving viewer open the content URI that the FileProvider
            // produced.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        try {
            startActivity(intent)
        } catch (e: Exception) {
            // If the direct start throws, the same intent is sent again wrapped in a system
            // chooser.
            startActivity(Intent.createChooser(intent, null))
        }
    }

    private fun showRules() {
        val rulesFragment = SimagotchiRulesFragment.newInstance()
        activity?.supportFragmentManager?.beginTransaction()?.apply {
            setCustomAnimations(
                R.anim.slide_in,
                R.anim.slide_out,
                R.anim.slide_in,
                R.anim.slide_out
            )
            // The rules screen is added rather than replaced, so this fragment stays underneath
            // it. Back pops the rules screen using the same slide animations.
            add(R.id.container, rulesFragment, "SimagotchiRulesFragment")
            addToBackStack("SimagotchiRulesFragment")
            commit()
        }
    }

    override fun showSimagotchi() {
        // A host listening for results under TAG receives IS_REGISTERED set to true.
        setFragmentResult(TAG, bundleOf(IS_REGISTERED to true))
    }

    override fun showIntroAnimation(file: FileEntity) {
        with(binding) {
            // The toolbar and form are hidden so that the intro animation takes over the screen.
            toolbar.visibility = View.GONE
            container.visibility = View.GONE
            introAnimationView.visibility = View.VISIBLE

            introAnimationView.setAnimationFromUrl(file.link)
            // An UNKNOWN play type is treated like ONCE: a repeat count of 0 plays the animation
            // exactly one time.
            when (file.playTypeEnum) {
                FileEntity.PlayType.ONCE -> introAnimationView.repeatCount = 0
                FileEntity.PlayType.LOOPED -> introAnimationView.repeatCount = LottieDrawable.INFINITE
                FileEntity.PlayType.UNKNOWN -> introAnimationView.repeatCount = 0
            }

            introAnimationView.playAnimation()
        }
    }

    /**
     * Unlike the intro, this animation plays without hiding the toolbar or the form.
     */
    override fun showRegistrationAnimation(link: String, playType: FileEntity.PlayType) = with(binding) {
        registrationAnimationView.setAnimationFromUrl(link)
        when (playType) {
            FileEntity.PlayType.ONCE -> registrationAnimationView.repeatCount = 0
            FileEntity.PlayType.LOOPED -> registrationAnimationView.repeatCount = LottieDrawable.INFINITE
            FileEntity.PlayType.UNKNOWN -> registrationAnimationView.repeatCount = 0
        }

        registrationAnimationView.playAnimation()
    }

    override val baseContent: ViewGroup
        get() = binding.contentContainer

    override val progressBar: ProgressBar
        get() = binding.progressBar

    override val basePresenter: BasePresenter
        get() = presenter

    override fun showError(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun hideProgressBar() {
        // The progress bar and the content are always toggled in opposite directions, so only one
        // of them is visible at a time.
        progressBar.visibility = View.GONE
        binding.contentContainer.visibility = View.VISIBLE
    }

    override fun showProgressBar() {
        progressBar.visibility = View.VISIBLE
        binding.contentContainer.visibility = View.GONE
    }
}
