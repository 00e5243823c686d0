/*
 * Converts an account activity into TransferActivityDetails, using cashout details when present
 * and otherwise deposit-account transfer-out details. It returns null when neither is set. Both
 * branches copy fields one by one into the same shape, and the deposit branch fills the fields it
 * lacks with zero or null.
 */
package com.ralvorio.home.view.levelup.cardproviders.lsupgrade

import com.ralvorio.core.models.Cents
import com.ralvorio.data.accountactivity.models.DomainDepositAccountTransferOutDetails
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivity
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountCashoutDetails

fun DomainRalvorioAccountActivity.toTransferActivityDetails(): TransferActivityDetails? {
    // The run block always yields a non-null value, so the elvis fallback runs only when
    // cashoutDetails itself is null; when both details exist, the cashout data wins.
    return cashoutDetails?.run {
        TransferActivityDetails(
            status = status,
            transferMethod = when (transferMethod) {
                // The when has no else branch, so a new constant in the cashout TransferMethod
                // enum stops this from compiling until it is mapped.
                DomainRalvorioAccountCashoutDetails.TransferMethod.ACH -> TransferActivityDetails.TransferMethod.ACH
                DomainRalvorioAccountCashoutDetails.TransferMethod.LIGHTNINGSPEED -> TransferActivityDetails.TransferMethod.LIGHTNINGSPEED
            },
            tipAmountCents = tipAmountCents,
            totalAmountCents = totalAmountCents,
            feeAmountCents = feeAmountCents,
            bankName = bankName,
            bankAccountLast4 = bankAccountLast4,
            repaymentDetails = repaymentDetails,
            guid = guid,
            expectedFulfillmentDate = expectedFulfillmentDate,
            eligibleToUpgradeToLS = eligibleToUpgradeToLS,
            eligibleToUpgradeUntilDate = eligibleToUpgradeUntilDate,
            processedDate = processedDate,
            sentDate = sentDate,
            attemptedInstantTransferFailed = attemptedInstantTransferFailed,
            expiredDueFunnelFlow = expiredDueFunnelFlow,
        )
    } ?: depositAccountTransferOutDetails?.run {
        // Deposit transfers have no tip, last four digits, repayment data, guid or upgrade
        // eligibility, so tip becomes zero and the rest become null. A missing fee also becomes
        // zero.
        TransferActivityDetails(
            status = this.status,
            transferMethod = when (this.transferMethod) {
                DomainDepositAccountTransferOutDetails.TransferMethod.ACH -> TransferActivityDetails.TransferMethod.ACH
                DomainDepositAccountTransferOutDetails.TransferMethod.LIGHTNINGSPEED -> TransferActivityDetails.TransferMethod.LIGHTNINGSPEED
                // RTP has no counterpart in TransferActivityDetails, so converting an RTP deposit
                // transfer throws instead of returning a value.
                DomainDepositAccountTransferOutDetails.TransferMethod.RTP -> throw IllegalArgumentException("[ACT-934] RTP transfer method is not supported in TransferActivityDetails")
            },
            tipAmountCents = Cents(0),
            totalAmountCents = totalAmount,
            feeAmountCents = feeAmount ?: Cents(0),
            bankName = destinationAccountName,
            bankAccountLast4 = null,
            repaymentDetails = null,
            guid = null,
            expectedFulfillmentDate = expectedFulfillmentDate,
            eligibleToUpgradeToLS = null,
            eligibleToUpgradeUntilDate = null,
            processedDate = processedDate,
            sentDate = sentDate,
            attemptedInstantTransferFailed = attemptedInstantTransferFailed,
            expiredDueFunnelFlow = expiredDueFunnelFlow,
        )
    }
}
