/*
 * Reports a click on a tracking-option button, carrying the option's type, its current state and
 * the work email verification status.
 */
package com.ralvorio.earnings.tracking.ui

import com.ralvorio.data.earnings.workemailverification.WevStatus

sealed class EarningTrackingClickEvent {
    data class OnButtonClicked(val trackingType: EarningsTrackingType, val earningState: EarningState,  val wevStatus : WevStatus) : EarningTrackingClickEvent()
}
