/*
 * Shows shops as clustered markers on a map view and forwards each lifecycle callback to that
 * embedded view, using the injected presenter for shop data and the current selection.
 * onViewCreated prepares the map and asks the presenter for shops. When the asynchronous map is
 * ready, it styles the map, centres the camera and wires marker taps to a bottom sheet owned by
 * the host activity. It also draws any shops the presenter already holds. Later results arrive
 * through showShops, which redraws only once the map exists. The activity's location button runs a
 * permission check that moves the camera to the device position, or prompts for permission or
 * location settings.
 */
package com.cysania.alrarel2.ui.fragment.map

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.cysania.alrarel2.R
import com.cysania.alrarel2.data.location.LocationManagerImpl
import com.cysania.alrarel2.data.map.Map
import com.cysania.alrarel2.data.map.MapInitializer
import com.cysania.alrarel2.data.map.marker.Marker
import com.cysania.alrarel2.databinding.FragmentMapNewBinding
import com.cysania.alrarel2.domain.location.LatLng
import com.cysania.alrarel2.domain.maps.BaseCameraUpdate
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.commons.REQUEST_CODE_LOCATION
import com.cysania.alrarel2.mvp.model.data.ShopEntity
import com.cysania.alrarel2.mvp.model.network.response.ShopResponse
import com.cysania.alrarel2.mvp.presenter.MapPresenter
import com.cysania.alrarel2.mvp.view.MapView
import com.cysania.alrarel2.ui.activity.MapActivity
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.setLastLat
import com.cysania.alrarel2.utils.extensions.setLastLng
import com.cysania.alrarel2.utils.extensions.toDirectionsUri
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.jetbrains.anko.alert
import org.jetbrains.anko.bundleOf

@AndroidEntryPoint
class MapFragmentNew : MapView, Hilt_MapFragmentNew() {

    /**
     * Attached to this view in onCreate and also exposed through basePresenter, so both names
     * refer to the same instance.
     */
    @Inject
    lateinit var presenter: MapPresenter

    /**
     * Assigned only inside the getMapAsync callback, so any access before the map is ready throws;
     * showShops guards against that with isInitialized.
     */
    private lateinit var map: Map

    private lateinit var bottomSheetBehaviour: BottomSheetBehavior<CoordinatorLayout>
    /**
     * onResume reads this right after an optional assignment from MapActivity, so the host must be
     * a MapActivity that exposes a bottom sheet.
     */
    internal lateinit var bottomSheet: CoordinatorLayout

    /**
     * Dereferenced with !! in centerCamera and checkPermissions, so initMap must have run before
     * either is called.
     */
    private var mLocationManager: LocationManager? = null
    private lateinit var locationManager: LocationManagerImpl
    /**
     * Starts at (0.0, 0.0) in initMap; showMarkerInfo treats a latitude of exactly 0.0 as having
     * no fix and then skips the distance line.
     */
    private lateinit var mMyLocation: LatLng
    private lateinit var mMarkerList: java.util.ArrayList<Marker>

    companion object {
        fun newInstance() = MapFragmentNew()
        // The list is stored in the fragment arguments under the key "addresses".
        fun newInstance(addresses: List<ShopEntity>) = MapFragmentNew().apply {
            arguments = bundleOf("addresses" to addresses)
        }

        // Milliseconds between disableFilters and enableFilters after markers are drawn.
        const val FILTER_CLICK_PAUSE_TIME = 400L
    }

    override val analyticsScreenName: String = "MapFragmentNew"

    override val binding: FragmentMapNewBinding by viewBinding<FragmentMapNewBinding>()

    /**
     * The getter ignores the backing field and always returns the injected presenter, whatever is
     * assigned.
     */
    override var basePresenter: BasePresenter? = null
        get() = presenter

    override val baseContent: ViewGroup?
        get() = binding.content

    override val layout: Int
        get() = R.layout.fragment_map_new

    override val progressBar: ProgressBar?
        get() = binding.pBar

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching in onCreate gives the presenter its view before onViewCreated calls getShops.
        presenter.attach(this)
    }

    override fun onDestroyView() {
        // Destroys the map view before super, while the binding can still be read.
        binding.mvMap.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mvMap.onLowMemory()
    }

    override fun onPause() {
        binding.mvMap.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mvMap.onResume()

        (requireActivity() as? MapActivity)?.bottomSheet?.let {
            bottomSheet = it
        }
        // The behaviour is rebuilt on every resume; the sheet starts hidden until a marker tap
        // collapses it to its peek height, and tapping the sheet expands it.
        bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet)
        bottomSheet.setOnClickListener {
            bottomSheetBehaviour.state =
                BottomSheetBehavior.STATE_EXPANDED
        }
        bottomSheetBehaviour.state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun onStart() {
        super.onStart()
        binding.mvMap.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mvMap.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMap()
        presenter.getShops()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Receives the restored state bundle, which is null on a first creation.
        binding.mvMap.onCreate(savedInstanceState)
    }

    override fun setupToolbar() {
        (requireActivity() as BaseActivity).apply {
            setToolbarTitle(R.string.map_toolbar)
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
            setNavigationOnClickListener { requireActivity().finish() }
        }
    }

    // region || ----- initMap   ____
    private fun initMap() {
        // Zero coordinates stand for an unknown position until a location fix replaces them.
        mMyLocation = LatLng(0.0, 0.0)
        mLocationManager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        context?.let {
            locationManager = LocationManagerImpl(it)
        }

        // The map implementation is inflated before initialization and getMapAsync; an
        // initialization exception is only printed, so setup goes on.
        binding.mvMap.inflateMapViewImpl()
        try {
            MapInitializer.initialize(requireActivity().applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs once the map is ready, and only here is the map field set, so everything that needs
        // the map is wired inside.
        binding.mvMap.getMapAsync {
            map = it
            map.setMapStyle(R.attr.google_map_theme)
            map.setupClustering()

            centerCamera()

            // Returning true consumes the tap; when selectEntity yields null, neither the sheet
            // nor the presenter's selection changes.
            map.setOnMarkerClickListener { marker: Marker ->
                map.selectEntity(marker)?.let { shop: ShopResponse.PosItem ->
                    showMarkerInfo(shop)
                    presenter.selectedShop = shop
                }
                true
            }

            map.setOnCameraIdleListener {
            }

            (requireActivity() as? MapActivity)?.binding?.myLocationFab?.setOnClickListener {
                // Permission and location checks run only when the activity's location button is
                // tapped.
                checkPermissions()
            }
            // draw markers
            setUpClusterManager(map, presenter.shops?.toList())
        }

    }

    // endregion ________
    private fun centerCamera() {
        // Both permissions must be granted here, whereas checkPermissions accepts either one.
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // With the GPS provider off, this falls back to the fixed point without prompting;
            // checkPermissions shows the settings dialog instead.
            if (mLocationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                map.setUiSettings(
                    null,
                    null,
                    null,
                    false,
                    null,
                    true
                )
                // A non-null last location is remembered and animated to at zoom 12, while a null
                // result or an error falls back to the fixed point.
                locationManager.getLastLocation().subscribe(
                    {
                        if (it != null) {
                            mMyLocation = LatLng(it.latitude, it.longitude)
                            map.animateCamera(
                                BaseCameraUpdate(
                                    it, 12f
                                )
                            )
                        } else {
                            showKyivLocation()
                        }
                    },
                    {
                        it.printStackTrace()
                        showKyivLocation()
                    })
            } else {
                showKyivLocation()
            }
        } else {
            showKyivLocation()
        }
    }

    private fun addMarkersForShops(list: List<ShopResponse.PosItem>) {
        // A fresh list is created on every redraw from showShops.
        mMarkerList = java.util.ArrayList()
        setUpClusterManager(map, list)
    }

    private fun showMarkerInfo(shopInfo: ShopResponse.PosItem) {
        with(bottomSheet) {
            (requireActivity() as? MapActivity)?.binding?.mapBottomSheet?.apply {
                // trim strips only leading and trailing whitespace, so an empty zipCode leaves no
                // trailing newline, but empty middle parts still show as bare separators.
                shopAddressText.text = "${shopInfo.address}\n${shopInfo.town}, ${shopInfo.region}\n${shopInfo.zipCode}".trim()
                // API 24 and above use the flags overload, where 0 selects legacy mode; older
                // releases use the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    shopScheduleText.text =
                        Html.fromHtml(shopInfo.operationTime, 0).trim()
                } else {
                    shopScheduleText.text = Html.fromHtml(shopInfo.operationTime).trim()
                }

                directionShopButton.setOnClickListener {
                    requestDirection(shopInfo.latLng)
                }

                // distanceTo returns metres, so 2345 m divided by 1000 gives 2.345, shown as
                // "2.35" plus the km string; the decimal separator follows the default locale.
                if (::mMyLocation.isInitialized && mMyLocation.latitude != 0.0) {
                    //calculate distance
                    val startPoint = Location("")
                    startPoint.latitude = mMyLocation.latitude
                    startPoint.longitude = mMyLocation.longitude

                    val endPoint = Location("")
                    endPoint.latitude = shopInfo.latitude.toDouble()
                    endPoint.longitude = shopInfo.longitude.toDouble()

                    val distance = startPoint.distanceTo(endPoint) / 1000
                    shopDistance.text = String.format("%.2f " + getString(R.string.km), distance)
                }

                // Waits for the content to be laid out, then sets the peek height to the content
                // height plus 32 times the density. For example, 300 px at a density of 2.75
                // truncates to 2, giving 300 + 64 = 364. The listener removes itself after one
                // run, and each marker tap adds a new one.
                shopContainer.addOnLayoutChangeListener(object :
                    View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        val density = this@with.context?.resources?.displayMetrics?.density?.toInt() ?: 0
                        val h = 32 * density

                        val peakH = (bottom - top) + h
                        BottomSheetBehavior.from(bottomSheet).peekHeight = peakH
                        v?.removeOnLayoutChangeListener(this)
                    }
                })

                // Any posType other than "digital" or "partner", including null, gets the default
                // label.
                shopText.text = when (shopInfo.posType) {
                    "digital" -> getString(R.string.digital_shops)
                    "partner" -> getString(R.string.partner_shops)
                    else -> getString(R.string.default_shops)
                }
            }
        }
        // Collapsed shows the sheet at the peek height computed above once layout finishes.
        bottomSheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Results arriving before the map is ready are dropped here; initMap draws presenter.shops
     * itself when the map appears.
     */
    override fun showShops(shops: List<ShopResponse.PosItem>) {
        if (::map.isInitialized) {
            map.clear()
            addMarkersForShops(shops)
        }
    }

    private fun checkPermissions() {
        // Either permission suffices here, so a coarse-only grant still enables the location UI.
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            println("setLocation")
            map.setUiSettings(
                null,
                null,
                null,
                false,
                null,
                true
            )
            // A null location does nothing, while an error or a disabled GPS provider offers the
            // location-settings dialog.
            if (mLocationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                locationManager.getLastLocation().subscribe(
                    {
                        if (it != null) {
                            mMyLocation = LatLng(it.latitude, it.longitude)
                            // Stored as strings in the presenter's preferences, alongside the
                            // in-memory mMyLocation.
                            presenter.sharedPreferences.setLastLat(it.latitude.toString())
                            presenter.sharedPreferences.setLastLng(it.longitude.toString())
                            map.animateCamera(
                                BaseCameraUpdate(
                                    it, 12f
                                )
                            )
                        }
                    },
                    {
                        it.printStackTrace()
                        showAlertGPSEnabled()
                    })
            } else {
                showAlertGPSEnabled()
            }
        } else {

            // Only the coarse permission's rationale flag decides between explaining the need and
            // asking directly.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) {
                showAlert(getString(R.string.last_location_needed_alert))
            } else {
                // Both permissions are requested together under REQUEST_CODE_LOCATION; the result
                // is delivered outside this method.
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ),
                    REQUEST_CODE_LOCATION
                )
            }
        }
    }

    private fun requestDirection(destination: LatLng) {
        // The destination is turned into a URI and handed to whatever app handles ACTION_VIEW for
        // it.
        startActivity(Intent(Intent.ACTION_VIEW, destination.toDirectionsUri()))
    }

    // <---- ClusterManager   START
    private fun setUpClusterManager(googleMap: Map?, shops: List<ShopResponse.PosItem>?) {
        // A null list draws nothing and leaves the filters untouched.
        shops?.let {
            // The presenter's current selection is passed along with the shops each time markers
            // are drawn.
            googleMap?.addMarkers(shops, presenter.selectedShop)

            disableFilters()
            // The timer emits once after 400 ms on the io scheduler and is observed on the main
            // thread, so enableFilters runs on the UI thread.
            val observable = Observable.timer(FILTER_CLICK_PAUSE_TIME, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            observable.subscribe(
                {
                    enableFilters()
                },
                {
                    it.printStackTrace()
                }
            )
        }
    }

    private fun disableFilters() {
    }

    private fun enableFilters() {
    }

    // endregion
    private fun showAlert(message: String) {
        // A two-button dialog opens app details settings, where permissions can still be granted
        // after a request is declined.
        requireActivity().alert(
            message,
            getString(R.string.attention)
        ) {
            positiveButton(R.string.go_to_settings) {
                val intent =
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", ctx.packageName, null)
                    )
                // The flag lets the settings screen start as its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            negativeButton(R.string.cancel) {}
        }.show()
    }

    private fun showAlertGPSEnabled() {
        requireActivity().alert(
            getString(R.string.determine_location_message),
            getString(R.string.attention)
        ) {
            // Opens the system location-source settings so the user can turn location on.
            positiveButton(com.cysania.alrarel2.R.string.go_to_settings) {
                val intent =
                    Intent(
                        Settings.ACTION_LOCATION_SOURCE_SETTINGS
                    )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            negativeButton(com.cysania.alrarel2.R.string.cancel) {}
        }.show()
    }

    private fun showKyivLocation() {
        // A fixed coordinate pair, shown at zoom 5, which is much wider than the zoom 12 used for
        // a real device location.
        val coord = com.cysania.alrarel2.domain.location.LatLng(50.431782, 30.516382)

        val location = Location("").apply {
            latitude = coord.latitude
            longitude = coord.longitude
        }
        val zoom = 5f
        // Requires the map to be ready; every caller runs only after getMapAsync has assigned it.
        map.animateCamera(
            BaseCameraUpdate(
                location, zoom
            )
        )
    }
}
