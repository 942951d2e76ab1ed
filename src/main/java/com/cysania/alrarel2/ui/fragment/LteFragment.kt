/*
 * Shows an LTE readiness screen that reports on the phone and its SIM, and offers buttons that
 * open related web pages. The presenter is attached in onCreate, and onViewCreated then asks it to
 * check the SIM and phone. The LteView state methods each redraw the same widgets for one
 * phone/SIM combination: the main text, the three button visibilities, and the phone and SIM
 * icons. Button clicks go to the presenter. The navigate methods open WebActivity.
 */
package com.cysania.alrarel2.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentLteBinding
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.presenter.LtePresenter
import com.cysania.alrarel2.mvp.view.LteView
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LteFragment : Hilt_LteFragment(), LteView {

    /**
     * Hilt injects this during attachment, so it can be used from onCreate onward.
     */
    @Inject
    lateinit var presenter: LtePresenter
    override val binding: FragmentLteBinding by viewBinding()
    override val layout: Int
        get() = R.layout.fragment_lte
    override val analyticsScreenName: String = "LteFragment"
    /**
     * These read the binding, so they are only valid while the fragment's view exists.
     */
    override val progressBar: ProgressBar?
        get() = binding.pBar
    override val baseContent: ViewGroup?
        get() = binding.content
    override val basePresenter: BasePresenter?
        get() = presenter

    companion object {
        fun newInstance(): LteFragment = LteFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here, before onViewCreated, means the presenter already holds this view when
        // checkSimPhone is called.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.checkSimPhone()
        // Each listener only forwards the click to the presenter. The fragment opens nothing
        // directly from a click.
        binding.btnAdvantages.setOnClickListener {
            presenter.navigateAdvantage()
        }
        binding.btnOnlineShop.setOnClickListener {
            presenter.navigateShop()
        }
        binding.btnRealShopMap.setOnClickListener {
            presenter.navigateNearest()
        }
    }


    override fun setupToolbar() {
        (requireActivity() as BaseActivity).run {
            setToolbarTitle(R.string.lte_header_toolbar)
            // The back icon is resolved from a theme attribute rather than a fixed drawable, so it
            // follows the active theme.
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
        }
    }

    /**
     * Text comes from an HTML string resource rendered by Html.fromHtml. Unlike the other state
     * methods, this one never sets btnAdvantages, so that button keeps whatever visibility it had
     * before.
     */
    override fun checkMobile() {
        binding.tvMainText.text = Html.fromHtml(getString(R.string.lte_readiness_text_phone_undefined_sim_no))
        binding.btnOnlineShop.visibility = View.GONE
        binding.btnRealShopMap.visibility = View.VISIBLE

        binding.imgPhone.setBackgroundResource(R.drawable.ic_unknown_phone)
        binding.imgSim.setBackgroundResource(R.drawable.ic_bad_sim)
    }

    /**
     * The phone icon is unknown and the SIM icon is good. The map button shows, and the online
     * shop button stays hidden.
     */
    override fun checkMobile2() {
        binding.tvMainText.text = Html.fromHtml(getString(R.string.lte_readiness_text_phone_undefined_sim_yes))
        binding.btnAdvantages.visibility = View.VISIBLE
        binding.btnOnlineShop.visibility = View.GONE
        binding.btnRealShopMap.visibility = View.VISIBLE

        binding.imgPhone.setBackgroundResource(R.drawable.ic_unknown_phone)
        binding.imgSim.setBackgroundResource(R.drawable.ic_good_sim)
    }

    /**
     * This is the only state that shows all three buttons, and both icons are bad.
     */
    override fun dataNo() {
        binding.tvMainText.text = Html.fromHtml(getString(R.string.lte_readiness_text_phone_no_sim_no))
        binding.btnAdvantages.visibility = View.VISIBLE
        binding.btnOnlineShop.visibility = View.VISIBLE
        binding.btnRealShopMap.visibility = View.VISIBLE

        binding.imgPhone.setBackgroundResource(R.drawable.ic_bad_phone)
        binding.imgSim.setBackgroundResource(R.drawable.ic_bad_sim)
    }

    /**
     * This is the only state that hides both shop buttons, leaving just advantages, with both
     * icons good.
     */
    override fun dataOk() {
        binding.tvMainText.text = Html.fromHtml(getString(R.string.lte_readiness_text_phone_yes_sim_yes))
        binding.btnAdvantages.visibility = View.VISIBLE
        binding.btnOnlineShop.visibility = View.GONE
        binding.btnRealShopMap.visibility = View.GONE

        binding.imgPhone.setBackgroundResource(R.drawable.ic_good_phone)
        binding.imgSim.setBackgroundResource(R.drawable.ic_good_sim)
    }

    /**
     * This is the only state that hides the map button while showing the online shop button.
     */
    override fun mobileNo() {
        binding.tvMainText.text = Html.fromHtml(getString(R.string.lte_readiness_text_phone_no_sim_yes))
        binding.btnAdvantages.visibility = View.VISIBLE
        binding.btnOnlineShop.visibility = View.VISIBLE
        binding.btnRealShopMap.visibility = View.GONE

        binding.imgPhone.setBackgroundResource(R.drawable.ic_bad_phone)
        binding.imgSim.setBackgroundResource(R.drawable.ic_good_sim)
    }

    override fun simNo() {
        binding.tvMainText.text = Html.fromHtml(getString(R.string.lte_readiness_text_phone_yes_sim_no))
        binding.btnAdvantages.visibility = View.VISIBLE
        binding.btnOnlineShop.visibility = View.GONE
        binding.btnRealShopMap.visibility = View.VISIBLE

        binding.imgPhone.setBackgroundResource(R.drawable.ic_good_phone)
        binding.imgSim.setBackgroundResource(R.drawable.ic_bad_sim)
    }


    /**
     * Each navigate method passes WebActivity a title and a link from string resources. All three
     * also pass the same fixed fourth string.
     */
    override fun navigateAdvantages() {
        WebActivity.start(
            requireActivity(),
            getString(R.string.lte_readiness_screen_title_webview),
            getString(R.string.lte_readiness_link_advantages),
            "test for web view"
        )
    }

    override fun navigateShop() {
        WebActivity.start(
            requireActivity(),
            getString(R.string.lte_readiness_button_online_shop),
            getString(R.string.lte_readiness_link_online_shop),
            "test for web view"
        )
    }

    override fun navigateNearest() {
        WebActivity.start(
            requireActivity(),
            getString(R.string.lte_readiness_button_real_shop),
            getString(R.string.lte_readiness_link_real_shop),
            "test for web view"
        )
    }
}
