/*
 * Holds the first transfer and first scheduled transfer dates, plus a skip count.
 */
package com.ralvorio.data.savings.funnel

import java.time.LocalDate

data class FirstTransferModel(
    val firstTransfer: LocalDate? = null,
    val firstScheduledTransfer: LocalDate? = null,
    val firstTransferSkips: Int = 0,
)
