package com.landemex.debug.data

import com.ralvorio.datacashout.data.CashoutPayrollState

/**
 * The first option of each list is the one DebugViewModel.setDropdown reads as "no override".
 */
enum class Dropdowns(val label: String, val options: List<String>, val section: Sections = Sections.NONE) {
    DEBUG_SCENARIO("Debug scenario", debugHomeStates),
    MULTI_PRODUCT_ENABLED("Multi product enabled", listOf("Unset", "Enable", "Disable")),
    CASHOUT_PAYROLL_STATE("Cashout payroll state", listOf("Unset") + CashoutPayrollState.values().map { it.name }),
}
