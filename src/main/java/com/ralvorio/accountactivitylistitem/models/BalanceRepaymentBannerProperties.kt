/*
 * Holds the inputs for a balance repayment banner: uncollected cash-outs plus account-state flags,
 * with payroll fields defaulting to off and empty.
 */
package com.ralvorio.accountactivitylistitem.models

import com.ralvorio.data.home.model.TransferOut

data class BalanceRepaymentBannerProperties(
    val uncollectedCashouts: List<TransferOut>,
    val isBankedEwa: Boolean,
    val isDdaActive: Boolean,
    val isPayrollUser: Boolean = false,
    val payrollRepaymentText: String = ""
)
