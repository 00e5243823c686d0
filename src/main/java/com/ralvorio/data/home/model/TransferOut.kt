/*
 * Holds one transfer-out record: restore and destination bank details, amounts in Cents, three
 * optional dates, status and origin, plus an optional service fee that defaults to null.
 */
package com.ralvorio.data.home.model

import com.ralvorio.core.models.Cents
import java.time.ZonedDateTime

/**
 * getLatestRestoreDate returns the later of the two nullable dates. For example, an earliest
 * collection on day 5 and an expected restore on day 3 give day 5. Equal dates give
 * expectedRestoreDate. If one date is null the other is returned, and if both are null the result
 * is null.
 */
data class TransferOut(
    val guid: String,
    val restoreBankInfo: BankInfo,
    val transferredOutBankInfo: BankInfo,
    val restoreAmount: Cents,
    val feeAmount: Cents,
    val tipAmount: Cents,
    val transferOutAmount: Cents,
    val expectedRestoreDate: ZonedDateTime?,
    val earliestCollectionDate: ZonedDateTime?,
    val createdAtDate: ZonedDateTime?,
    val transferOutStatus: TransferOutStatus,
    val transferOutOrigin: TransferOutOrigin,
    val serviceFeeAmount: Cents? = null,
) {
    /**
     * @return the latest date between [TransferOut.earliestCollectionDate] and
     * [TransferOut.expectedRestoreDate]
     */
    fun getLatestRestoreDate(): ZonedDateTime? = earliestCollectionDate?.let { earliest ->
        expectedRestoreDate?.let { expected ->
            if (earliest > expected) earliestCollectionDate else expectedRestoreDate
        } ?: earliestCollectionDate
    } ?: expectedRestoreDate
}
