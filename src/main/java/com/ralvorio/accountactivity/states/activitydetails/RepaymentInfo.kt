/*
 * Pairs a repayment date string with an optional domain status, which is null when it is left out.
 */
package com.ralvorio.accountactivity.states.activitydetails

import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountCashoutRepaymentDetails

data class RepaymentInfo(
    val date: String,
    val status: DomainRalvorioAccountCashoutRepaymentDetails.Status? = null
)
