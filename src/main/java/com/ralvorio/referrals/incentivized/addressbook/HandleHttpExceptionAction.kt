/*
 * Logs the exception at debug level under a fixed tag, then passes the same exception to the UI
 * inside a one-shot HandleHttpException event on the referral share event stream.
 */
package com.ralvorio.referrals.incentivized.addressbook

import com.ralvorio.ui.util.livedata.setSingleEvent
import com.ralvorio.core.exceptions.RalvorioException

private class HandleHttpExceptionAction(
    private val viewModel: AddressBookReferralViewModel,
    private val exception: RalvorioException,
) {
    suspend fun run() {
        viewModel.loggerManager.logDebugException(exception, "AddressbookReferralViewModel.handleHttpException")
        viewModel._referralShareEvent.setSingleEvent(
            AddressbookReferralEvent.HandleHttpException(exception)
        )
    }
}
