/*
 * Shows the tariff list for a logged-in user and reloads it when the location changes. The
 * presenter is attached in onCreate and asked for tariffs in onViewCreated, and it answers through
 * receiveTariffs, which installs a fresh adapter over the returned list. A local broadcast with
 * the action "location" is listened for while the view exists and triggers a new request. Tapping
 * the location tab opens a bottom sheet showing the stored address.
 */
package com.cysania.alrarel2.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentAllTariffsBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.network.response.TariffAuthResponse
import com.cysania.alrarel2.mvp.presenter.AllTariffsPresenter
import com.cysania.alrarel2.mvp.view.AllTariffsView
import com.cysania.alrarel2.ui.adapter.all_tariffs.TariffsScreenAdapter
import com.cysania.alrarel2.utils.extensions.getLastDistrictName
import com.cysania.alrarel2.utils.extensions.getLastLocationName
import com.cysania.alrarel2.utils.extensions.toast
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AllTariffsFragment : Hilt_AllTariffsFragment(), AllTariffsView {
    companion object {
        @JvmStatic
        fun newInstance() = AllTariffsFragment()
    }


    /**
     * Injected by Hilt, and also the source of the sharedPreferences read by the location tab and
     * the broadcast receiver.
     */
    @Inject
    lateinit var presenter: AllTariffsPresenter
    override val analyticsScreenName: String = "AllTariffsFragment"
    override val layout: Int = R.layout.fragment_all_tariffs
    override val binding by viewBinding<FragmentAllTariffsBinding>()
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
        // Attaching here, before onViewCreated issues the first request, gives the presenter a
        // view to deliver results to.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.getTariffs()
        // A new RecyclerView is inflated with each view, so adding the decoration here gives each
        // one a single decoration.
        binding.tariffsRv.addItemDecoration(TariffsDecoration())
    }

    override fun receiveTariffs(response: TariffAuthResponse) {
        // A layout manager and a new adapter are set on every response, so a reload after a
        // location broadcast replaces the whole list instead of updating it.
        binding.tariffsRv.layoutManager = LinearLayoutManager(requireActivity())
        val allTariffsList = response.tariffs
        val allTariffsScreenAdapter = TariffsScreenAdapter(allTariffsList, presenter)
        binding.tariffsRv.adapter = allTariffsScreenAdapter

    }

    override fun receiveNoConnection() {
        requireActivity().toast(requireActivity().getString(R.string.internet_connection))
    }

    /**
     * A negative bottom offset shrinks the space below a row, so each row after position 1 starts
     * 30 pixels higher and overlaps the row above it, while row 0 keeps its full height.
     */
    class TariffsDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            itemPosition: Int,
            parent: RecyclerView
        ) {
            if (itemPosition !=0) {
                outRect.set(0, 0, 0, -30)
            } else {
                outRect.set(0, 0, 0, 0)
            }
        }
    }

    override fun onLocationTabClicked() {
        val district = presenter.sharedPreferences.getLastDistrictName()
        val address = presenter.sharedPreferences.getLastLocationName()
        // A district that is null, empty or the literal text "null" is left out, so address "Main
        // St" with district "North" gives "Main St (North)" and with district "null" gives just
        // "Main St".
        val addressField = if (!district.isNullOrEmpty() && district != "null") {
            "$address ($district)"
        } else {
            address
        }
        val bottomSheetFragment = LocationBottomSheetFragment.newInstance(addressField)
        bottomSheetFragment.show(requireActivity().supportFragmentManager, "locationBottomSheet")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered here and unregistered in onDestroyView, so location broadcasts are handled
        // only while the view exists.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver( newLocationReceiver ,
            IntentFilter("location")
        );
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(newLocationReceiver)
        super.onDestroyView()
    }

    /**
     * Sends a new tariff request when a location broadcast arrives, passing the id from its extra
     * when one is present.
     */
    private val newLocationReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val alrarelId = intent?.getStringExtra("LAST_ALRAREL_ID")
                val addressField = presenter.sharedPreferences.getLastLocationName()

                // A broadcast without the "LAST_ALRAREL_ID" extra falls back to the default
                // tariff request.
                if (alrarelId != null) {
                    presenter.getTariffs(alrarelId)
                }else {
                    presenter.getTariffs()
                }
            }
        }
}
