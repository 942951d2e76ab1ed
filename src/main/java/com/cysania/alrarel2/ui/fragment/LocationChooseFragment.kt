/*
 * Lets the user search locations by name and save one as the last chosen location. Typed text
 * passes through a debounced, normalized Rx chain into the presenter's search, and the results
 * fill a list. Tapping an item fills the field, disposes the search stream and enables saving. A
 * later edit makes a text watcher resubscribe the same chain. Saving writes the choice to shared
 * preferences, broadcasts it locally and finishes the host activity.
 */
package com.cysania.alrarel2.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.mvp.commons.showErrorMessageByResponseCodeDefaults
import com.cysania.alrarel2.databinding.FragmentLocationChooseBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.mvp.model.network.response.LocationItem
import com.cysania.alrarel2.mvp.model.network.response.LocationSearchResponse
import com.cysania.alrarel2.mvp.presenter.LocationChoosePresenter
import com.cysania.alrarel2.mvp.view.LocationChooseView
import com.cysania.alrarel2.ui.adapter.LocationsAdapter
import com.cysania.alrarel2.utils.extensions.getLastDistrictName
import com.cysania.alrarel2.utils.extensions.getLastAlrarelId
import com.cysania.alrarel2.utils.extensions.getLastLocationName
import com.cysania.alrarel2.utils.extensions.getTextFlowable
import com.cysania.alrarel2.utils.extensions.hideKeyboard
import com.cysania.alrarel2.utils.extensions.putLastDistrictName
import com.cysania.alrarel2.utils.extensions.putLastAlrarelId
import com.cysania.alrarel2.utils.extensions.putLastLocationName
import com.cysania.alrarel2.utils.extensions.setEnabledStylish
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subscribers.DisposableSubscriber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class LocationChooseFragment : LocationChooseView, Hilt_LocationChooseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): LocationChooseFragment = LocationChooseFragment()
    }

    override val binding by viewBinding<FragmentLocationChooseBinding>()
    override val layout: Int = R.layout.fragment_location_choose
    override val progressBar: ProgressBar? get() = binding.pBarLocation
    override val baseContent: ViewGroup? get() = binding.locationContent
    override val analyticsScreenName = "LocationChooseFragment"

    @Inject
    lateinit var presenter: LocationChoosePresenter
    override val basePresenter: BasePresenter? get() = presenter

    private lateinit var disposable: Disposable
    /**
     * Set when the fragment is constructed and replaced on each resubscription, because a disposed
     * DisposableSubscriber cannot take a new subscription.
     */
    private var subscriber = getLocationSubscriber()

    /**
     * Makes a fresh subscriber for each subscription. On error it shows the default message for
     * code -2 and clears the list through locationsReceived.
     */
    private fun getLocationSubscriber() = object : DisposableSubscriber<LocationSearchResponse>() {

        override fun onNext(response: LocationSearchResponse) {
            locationsReceived(response.locationItems)
        }

        override fun onError(e: Throwable) {
            showErrorMessageByResponseCodeDefaults(-2)
            locationsReceived(emptyList())
        }

        override fun onComplete() {}
    }

    lateinit var adapter: LocationsAdapter
    private fun initLocationRecyclerView() {
        // The click callback is onLocationClicked, so a tapped row feeds the selection logic
        // below.
        adapter = LocationsAdapter(::onLocationClicked)
        binding.locationsRv.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = this@LocationChooseFragment.adapter
        }
    }

    /**
     * setText runs while the subscription is still live, so the watcher in observeRepeatedInput
     * does not resubscribe for it. Disposing afterwards drops any emission of this label still
     * waiting in the 500 ms debounce, so the chosen label is not searched.
     */
    private fun onLocationClicked(locationItem: LocationItem) {
        binding.searchEditText.setText("${locationItem.locationName} (${locationItem.districtName})")
        disposable.dispose()
        adapter.submitList(emptyList())
        // These fields are what setResultAndFinish saves and broadcasts.
        alrarelId = locationItem.alrarelId
        districtName = locationItem.districtName
        locationName = locationItem.locationName
        binding.saveLocationBtn.setEnabledStylish(true)
        // Puts the cursor at the end of the new text, or at 0 when the text is null.
        binding.searchEditText.setSelection(binding.searchEditText.text?.length ?: 0)
        requireActivity().hideKeyboard()
    }

    /**
     * Seeded from preferences in onViewCreated, so saving without picking a row writes the stored
     * values back unchanged.
     */
    private lateinit var alrarelId: String
    private lateinit var districtName: String
    private lateinit var locationName: String

    private fun setResultAndFinish() {
        with(presenter.sharedPreferences) {
            putLastLocationName(locationName)
            putLastAlrarelId(alrarelId)
            putLastDistrictName(districtName)
        }


        presenter.sharedPreferences.getLastLocationName()

        presenter.sharedPreferences.getLastLocationName()

        AlrarelApp.setCustomLocationSessionStarted(true)

        // Listeners registered for action "location" get the same three values that were just
        // saved.
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(
            Intent( "location")
                .putExtra("LAST_DISTRICT_NAME", districtName)
                .putExtra("LAST_LOCATION_NAME", locationName)
                .putExtra("LAST_ALRAREL_ID", alrarelId)
        )
        requireActivity().finish()
    }

    // Resubscribes to the search stream once a picked location has disposed it
    private fun observeRepeatedInput() {
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // isDisposed is true after a pick has disposed the stream. Resubscribing reruns
                // the whole chain, so distinctUntilChanged starts fresh and the same query can be
                // searched again.
                if (disposable.isDisposed) {
                    subscriber = getLocationSubscriber()
                    disposable = locationSource.subscribeWith(subscriber)
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Kept so observeRepeatedInput can subscribe to the same chain again.
     */
    private lateinit var locationSource: Flowable<LocationSearchResponse>
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        alrarelId = presenter.sharedPreferences.getLastAlrarelId()
        locationName = presenter.sharedPreferences.getLastLocationName()
        districtName = presenter.sharedPreferences.getLastDistrictName()

        // A district of "Ames" with the name "Main St" gives "Main St (Ames)". An empty district,
        // or one stored as the string "null", leaves only the name.
        var text = locationName
        if (districtName.isNotEmpty()) {
            if (districtName != "null") {
                text += " ($districtName)"
            }
        }

        binding.searchEditText.setText(text)
        binding.searchEditText.setSelection(text.length)

        // The adapter must exist before results can arrive, and the stream must be subscribed
        // before the watcher reads disposable.
        initLocationRecyclerView()
        subscribeToLocationInput()

        observeRepeatedInput()

        with(binding){

            saveLocationBtn.setOnClickListener {
                setResultAndFinish()
            }
        }
    }

    private fun subscribeToLocationInput() {
        // A query waits 500 ms after the last keystroke. Whitespace is trimmed and inner runs are
        // collapsed, so "  new   york " becomes "new york". Single characters are dropped, and a
        // repeat of the previous query is skipped. switchMap drops an older search when a newer
        // query arrives, and results are delivered on the main thread for the adapter.
        locationSource = binding.searchEditText.getTextFlowable()
            .debounce(500, TimeUnit.MILLISECONDS)
            .map { it.trim().replace("\\s+".toRegex(), " ") }
            .filter { it.length > 1 }
            .distinctUntilChanged()
            .switchMap(presenter::searchLocationByName)
            .observeOn(AndroidSchedulers.mainThread())

        disposable = locationSource.subscribeWith(subscriber)
    }

    override fun locationsReceived(locations: List<LocationItem>) {
        // New results disable saving, so a row must be picked again before it can be saved.
        binding.saveLocationBtn.setEnabledStylish(false)
        adapter.submitList(locations)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any pending debounce or search when the fragment is destroyed.
        disposable.dispose()
    }
}
