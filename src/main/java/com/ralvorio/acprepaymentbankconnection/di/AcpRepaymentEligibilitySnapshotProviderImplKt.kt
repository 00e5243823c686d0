/*
 * Converts the home data layer's transfer-out records into repayment domain lines, one line per
 * record. Each data status is translated to the domain status of the same name.
 */
package com.ralvorio.acprepaymentbankconnection.di

import com.ralvorio.data.home.model.TransferOut
import com.ralvorio.data.home.model.TransferOutStatus
import com.ralvorio.domain.acprepaymentbankconnection.model.AcpRepaymentTransferOutLine
import com.ralvorio.domain.acprepaymentbankconnection.model.AcpRepaymentTransferOutStatus

/**
 * Only the cents value of restoreAmount is carried over; a missing expectedRestoreDate stays null.
 */
internal fun TransferOut.toDomainLine(): AcpRepaymentTransferOutLine =
    AcpRepaymentTransferOutLine(
        status = transferOutStatus.toDomainStatus(),
        restoreAmountCents = restoreAmount.value,
        repaymentComparisonInstant = expectedRestoreDate?.toInstant(),
    )

/**
 * The when expression has no else branch, so it must list every TransferOutStatus value. Adding a
 * value there stops compilation here until a matching domain status is mapped. Each case maps
 * one-to-one by name.
 */
private fun TransferOutStatus.toDomainStatus(): AcpRepaymentTransferOutStatus =
    when (this) {
        TransferOutStatus.CashoutStatusUnknown -> AcpRepaymentTransferOutStatus.CashoutStatusUnknown
        TransferOutStatus.Created -> AcpRepaymentTransferOutStatus.Created
        TransferOutStatus.Fulfilling -> AcpRepaymentTransferOutStatus.Fulfilling
        TransferOutStatus.Fulfilled -> AcpRepaymentTransferOutStatus.Fulfilled
        TransferOutStatus.FulfillmentFailed -> AcpRepaymentTransferOutStatus.FulfillmentFailed
        TransferOutStatus.FulfillmentCancelled -> AcpRepaymentTransferOutStatus.FulfillmentCancelled
        TransferOutStatus.Collecting -> AcpRepaymentTransferOutStatus.Collecting
        TransferOutStatus.Collected -> AcpRepaymentTransferOutStatus.Collected
        TransferOutStatus.CollectionFailed -> AcpRepaymentTransferOutStatus.CollectionFailed
        TransferOutStatus.CollectionCancelled -> AcpRepaymentTransferOutStatus.CollectionCancelled
    }
