/*
 * Immutable screen data: the title, the payment rows and the paid percentage.
 */
package com.ralvorio.creditmonitoring.paymenthistory

import com.ralvorio.creditmonitoring.paymenthistory.data.PaymentDetail

data class PaymentHistoryState(
    val paymentHistoryTitle: String,
    val paymentDetails: List<PaymentDetail>,
    val percentagePaid: Int
)
