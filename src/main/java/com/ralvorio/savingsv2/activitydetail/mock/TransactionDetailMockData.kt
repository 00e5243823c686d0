/*
 * Holds five fixed TransactionDetail samples, one for each of WITHDRAWAL, DEPOSIT, OFFER, AUTOSAVE
 * and REFERRAL. Every field is an already formatted display string, so amounts carry their sign
 * and currency symbol as text and dates are whole sentences.
 */
package com.ralvorio.savingsv2.activitydetail.mock

import com.ralvorio.kmp.savingsv2.model.TransactionDetail
import com.ralvorio.kmp.savingsv2.model.TransactionStatus
import com.ralvorio.kmp.savingsv2.model.TransactionType

object TransactionDetailMockData {
    /**
     * This is the only PENDING sample. The minus sign is part of the amount string, so nothing
     * derives the sign from the type.
     */
    val sampleWithdrawal = TransactionDetail(
        id = "sample-123",
        type = TransactionType.WITHDRAWAL,
        title = "Transfer to Wells Fargo",
        amount = "-$100.00",
        status = TransactionStatus.PENDING,
        initiatedDate = "Initiated Jun 6, 2023 at 8:02 AM",
        completedDate = null
    )

    /**
     * This is the only sample whose completedDate is non-null, pairing the COMPLETE status with a
     * completion sentence.
     */
    val sampleDeposit = TransactionDetail(
        id = "sample-456",
        type = TransactionType.DEPOSIT,
        title = "Deposit",
        amount = "$100.00",
        status = TransactionStatus.COMPLETE,
        initiatedDate = "Initiated Jun 6, 2023 at 8:02 AM",
        completedDate = "Completed June 7, 2023 at 9:05 AM"
    )

    /**
     * This one is COMPLETE but has a null completedDate. Its initiatedDate has no "Initiated"
     * prefix, unlike the two samples above.
     */
    val sampleOffer = TransactionDetail(
        id = "sample-789",
        type = TransactionType.OFFER,
        title = "Offer",
        amount = "$50.00",
        status = TransactionStatus.COMPLETE,
        initiatedDate = "Jul 22, 2023 at 12:40 PM",
        completedDate = null
    )

    val sampleAutosave = TransactionDetail(
        id = "sample-autosave",
        type = TransactionType.AUTOSAVE,
        title = "Autosave",
        amount = "$50.00",
        status = TransactionStatus.COMPLETE,
        initiatedDate = "Jun 6, 2023 at 8:02 AM",
        completedDate = null
    )

    val sampleReferral = TransactionDetail(
        id = "sample-referral",
        type = TransactionType.REFERRAL,
        title = "Referral",
        amount = "$50.00",
        status = TransactionStatus.COMPLETE,
        initiatedDate = "Jun 6, 2023 at 8:02 AM",
        completedDate = null
    )
}
