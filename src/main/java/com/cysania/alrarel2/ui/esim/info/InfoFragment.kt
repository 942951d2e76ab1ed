/*
 * Shows the line-info menu once the profile summary has loaded. The presenter is attached in
 * onCreate, the request is made in onViewCreated, and onSummaryDataReceived stores the summary and
 * builds the menu from it. Taps on "about" and "pin_puk" pass that summary to AboutPhoneFragment
 * through navigateTo, while "my_esim" starts MyESimActivity. Failed loads are shown as a bottom
 * popup whose text comes from the response code.
 */
package com.cysania.alrarel2.ui.esim.info

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentInfoBinding
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.network.response.Attribute
import com.cysania.alrarel2.mvp.model.network.response.SummaryDataResponse
import com.cysania.alrarel2.ui.esim.info.about.AboutPhoneFragment
import com.cysania.alrarel2.ui.esim.my_esim.MyESimActivity
import com.cysania.alrarel2.ui.esim.view.AboutPhone
import com.cysania.alrarel2.ui.esim.view.MenuAction
import com.cysania.alrarel2.ui.esim.view.MenuItemAdapter
import com.cysania.alrarel2.ui.esim.view.MyESim
import com.cysania.alrarel2.ui.esim.view.PinPuk
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.transformResponseCodeToMessage
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import javax.inject.Inject

/**
 * Bundle key that the popup result listener reads as a boolean.
 */
private const val KEY_SUCCESS_RESULT = "IS_SUCCESSFUL"

@AndroidEntryPoint
class InfoFragment : Hilt_InfoFragment(), InfoView {

    companion object {
        @JvmStatic
        fun newInstance(
            navigateTo: (Fragment) -> Unit,
        ): InfoFragment {
            return InfoFragment().apply {
                this.navigateTo = navigateTo
            }
        }
    }

    override val baseContent: ViewGroup?
        get() = binding.infoFragmentRoot
    override val progressBar: ProgressBar?
        get() = binding.pBarInfo
    override val basePresenter: BasePresenter?
        get() = presenter
    override val analyticsScreenName: String = "InfoFragment"
    override val layout: Int = R.layout.fragment_info
    /**
     * Null until a summary arrives; while it is null, the "about" and "pin_puk" taps do nothing
     * and the MyESim entry is not added.
     */
    private var summaryDataResponse: SummaryDataResponse? = null
    /**
     * Stays a no-op unless set by newInstance, or by InfoActivity on the fragment restored from its
     * saved state, so "about" and "pin_puk" taps then go nowhere.
     */
    internal var navigateTo: (Fragment) -> Unit = {}

    @Inject
    lateinit var presenter: InfoPresenterImpl

    /**
     * The toolbar belongs to the host, so the cast throws ClassCastException if this fragment sits
     * in an activity that is not a BaseActivity.
     */
    override fun setupToolbar() {
        (requireActivity() as BaseActivity).apply {
            setToolbarTitle(R.string.line_info)
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here sets the presenter's view before onViewCreated starts the request.
        presenter.attach(this)
    }

    override val binding: FragmentInfoBinding by viewBinding()

    private fun initView() {
        binding.infoList.apply {
            // Both "about" and "pin_puk" open the same AboutPhoneFragment, told apart by the mode
            // string "about" or "pin".
            val infoAdapter = MenuItemAdapter { item ->
                when (item) {
                    "about" -> {
                        summaryDataResponse?.let {
                            navigateTo.invoke(AboutPhoneFragment.newInstance("about", it))
                        }
                    }
                    "pin_puk" -> {
                        summaryDataResponse?.let {
                            navigateTo.invoke(AboutPhoneFragment.newInstance("pin", it))
                        }
                    }
                    "my_esim" -> {
                        MyESimActivity.start(requireActivity())
                    }
                }
            }
            val actions = mutableListOf<MenuAction>(
                AboutPhone(),
                PinPuk()
            ).apply {
                // For example, a SIM_TYPE attribute of "ESIM" gives three items: AboutPhone,
                // PinPuk and MyESim. Any other value, a missing attribute or a null list gives
                // only the first two.
                if (summaryDataResponse?.subscriber?.attributesList
                        ?.find { it.name == Attribute.Name.SIM_TYPE }
                        ?.value == "ESIM"
                ) {
                    add(MyESim())
                }
            }
            infoAdapter.setData(actions)
            // A fresh adapter is set on every summary, so a repeated load replaces the list
            // instead of appending to it.
            adapter = infoAdapter
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs whenever the view is created, so a recreated view reloads the summary.
        presenter.getProfileSummaryData()
    }

    override fun showErrorMessageByResponseCode(
        responseCode: Int,
        listener: (DialogInterface, Int) -> Unit,
    ) {
        // A random key ties this result listener to this one popup, so results from other popups
        // on the same fragment manager do not reach it.
        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, bundle ->
            if (bundle.getBoolean(KEY_SUCCESS_RESULT)) {
            }
        }
        PopupBottomFragment.Builder(requestKey, parentFragmentManager).apply {
            message(transformResponseCodeToMessage(responseCode, requireActivity()))
            actionSubmit(context?.getString(R.string.ok) ?: "")
        }.buildAndShow()
        // Hides the spinner as soon as the popup is shown.
        hideProgressBar()
    }

    override fun onSummaryDataReceived(summaryDataResponse: SummaryDataResponse) {
        this.summaryDataResponse = summaryDataResponse
        initView()
    }
}
