/*
 * Pairs a nullable check date with repaid transfers stored in a string-keyed map.
 */
package com.ralvorio.earninpayroll.ui.model

import com.ralvorio.data.home.model.TransferOut
import java.time.LocalDate

data class PayrollCashoutRepayments(
    val checkDate: LocalDate?,
    val repaidCashouts: Map<String, TransferOut>
)
