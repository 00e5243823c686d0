/*
 * Routes the fragment's callbacks through one Function1 whose integer action picks the branch:
 * create the tracking view model, turn an EarningsDataState into an EarningsTrackingState, handle
 * the back press, react to earnings method clicks, open system settings, request runtime
 * permissions, or build a toast. The class holds nothing but the fragment and the action number.
 * Each branch reads what it needs from the fragment's trackingViewModel, navigationViewModel,
 * tracker, launchers or activity, so those must be ready before the matching action runs. The
 * argument p1 is cast to a different type for each action, so a caller must pass the type that
 * action expects or the cast throws ClassCastException.
 */
package com.ralvorio.earnings.info

import com.ralvorio.ui.util.style.StyleableText
import android.Manifest.permission.ACTIVITY_RECOGNITION
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.Q
import android.os.Build.VERSION_CODES.S
import android.provider.Settings
import com.ralvorio.core.design.widgets.DynamicToast
import com.ralvorio.data.earnings.workemailverification.WevStatus
import com.ralvorio.data.earnings.workemailverification.toWevStatus
import com.ralvorio.earnings.di.internal.getInjector
import com.ralvorio.earnings.info.gps.LocationViewModel
import com.ralvorio.earnings.tracking.ui.EarningState
import com.ralvorio.earnings.tracking.ui.EarningTrackingClickEvent
import com.ralvorio.earnings.tracking.ui.EarningTrackingToastEvent
import com.ralvorio.earnings.tracking.ui.EarningsTrackingBottomSheetData
import com.ralvorio.earnings.tracking.ui.EarningsTrackingState
import com.ralvorio.earnings.tracking.ui.EarningsTrackingType
import com.ralvorio.earnings.tracking.ui.EarningsTrackingViewState
import com.ralvorio.earnings.tracking.viewmodel.ViewTransitionHandlerImpl
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

/**
 * Callbacks of [EarningsFragmentWithNonGpsSignals]; [action] selects which one this instance handles.
 */
@Suppress("CyclomaticComplexMethod")
class FragmentActionHandler(
    val fragment: EarningsFragmentWithNonGpsSignals,
    val action: Int
) : Function1<Any?, Any?> {

    /**
     * Only action 0 returns a value of its own; every other branch falls through to the shared
     * return of Unit. Any action number outside 0 to 5 lands in the toast branch, so an unexpected
     * number is treated as a toast event and fails at that cast unless p1 happens to be an
     * EarningTrackingToastEvent.
     */
    override fun invoke(p1: Any?): Any? {
        when (action) {
            // Creates the earnings tracking view model
            0 -> {
                // A newly constructed ViewTransitionHandlerImpl is passed to the factory every
                // time this action runs, so each call hands the factory its own handler instance.
                return fragment.getInjector()
                    .getEarningsTrackingViewModel()
                    .create(ViewTransitionHandlerImpl())
            }

            // Updates the tracking state from new earnings data
            1 -> {
                // This cast is unchecked: an argument that is not an EarningsDataState throws
                // here, before any view state is touched.
                val dataState = (p1 as EarningsDataState)
                val trackingModel = fragment.trackingViewModel
                val earningMethodStatus = dataState.supplementalResponse
                val healthState = dataState.locationHealth
                val locationModel = dataState.locationModel

                // statusFor receives whether location earning is allowed for this supplemental
                // response and location model, together with the health state and model. Only the
                // third element of its result is used, mapped to an EarningState below.
                val locationEarningState = LocationViewModel.statusFor(
                    trackingModel.earningsUtils.isLocationAllowed(
                        earningMethodStatus,
                        locationModel
                    ),
                    healthState,
                    locationModel
                ).let {
                    // The status text resource tells the location state
                    when (it.third) {
                        // Exactly two resource ids map to ADD and ACTIVE. Any other id, including
                        // one added later, falls to NEEDS_ATTENTION, so a change to either id here
                        // changes which state the location tile gets.
                        2131953896 -> EarningState.ADD
                        2131953937 -> EarningState.ACTIVE
                        else -> EarningState.NEEDS_ATTENTION
                    }
                }

                // A missing work email status gives ADD through the elvis, the same as
                // WevStatus.None. Only Verified counts as ACTIVE and every other status needs
                // attention. For example, null gives ADD, None gives ADD, Verified gives ACTIVE,
                // and any other status gives NEEDS_ATTENTION.
                val wevState = earningMethodStatus.workEmailStatus?.toWevStatus()?.let { status ->
                    when (status) {
                        WevStatus.None -> EarningState.ADD
                        WevStatus.Verified -> EarningState.ACTIVE
                        else -> EarningState.NEEDS_ATTENTION
                    }
                } ?: EarningState.ADD

                // The bluetooth and motion states are not derived from dataState; they come from
                // the bluetooth handler and the tracking model on each update.
                val wavState = trackingModel.bluetoothHandler.evaluateEarningState()
                val motionState = trackingModel.computeEarningState()

                // The first update while the view is Loading switches it to Loaded with a full
                // state. Later updates only replace the tracking state and keep whatever
                // non-Loading view state is current. Both paths build the same
                // EarningsTrackingState, so a new field must be added to both or the two paths
                // will disagree.
                if (trackingModel.viewTransitionHandler.viewState is
                        EarningsTrackingViewState.Loading
                ) {
                    // Each permission flag is true whenever its check use case returns any
                    // non-null result, whatever that result holds. onboardingPageNumber is read
                    // from the current view state, so the page number carries over into the new
                    // state.
                    trackingModel.viewTransitionHandler.setViewState(
                        EarningsTrackingViewState.Loaded(
                            EarningsTrackingState(
                                wevState = wevState,
                                locationState = locationEarningState,
                                motionState = motionState,
                                motionPermissionEnabled = trackingModel.checkMotionPermissionUseCase() != null,
                                bluetoothPermissionEnabled = trackingModel.bluetoothCheckUseCase() != null,
                                bluetoothState = wavState,
                                wevActionState = earningMethodStatus.workEmailStatus?.toWevStatus() ?: WevStatus.None,
                                onboardingPageNumber = trackingModel.viewTransitionHandler.viewState.state.onboardingPageNumber
                            )
                        )
                    )
                } else {
                    // On this path the view state keeps its current type and only its tracking
                    // state is swapped for the values computed above.
                    trackingModel.viewTransitionHandler.setTrackingState(
                        EarningsTrackingState(
                            wevState = wevState,
                            locationState = locationEarningState,
                            motionState = motionState,
                            motionPermissionEnabled = trackingModel.checkMotionPermissionUseCase() != null,
                            bluetoothPermissionEnabled = trackingModel.bluetoothCheckUseCase() != null,
                            bluetoothState = wavState,
                            wevActionState = earningMethodStatus.workEmailStatus?.toWevStatus() ?: WevStatus.None,
                            onboardingPageNumber = trackingModel.viewTransitionHandler.viewState.state.onboardingPageNumber
                        )
                    )
                }

                // The screen-shown event is reported on every data update, not only the first, and
                // always after the view or tracking state has been set.
                fragment.tracker.trackAddWorkLocationToMyEarningsScreenShown(
                    supplementalResponse = earningMethodStatus.copy(),
                    locationHealth = healthState.copy(),
                    currentLocation = locationModel.copy(),
                )
            }

            // Back button pressed
            2 ->
                fragment
                    .navigationViewModel
                    .eventLiveData.setSingleEventValue(
                        EarningsNavigationEvent.ExitFlow(
                            updateRequested = fragment
                                .navigationViewModel.isRefreshRequested()
                        )
                    )

            // Click on an earnings method
            3 -> {
                // Only OnButtonClicked has a branch here, and that branch does all of this
                // action's work.
                val event = p1 as EarningTrackingClickEvent
                when (event) {
                    is EarningTrackingClickEvent.OnButtonClicked -> {
                        // Every click is tracked with its type and state before any navigation or
                        // bottom sheet happens, so the analytics call runs even for paths that
                        // then do nothing visible.
                        fragment.tracker.trackButtonClicked(
                            trackingType = event.trackingType,
                            earningState = event.earningState
                        )
                        // LOCATION always navigates whatever its earningState is. BLUETOOTH and
                        // MOTION branch on earningState, and EMAIL hands the event's wevStatus to
                        // the navigation view model.
                        when (event.trackingType) {
                            EarningsTrackingType.LOCATION -> {
                                fragment.navigationViewModel.eventLiveData.setSingleEventValue(
                                    EarningsNavigationEvent.GotoLocationEarnings
                                )
                            }

                            EarningsTrackingType.BLUETOOTH -> {
                                when (event.earningState) {
                                    // ADD first sets the bluetooth active flag and then emits a
                                    // one-shot BLUETOOTH event through onboardingEvents. The flag
                                    // is set before the event is published.
                                    EarningState.ADD ->
                                        fragment.trackingViewModel.let { trackingVM ->
                                            trackingVM.bluetoothHandler.markBluetoothAsActive(setFlag = true)

                                            trackingVM.onboardingEvents.value =
                                                SingleEvent(EarningsTrackingType.BLUETOOTH)
                                        }

                                    EarningState.NEEDS_ATTENTION ->
                                        fragment.trackingViewModel.bluetoothHandler.let { btVM ->

                                            val healthState = btVM.bluetoothCheckUseCase()

                                            // A null health result is not fully enabled and goes
                                            // to the else branch. When fully enabled, the sheet
                                            // uses the same three texts as the ACTIVE sheet, but
                                            // its primary action is provideBluetoothAccess instead
                                            // of removeBluetoothTracking.
                                            if (healthState?.isFullyEnabled() == true) {
                                                btVM.viewTransitionHandler.showBottomSheet(
                                                    EarningsTrackingBottomSheetData(
                                                        true,
                                                        StyleableText(2131953896),
                                                        StyleableText(2131952944),
                                                        { btVM.provideBluetoothAccess() },
                                                        StyleableText(2131953593),
                                                        { btVM.setBluetoothSetting(defaultValue = false) },
                                                        StyleableText(2131955099),
                                                        { btVM.setBluetoothSettingAndMarkPrefAsActive(defaultValue = false) },
                                                    )
                                                )
                                            } else {
                                                val data =
                                                    when {
                                                        // The sheet is chosen from the two health flags.
                                                        // Sensor on with scan not allowed gives one primary
                                                        // action for permission access. Sensor off with scan
                                                        // allowed gives one primary action for bluetooth
                                                        // access. Anything else, including a null health
                                                        // state, gives the permission action plus a second
                                                        // set of fields for bluetooth access. Example:
                                                        // sensorEnabled false and scanAllowed false skip
                                                        // both cases and reach else, which offers both.
                                                        healthState?.bluetoothSensorEnabled == true && !healthState.bluetoothScanAllowed -> {
                                                            EarningsTrackingBottomSheetData(
                                                                true,
                                                                StyleableText(2131954117),
                                                                StyleableText(2131956941),
                                                                { btVM.providePermissionAccess() },
                                                                StyleableText(2131953593),
                                                                { btVM.setBluetoothSetting(defaultValue = false) },
                                                                StyleableText(2131955099),
                                                                { btVM.setBluetoothSettingAndMarkPrefAsActive(defaultValue = false) },
                                                                null,
                                                                null,
                                                                null,
                                                            )
                                                        }

                                                        // The explicit null check guards the two property
                                                        // reads; a null healthState skips this case and
                                                        // reaches else.
                                                        healthState != null && !healthState.bluetoothSensorEnabled && healthState.bluetoothScanAllowed -> {
                                                            EarningsTrackingBottomSheetData(
                                                                true,
                                                                StyleableText(2131954116),
                                                                StyleableText(2131956941),
                                                                { btVM.provideBluetoothAccess() },
                                                                StyleableText(2131953593),
                                                                { btVM.setBluetoothSetting(defaultValue = false) },
                                                                StyleableText(2131955099),
                                                                { btVM.setBluetoothSettingAndMarkPrefAsActive(defaultValue = false) },
                                                                null,
                                                                null,
                                                                null,
                                                            )
                                                        }

                                                        else -> {
                                                            // The fallback fills the last three slots with the
                                                            // bluetooth access text and action, which the two
                                                            // specific cases leave null. The first action still
                                                            // requests permission access.
                                                            EarningsTrackingBottomSheetData(
                                                                true,
                                                                StyleableText(2131954117),
                                                                StyleableText(2131956941),
                                                                { btVM.providePermissionAccess() },
                                                                StyleableText(2131953593),
                                                                { btVM.setBluetoothSetting(defaultValue = false) },
                                                                StyleableText(2131955099),
                                                                { btVM.setBluetoothSettingAndMarkPrefAsActive(defaultValue = false) },
                                                                StyleableText(2131954116),
                                                                StyleableText(2131956941),
                                                                { btVM.provideBluetoothAccess() },
                                                            )
                                                        }
                                                    }

                                                // Only the sheet chosen above is shown; the other
                                                // two candidates are never built.
                                                btVM.viewTransitionHandler.showBottomSheet(data)
                                            }
                                        }

                                    EarningState.ACTIVE ->
                                        fragment.trackingViewModel.bluetoothHandler.let { btVM ->
                                            val isLoading =
                                                btVM.viewTransitionHandler.isLoading()
                                            // The other sheets always pass true as the first
                                            // argument, but the ACTIVE sheet passes the handler's
                                            // current isLoading result. Its actions are
                                            // removeBluetoothTracking, enable, and
                                            // setBluetoothSettingAndMarkPrefAsActive with false.
                                            btVM.viewTransitionHandler.showBottomSheet(
                                                EarningsTrackingBottomSheetData(
                                                    isLoading,
                                                    StyleableText(2131953896),
                                                    StyleableText(2131952944),
                                                    { btVM.removeBluetoothTracking() },
                                                    StyleableText(2131953593),
                                                    { btVM.enable() },
                                                    StyleableText(2131955099),
                                                    { btVM.setBluetoothSettingAndMarkPrefAsActive(defaultValue = false) },
                                                )
                                            )
                                        }
                                }
                            }

                            EarningsTrackingType.MOTION ->
                                when (event.earningState) {
                                    // ADD follows the same order as bluetooth: it sets the motion
                                    // method flag first and then emits a one-shot MOTION
                                    // onboarding event.
                                    EarningState.ADD ->
                                        fragment.trackingViewModel.let { trackingVM ->
                                            trackingVM.motionHandler.markEarningsMethodAsActive(
                                                setFlag = true
                                            )

                                            trackingVM.onboardingEvents.value =
                                                SingleEvent(EarningsTrackingType.MOTION)
                                        }

                                    EarningState.NEEDS_ATTENTION ->
                                        fragment.trackingViewModel.motionHandler.let { motionVM ->

                                            val healthState = motionVM.motionPermissionUseCase()

                                            // A fully enabled motion permission goes straight to
                                            // the permission sheet. Otherwise, including a null
                                            // health state, the sheet offers addOrEditMotion,
                                            // markEarningsMethodAsActive with false, or the
                                            // permission sheet.
                                            if (healthState?.isFullyEnabled() == true) {
                                                motionVM.showMotionPermissionSheet()
                                            } else {
                                                motionVM.viewTransitionHandler.showBottomSheet(
                                                    EarningsTrackingBottomSheetData(
                                                        true,
                                                        StyleableText(2131954119),
                                                        StyleableText(2131956941),
                                                        { motionVM.addOrEditMotion() },
                                                        StyleableText(2131953594),
                                                        { motionVM.markEarningsMethodAsActive(false) },
                                                        StyleableText(2131955101),
                                                        { motionVM.showMotionPermissionSheet() },
                                                    )
                                                )
                                            }
                                        }

                                    // ACTIVE opens the same permission sheet as the fully enabled
                                    // NEEDS_ATTENTION case, with no intermediate bottom sheet.
                                    EarningState.ACTIVE ->
                                        fragment.trackingViewModel.motionHandler.showMotionPermissionSheet()
                                }

                            // EMAIL does no navigation of its own here; the reaction is left to
                            // onWevStatusChanged with the event's status.
                            EarningsTrackingType.EMAIL ->
                                fragment.navigationViewModel.onWevStatusChanged(event.wevStatus)
                        }
                    }
                }
            }

            // Opens the settings needed to turn on an earnings method
            4 -> {
                // This cast is unchecked as well. EMAIL and any other type reach the empty else
                // and do nothing.
                when (p1 as EarningsTrackingType) {
                    EarningsTrackingType.LOCATION -> {
                        fragment.navigationViewModel.eventLiveData.setSingleEventValue(
                            EarningsNavigationEvent.GotoAddWorkLocation
                        )
                    }

                    EarningsTrackingType.BLUETOOTH -> {
                        val bluetoothSettingsIntent =
                            Intent(Settings.ACTION_BLUETOOTH_SETTINGS)

                        // resolveActivity returns null when no activity handles the bluetooth
                        // settings intent. It is also null when the fragment has no activity or
                        // package manager, and every null case falls back to the general settings
                        // screen.
                        val settingsActivity: ResolveInfo? =
                            fragment.activity?.packageManager
                                ?.resolveActivity(bluetoothSettingsIntent, 0)

                        if (settingsActivity != null) {
                            fragment.startActivity(bluetoothSettingsIntent)
                        } else {
                            fragment.startActivity(
                                Intent(Settings.ACTION_SETTINGS)
                            )
                        }
                    }

                    EarningsTrackingType.MOTION -> {
                        // The app details page is opened with a package URI built from the
                        // activity's own package name. When the fragment has no activity, nothing
                        // is started.
                        fragment.activity?.let {
                            val intent =
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            intent.data = Uri.fromParts("package", it.packageName, null)
                            fragment.startActivity(intent)
                        }
                    }

                    else -> {}
                }
            }

            // Requests the runtime permissions of an earnings method
            5 -> {
                // The request is tracked before the version checks, so it is reported even on
                // devices where no permission dialog is launched.
                val trackingType = p1 as EarningsTrackingType
                fragment.tracker.trackPermissionRequest(trackingType)
                when (trackingType) {
                    EarningsTrackingType.BLUETOOTH -> {
                        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime permissions only from
                        // Android 12 (S); below that no request is made. The multi-permission
                        // launcher takes both as an array, with null launch options.
                        if (SDK_INT >= S) {
                            fragment.secondResultLauncher.launch(
                                arrayOf(BLUETOOTH_SCAN, BLUETOOTH_CONNECT),
                                null
                            )
                        }
                    }

                    EarningsTrackingType.MOTION -> {
                        // ACTIVITY_RECOGNITION is a runtime permission only from Android 10 (Q),
                        // so older versions skip the request. It goes through the
                        // single-permission launcher.
                        if (SDK_INT >= Q) {
                            fragment.firstResultLauncher.launch(
                                ACTIVITY_RECOGNITION,
                                null
                            )
                        }
                    }

                    else -> {}
                }
            }

            // Shows a toast
            else -> {
                // The toast message is a string resource id, resolved with the fragment's
                // getString.
                val toastEvent = p1 as EarningTrackingToastEvent
                // The toast needs an activity, so nothing is built when the fragment has none.
                fragment.activity?.let {
                    // The toast is placed at the top position and takes its image, colors and
                    // padding from the event.
                    DynamicToast(
                        activity = it,
                        message = fragment.getString(toastEvent.message),
                        position = DynamicToast.ToastPosition.TOP,
                        imageRes = toastEvent.image,
                        backgroundColor = toastEvent.backgroundColor,
                        textColor = toastEvent.textColor,
                        toastPadding = toastEvent.toastPadding
                    )
                }
            }
        }
        // This Unit is the result for every action except 0, including back presses and no-op
        // branches.
        return Unit
    }
}
