package com.ralvorio.referrals.incentivized.addressbookv3

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * After a one second delay, clears the exit survey flag in the view state once an exit survey
 * option has been submitted.
 */
internal suspend fun AddressBookReferralViewModel.onExitSurveyOptionSubmitted() {
    delay(1000)
    // The update is atomic, so other view state fields changed meanwhile are kept.
    viewStateFlow.update {
        it.copy(exitSurveySubmittedToast = false)
    }
}
