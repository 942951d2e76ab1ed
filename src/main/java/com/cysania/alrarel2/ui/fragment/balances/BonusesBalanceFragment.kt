/*
 * Shows bonus balances on the shared balances screen. The phone number is read from the arguments
 * that newInstance stores. Hilt injects the presenter. The icon comes from a theme attribute.
 * After the base setup, every order control is hidden.
 */
package com.cysania.alrarel2.ui.fragment.balances

import android.os.Bundle
import android.view.View
import com.cysania.alrarel2.R
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse.BalanceDetails
import com.cysania.alrarel2.mvp.presenter.balances.BonusesBalancePresenter
import com.cysania.alrarel2.ui.adapter.balances.BonusesBalanceAdapter
import com.cysania.alrarel2.utils.extensions.hide
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.jetbrains.anko.bundleOf

@AndroidEntryPoint
class BonusesBalanceFragment : Hilt_BonusesBalanceFragment() {

    @Inject
    override lateinit var presenter: BonusesBalancePresenter

    override val analyticsScreenName: String = "BonusesBalanceFragment"

    /**
     * The key must match the one newInstance writes. A missing or non-string value gives "". The
     * value is read once, on first use.
     */
    private val phoneNumber: String by lazy { arguments?.get("phoneNumber") as? String ?: "" }

    override val slavePhoneNumber: String
        get() = phoneNumber

    /**
     * It is resolved from the current activity's theme on every access, so it needs an attached
     * activity.
     */
    override val icon: Int
        get() = requireActivity().resolveAttribute(R.attr.bonuses_icon)

    companion object {

        @JvmStatic
        fun newInstance(phoneNumber: String) = BonusesBalanceFragment().apply {
            arguments = bundleOf(
                "phoneNumber" to phoneNumber
            )
        }

    }


    /**
     * The adapter gets the presenter so that item actions can call it.
     */
    override fun createBalanceAdapter(list: List<BalanceDetails>) = BonusesBalanceAdapter(
        list,
        presenter
    )

    /**
     * This screen has no services action: its order card and buttons stay hidden.
     */
    override fun navigateToServices() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This runs after the base has set its listeners and sent the first balance request. It
        // then hides the order card, the order button and the empty-state order button.
        super.onViewCreated(view, savedInstanceState)
        binding.layoutOrder.hide()
        binding.btnOrder.hide()
        binding.orderService.orderBtnOnEmpty.hide()
    }

}
