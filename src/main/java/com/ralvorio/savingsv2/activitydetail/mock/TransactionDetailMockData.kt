package com.ralvorio.savingsv2.activitydetail.mock

import com.ralvorio.kmp.savingsv2.model.TransactionDetail
import com.ralvorio.kmp.savingsv2.model.TransactionStatus
import com.ralvorio.kmp.savingsv2.model.TransactionType

/**
 * One fixed sample per TransactionType. Amounts and dates are preformatted text, so the sign and
 * wording are part of each value.
 */
object TransactionDetailMockData {
    /**
     * This is the only pending sample, so dateCompleted is null. The minus sign lives inside the
     * amount string.
     */
    val sampleWithdrawal = TransactionDetail(
        id = "sample-123",
        type = TransactionType.WITHDRAWAL,
        label = "Transfer to Wells Fargo",
        amount = "-$100.00",
        status = TransactionStatus.PENDING,
        dateInitiated = "Initiated Jun 6, 2023 at 8:02 AM",
        dateCompleted = null
    )

    /**
     * This is the only sample that has a completion date.
     */
    val sampleDeposit = TransactionDetail(
        id = "sample-456",
        type = TransactionType.DEPOSIT,
        label = "Deposit",
        amount = "$100.00",
        status = TransactionStatus.COMPLETE,
        dateInitiated = "Initiated Jun 6, 2023 at 8:02 AM",
        dateCompleted = "Completed June 7, 2023 at 9:05 AM"
    )

    /**
     * This is complete yet has a null dateCompleted, and its dateInitiated lacks the "Initiated"
     * prefix used above.
     */
    val sampleOffer = TransactionDetail(
        id = "sample-789",
        type = TransactionType.OFFER,
        label = "Offer",
        amount = "$50.00",
        status = TransactionStatus.COMPLETE,
        dateInitiated = "Jul 22, 2023 at 12:40 PM",
        dateCompleted = null
    )

    val sampleAutosave = TransactionDetail(
        id = "sample-autosave",
        type = TransactionType.AUTOSAVE,
        label = "Autosave",
        amount = "$50.00",
        status = TransactionStatus.COMPLETE,
        dateInitiated = "Jun 6, 2023 at 8:02 AM",
        dateCompleted = null
    )

    val sampleReferral = TransactionDetail(
        id = "sample-referral",
        type = TransactionType.REFERRAL,
        label = "Referral",
        amount = "$50.00",
        status = TransactionStatus.COMPLETE,
        dateInitiated = "Jun 6, 2023 at 8:02 AM",
        dateCompleted = null
    )
}
