/*
 * Backs the earnings tracking section by turning sensor permissions, shared preferences and loaded
 * earnings, home and product data into tracking and onboarding view states. Rendering state lives
 * in the ViewTransitionHandler, which is delegated to, so viewState, isLoading, setViewState,
 * setTrackingState, reset and the post methods all go through that one shared object. UI events
 * enter through onInteractionEvent and either emit LiveData events or recompute per-sensor
 * EarningState values. Onboarding setup clicks store a deferred pendingAction, which
 * refreshTrackingItems runs while onboarding is still unseen. Every call to computeEarningState
 * also pushes an enable or disable to activity tracking as a side effect.
 */
package com.ralvorio.earnings.tracking.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.loadedOrNull
import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.core.sources.sharedprefs.SensorSharedPrefs
import com.ralvorio.data.earnings.model.InstantEarningsModel
import com.ralvorio.data.earnings.model.LocationModel.AddressVerificationStatus
import com.ralvorio.data.earnings.workemailverification.WevStatus
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.earnings.R
import com.ralvorio.earnings.info.util.EarningsUtils
import com.ralvorio.earnings.nongps.EnableActivityTrackingUseCase
import com.ralvorio.earnings.tracking.EarningsTrackingInteractionEvent
import com.ralvorio.earnings.tracking.ui.EarningState
import com.ralvorio.earnings.tracking.ui.EarningTrackingClickEvent
import com.ralvorio.earnings.tracking.ui.EarningTrackingToastEvent
import com.ralvorio.earnings.tracking.ui.EarningsTrackingType
import com.ralvorio.earnings.tracking.ui.EarningsTrackingViewState
import com.ralvorio.earnings.tracking.viewmodel.interfaces.BluetoothHandler
import com.ralvorio.earnings.tracking.viewmodel.interfaces.MotionHandler
import com.ralvorio.earnings.tracking.viewmodel.interfaces.ViewTransitionHandler
import com.ralvorio.sensors.usecase.CheckBluetoothUseCase
import com.ralvorio.sensors.usecase.CheckMotionPermissionUseCase
import com.ralvorio.sensors.usecase.GetLocationHealthUseCase
import com.ralvorio.ui.util.livedata.SingleEvent
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * View model for the location tracking section.
 * It's responsible for information aggregation from sensors, as well as initial observability for handling tracking updates - clicks, state, etc.
 *
 * @param checkBluetoothUseCase BT sensor checker.
 * @param checkFullLocationTrackingUseCase location sensor checker
 * @param checkMotionPermissionUseCase Motion sensor checker.
 * @param earningsUtils Earnings utils class for helpful logic.
 * @param sensorSharedPrefs Shared pref dependency for holding some sensor info.
 * @param instantEarningsDataSource Data store for instant earnings data.
 * @param homeDataSource Home repo for any needed info for boolean ret value.
 * @param productRepository Back-end products data source for boolean ret value.
 * @param enableActivityTrackingUseCase Enable use case for back-end tracking.
 * @param viewTransitionHandler Inner logic handler for UI transitions.
 */
class EarningsTrackingViewModel(
    checkBluetoothUseCase: CheckBluetoothUseCase,
    checkFullLocationTrackingUseCase: GetLocationHealthUseCase,
    checkMotionPermissionUseCase: CheckMotionPermissionUseCase,
    earningsUtils: EarningsUtils,
    sensorSharedPrefs: SensorSharedPrefs,
    instantEarningsDataSource: FlowDataSource<Void?, InstantEarningsModel>,
    homeDataSource: HomeRepository,
    productRepository: ProductRepository,
    enableActivityTrackingUseCase : EnableActivityTrackingUseCase,
    internal val viewTransitionHandler: ViewTransitionHandler
) : ViewModel(), ViewTransitionHandler by viewTransitionHandler, MotionHandler, BluetoothHandler {

    /**
     * Built from the raw constructor parameters; this class uses only its
     * enableActivityTrackingUseCase, so it shares the motion flags and transition handler with the
     * view model.
     */
    internal val motionHandler = MotionHandlerImpl(
        checkMotionPermissionUseCase = checkMotionPermissionUseCase,
        enableActivityTrackingUseCase = enableActivityTrackingUseCase,
        sensorSharedPrefs = sensorSharedPrefs,
        viewTransitionHandler = viewTransitionHandler
    )
    /**
     * Shares sensorSharedPrefs and the transition handler with this view model, so its
     * evaluateEarningState works on the same state the view model updates.
     */
    internal val bluetoothHandler = BluetoothHandlerImpl(
        checkBluetoothUseCase = checkBluetoothUseCase,
        sensorSharedPrefs = sensorSharedPrefs,
        viewTransitionHandler = viewTransitionHandler
    )

    /**
     * The constructor parameters are not properties, so these copies keep them for use after
     * construction.
     */
    private val checkBluetoothUseCase = checkBluetoothUseCase
    private val getLocationHealthUseCase = checkFullLocationTrackingUseCase
    private val checkMotionPermissionUseCase = checkMotionPermissionUseCase
    internal val earningsUtils = earningsUtils
    private val sensorSharedPrefs = sensorSharedPrefs
    private val instantEarningsDataSource = instantEarningsDataSource
    private val homeRepository = homeDataSource
    private val productRepository = productRepository

    /**
     * Posted with setValue, so onInteractionEvent must run on the main thread.
     */
    private val _clickEvents = MutableLiveData<SingleEvent<EarningTrackingClickEvent>>()
    val clickEventsView: LiveData<SingleEvent<EarningTrackingClickEvent>> = _clickEvents
    private val _onboardingEvents = MutableLiveData<SingleEvent<EarningsTrackingType>>()
    val onboardingEventsView: LiveData<SingleEvent<EarningsTrackingType>> = _onboardingEvents
    /**
     * Only one deferred action is held: each onboarding setup click replaces the previous one, and
     * it starts as a no-op.
     */
    internal var pendingAction: () -> Unit = {}
    private var onboardingMotionPending = false
    private var onboardingBluetoothPending = false

    /**
     * Example: with isLoading true, motion fully enabled and consent given, the result is
     * NEEDS_ATTENTION, not ACTIVE. With no consent the result is ADD. No toast is posted while the
     * view state is Loading, and an ADD to ADD change posts nothing.
     */
    internal fun computeEarningState(): EarningState {
        // active when motion is fully enabled and not loading, needs attention when only motion consent was given, add otherwise;
        // a toast is posted when the state drops to add or becomes active
        val refreshInProgress = isLoading
        // Read before the new state is computed so the toast rules can compare the old value with
        // the new one.
        val prevState = viewState.trackingState.motionState
        // A null permission result falls through both checks to ADD.
        val permissions = checkMotionPermissionUseCase()
        // Each branch calls enableTracking, so every recomputation also updates activity tracking,
        // even when the state has not changed.
        val newState = if(!refreshInProgress && permissions?.isFullyEnabled == true) {
            motionHandler.enableActivityTrackingUseCase.enableTracking(true)
            EarningState.ACTIVE
        } else if(permissions?.motionConsentGiven  == true) {
            motionHandler.enableActivityTrackingUseCase.enableTracking(false)
            EarningState.NEEDS_ATTENTION
        } else {
            motionHandler.enableActivityTrackingUseCase.enableTracking(false)
            EarningState.ADD
        }

        if (viewState !is EarningsTrackingViewState.Loading) {
            // Example: NEEDS_ATTENTION to ADD posts the lost-info toast, and NEEDS_ATTENTION to
            // ACTIVE posts the enabled toast.
            if (prevState != EarningState.ADD && newState == EarningState.ADD) {
                postDialogEvent(
                    SingleEvent(
                        EarningTrackingToastEvent(
                            message = R.string.earningstracking_lostinfo_text,
                            image = R.drawable.icon_app_visible_red_exclamation
                        )
                    )
                )
            } else if (prevState != EarningState.ACTIVE && newState == EarningState.ACTIVE) {
                postDialogEvent(
                    SingleEvent(
                        EarningTrackingToastEvent(
                            message = R.string.earningstracking_enabled_text,
                            image = R.drawable.icon_app_visible_green_checkmark
                        )
                    )
                )
            }
        }
        return newState
    }

    @SuppressLint("MissingPermission")
    fun onInteractionEvent(event: EarningsTrackingInteractionEvent) {
        // The four button clicks only forward the type and earning state to the click stream. Only
        // the email click carries a real WevStatus; the others send WevStatus.None.
        when (event) {
            is EarningsTrackingInteractionEvent.OnLocationClicked -> {
                _clickEvents.value = SingleEvent(
                    EarningTrackingClickEvent.OnButtonClicked(EarningsTrackingType.LOCATION, event.earningState, WevStatus.None)
                )
            }
            is EarningsTrackingInteractionEvent.OnEmailClicked -> {
                _clickEvents.value = SingleEvent(
                    EarningTrackingClickEvent.OnButtonClicked(EarningsTrackingType.EMAIL, event.earningState, event.wevStatus)
                )
            }
            is EarningsTrackingInteractionEvent.OnBluetoothClicked -> {
                _clickEvents.value = SingleEvent(
                    EarningTrackingClickEvent.OnButtonClicked(EarningsTrackingType.BLUETOOTH, event.earningState, WevStatus.None)
                )
            }
            is EarningsTrackingInteractionEvent.OnMotionClicked -> {
                _clickEvents.value = SingleEvent(
                    EarningTrackingClickEvent.OnButtonClicked(EarningsTrackingType.MOTION, event.earningState, WevStatus.None)
                )
            }
            is EarningsTrackingInteractionEvent.OnDialogProceedClicked-> {
                // reset runs first, then the dismissed sensor's pending-dialog flag is cleared
                // before its state is re-evaluated and written back.
                reset()
                when (event.trackingType) {
                    EarningsTrackingType.BLUETOOTH -> {
                        bluetoothHandler.sensorSharedPrefs.setBluetoothDialogPending(false)
                        setTrackingState(viewState.trackingState.copy(bluetoothState = bluetoothHandler.evaluateEarningState()))
                    }
                    EarningsTrackingType.MOTION -> {
                        sensorSharedPrefs.setMotionDialogPending(false)
                        setTrackingState(viewState.trackingState.copy(motionState = computeEarningState()))
                    }
                    else -> {
                        // no-op
                    }
                }
            }
            is EarningsTrackingInteractionEvent.OnConfirmationDialogProceedClicked -> {
                // Resets the handler before navigating; types other than BLUETOOTH and MOTION only
                // reset.
                reset()
                when (event.trackingType) {
                    EarningsTrackingType.BLUETOOTH -> {
                        // Each confirmation navigates to the setup destination of its own
                        // tracking type.
                        postNavigationEvent(SingleEvent(EarningsTrackingType.BLUETOOTH))
                    }
                    EarningsTrackingType.MOTION -> {
                        postNavigationEvent(SingleEvent(EarningsTrackingType.MOTION))
                    }
                    else -> {
                        // no-op
                    }
                }
            }
            is EarningsTrackingInteractionEvent.OnDialogDismiss -> {
                reset()
            }
            is EarningsTrackingInteractionEvent.OnSuccessDialogDismiss -> {
                // Recomputes both Bluetooth and motion but keeps the location state. It always
                // switches to Loaded, whatever the previous view state variant was.
                reset()
                val currentState = viewState.trackingState
                val newEarningState = bluetoothHandler.evaluateEarningState()
                val newState = currentState.copy(bluetoothState =newEarningState, motionState = computeEarningState())
                setViewState(EarningsTrackingViewState.Loaded(newState))
            }
            is EarningsTrackingInteractionEvent.OnOnboardingSkipClicked -> {
                // Passing true marks onboarding as seen inside the refresh, so the pending
                // onboarding action is skipped and a Loaded state is produced.
                refreshTrackingItems(showLoadedScreen = true)
            }
            is EarningsTrackingInteractionEvent.OnOnboardingNextClicked -> when(event.page) {
                2 -> if(isLoading) setOnboardingStep(2) else setOnboardingStep(3)
                3 -> setOnboardingStep(3)
                else -> setOnboardingStep(4)
            }
            is EarningsTrackingInteractionEvent.OnOnboardingLocationSetupClicked -> {
                // Runs once refreshTrackingItems finds onboarding unseen, advancing onboarding
                // after location setup.
                pendingAction = {
                    showNextOnboardingState()
                }
                postNavigationEvent(SingleEvent(EarningsTrackingType.LOCATION))
            }
            is EarningsTrackingInteractionEvent.OnOnboardingMotionSetupClicked -> {
                // Motion and Bluetooth setup emit an onboarding event. The deferred action clears
                // the flag and recomputes only that sensor's state.
                onboardingMotionPending = true
                pendingAction = {
                    onboardingMotionPending = false
                    setTrackingState(viewState.trackingState.copy(motionState = computeEarningState()))
                }
                _onboardingEvents.value = SingleEvent(EarningsTrackingType.MOTION)
            }
            is EarningsTrackingInteractionEvent.OnOnboardingBluetoothSetupClicked -> {
                onboardingBluetoothPending = true
                pendingAction = {
                    onboardingBluetoothPending = false
                    setTrackingState(viewState.trackingState.copy(bluetoothState = bluetoothHandler.evaluateEarningState()))
                }
                _onboardingEvents.value = SingleEvent(EarningsTrackingType.BLUETOOTH)
            }
        }
    }


    /**
     * Changes only the page number and keeps the rest of the tracking state.
     */
    private fun setOnboardingStep(step: Int) {
        setTrackingState(viewState.trackingState.copy(onboardingPageNumber = step))
    }

    private fun refreshTrackingItems(showLoadedScreen : Boolean) {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared. Later steps
        // read viewState again, which the handler may have changed in the meantime.
        viewModelScope.launch {
            instantEarningsDataSource.refresh(forceRefresh = false)

            // Suspends until the source emits a settled state; a state that is neither Success nor
            // Failure throws through error and ends this coroutine.
            val instantEarningsLoadableData = instantEarningsDataSource.state
                .filterNot { it is Loadable.Loading || it is Loadable.Initial }
                .first()

            when {
                instantEarningsLoadableData is Result.Success -> {
                    val instantEarnings = instantEarningsLoadableData.data
                    val verification = instantEarnings.workLocations?.firstOrNull()?.addressVerificationStatus
                    // Example: APPROVED or PENDING gives false, while REJECTED, DEPRECATED or a
                    // missing work location (null) gives true.
                    val needsLoadingScreen = verification != AddressVerificationStatus.APPROVED && verification != AddressVerificationStatus.PENDING
                    setLoading(needsLoadingScreen)
                }
                instantEarningsLoadableData is Result.Failure -> {
                    setLoading(false)
                }
                else -> error("invalid state")
            }

            // Marking onboarding seen here must come before the isOnboardingSeen check below, or
            // the pending action would run instead of the Loaded transition.
            val prevValue = if (showLoadedScreen) {
                sensorSharedPrefs.markOnboardingSeen()
                EarningsTrackingViewState.Loaded(viewState.trackingState)
            } else {
                null
            }
            // While onboarding is unseen, only the deferred setup action runs and no sensor states
            // are recomputed.
            if(!sensorSharedPrefs.isOnboardingSeen()) {
                pendingAction.invoke()
                return@launch
            }

            val locationHealth = getLocationHealthUseCase.getLocationHealth()
            // Location counts as on only when access is granted, location settings are enabled and
            // battery saver is off; battery saver alone makes it false.
            val locationOn = locationHealth.canAccessLocation && locationHealth.locationsSettingsEnabled && !locationHealth.batterySaverMode

            val bluetoothState = bluetoothHandler.evaluateEarningState()
            val motionEarningState = computeEarningState()
            // Location is set ACTIVE only when isLoading is true and location is on; otherwise the
            // current location state is kept.
            val locationEarningState = if(isLoading && locationOn) EarningState.ACTIVE else viewState.trackingState.locationState

            // A non-null prevValue means the caller asked for the Loaded screen, so the whole view
            // state is replaced. Otherwise only the tracking state is updated within the current
            // variant.
            if (prevValue != null) {
                val newState = viewState.trackingState.copy(
                    locationState = locationEarningState,
                    bluetoothState = bluetoothState,
                    motionState = motionEarningState
                )
                setViewState(EarningsTrackingViewState.Loaded(newState))
            } else {
                setTrackingState(
                    viewState.trackingState.copy(
                        locationState = locationEarningState,
                        bluetoothState = bluetoothState,
                        motionState = motionEarningState
                    )
                )
            }
        }
    }

    /**
     * Suspends until earnings settle, then reads the first Data from home state and the first
     * product emission. It returns true only when all six conditions below hold at once.
     */
    suspend fun showInitialScreensForOnboarding() : Boolean {
        instantEarningsDataSource.refresh(forceRefresh = false)

        val instantEarningsLoadableData = instantEarningsDataSource.state
            .filterNot { it is Loadable.Loading || it is Loadable.Initial }
            .first()

        val verification = when {
            instantEarningsLoadableData is Result.Success -> {
                val instantEarnings = instantEarningsLoadableData.data
                instantEarnings.workLocations?.firstOrNull()?.addressVerificationStatus

            }
            // A Failure counts as no verification, which makes location onboarding show.
            instantEarningsLoadableData is Result.Failure -> null
            else -> error("invalid state")
        }
        // firstOrNull suspends until a Data value arrives, and gives null only if the flow
        // completes without one.
        val socialSecurityNotActiveData = homeRepository.debitCardStatus.filterIsInstance<UserState.Data>().firstOrNull()

        // loadedOrNull yields null when products are not loaded, which makes the enrollment check
        // false and the result false.
        val products = productRepository.getLoadableProducts().firstOrNull()

        val motionPermission = checkMotionPermissionUseCase()
        val locationEnabled = motionPermission != null && motionPermission.isFullyEnabled
        val bluetoothPermission = checkBluetoothUseCase()
        val blueToothEnabled = bluetoothPermission != null && bluetoothPermission.isFullyEnabled

        val currentViewState = viewTransitionHandler.updatesLiveData.value?.trackingState
        // A missing tracking state gives a null status, which is none of the three excluded
        // values, so WEV onboarding shows.
        val showWevOnboarding = currentViewState?.wevStatus != WevStatus.Verified && currentViewState?.wevStatus != WevStatus.ToBeVerified && currentViewState?.wevStatus != WevStatus.Pending
        // Example: APPROVED or PENDING hides location onboarding, so the function returns false.
        val showLocationOnboarding = verification == null || verification == AddressVerificationStatus.DEPRECATED || verification == AddressVerificationStatus.REJECTED

        // Example: motion and Bluetooth off, social security flag null, cash-out enrolled,
        // verification REJECTED and wevStatus None gives true. Fully enabled Bluetooth alone gives
        // false.
        return if(!locationEnabled && !blueToothEnabled &&
            (socialSecurityNotActiveData?.data?.earnings?.socialSecurityNotActive == null || socialSecurityNotActiveData?.data?.earnings?.socialSecurityNotActive == true)
            && products?.loadedOrNull()?.isCashOutEnrolled == true && showLocationOnboarding && showWevOnboarding) {
            true
        } else {
            false
        }
    }

    fun showNextOnboardingState() {
        viewModelScope.launch {
            // Returns early once onboarding is marked seen, so the deferred location action is a
            // no-op after onboarding ends.
            if(sensorSharedPrefs.isOnboardingSeen()) return@launch

            when {
                // When the initial screens apply, the page number stays as it is; otherwise
                // onboarding starts at page 3.
                showInitialScreensForOnboarding() -> {
                    setViewState(
                        EarningsTrackingViewState.Onboarding(
                            viewTransitionHandler.viewState.trackingState
                        )
                    )
                }
                else -> {
                    setViewState(
                        EarningsTrackingViewState.Onboarding(
                            viewTransitionHandler.viewState.trackingState.copy(onboardingPageNumber = 3)
                        )
                    )
                }
            }
        }
    }

    /**
     * Callers supply only the transition handler, as the concrete ViewTransitionHandlerImpl; all
     * other constructor dependencies must come from the implementation.
     */
    interface Factory {
        fun create(viewTransitionHandler: ViewTransitionHandlerImpl): EarningsTrackingViewModel
    }
}
