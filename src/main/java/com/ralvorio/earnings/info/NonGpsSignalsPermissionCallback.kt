/*
 * Handles the result of a permission request launched from the earnings fragment and routes it by
 * the request type given at construction: a single Boolean for the motion request, or a
 * permission-to-grant map for the bluetooth request. Each path first records the result with the
 * permission tracker. Once onboarding is completed, it shows a result dialog. Otherwise it
 * advances the onboarding view state and then either runs or clears the view model's pending
 * action.
 */
package com.ralvorio.earnings.info

import androidx.activity.result.ActivityResultCallback
import com.ralvorio.design_system.resources.ImageDataResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.earnings.tracking.ui.EarningTrackingDialogModal
import com.ralvorio.earnings.tracking.ui.EarningsTrackingType
import com.ralvorio.earnings.tracking.ui.EarningsTrackingViewState
import com.ralvorio.ui.util.style.StyleableText

/**
 * requestType must match the contract used to launch the request, because the result is cast to
 * Boolean for 0 and to a map for any other value; a mismatch throws ClassCastException at the
 * cast.
 */
internal class NonGpsSignalsPermissionCallback(
    private val fragment: EarningsFragmentWithNonGpsSignals,
    private val requestType: Int
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (requestType) {
            // 0 is the motion permission request, anything else the bluetooth one
            0 -> onMotionPermissionResult(result as Boolean)
            else -> onBluetoothPermissionResult(result as Map<String, Boolean>)
        }
    }

    private fun onMotionPermissionResult(isGranted: Boolean) {
        val eventType = EarningsTrackingType.MOTION
        fragment.trackers.permissionTracker.trackPermissionResult(eventType, isGranted)
        val viewModel = fragment.trackingViewModel
        val motionHandler = viewModel.motionHandler
        // After onboarding, the dialog message is chosen from the motion health provider rather
        // than from isGranted, and a null health counts as not allowed.
        if (viewModel.onboardingStatus.isCompleted()) {
            val health = motionHandler.motionHealthProvider()
            val isAllowed = health != null && health.motionAllowed
            val title = StyleableText(2131955206)
            val message = StyleableText.Builder(if (isAllowed) 2131955207 else 2131955208).build()
            val image = ImageDataResource(2131233184, rawData(""))
            motionHandler.dialogHandler.showDialog(
                EarningTrackingDialogModal.EarningsTrackingSuccessDialogModal(title, message, image, eventType)
            )
        } else {
            // During onboarding the motion permission is marked as asked before the view state
            // changes.
            motionHandler.permissionPrefs.setMotionPermissionAsked(true)
            // 1 = granted, 2 = denied
            val motionStatus = if (isGranted) 1 else 2
            val transitionHandler = viewModel.viewTransitionHandler
            val state = transitionHandler.currentViewState().trackingState
            // The new Onboarding state keeps the current tracking state and sets only the motion
            // status, so a grant gives motionPermissionStatus 1 and a denial gives 2.
            transitionHandler.transitionTo(
                EarningsTrackingViewState.Onboarding(state, motionPermissionStatus = motionStatus)
            )
            // The pending action runs only when the view model is both started and resumed;
            // otherwise it is replaced by an empty lambda, so this path never runs the old action
            // later.
            if (viewModel.isStarted && viewModel.isResumed) {
                viewModel.pendingAction.invoke()
            } else {
                viewModel.pendingAction = {}
            }
        }
    }

    private fun onBluetoothPermissionResult(result: Map<String, Boolean>) {
        val eventType = EarningsTrackingType.BLUETOOTH
        // Bluetooth counts as granted only if every requested permission was granted, e.g. one
        // true and one false value gives false; an empty map gives true, since all over no
        // elements is true.
        val isGranted = result.values.all { it }
        fragment.trackers.permissionTracker.trackPermissionResult(eventType, isGranted)
        val viewModel = fragment.trackingViewModel
        val bluetoothHandler = viewModel.bluetoothHandler
        // Unlike the motion path, the asked flag is set before the branch, so it is set whether or
        // not onboarding is completed.
        bluetoothHandler.permissionPrefs.setBluetoothPermissionAsked(true)
        val transitionHandler = viewModel.viewTransitionHandler
        if (viewModel.onboardingStatus.isCompleted()) {
            // The tracking state is refreshed with the current bluetooth signal before the dialog
            // is shown, and copy keeps its other fields unchanged.
            transitionHandler.updateState(
                transitionHandler.currentViewState().trackingState.copy(
                    bluetoothSignal = bluetoothHandler.currentBluetoothSignal()
                )
            )
            val health = bluetoothHandler.bluetoothHealthProvider()
            val isScanAllowed = health != null && health.bluetoothScanAllowed
            val title = StyleableText(2131952941)
            val message = StyleableText.Builder(if (isScanAllowed) 2131952942 else 2131952943).build()
            val image = ImageDataResource(2131232079, rawData(""))
            bluetoothHandler.dialogHandler.showDialog(
                EarningTrackingDialogModal.EarningsTrackingSuccessDialogModal(
                    title,
                    message,
                    image,
                    EarningsTrackingType.BLUETOOTH
                )
            )
        } else {
            // 1 = granted, 2 = denied
            val bluetoothStatus = if (isGranted) 1 else 2
            val state = transitionHandler.currentViewState().trackingState
            transitionHandler.transitionTo(
                EarningsTrackingViewState.Onboarding(state, bluetoothPermissionStatus = bluetoothStatus)
            )
            // Same started-and-resumed rule for the pending action as in the motion path.
            if (viewModel.isStarted && viewModel.isResumed) {
                viewModel.pendingAction.invoke()
            } else {
                viewModel.pendingAction = {}
            }
        }
    }
}
