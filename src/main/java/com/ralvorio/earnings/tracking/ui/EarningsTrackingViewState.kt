/*
 * Models the earnings tracking screen as a closed set of states; every state carries the current
 * tracking state, and some add the data their screen needs.
 */
package com.ralvorio.earnings.tracking.ui

/**
 * trackingState is open so that each subclass can override it as its own data class property while
 * still passing it up.
 */
sealed class EarningsTrackingViewState(open val trackingState: EarningsTrackingState) {
    data class Loading(
        override val trackingState: EarningsTrackingState,
    ) : EarningsTrackingViewState(trackingState)

    data class Loaded(
        override val trackingState: EarningsTrackingState,
    ) : EarningsTrackingViewState(trackingState)

    data class ShowBottomSheet(
        override val trackingState: EarningsTrackingState,
        val bottomSheet: EarningsTrackingBottomSheetData,
    ) : EarningsTrackingViewState(trackingState)

    /**
     * Both earning states default to zero when the caller leaves them out.
     */
    data class Onboarding(
        override val trackingState: EarningsTrackingState,
        val motionEarningState: Int = 0,
        val bluetoothEarningState: Int = 0,
    ) : EarningsTrackingViewState(trackingState)

    data class ShowModal(
        override val trackingState: EarningsTrackingState,
        val dialogModal: EarningTrackingDialogModal,
    ) : EarningsTrackingViewState(trackingState)
}
