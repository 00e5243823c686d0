/*
 * Lets the user pick a work address on a map, either by choosing a Places autocomplete suggestion
 * or by asking for the device's current location, and passes the outcome to the host through
 * fragment results. When the host activity reaches ON_CREATE, the fragment checks Play Services,
 * adds or reuses a map child fragment and waits for onMapReady. onMapReady centres the camera on
 * the passed coordinates or a default, then pushes the first Render state, which sets the texts
 * and starts with the main button disabled. After that, view-model LiveData and the location
 * provider's state drive the screen: render states toggle the main button, events either go to the
 * host or to helper callbacks, and location fixes move the map. The arguments must contain
 * "disableMainButtonAfterPress", or the view model cannot be built.
 */
package com.ralvorio.workinfo.workaddress

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.ralvorio.core.design.util.extensions.setLifecycleDebounceClick
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.core.utils.location.LocationHelpers
import com.ralvorio.data.earnings.model.Coordinates
import com.ralvorio.data.onboarding.onboardingprogress.Progress
import com.ralvorio.permissions.PermissionsHelper
import com.ralvorio.permissions.extensions.getLocationPermissionHelper
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.sensors.LocationModule
import com.ralvorio.sensors.LocationProvider
import com.ralvorio.sensors.LocationFetchState
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.tracking.models.UserViewedContextedScreenParameters
import com.ralvorio.tracking.utils.ScreenContextTracker
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.GooglePlayUtil
import com.ralvorio.ui.util.contracts.ShowLocationSettings
import com.ralvorio.ui.util.extensions.hideActionBar
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.observeResult
import com.ralvorio.ui.util.extensions.showFragmentToast
import com.ralvorio.ui.util.extensions.showToast
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.viewBinding
import com.ralvorio.workinfo.R
import com.ralvorio.workinfo.di.getInjector
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.workinfo.databinding.FragEnterWorkAddressBinding
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as its own map-ready callback, activity lifecycle observer and modal dialog listener, so
 * one object ties together the map, the lifecycle and the permission dialogs.
 */
class EnterWorkAddressFragment :
    Fragment(R.layout.frag_enter_work_address),
    OnMapReadyCallback,
    LifecycleEventObserver,
    RalvorioModalDialog.Listener {

    /**
     * Built on first access from the fragment arguments and the host activity's screen context.
     * The title falls back to an empty string, while the address and coordinates may be null. A
     * missing or non-Boolean "disableMainButtonAfterPress" throws a RalvorioException at that
     * first access, not when the fragment is created.
     */
    @get:JvmName("getViewModel")
    internal val viewModel: EnterWorkAddressViewModel by viewModels { savedStateHandle ->
        getInjector().enterWorkAddressViewModelFactory.create(
            ScreenContextTracker.screenContexts[requireActivity().javaClass],
            arguments?.get("keyTitle") as? String ?: "",
            arguments?.get("currentAddress") as? String,
            arguments?.get("keyCoordinates") as? Coordinates,
            arguments?.get("disableMainButtonAfterPress") as? Boolean
                ?: throw RalvorioException("Unable to get disableMainButtonAfterPress from bundle argument"),
            savedStateHandle,
        )
    }

    internal val binding by viewBinding(FragEnterWorkAddressBinding::bind)
    /**
     * Resolved lazily from the shared location module, so every access within this fragment
     * returns the instance fetched the first time.
     */
    @get:JvmName("getLocationProvider")
    internal val locationProvider: LocationProvider by lazy { LocationModule.locationProviderImpl }
    /**
     * Stays null until onViewCreated looks up the child by id. Every later call on it is
     * null-safe, so a layout without that child simply skips autocomplete setup.
     */
    internal var autocompleteFragment: AutocompleteSupportFragment? = null

    /**
     * Set to true by onCurrentLocation and reset to false when the provider reports a fetch error.
     */
    private var locationRequested: Boolean = false

    // The map, once its camera first settles (EnterWorkAddressMapCallback case 0).
    @JvmField
    internal val pendingLiveData = MutableLiveData<GoogleMap>()
    /**
     * Lazy, so the mediator is only created when onViewCreated first observes it.
     */
    private val locationLiveData by lazy {
        // Pairs the map with each location the provider reports, once both are known.
        @Suppress("UNCHECKED_CAST")
        EnterWorkAddressFunction0(this, 0)() as MediatorLiveData<Any?>
    }
    // The map's first move to a location turns the main button on (EnterWorkAddressCallback case 3).
    internal var isFirstLocationUpdate = true
    /**
     * Built during construction. Once location is granted, the permission is tracked and, with location services on,
     * location updates are registered; with them off, the location settings open.
     */
    internal val permissionsHelper = getLocationPermissionHelper(
        fragment = this,
        onDenied = null,
        onComplete = { EnterWorkAddressFunction0(this, 2)() },
    )

    companion object {
        // Camera target for onMapReady when no coordinates were passed; it is shown at zoom 4.
        internal val defaultLocation = LatLng(37.0902, -95.7129)

        // Always writes false for the flag that the view model requires. The address and title are
        // always written, so fragments built here never give the view model a null address. The
        // coordinates may still be null.
        fun newInstance(
            currentAddress: String = "",
            title: String = "",
            coordinates: Coordinates? = null
        ): EnterWorkAddressFragment {
            val fragment = EnterWorkAddressFragment()
            fragment.arguments = Bundle().apply {
                putBoolean("disableMainButtonAfterPress", false)
                putString("currentAddress", currentAddress)
                putString("keyTitle", title)
                putParcelable("keyCoordinates", coordinates)
            }
            return fragment
        }
    }

    /**
     * Registered as a property so it exists before the fragment is created. Back from the settings, the location
     * permission is tracked again.
     */
    internal val locationSettingsLauncher =
        registerForActivityResult(ShowLocationSettings()) { EnterWorkAddressFunction0(this, 1)() }

    //region life cycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Observing the activity lifecycle lets onStateChanged set up the map once the activity
        // reaches ON_CREATE.
        activity?.lifecycle?.addObserver(this)
    }

    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        // The permission is asked for at creation only during registration, and only while the
        // always-on location permission is missing. The third argument is true here but false in
        // onCurrentLocation.
        if (!LocationHelpers.hasAlwaysLocationPermission(context) &&
            ScreenContextTracker.screenContexts[requireActivity().javaClass] == ScreenContext.Registration
        ) {
            permissionsHelper.request(activity, childFragmentManager, true)
        }
    }

    override fun onResume() {
        super.onResume()
        hideActionBar()
        // Runs on every resume, so coming back from settings or another screen logs the view
        // again. The context value is null if the fragment is detached at that moment.
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            mapOf(
                "screenName" to UserViewedContextedScreenParameters.ScreenName.EmployerLocation.getValue(),
                "screenContext" to activity?.let { ScreenContextTracker.screenContexts[it.javaClass] }?.value,
            ),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The 200 ms debounce stops quick double taps from handing the address on twice.
        binding.continueButton.setLifecycleDebounceClick(lifecycleScope, 200L) {
            EnterWorkAddressCallback(this, 7)(null)
        }

        // A non-null progress means the screen is part of a stepped flow. In that case the
        // progress header replaces the standalone back and current-location buttons.
        val progress: Progress? = viewModel.getStepProgressUseCase.getStepProgress("work_location")

        if (progress != null) {
            binding.backButton.isVisible = false
            binding.enterWorkAddressCurrentLocation.isVisible = false
            with(binding.progressHeader) {
                animationEnabled = progress.animated
                // Progress values are divided by 100 for the header. For example, current 40 and
                // total 60 move the bar from 0.4 to 0.6.
                progressFrom = progress.current / 100f
                progressTo = progress.total / 100f
                isVisible = true
                showBackButton = true
                // Header back goes through backWithDelay, which clears the pending work address.
                // The standalone back button in the else branch only presses back.
                setOnBackClickListener { backWithDelay() }
                showCloseButton = true
                closeButtonDrawable = 2131232469
                setOnCloseClickListener { onCurrentLocation() }
            }
        } else {
            binding.progressHeader.isVisible = false
            binding.backButton.isVisible = true
            binding.enterWorkAddressCurrentLocation.isVisible = true
            binding.backButton.setOnClickListener { activity?.onBackPressed() }
            binding.enterWorkAddressCurrentLocation.setOnClickListener { onCurrentLocation() }
        }

        // The cast is to a nullable type, so a missing child gives null and the autocomplete calls
        // below do nothing.
        autocompleteFragment =
            childFragmentManager.findFragmentById(R.id.autocomplete_fragment)
                as AutocompleteSupportFragment?

        autocompleteFragment?.setHint(context?.getString(2131953939))
        // Only the location and formatted address are requested, and onPlaceSelected reads just
        // the address.
        autocompleteFragment?.setPlaceFields(listOf(Place.Field.LOCATION, Place.Field.FORMATTED_ADDRESS))

        autocompleteFragment?.setOnPlaceSelectedListener(
            object : PlaceSelectionListener {

                // Autocomplete errors are logged locally only. The user sees nothing and the
                // button state is left as it was.
                override fun onError(status: Status) {
                    LoggerManagers.getManager().logErrorEvent(
                        "An error occurred",
                        mapOf("status" to status),
                        LoggerType.LOCAL,
                    )
                }

                override fun onPlaceSelected(place: Place) {
                    // A place with no formatted address is ignored: nothing is tracked, fetched or
                    // enabled.
                    place.formattedAddress?.let { address ->
                        TrackingManagers.getTrackingManager()
                            .trackElementInteractionWithDefaults("employer_location_place_suggestion_selected")
                        LoggerManagers.getManager().logVerboseEvent(
                            "Place",
                            mapOf("address" to address),
                            LoggerType.LOCAL,
                        )
                        viewModel.fetchAddress(streetAddress = address)
                        // The main button is turned on in the same step as the address hand-off,
                        // without waiting for any result from fetchAddress.
                        viewModel.updateButtonState(true)
                    }
                }
            }
        )

        // Only Render states touch the button; any other state leaves its enabled flag unchanged.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            if (state is EnterWorkAddressState.Render) {
                binding.continueButton.isEnabled = state.buttonEnabled
            }
        }

        // A successful fetch goes to callback case 1, and an error only clears locationRequested.
        // All other provider states are ignored.
        locationProvider.state.observe(viewLifecycleOwner) { locationState ->
            when (locationState) {
                is LocationFetchState.LocationFetchSuccess -> EnterWorkAddressCallback(this, 1)(locationState)
                is LocationFetchState.LocationFetchError -> locationRequested = false
                else -> Unit
            }
        }

        // Each location (a looked-up address among them) moves the map there.
        locationLiveData.observe(viewLifecycleOwner) { EnterWorkAddressCallback(this, 3)(it) }

        // The address confirmed with the main button goes to the host.
        viewModel.locationFetchEvents.observeOnOwner(viewLifecycleOwner) { EnterWorkAddressCallback(this, 4)(it) }

        // Only CloseScreen acts here, and it leaves the screen the same way the header back button
        // does.
        viewModel.renderLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is EnterWorkAddressRender.CloseScreen -> backWithDelay()
                else -> Unit
            }
        }

        // Three events become fragment results for the host, and every other event goes to
        // callback case 5.
        viewModel.eventLiveData.observe(viewLifecycleOwner) { event ->
            when (event) {
                is EnterWorkAddressEvent.LetUsKnow -> {
                    continueLetKnow()
                }

                is EnterWorkAddressEvent.EnablePermissions -> {
                    continueEnablePermissions()
                }

                is EnterWorkAddressEvent.ContinueToSpecifyPostalAddress -> {
                    continueSpecifyPostalAddress()
                }

                // A looked-up address is shown, the default location or a location fix is asked for.
                else -> EnterWorkAddressCallback(this, 5)(event)
            }
        }

        // Results posted by the host on the parent fragment manager re-enable the main button. A
        // failed update also hides loading and shows a fixed message for an HTTP 400, or the
        // generic fragment error for anything else.
        parentFragmentManager.observeResult<WorkAddressEvent>(viewLifecycleOwner) { event ->
            when (event) {
                is WorkAddressEvent.EnableMainButton -> viewModel.updateButtonState(true)

                is WorkAddressEvent.InstantEarningsUpdateFailed -> {
                    viewModel.updateButtonState(true)
                    hideLoading()
                    val exception = event.exception
                    if (exception is HttpException && exception.code == 400) {
                        showFragmentToast(resources.getString(2131955373))
                    } else {
                        notifyFragmentError(exception)
                    }
                }

                null -> Unit
            }
        }
    }

    /**
     * Both modal buttons are matched on the same request code, so clicks from other dialogs are
     * ignored. The extras and the permission helper are passed on for the primary action.
     */
    override fun onPrimaryClick(requestCode: Int, extras: Bundle?) {
        if (requestCode == 8675309) {
            PermissionsHelper.handleModalAction(context, extras, permissionsHelper)
        }
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        // The coordinates are read from the arguments again here, not from the view model.
        val coordinates = arguments?.get("keyCoordinates") as? Coordinates
        val location = coordinates?.let { LatLng(it.lat, it.lon) } ?: defaultLocation

        googleMap.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    location,
                    coordinates?.zoom?.toFloat() ?: 4f,
                    0f,
                    0f,
                )
            )
        )

        // Once the camera first settles, the map is published and wired for gestures and camera idle.
        googleMap.setOnCameraIdleListener(
            EnterWorkAddressMapCallback(this, googleMap, 0)
        )

        // Registration screens get one pair of title and button texts, and every other context
        // gets the other pair. Both ids go into the first Render state.
        val (titleTextId, buttonTxtId) = if (viewModel.screenContext == ScreenContext.Registration) {
            2131954174 to 2131957081
        } else {
            2131953939 to 2131957080
        }

        // The first Render state has the button disabled. It stays disabled until something turns
        // it on, such as a place selection, a host result or the map's first move to a location.
        viewModel.state.value = EnterWorkAddressState.Render(
            viewModel.title,
            titleTextId,
            false,
            buttonTxtId,
            viewModel.currentAddress,
        )
    }

    /**
     * Maps the secondary button to the helper's cancel handling, using the same request code check
     * as onPrimaryClick.
     */
    override fun onSecondaryClick(requestCode: Int, extras: Bundle?) {
        if (requestCode == 8675309) {
            PermissionsHelper.handleModalCancel(context, extras, permissionsHelper)
        }
    }
    //endregion

    //region private
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The observer removes itself here, so map setup runs once per onAttach registration.
        if (event == Lifecycle.Event.ON_CREATE) {
            activity?.lifecycle?.removeObserver(this)
            (childFragmentManager.findFragmentByTag("SupportMapFragment") as SupportMapFragment?
                ?: run {
                    // Without an activity, nothing is set up and getMapAsync is never called.
                    val nonNullActivity = activity ?: return
                    when (val checkGooglePlayServices: Int =
                        GooglePlayUtil.isGooglePlayServicesAvailable(nonNullActivity)) {
                        ConnectionResult.SUCCESS -> {
                            val supportMapFragment = SupportMapFragment()
                            childFragmentManager
                                .beginTransaction()
                                .add(
                                    R.id.map_container,
                                    supportMapFragment,
                                    "SupportMapFragment"
                                )
                                .commit()
                            // The new map fragment is returned from the branch so that getMapAsync
                            // is called on it.
                            supportMapFragment
                        }

                        // errors the user can resolve through the Play Services dialog
                        ConnectionResult.SERVICE_MISSING,
                        ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED,
                        ConnectionResult.SERVICE_DISABLED,
                        ConnectionResult.SERVICE_INVALID,
                        -> {
                            // When the Play Services dialog shows, the method returns without a
                            // map. If the API lacks that method, a toast is shown instead and
                            // execution falls through to the same message the other failures use.
                            try {
                                GoogleApiAvailability.getInstance()
                                    .showErrorDialogFragment(
                                        /* activity = */ nonNullActivity,
                                        /* connectionStatusCode = */ checkGooglePlayServices,
                                        /* requestCode = */ 42,
                                        /* cancelListener = */ null,
                                    )
                                return
                            } catch (e: NoSuchMethodError) {
                                nonNullActivity.showToast(1, nonNullActivity.getString(2131954540))
                            }
                            showFragmentToast(resources.getString(2131954539))
                            null
                        }

                        else -> {
                            // Any other status gives no map, so getMapAsync is skipped and
                            // onMapReady never runs.
                            showFragmentToast(resources.getString(2131954539))
                            null
                        }
                    }
                })
                ?.getMapAsync(this)
        }
    }

    /**
     * Asks the host to switch to entering a postal address instead. Like the other continue
     * methods, it posts on childFragmentManager under WORK_ADDRESS_UPDATE_REQUEST_KEY and differs
     * only in the reason.
     */
    private fun continueSpecifyPostalAddress() {
        childFragmentManager.setFragmentResult(
            WorkInfoFragmentRequestKeys.WORK_ADDRESS_UPDATE_REQUEST_KEY,
            bundleOf(
                UpdateWorkAddressKeys.REASON_KEY to
                        UpdateWorkAddressReasonKeys.ENTER_POSTAL_ADDRESS_INSTEAD
            )
        )
    }

    private fun continueLetKnow() {
        // The only continue method that tracks an interaction before posting its result.
        viewModel.trackingManager.trackElementInteractionWithDefaults("employer_location_places_info_help")
        childFragmentManager.setFragmentResult(
            WorkInfoFragmentRequestKeys.WORK_ADDRESS_UPDATE_REQUEST_KEY,
            bundleOf(
                UpdateWorkAddressKeys.REASON_KEY to UpdateWorkAddressReasonKeys.LET_US_KNOW
            )
        )
    }

    private fun continueEnablePermissions() {
        childFragmentManager.setFragmentResult(
            WorkInfoFragmentRequestKeys.WORK_ADDRESS_UPDATE_REQUEST_KEY,
            bundleOf(
                UpdateWorkAddressKeys.REASON_KEY to UpdateWorkAddressReasonKeys.ENABLE_LOCATION_PERMISSIONS
            )
        )
    }

    /**
     * Requests the last location straight after the permission request, without waiting for its
     * result. If the permission is granted later, the helper's onComplete also registers location
     * updates.
     */
    @SuppressLint("MissingPermission")
    private fun onCurrentLocation() {
        viewModel.trackingManager.trackElementInteractionWithDefaults("employer_location_locate_me")
        // False here, while onCreate passes true for the same argument.
        permissionsHelper.request(activity, childFragmentManager, false)
        locationRequested = true
        locationProvider.requestLastLocation()
    }

    private fun backWithDelay() {
        // Clears the pending work address first, so it is gone even if the back press never
        // happens.
        viewModel.onboardingSharedPrefs.workAddressPending = null
        // The delay runs in lifecycleScope, so if the fragment is destroyed within those 150 ms
        // the back press is cancelled.
        lifecycleScope.launch {
            delay(150)
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
    //endregion
}
