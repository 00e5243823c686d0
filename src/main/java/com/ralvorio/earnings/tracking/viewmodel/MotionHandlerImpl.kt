/*
 * Shows the bottom sheet that asks the user to turn on motion tracking, driving the shared view
 * state through the delegated ViewTransitionHandler. The sheet's buttons either return the view to
 * its plain loaded state or emit a MOTION navigation event to whatever observes the events stream.
 */
package com.ralvorio.earnings.tracking.viewmodel


import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.core.sources.sharedprefs.SensorSharedPrefs
import com.ralvorio.earnings.nongps.EnableActivityTrackingUseCase
import com.ralvorio.earnings.tracking.ui.EarningsTrackingBottomSheetData
import com.ralvorio.earnings.tracking.ui.EarningsTrackingType
import com.ralvorio.earnings.tracking.viewmodel.interfaces.MotionHandler
import com.ralvorio.earnings.tracking.viewmodel.interfaces.ViewTransitionHandler
import com.ralvorio.sensors.usecase.CheckMotionPermissionUseCase
import com.ralvorio.ui.util.livedata.SingleEvent

class MotionHandlerImpl(
    private val checkMotionPermissionUseCase: CheckMotionPermissionUseCase,
    internal val enableActivityTrackingUseCase: EnableActivityTrackingUseCase,
    private val sensorSharedPrefs: SensorSharedPrefs,
    internal val viewTransitionHandler: ViewTransitionHandler
) : MotionHandler, ViewTransitionHandler by viewTransitionHandler {
    fun showMotionPermissionSheet() {
        // This replaces any modal or sheet already in the shared state. The enable option shows
        // only while the delegate's isLoading flag, set through setLoading, is true. Both dismiss
        // and disable call reset, which drops the sheet but keeps the tracking state.
        showBottomSheet(
            EarningsTrackingBottomSheetData(
                showEnableOption = isLoading,
                primaryEnableHeader = StyleableText(2131953896),
                primaryEnableDesc = StyleableText(2131955209),
                onDismissClicked = { reset() },
                disableButtonText = StyleableText(2131953594),
                onPrimaryEnableClicked = {
                    postNavigationEvent(
                        SingleEvent(
                            EarningsTrackingType.MOTION
                        )
                    )
                },
                bottomSheetHeader = StyleableText(2131955101),
                onDisableButtonClicked = { reset() }
            )
        )
    }

}
