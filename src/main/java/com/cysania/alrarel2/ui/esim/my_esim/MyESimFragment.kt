/*
 * Shows a menu with QR code, eSIM install and FAQ entries, and routes each tap. This fragment
 * handles install and FAQ itself. Install saves the user's phone number through putTemporaryESim
 * and then asks eSimPresenter to download. FAQ opens a web page. Any other key goes to the host's
 * onClick callback. The injected presenter mostly supplies shared preferences. The progress dialog
 * exists only from onViewCreated on. Install is enabled and acted on only from Android P (API 28)
 * up.
 */
package com.cysania.alrarel2.ui.esim.my_esim

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentMyESimBinding
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.data.ESim
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.ui.esim.view.Faq
import com.cysania.alrarel2.ui.esim.view.InstallESim
import com.cysania.alrarel2.ui.esim.view.MenuAction
import com.cysania.alrarel2.ui.esim.view.MenuItemAdapter
import com.cysania.alrarel2.ui.esim.view.QrCode
import com.cysania.alrarel2.ui.view.ProgressAlertDialog
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.putTemporaryESim
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class MyESimFragment : Hilt_MyESimFragment(), MyESimView {

    @Inject
    lateinit var presenter: MyESimPresenterImpl

    /**
     * Stays null until onViewCreated, so the show and hide calls before then do nothing.
     */
    private var progressAlert: ProgressAlertDialog? = null

    override val analyticsScreenName = "MyESimFragment"

    /**
     * Fallback for menu keys the fragment does not handle itself. It stays a no-op unless
     * newInstance, or MyESimActivity on the fragment restored from its saved state, assigns it,
     * so until then those clicks are ignored.
     */
    internal var onClick: (String) -> Unit = { }

    override val binding: FragmentMyESimBinding by viewBinding()

    override val baseContent: ViewGroup?
        get() {
        return binding.infoFragmentRoot
    }

    /**
     * Hands the injected presenter to the base fragment under its BasePresenter type.
     */
    override val basePresenter: BasePresenter?
        get() {
        return presenter
    }

    override val layout: Int
        get() {
        return R.layout.fragment_my_e_sim
    }

    /**
     * Below API 28 the result is dropped; from P up it goes to eSimActivationLinkSuccess with
     * true.
     */
    override fun getMyESimSuccess(myESim: ESim) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            eSimActivationLinkSuccess(myESim, true)
        }
    }

    override val progressBar: ProgressBar?
        get() {
        return binding.pBarmyESim
    }

    override fun hideProgressDialog() {
        progressAlert?.dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached in onCreate, before the view and its click handlers exist, because the install
        // tap calls eSimPresenter.downloadMyESim.
        eSimPresenter.attach(this)
    }

    @SuppressLint("ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built per view creation with the installing text; showProgressDialog later replaces the
        // title.
        progressAlert = ProgressAlertDialog(requireContext(), R.style.TransparentDialogTheme, getString(R.string.esim_installing))
        binding.myESimList.adapter = MenuItemAdapter {
            when(it) {
                "install_esim" -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // The phone number is stored before the download starts. The SDK check
                        // repeats here, so the tap does nothing below P even if it arrives.
                        presenter.sharedPreferences.putTemporaryESim(
                            presenter.sharedPreferences.getUserPhoneNumber()
                        )
                        eSimPresenter.downloadMyESim()
                    }
                }
                "faq" -> {
                    val lang = presenter.sharedPreferences.getAppLanguage()
                    // Only "uk" picks the Ukrainian page; every other language, "en" included,
                    // falls back to the English one.
                    val url = if (lang != "en" && lang == "uk") {
                        "https://www.mobile-operator.example/uk/sim-ta-nomer/eSIM/#faq"
                    } else {
                        "https://www.mobile-operator.example/en/sim-and-number/eSIM/#faq"
                    }
                    WebActivity.start(
                        requireContext(),
                        getString(R.string.faq), url, ""
                    )
                }
                else -> {
                    // Includes "qr_code", which MyESimActivity turns into a QRCodeFragment; keys
                    // it ignores are dropped.
                    onClick(it)
                }
            }
        }.apply {
            setData(
                mutableListOf<MenuAction>().apply {
                    this.add(QrCode())
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && isEnabled()){

                    this.add(InstallESim())

                        }
                    else this.add(InstallESim(

                        isDisabled =true,
                        disabledIcon = R.attr.e_sim_install_disabled_icon

                        ))
                    this.add(Faq())}
            )

        }
    }

    /**
     * The host must be a BaseActivity or the cast throws.
     */
    override fun setupToolbar() {
        (requireActivity() as BaseActivity).apply {
            setToolbarTitle(R.string.my_esim)
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
        }
    }

    override fun showProgressDialog(title: String) {
        progressAlert?.setTitle(title)
        progressAlert?.show()
    }

    companion object {

        /**
         * The callback is set on the instance and not in the arguments Bundle, so a recreated
         * fragment has only the no-op until the activity reassigns it.
         */
        @JvmStatic
        fun newInstance(
            onClick: (String) -> Unit
        ) = MyESimFragment().apply {
            this.onClick = onClick
        }
    }
}
