/*
 * A fragment lets the user choose a work address in three ways: by picking an autocomplete result,
 * by using the device's current location, or by panning the map. It asks for location permission
 * in onCreate and adds a map child fragment once the host activity is created. The ready map is
 * paired with the latest location from an activity-scoped view model to center the camera. Each
 * chosen place, location or camera target goes to FetchAddressIntentService, whose result fills
 * the search field, stores addressToCommunicate and enables the OK button. Pressing OK hands the
 * address to the view model, and its ExitLocationEdit event passes the earnings and this fragment,
 * as responder, to the host activity, which must implement ActionListener.
 */
package com.landemex.ui.fragments.funnel

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.landemex.R
import com.landemex.globalfunctions.multiLet
import com.landemex.models.ClientStateVariables
import com.landemex.models.viewmodel.LocationEvent
import com.landemex.models.viewmodel.LocationViewModel
import com.landemex.receivers.location.RegisterForLocationUpdatesBroadcastReceiver
import com.landemex.services.geofence.supporting.ClientStateBuilder
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserViewedContextedScreenParameters
import com.landemex.ui.fragments.AbstractSupportFragment
import com.landemex.ui.fragments.FragEnterWorkAddress_ResultResponder
import com.landemex.util.AHDrawable
import com.landemex.util.AHGoogleUtils
import com.landemex.util.AHLocation
import com.landemex.util.AHRuntimePermissionUtil
import com.ralvorio.ui.util.AHStatusBarUtil
import com.landemex.util.E41trackingUtil
import com.landemex.util.FetchAddressIntentService
import com.landemex.util.clientState.ClientStateTracker
import com.landemex.util.extensions.canAccessLocation
import com.landemex.util.extensions.getActiveHours
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.landemex.util.extensions.showQBackgroundDeniedDialog
import com.landemex.util.extensions.showSafeToast
import com.landemex.workmanager.geofenceworkers.GeofenceEventWorker
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.model.InstantEarnings
import com.welmetor.swagger_v2.model.LocationInfo
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

import timber.log.Timber
import com.ralvorio.ui.util.extensions.setupActionBar

/**
 * With this annotation PermissionsDispatcher supplies accessLocationWithPermissionCheck,
 * accessQLocationWithPermissionCheck and the two-argument onRequestPermissionsResult used below,
 * and routes each permission outcome to the matching annotated method.
 */
@RuntimePermissions
class FragEnterWorkAddress : AbstractSupportFragment(), OnMapReadyCallback,
    FragEnterWorkAddress_ResultResponder, LifecycleObserver {

    /**
     * When true, an ExitLocationEdit event closes the tap gate until the host calls back through
     * the responder. The value from saved state wins over the argument, and the default is true.
     */
    private var disableMainButtonAfterPress = true
    /**
     * Gate checked by the OK click handler. It is cleared on ExitLocationEdit only when
     * disableMainButtonAfterPress is set, and it is reopened by
     * onFragEnterWorkAddress_reEnableButtons, by onFragEnterWorkAddress_failed and by every
     * onViewCreated.
     */
    private var allowButtonTapHandling = true

    /**
     * Assigned in onActivityCreated by casting the host activity; a host that does not implement
     * ActionListener makes that cast throw.
     */
    private var actionListener: FragEnterWorkAddress.ActionListener? = null
    /**
     * A SupervisorJob keeps one failed launch from cancelling the others. The scope is cancelled
     * in onDestroy, which also drops any backWithDelay that is still waiting.
     */
    val uiScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    // Scoped to the activity's ViewModelStore
    protected val locationViewModel: LocationViewModel by createViewModelLazy(
        LocationViewModel::class,
        { requireActivity().viewModelStore },
        {
            // Ignores key, modelClass and handle and always builds LocationViewModel from
            // getActiveHours(). It runs only when the activity's store has no instance yet, so an
            // existing view model and its state are reused across fragment recreation. The cast
            // matches because the lazy delegate only asks for LocationViewModel::class.
            object : AbstractSavedStateViewModelFactory(this, Bundle()) {
                @Suppress("UNCHECKED_CAST")
                override fun <VM : ViewModel> create(
                    key: String,
                    modelClass: Class<VM>,
                    handle: SavedStateHandle
                ): VM = LocationViewModel(getActiveHours()) as VM
            }
        })

    /**
     * Bound to the looper of the thread that constructs the fragment, so AddressResultReceiver
     * results are delivered on that thread.
     */
    private val handler = Handler()
    /**
     * Starts from the CURRENT_ADDRESS_KEY argument, is replaced by each successful geocode and is
     * set to null after a failed one. The OK button only reports it while it is non-null.
     */
    protected var addressToCommunicate: String? = null
    protected var autocompleteFragment: AutocompleteSupportFragment? = null
    protected var okButton: Button? = null

    /**
     * Set at most once per map, on the first camera idle after onMapReady. That triggers both the
     * mapLiveData observer and locationMapLiveData.
     */
    val mapLiveData: MutableLiveData<GoogleMap> = MutableLiveData()

    // Emits the map together with the latest location once both are set
    private val locationMapLiveData: MediatorLiveData<Pair<GoogleMap, Location>> by lazy {
        // update() assigns a pair only when multiLet finds both the map and the location non-null.
        // Because both sources call it, every later location change after the map is ready emits
        // again and re-centers the camera. The lazy initializer first runs in setupObservers.
        MediatorLiveData<Pair<GoogleMap, Location>>().apply {
            fun update() {
                multiLet(mapLiveData.value, locationViewModel.locationLiveData.value) { map, location ->
                    value = Pair(map, location)
                }
            }
            addSource(locationViewModel.locationLiveData) {
                update()
            }
            addSource(mapLiveData) {
                update()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Lets onActivityCreated run on the activity's ON_CREATE. If the activity is already past
        // that state, the lifecycle registry delivers the event as soon as the observer is added.
        activity?.lifecycle?.addObserver(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Example: newInstance(false) then rotation. onSaveInstanceState wrote false, so the saved
        // bundle supplies false. With no saved state the argument is used, and true is the
        // fallback when both are absent.
        disableMainButtonAfterPress =
            savedInstanceState?.getBoolean(DISABLE_MAIN_BUTTON_AFTER_PRESS_KEY)
                ?: arguments?.getBoolean(DISABLE_MAIN_BUTTON_AFTER_PRESS_KEY, true) ?: true
        // Read only from arguments, never from saved state, so after recreation the address passed
        // to newInstance is used again.
        addressToCommunicate = arguments?.getString(
            CURRENT_ADDRESS_KEY,
            null
        )
        // Both branches request fine and coarse location. A grant reaches accessQLocation or
        // accessLocation, and each of those continues in continueOnResume.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            accessQLocationWithPermissionCheck()
        } else {
            accessLocationWithPermissionCheck()
        }

        // Places is initialized once per process, with the key returned by getString5() on
        // getActiveHours().
        if (!Places.isInitialized()) {
            getActiveHours().getString5().let { apiKey ->
                Places.initialize(getActiveHours(), apiKey)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.frag_enter_work_address, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset for every new view so a gate closed on an earlier view cannot block this one.
        allowButtonTapHandling = true
        okButton = view.findViewById(R.id.button_ok)
        okButton?.text = "AT WORK NOW"
        // Clicks within 1000 ms of each other are debounced. The analytics event is logged for
        // every accepted click, even when the gate is closed or there is no address to send.
        okButton?.setDebounceClick(1000) {
            AHTracking.logEvent(AnalyticsEvent.InputUpdateWorkLocationMainButtonPressed)
            if (allowButtonTapHandling) {
                addressToCommunicate?.let { addressToCommunicate ->
                    locationViewModel.userHasSelectedAnAddress(addressToCommunicate)
                }
            }
        }

        // Stays disabled until a place is selected or a geocode succeeds.
        okButton?.isEnabled = false

        // Only LAT_LNG and ADDRESS are requested, so only those fields are filled on the Place
        // handed to onPlaceSelected.
        autocompleteFragment =
            childFragmentManager.findFragmentById(R.id.autocomplete_fragment) as AutocompleteSupportFragment?
        autocompleteFragment?.setPlaceFields(
            listOf(
                Place.Field.LAT_LNG,
                Place.Field.ADDRESS
            )
        )
        autocompleteFragment?.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            override fun onPlaceSelected(place: Place) {
                // A place with a null address is ignored. Otherwise the button is enabled right
                // away and the address text is geocoded. If that geocode fails,
                // addressToCommunicate becomes null and OK taps send nothing.
                val placeAddress = place.getAddress()

                if (placeAddress != null) {
                    Timber.d("Place: %s", placeAddress)
                    okButton?.isEnabled = true
                    okButton?.text = "SAVE WORKPLACE"
                    startIntentService(addressText = placeAddress)
                }
            }

            override fun onError(status: Status) {
                Timber.e("An error occurred: %s", status)
            }
        })

        // Runs after the views exist because the observers touch okButton and autocompleteFragment
        // and are bound to viewLifecycleOwner.
        setupObservers()
    }

    /**
     * Removes itself first so it runs once per attach. An existing map fragment is found by tag,
     * so recreation does not add a second one. With no activity, or when Play Services are
     * unavailable, no map is added and getMapAsync is never called, so mapLiveData never gets a
     * value.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onActivityCreated() {
        activity?.lifecycle?.removeObserver(this)
        actionListener = activity as ActionListener?
        val mFragmentManager = childFragmentManager
        var mapAsync: SupportMapFragment? =
            mFragmentManager.findFragmentByTag(SupportMapFragment::class.java.simpleName) as SupportMapFragment?

        if (mapAsync == null) {
            val mActivity: Activity = activity ?: return
            if (checkPlayServices(mActivity)) {
                val mFragmentTransaction = mFragmentManager.beginTransaction()
                mapAsync = SupportMapFragment()
                mFragmentTransaction.add(
                    R.id.map_container, mapAsync,
                    SupportMapFragment::class.java.simpleName
                )
                mFragmentTransaction.commit()
            }
        }
        mapAsync?.getMapAsync(this)
    }

    override fun onDestroy() {
        // The scope is cancelled before super.onDestroy so no pending launch resumes on a
        // destroyed fragment.
        uiScope.cancel()
        super.onDestroy()

    }

    /**
     * Runs on every resume. It sets the title, the status bar color and the options menu, logs the
     * screen view and gives the action bar a white background.
     */
    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.run compatActivity@{
            setupActionBar(resources.getString(R.string.work_location), true)
            AHStatusBarUtil.changeStatusBarColor(this, R.color.ralvorio_body_light)
            setActionBarTitleForV2Settings(resources.getString(R.string.work_location))
            setHasOptionsMenu(true)
            E41trackingUtil.logE41ScreenView(
                this@FragEnterWorkAddress,
                UserViewedContextedScreenParameters.ScreenName.EmployerLocation
            )

            supportActionBar?.run {
                setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this@compatActivity, android.R.color.white)))

            }
        }
    }


    override fun onPrepareOptionsMenu(menu: Menu) {
        // The sign-up item is hidden and the current-location item is shown, and the latter is
        // handled in onOptionsItemSelected.
        showMenuItem(false, menu, R.id.menu_signup_cs)
        showMenuItem(true, menu, R.id.menu_current_location)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_current_location -> {
                // The result arrives through the state observer's LocationFetchSuccess branch,
                // which uploads the location and geocodes it.
                locationViewModel.fetchLocation()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("on activity result")
        when (requestCode) {
            // Both settings screens are handled alike. With permission allowed, continueOnResume
            // makes its own check; otherwise the screen backs out after 150 ms.
            REQUEST_CODE_FRAGMENT_TO_DEVICE_SETTINGS, REQUEST_CODE_FRAGMENT_TO_APP_SETTINGS -> {
                val handled = AHLocation.isAppLocationPermissionAllowed(activity)
                if (handled) {
                    continueOnResume()
                } else {
                    backWithDelay()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onMapReady(map: GoogleMap) {
        // The camera starts at SAN_FRANCISCO at zoom 16 because no device location is known yet.
        map.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.builder().target(
                SAN_FRANCISCO
            ).zoom(16f).build()
            )
        )
        map.setOnCameraIdleListener {
            // make sure we're only doing this once
            map.setOnCameraIdleListener(null)
            mapLiveData.value = map
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the dispatcher's two-argument overload, which calls the annotated
        // grant, rationale, denial or never-ask method.
        onRequestPermissionsResult(requestCode, grantResults)
    }


    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        // Always written, so onCreate finds the key and prefers it over the argument.
        savedInstanceState.putBoolean(
            DISABLE_MAIN_BUTTON_AFTER_PRESS_KEY,
            disableMainButtonAfterPress
        )
        super.onSaveInstanceState(savedInstanceState)
    }

    override fun onFragEnterWorkAddress_reEnableButtons() {
        allowButtonTapHandling = true
    }

    override fun onFragEnterWorkAddress_failed(throwable: RalvorioException) {
        // The gate reopens before the state check, so taps work again even when the UI is not
        // updated. An HTTP 400 shows the invalid-address toast, and any other error goes to
        // onErrorResponse.
        allowButtonTapHandling = true
        if (!isValidState) {
            return
        }
        dismissSupportLoadingFragment()
        if (throwable is HttpException && throwable.code == 400) {
            showSafeToast(resources.getString(R.string.not_a_valid_work_address))
        } else {
            super.onErrorResponse(throwable)
        }
    }

    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    @RequiresApi(Build.VERSION_CODES.Q)
    fun accessQLocation() {
        // On API 29 and above, this runs once fine and coarse location are granted.
        continueOnResume()
    }

    // Q devices only
    @OnPermissionDenied(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    fun showDeniedForQBackgroundLocation() {
        // Goes through allowMapUseWithFineLocationOnly. If canAccessLocation is still false there,
        // its dialog button calls this method again, so the dialog keeps coming back until access
        // is available and continueOnResume runs.
        allowMapUseWithFineLocationOnly()
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    @OnShowRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    fun showRationaleForQLocation() {
        // The rationale takes the same fine-location-only path as a denial instead of showing a
        // rationale of its own.
        allowMapUseWithFineLocationOnly()
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    fun showNeverAskForQLocation() {
        // Offers app settings, with a fallback of going back.
        handleNeverAskAgain()
    }

    // Pre Q devices
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    fun accessLocation() {
        // Before API 29, the same continuation runs once fine and coarse location are granted.
        continueOnResume()
    }

    @OnShowRationale(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    fun showRationaleForLocation(request: PermissionRequest) {
        activity?.let {
            // The PermissionRequest is passed along so the helper's dialog decides whether the
            // request proceeds.
            AHRuntimePermissionUtil.onShowRationale(
                it, AHRuntimePermissionUtil.RuntimePermissionEnum.Location, request)
        }
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    fun showNeverAskForLocation() {
        handleNeverAskAgain()
    }

    private fun setupObservers() {
        locationViewModel.state.nonNullObserve(viewLifecycleOwner) {
            when (it) {
                is LocationViewModel.LocationFetchState.LocationFetchSuccess -> {
                    // useGeofenceEndpoint picks how the fix is reported. It is either built into a
                    // client state with source Periodic and uploaded by GeofenceEventWorker on
                    // uiScope, or sent through ClientStateTracker.
                    if (ClientStateVariables.useGeofenceEndpoint) {
                        uiScope.launch {
                            val ahClientState = ClientStateBuilder(
                                location = it.location,
                                locationSource = LocationInfo.LocationSource.Periodic
                            ).build(requireContext())

                            GeofenceEventWorker.uploadClientStates(
                                context = requireContext(),
                                ahApi = ApiModule.getNativeApi(),
                                clientStateList = listOf(ahClientState)
                            )
                        }
                    } else {
                        ClientStateTracker().sendImmediatePayload(requireContext(), it.location)
                    }
                    // Geocoding starts in both branches and does not wait for the upload.
                    startIntentService(it.location)

                }
            }
        }

        mapLiveData.nonNullObserve(viewLifecycleOwner) {
            // An address passed in through newInstance is geocoded instead of fetching the device
            // location.
            if (addressToCommunicate.isNotNullOrBlank()) {
                startIntentService(addressText = addressToCommunicate)
            } else {
                // fetch current location
                locationViewModel.fetchLocation()
            }
        }

        locationMapLiveData.nonNullObserve(viewLifecycleOwner) { (map, location) ->
            val latitude = location.latitude
            val longitude = location.longitude
            // A fix is skipped when either coordinate is exactly 0.0, for example a geocode result
            // whose latitude key was missing and read back as 0.0.
            if (latitude != 0.0 && longitude != 0.0) {
                // reset map listener when performing new current position update
                map.clear()
                val currentLatLng = LatLng(latitude, longitude)
                // Trace: this listener fires on the idle caused by the moveCamera below, and that
                // call only installs detectMapMoved's listener. So the programmatic move is not
                // geocoded, and only later camera moves are.
                map.setOnCameraIdleListener { detectMapMoved(map) }
                map.moveCamera(
                    CameraUpdateFactory.newLatLng(
                        currentLatLng
                    )
                )
            }
        }

        locationViewModel.event.observeSingleEvent(viewLifecycleOwner) {
            if (it is LocationEvent.ExitLocationEdit) {
                // The gate closes before the host is called, so repeat taps are ignored until the
                // responder reopens it.
                if (disableMainButtonAfterPress) {
                    allowButtonTapHandling = false
                }
                actionListener?.onFragEnterWorkAddress_onUserHasSelectedAnAddress(
                    it.instantEarnings, this
                )
            }
        }
    }

    
    /**
     * With permission, a local broadcast asks for location updates to be registered. Without it, a
     * dialog offers the device location settings, whose result comes back under
     * REQUEST_CODE_FRAGMENT_TO_DEVICE_SETTINGS. Choosing Not now or cancelling the dialog backs
     * out after 150 ms.
     */
    private fun continueOnResume() {
        activity?.run {
            if (AHLocation.isLocationPermissionAllowed(this)) {
                LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(RegisterForLocationUpdatesBroadcastReceiver.getRegisterLocationsIntent())
            } else {
                // Location permission not granted; offer the device location settings.
                E41trackingUtil.logE41ScreenView(
                    this@FragEnterWorkAddress,
                    UserViewedContextedScreenParameters.ScreenName.SelectAlwaysInLocationSettings
                )
                val mBuilder = AlertDialog.Builder(this)
                    .setIcon(AHDrawable.getAlertDialogIcon())
                    .setTitle(AHRuntimePermissionUtil.getDeviceLocationServicesTitleString())
                    .setMessage(AHRuntimePermissionUtil.getDeviceLocationServicesContentString())
                    .setPositiveButton(
                        resources.getString(R.string.edit)
                    ) { dialog, id ->
                        if (dialog != null) {
                            Timber.d("POSITIVE BUTTON PRESSED")
                            dialog.dismiss()

                            val myIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                            this@FragEnterWorkAddress.startActivityForResult(
                                myIntent,
                                REQUEST_CODE_FRAGMENT_TO_DEVICE_SETTINGS
                            )
                        }
                    }
                    .setNegativeButton(
                        resources.getString(R.string.not_now)
                    ) { dialog, id ->
                        if (dialog != null) {
                            Timber.d("NEGATIVE BUTTON PRESSED")
                            dialog.dismiss()
                            backWithDelay()
                        }
                    }
                    .setOnCancelListener { dialog ->
                        backWithDelay()
                    }
                    .setCancelable(true)

                mBuilder.show()
            }
        }
    }

    /**
     * Returns true only for SUCCESS. Otherwise it shows the resolvable-error dialog, or a toast
     * when no dialog was shown, and returns false.
     */
    private fun checkPlayServices(activity: Activity): Boolean {
        val result = AHGoogleUtils.checkGooglePlayServicesAvailable(activity)
        if (result == ConnectionResult.SUCCESS) {
            return true
        }
        val errorShown =
            AHGoogleUtils.showErrorDialogIfUserResolvable(
                activity,
                result
            )
        if (!errorShown) {
            showSafeToast(resources.getString(R.string.google_play_not_enabled))
        }
        return false
    }

    protected fun startIntentService(addressSearchLocation: Location? = null, addressText: String? = null) {

        // With no Geocoder backend on the device, nothing is looked up.
        if (!Geocoder.isPresent()) {
            return
        }

        // Goes ahead when at least one of the two inputs is non-null. Both extras are always put,
        // and a null one is simply absent.
        if ((addressSearchLocation ?: addressText) != null) {
            val context = if (activity != null) activity else context
            if (context != null) {
                val intent = Intent(context, FetchAddressIntentService::class.java)

                // Each call gets its own receiver, so several lookups can be in flight, and
                // whichever result arrives last sets the text and address.
                val mResultReceiver = AddressResultReceiver(handler)
                intent.putExtra("com.landemex.util.maplocationchange.RECEIVER", mResultReceiver)
                intent.putExtra(
                    "com.landemex.util.maplocationchange.LOCATION_DATA_EXTRA",
                    addressSearchLocation
                )
                intent.putExtra(
                    "com.landemex.util.maplocationchange.ADDRESS_DATA_EXTRA",
                    addressText
                )
                context.startService(intent)
            }
        }
    }

    /**
     * An inner class, so it reads and writes this fragment's fields from the handler's thread.
     */
    private inner class AddressResultReceiver(handler: Handler) : ResultReceiver(handler) {

        override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
            Timber.d("onReceiveResult - from geocode")
            // Results that arrive after the fragment became invalid or started removal are
            // dropped.
            if (!isValidState || isRemoving) {
                return
            }

            val addressString =
                resultData.getString(FetchAddressIntentService.RESULT_DATA_KEY) ?: ""

            // 0 is the success result code of the geocoding service
            if (resultCode != 0) {
                Timber.d("Address NOT found: %s", addressString)
                // The button's enabled state is left as it is, but with the address null an OK tap
                // sends nothing.
                autocompleteFragment?.setText(
                    resources.getString(
                        R.string.couldnt_find_address_here
                    )
                )
                addressToCommunicate = null
            } else {
                Timber.d("Address found: %s", addressString)
                autocompleteFragment?.setText(addressString)
                addressToCommunicate = addressString
                okButton?.isEnabled = true

                // A missing key reads as 0.0, and the locationMapLiveData observer then skips that
                // fix.
                val latitude: Double =
                    resultData.getDouble("com.landemex.util.maplocationchange.RESULT_LATITUDE_KEY", 0.0)
                val longitude: Double =
                    resultData.getDouble("com.landemex.util.maplocationchange.RESULT_LONGITUDE_KEY", 0.0)
                // The geocoded point goes back into the view model as a Location labelled "gps".
                locationViewModel.setLocation(Location("gps").apply {
                    this.latitude = latitude
                    this.longitude = longitude
                })
            }
        }
    }

    private fun allowMapUseWithFineLocationOnly() {
        context?.let {
            // On API 29 and above without location access, a dialog is shown; otherwise
            // continueOnResume runs. With no context, nothing happens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !it.canAccessLocation()) {
                it.showQBackgroundDeniedDialog(DialogInterface.OnClickListener { _, _ ->
                    showDeniedForQBackgroundLocation()
                })
            } else {
                continueOnResume()
            }

        }
    }

    fun detectMapMoved(map: GoogleMap) {
        // From now on, every camera idle geocodes the camera target. The text changes at once, but
        // the button is enabled only when that geocode succeeds.
        map.setOnCameraIdleListener {
            Timber.d("onCameraIdle")
            if (!isValidState || activity == null) {
                return@setOnCameraIdleListener
            } else {
                val target = map.cameraPosition.target
                Timber.d("Lat/Lon: %s", target.toString())
                val location = Location("gps")
                location.latitude = target.latitude
                location.longitude = target.longitude
                okButton?.text = "SAVE WORKPLACE"
                startIntentService(location)
            }
        }
    }

    private fun handleNeverAskAgain() {
        activity?.run alertBuilder@ {
            // The app-details intent targets this package, is kept out of history and recents, and
            // returns under REQUEST_CODE_FRAGMENT_TO_APP_SETTINGS. Not now or cancelling backs out
            // after 150 ms.
            val alertDialog = AlertDialog.Builder(this).create().apply {
                setIcon(AHDrawable.getAlertDialogIcon())
                setTitle(resources.getString(R.string.permission_needed))
                setMessage(
                    resources.getString(
                        R.string.enable_location_permissions
                    )
                )
                setCancelable(true)
                setButton(DialogInterface.BUTTON_POSITIVE,
                    resources.getString(R.string.go_to_settings),
                    DialogInterface.OnClickListener { dialog, which ->
                        Timber.d("POSITIVE BUTTON PRESSED")

                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                        intent.data = Uri.parse("package:" + activity?.packageName)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                        Timber.d("APP SETTINGS")

                        this@FragEnterWorkAddress.startActivityForResult(
                            intent,
                            REQUEST_CODE_FRAGMENT_TO_APP_SETTINGS
                        )
                    })
                setButton(DialogInterface.BUTTON_NEGATIVE,
                    resources.getString(R.string.not_now),
                    DialogInterface.OnClickListener { dialog, which ->
                        if (dialog != null) {
                            Timber.d("NEGATIVE BUTTON PRESSED")
                            dialog.dismiss()
                            backWithDelay()
                        }
                    })

                setOnCancelListener { dialog ->
                    if (dialog != null) {
                        backWithDelay()
                    }
                }
            }

            alertDialog.show()
        }
    }

    private fun backWithDelay() {
        // Launched on uiScope, so onDestroy cancels it. When the activity is gone by then, nothing
        // happens.
        uiScope.launch {
            delay(150)
            activity?.onBackPressed()
        }
    }

    /**
     * The host gets the earnings together with this fragment as responder, and uses it to call
     * onFragEnterWorkAddress_reEnableButtons or onFragEnterWorkAddress_failed.
     */
    interface ActionListener {
        fun onFragEnterWorkAddress_onUserHasSelectedAnAddress(
            instantEarnings: InstantEarnings,
            responder: FragEnterWorkAddress_ResultResponder
        )
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            disableMainButtonAfterPress: Boolean,
            currentAddress: String? = null
        ): AbstractSupportFragment {
            // The flag and the optional address travel in arguments, so they survive recreation.
            // With @JvmOverloads, Java callers can pass only the flag.
            return FragEnterWorkAddress().apply {
                val args = Bundle()
                args.putBoolean(
                    DISABLE_MAIN_BUTTON_AFTER_PRESS_KEY,
                    disableMainButtonAfterPress
                )
                args.putString(CURRENT_ADDRESS_KEY, currentAddress)
                this@apply.arguments = args
            }
        }

        /**
         * These codes tell the two settings screens apart in onActivityResult, which handles both
         * the same way.
         */
        private const val REQUEST_CODE_FRAGMENT_TO_APP_SETTINGS = 11
        private const val REQUEST_CODE_FRAGMENT_TO_DEVICE_SETTINGS = 7

        private const val CURRENT_ADDRESS_KEY = "currentAddress"
        private const val DISABLE_MAIN_BUTTON_AFTER_PRESS_KEY =
            "disableMainButtonAfterPress"

        /**
         * Initial camera target that is used before any location is known.
         */
        private val SAN_FRANCISCO = LatLng(37.7749, -122.4194)
    }
}
