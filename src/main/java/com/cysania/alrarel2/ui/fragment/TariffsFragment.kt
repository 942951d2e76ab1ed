/*
 * Shows one tariff's image, title, HTML description and cost from arguments packed by newInstance,
 * and lets the user switch to it. The Hilt-injected TariffsPresenter is attached in onCreate and
 * receives the tariff code when the change button is pressed. The TariffsView overrides then
 * either request the change again after a token or open MainActivity. Shared preferences decide
 * whether the button appears and how the price reads.
 */
package com.cysania.alrarel2.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentTariffsBinding
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.network.response.TokenResponse
import com.cysania.alrarel2.mvp.presenter.TariffsPresenter
import com.cysania.alrarel2.mvp.view.TariffsView
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.utils.extensions.getCurrentTariff
import com.cysania.alrarel2.utils.extensions.isFreeMigration
import com.cysania.alrarel2.utils.extensions.isRatingApp
import com.cysania.alrarel2.utils.extensions.isShowReferralDialog
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.setFreeMigration
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TariffsFragment : Hilt_TariffsFragment(), TariffsView {

    companion object {
        /**
         * The url is stored under the "image" key, which the url property reads back.
         */
        fun newInstance(
            name: String,
            url: String,
            description: String,
            price: String,
            period: String,
            code: String,
            action: String,
            isSlave: Boolean
        ): TariffsFragment {

            return TariffsFragment().apply {
                arguments = bundleOf(
                    "name" to name,
                    "image" to url,
                    "description" to description,
                    "price" to price,
                    "period" to period,
                    "code" to code,
                    "action" to action,
                    "is_slave" to isSlave
                )

            }
        }
    }

    override val layout: Int
        get() = R.layout.fragment_tariffs

    override val progressBar: ProgressBar?
        get() = binding.pBar

    override val baseContent: ViewGroup?
        get() = binding.content

    override val binding by viewBinding<FragmentTariffsBinding>()

    @Inject
    lateinit var presenter: TariffsPresenter

    override val basePresenter: BasePresenter?
        get() = presenter
    override val analyticsScreenName: String = "TariffsFragment"

    /**
     * Each argument is read on first access and cached, or null if arguments were absent at that
     * moment.
     */
    private val name: String? by lazy { arguments?.getString("name") }
    private val url: String? by lazy { arguments?.getString("image") }
    private val description: String? by lazy { arguments?.getString("description") }
    private val price: String? by lazy { arguments?.getString("price") }
    private val period: String? by lazy { arguments?.getString("period") }
    /**
     * Falls back to an empty string so the tariff comparison and presenter calls never get null.
     */
    private val code: String by lazy { arguments?.getString("code") ?: "" }
    private val action: String? by lazy { arguments?.getString("action") }
    /**
     * getBoolean gives false for a missing key, so this is null only when there are no arguments.
     */
    private val isSlave: Boolean? by lazy { arguments?.getBoolean("is_slave") }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hilt injects fields in onAttach, so the lateinit presenter is already set here.
        presenter.attach(this)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only an exactly empty url loads the bundled default image; a null url goes to Glide
        // unchanged.
        if (url == "") {
            Glide.with(requireActivity()).load(R.drawable.default_image_new).into(binding.ivTariffs)
        } else {
            Glide.with(requireActivity()).load(url).into(binding.ivTariffs)
        }
        // The button and price show only when this tariff isn't current and isSlave isn't true, so
        // null counts as not slave. Example: current "A", code "B", isSlave false and no free
        // migration give tariff_cost, price and uah_symbol joined by spaces.
        if (presenter.sharedPreferences.getCurrentTariff() != code && isSlave != true) {
            binding.btnChange.visibility = View.VISIBLE
            val textForTariffCost =
                if (presenter.sharedPreferences.isFreeMigration()) getString(R.string.tariff_cost) + " " + getString(R.string.free_migration)
                else getString(R.string.tariff_cost) + " " + price + " " + getString(R.string.uah_symbol)

            binding.tvPrice.text = textForTariffCost
        } else {
            binding.btnChange.visibility = View.GONE
            binding.tvPrice.text = getString(R.string.current_tariff)
        }
        binding.tvTittle.text = name
        // Parsed as HTML so its markup renders as styled text.
        binding.tvDescription.text = Html.fromHtml(description)

        binding.btnChange.setOnClickListener {
            presenter.changeTariff(code)

        }

    }

    override fun receiveMigrationResponse() {
        // Cleared first so later tariff screens show the price instead of the free-migration text.
        presenter.sharedPreferences.setFreeMigration(false)
        // Checked in order, so the rating extra wins when both flags are set; it is the string
        // "true", while the referral extra is a boolean.
        when {
            presenter.sharedPreferences.isRatingApp() -> {
                val intent = Intent(requireActivity(), MainActivity::class.java)
                intent.putExtra("isRatingApp", "true")
                startActivity(intent)
            }
            presenter.sharedPreferences.isShowReferralDialog() -> {
                val intent = Intent(requireActivity(), MainActivity::class.java)
                intent.putExtra("NEED_TO_SHOW_REFERRAL_PROGRAM_DIALOG", true)
                startActivity(intent)
            }
            else -> MainActivity.start(requireActivity())
        }
    }

    override fun receiveToken(response: TokenResponse) {
        // A token triggers a new change request for the same code; the response fields are not
        // read.
        presenter.changeTariff(code)
    }

    override fun navigationMain() {
        MainActivity.start(requireActivity())
    }

    override fun setupToolbar() {
        (requireActivity() as BaseActivity).apply {
            name?.let {
                setToolbarTitle(it)
            }
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
        }
    }
}
