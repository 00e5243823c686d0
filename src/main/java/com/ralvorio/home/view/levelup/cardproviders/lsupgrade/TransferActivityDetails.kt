/*
 * Holds the details of one transfer-out activity: status, method, the tip, total and fee amounts
 * in cents, the destination bank, and the dates for processing, sending, expected fulfillment and
 * the upgrade window. Nullable flags record upgrade eligibility, a failed instant attempt and
 * expiry due to funnel flow.
 */
package com.ralvorio.home.view.levelup.cardproviders.lsupgrade

import com.ralvorio.core.models.Cents
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountCashoutRepaymentDetails
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountTransferOutStatus
import java.time.ZonedDateTime

data class TransferActivityDetails(
    val status: DomainRalvorioAccountTransferOutStatus,
    val transferMethod: TransferMethod,
    val tipAmountCents: Cents,
    val totalAmountCents: Cents,
    val feeAmountCents: Cents,
    val bankName: String?,
    val bankAccountLast4: String?,
    val repaymentDetails: DomainRalvorioAccountCashoutRepaymentDetails?,
    val guid: String?,
    val expectedFulfillmentDate: ZonedDateTime?,
    val eligibleToUpgradeToLS: Boolean?,
    val eligibleToUpgradeUntilDate: ZonedDateTime?,
    val processedDate: ZonedDateTime?,
    val sentDate: ZonedDateTime?,
    val attemptedInstantTransferFailed: Boolean?,
    val expiredDueFunnelFlow: Boolean?,

    ) {

    /**
     * Each constant keeps a private wire string. ACH keeps its own name, while LIGHTNINGSPEED maps
     * to "LIGHTNING_SPEED".
     */
    enum class TransferMethod(private val value: String) {
        ACH("ACH"), LIGHTNINGSPEED("LIGHTNING_SPEED")
    }
}
