/*
 * Debug pay period: fourteen days ending today, fixed when the object first initialises.
 */
package com.ralvorio.configvars.earninpayroll

import java.time.LocalDate

object RalvoRioPayrollDebugConfig {
    val payPeriodStart: LocalDate = LocalDate.now().minusDays(14L)
    val payPeriodEnd: LocalDate = LocalDate.now()
    val payDate: LocalDate = LocalDate.now()
}
