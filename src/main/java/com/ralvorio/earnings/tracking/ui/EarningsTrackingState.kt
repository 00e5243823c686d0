/*
 * Holds the screen state of each tracking option. Every option starts as ADD, and motion and
 * Bluetooth start as available. Only the onboarding page number has no default.
 */
package com.ralvorio.earnings.tracking.ui

import com.ralvorio.data.earnings.workemailverification.WevStatus

data class EarningsTrackingState(val emailState: EarningState = EarningState.ADD, val locationState: EarningState = EarningState.ADD, val motionState: EarningState = EarningState.ADD,
        val isMotionAvailable: Boolean = true, val isBluetoothAvailable: Boolean = true, val bluetoothState: EarningState = EarningState.ADD, val wevStatus : WevStatus = WevStatus.None, val onboardingPageNumber: Int)
