/*
 * Declares how debit card data failures are reported: JSON serialization errors, enrollment errors
 * and response issue types treated as invalid states.
 */
package com.ralvorio.data.lightningspeed.v2.tracker

import com.ralvorio.data.lightningspeed.model.PostDebitCardResponseModel

interface DebitCardDataEventTracker {

    fun reportSerializationError(message: String?)

    fun reportEnrollmentError(message: String?)

    fun reportInvalidState(invalidState: PostDebitCardResponseModel.DebitCardIssueTypeModel)
}
