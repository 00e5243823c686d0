/*
 * Either FeeCharged, which carries the fee amount, or one of six data-free objects, each naming a
 * case in which no fee amount is held.
 */
package com.ralvorio.accountactivity.states.activitydetails

sealed class EarlyPayNoFeeReasonState {

    data class FeeCharged(
        val feeAmount: String
    ) : EarlyPayNoFeeReasonState()

    object LbaPaysEarly : EarlyPayNoFeeReasonState()
    object DoesNotQualifyForFee : EarlyPayNoFeeReasonState()
    object LSAmountTooLow : EarlyPayNoFeeReasonState()
    object AlreadyChargedToday : EarlyPayNoFeeReasonState()
    object NotEnrolled : EarlyPayNoFeeReasonState()
    object UnableToExpedite : EarlyPayNoFeeReasonState()
}
