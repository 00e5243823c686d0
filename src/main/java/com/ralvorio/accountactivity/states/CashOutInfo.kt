/*
 * Describes one cash-out transfer: its status, amounts in cents, date and time strings, and flags
 * for upgrade eligibility and a failed instant attempt. Its companion's getInjector returns the
 * SupportComponent reached through the injector property of the application context.
 */
package com.ralvorio.accountactivity.states

import android.content.Context
import com.ralvorio.core.models.Cents
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountTransferOutStatus
import com.ralvorio.support.zendesk.di.SupportComponent
import com.ralvorio.support.zendesk.di.injector

/**
 * Among the amounts, only amountInCents is required; tip, fee and total may be null.
 */
data class CashOutInfo(
    val status: DomainRalvorioAccountTransferOutStatus?,
    val amountInCents: Cents,
    val tipAmountCents: Cents?,
    val feeAmountCents: Cents?,
    val totalAmountCents: Cents?,
    val expectedFulfillmentDate: String,
    val isEligibleToUpgradeToLS: Boolean,
    val attemptedInstantTransferFailed: Boolean,
    val guid: String?,
    val completedDate: String,
    val processedDate: String,
    val sentDate: String,
    val processedTime: String,
    val sentTime: String,
    val debitUpdateDue: String
) {
    companion object {
        /**
         * The lookup goes through applicationContext whatever kind of Context is passed in.
         */
        internal fun getInjector(context: Context): SupportComponent {
            return context.applicationContext.injector
        }
    }
}
