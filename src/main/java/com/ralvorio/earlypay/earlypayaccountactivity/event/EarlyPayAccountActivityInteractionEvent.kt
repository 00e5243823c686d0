/*
 * Defines the closed set of user interactions the account activity screen can report, so a `when`
 * over them can be exhaustive.
 */
package com.ralvorio.earlypay.earlypayaccountactivity.event

sealed class EarlyPayAccountActivityInteractionEvent {

    object ShowBottomSheet : EarlyPayAccountActivityInteractionEvent()

    object HideBottomSheet : EarlyPayAccountActivityInteractionEvent()

    /**
     * Only event with a payload, and data class equality makes two expansions of the same
     * activityID equal.
     */
    data class PreviousPaycheckSectionExpanded(val activityID: String) : EarlyPayAccountActivityInteractionEvent()

    object LoadNextPage : EarlyPayAccountActivityInteractionEvent()

    object BackButtonPressed : EarlyPayAccountActivityInteractionEvent()

}
