/*
 * Closed set of confirmation outcomes, so a when over them can be exhaustive.
 */
package com.ralvorio.bashwithach.landing

sealed class BashConfirmationEvent {
    object NotEnrolledSuccess : BashConfirmationEvent()

    object EnrolledSuccess : BashConfirmationEvent()

    object EnrolledError : BashConfirmationEvent()
}
