package com.ralvorio.kmp.unifiedpayrouter.domain.usecase

import kotlinx.datetime.Month

/**
 * Formats the parts of a payday for the paycheck label.
 */
object PaydayFormatter {
    /** The month's full English name, e.g. MARCH gives "March". */
    fun formatMonth(month: Month): String =
        month.name.lowercase().replaceFirstChar { it.uppercaseChar() }
}
