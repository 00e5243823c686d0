/*
 * Lists the user interactions of the earnings tracking flow as one sealed hierarchy, so a when
 * over it can be checked for exhaustiveness. Events for dialogs, onboarding steps and feature rows
 * carry the data a handler needs: a tracking type, a page number, an earning state or a WevStatus.
 */
package com.ralvorio.earnings.tracking

import com.ralvorio.data.earnings.workemailverification.WevStatus
import com.ralvorio.earnings.tracking.ui.EarningState
import com.ralvorio.earnings.tracking.ui.EarningsTrackingType

sealed class EarningsTrackingInteractionEvent {

    data class OnDialogProceedClicked(val trackingType: EarningsTrackingType) : EarningsTrackingInteractionEvent()

    data object OnOnboardingSkipClicked : EarningsTrackingInteractionEvent()
    data object OnOnboardingMotionSetupClicked : EarningsTrackingInteractionEvent()
    data object OnOnboardingLocationSetupClicked : EarningsTrackingInteractionEvent()
    data object OnOnboardingBluetoothSetupClicked : EarningsTrackingInteractionEvent()

    /**
     * These two are plain objects, unlike the data objects above, so their toString gives the
     * default class name and hash instead of the bare name.
     */
    object OnDialogDismiss : EarningsTrackingInteractionEvent()
    object OnSuccessDialogDismiss : EarningsTrackingInteractionEvent()

    data class OnOnboardingNextClicked(val page: Int) : EarningsTrackingInteractionEvent()
    data class OnConfirmationDialogProceedClicked(val trackingType: EarningsTrackingType) : EarningsTrackingInteractionEvent()
    /**
     * Only the email event carries a WevStatus in addition to the earning state.
     */
    data class OnEmailClicked(val wevStatus: WevStatus, val earningState: EarningState) : EarningsTrackingInteractionEvent()
    data class OnMotionClicked(val earningState: EarningState) : EarningsTrackingInteractionEvent()
    data class OnLocationClicked(val earningState: EarningState) : EarningsTrackingInteractionEvent()
    data class OnBluetoothClicked(val earningState: EarningState) : EarningsTrackingInteractionEvent()
}
