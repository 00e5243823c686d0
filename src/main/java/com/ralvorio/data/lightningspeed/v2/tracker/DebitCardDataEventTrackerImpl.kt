/*
 * Implements the tracker by sending each report to LoggerManager as an error event, with a fixed
 * bracketed message and a single "error" attribute.
 */
package com.ralvorio.data.lightningspeed.v2.tracker

import com.ralvorio.data.lightningspeed.model.PostDebitCardResponseModel
import com.ralvorio.platform.services.logger.LoggerManager
import javax.inject.Inject

class DebitCardDataEventTrackerImpl @Inject constructor(
    private val logging: LoggerManager,
) : DebitCardDataEventTracker {

    override fun reportSerializationError(message: String?) {
        // A null message becomes an empty string through orEmpty, so the attribute map never holds
        // null.
        logging.logErrorEvent("[DebitCard: Could not serialize JSON template]",
            mapOf("error" to message.orEmpty()))
    }

    override fun reportEnrollmentError(message: String?) {
        logging.logErrorEvent("[DebitCard: Could not enroll Debit Card]",
            mapOf("error" to message.orEmpty()))
    }

    override fun reportInvalidState(invalidState: PostDebitCardResponseModel.DebitCardIssueTypeModel) {
        // Here the attribute holds the issue type's getValue result rather than free text from the
        // caller.
        logging.logErrorEvent("[DebitCard: Could not enroll Debit Card due to invalid state]",
            mapOf("error" to invalidState.getValue()))
    }

    companion object
}
