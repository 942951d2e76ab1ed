/*
 * Shows the tariff list for a user who is not logged in. The presenter is attached in onCreate,
 * and the first request is sent from onActivityCreated, which runs after the view has been
 * created. The presenter answers through receiveTariffs, which installs a new adapter over the
 * returned list, or through showNoConnection, which shows a toast.
 */
package com.cysania.alrarel2.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentAllTariffsNoLoginBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.network.response.TariffsResponse
import com.cysania.alrarel2.mvp.presenter.AllTariffsNoLoginPresenter
import com.cysania.alrarel2.mvp.view.AllTariffsNoLoginView
import com.cysania.alrarel2.ui.adapter.nologin.holder.tariffs.TariffsScreenNoLoginAdapter
import com.cysania.alrarel2.utils.extensions.toast
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class  AllTariffsNoLoginFragment : Hilt_AllTariffsNoLoginFragment(), AllTariffsNoLoginView {
    companion object{
        @JvmStatic
        fun newInstance() = AllTariffsNoLoginFragment()
    }
    /**
     * Injected by Hilt and also handed to the list adapter on each response.
     */
    @Inject
    lateinit var presenter: AllTariffsNoLoginPresenter
    override val analyticsScreenName: String = "AllTariffsNoLoginFragment"
    override val layout: Int = R.layout.fragment_all_tariffs_no_login
    override val binding by viewBinding<FragmentAllTariffsNoLoginBinding>()
    override val baseContent: ViewGroup?
        get() = binding.content
    override val progressBar: ProgressBar?
        get() = binding.pBar
    override val basePresenter: BasePresenter?
        get() = presenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching before onActivityCreated sends the request gives the presenter a view to
        // deliver the response to.
        presenter.attach(this)
    }

    override fun receiveTariffs(response: TariffsResponse) {
        // A fresh layout manager and adapter are set on every response, replacing any list already
        // shown.
        binding.tariffsRv.layoutManager = LinearLayoutManager(requireActivity())
        val allTariffsList = response.tariffs
        val allTariffsScreenNotLoginAdapter = TariffsScreenNoLoginAdapter(allTariffsList, presenter)
        binding.tariffsRv.adapter = allTariffsScreenNotLoginAdapter
    }

    override fun showNoConnection() {
        requireActivity().toast(requireActivity().getString(R.string.internet_connection))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after the view exists, so the binding is already available when the request is
        // made.
        presenter.getTariffs()
    }
}
