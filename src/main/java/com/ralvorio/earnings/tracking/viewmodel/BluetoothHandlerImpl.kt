/*
 * Works out the Bluetooth earning state from the current sensor check and posts a one-off toast
 * event when that state newly becomes ADD or ACTIVE. The view state, the isLoading flag and event
 * posting all come from the delegated ViewTransitionHandler, so the result depends on what that
 * shared handler holds at call time.
 */
package com.ralvorio.earnings.tracking.viewmodel

import com.ralvorio.core.sources.sharedprefs.SensorSharedPrefs
import com.ralvorio.earnings.tracking.ui.EarningState
import com.ralvorio.earnings.tracking.ui.EarningTrackingToastEvent
import com.ralvorio.earnings.tracking.ui.EarningsTrackingViewState
import com.ralvorio.earnings.tracking.viewmodel.interfaces.BluetoothHandler
import com.ralvorio.earnings.tracking.viewmodel.interfaces.ViewTransitionHandler
import com.ralvorio.sensors.usecase.CheckBluetoothUseCase
import com.ralvorio.ui.util.livedata.SingleEvent

class BluetoothHandlerImpl(
    private val checkBluetoothUseCase: CheckBluetoothUseCase,
    internal val sensorSharedPrefs: SensorSharedPrefs,
    internal val viewTransitionHandler: ViewTransitionHandler
) : BluetoothHandler, ViewTransitionHandler by viewTransitionHandler {

    /**
     * The result is only returned, not saved, and previousState is read from
     * viewState.trackingState, so the same toast posts again on the next call unless the returned
     * value is stored there first.
     */
    fun evaluateEarningState(): EarningState {
        val previousState = viewState.trackingState.bluetoothState
        // Consent false always gives ADD. Otherwise, with isLoading false, a null check result or
        // isFullyEnabled true gives ACTIVE and isFullyEnabled false gives NEEDS_ATTENTION; with
        // isLoading true the result is NEEDS_ATTENTION.
        val bluetoothState = when {
            checkBluetoothUseCase.invoke()?.bluetoothConsentGiven == false -> EarningState.ADD
            isLoading.not() -> when {
                checkBluetoothUseCase.invoke()?.isFullyEnabled
                    ?: true -> EarningState.ACTIVE
                else -> EarningState.NEEDS_ATTENTION
            }
            else -> EarningState.NEEDS_ATTENTION
        }
        // Toasts are only shown for state changes after the initial load
        if (viewState !is EarningsTrackingViewState.Loading) {
            // Only a change posts a toast: NEEDS_ATTENTION to ADD posts the first one and ADD to
            // ACTIVE the second, while an unchanged state or a move to NEEDS_ATTENTION posts
            // nothing.
            if (previousState != EarningState.ADD && bluetoothState == EarningState.ADD) {
                postDialogEvent(
                    SingleEvent(
                        EarningTrackingToastEvent(
                            message = 2131952940,
                            image = 2131233014
                        )
                    )
                )
            } else if (previousState != EarningState.ACTIVE && bluetoothState == EarningState.ACTIVE) {
                postDialogEvent(
                    SingleEvent(
                        EarningTrackingToastEvent(
                            message = 2131952941,
                            image = 2131232749
                        )
                    )
                )
            }
        }
        return bluetoothState
    }
}
