/*
 * Holds a paycheck's check date and its pay period bounds as LocalDate values, with no time of
 * day.
 */
package com.ralvorio.data.earninpayroll.model

import java.time.LocalDate

data class RalvoRioPayrollPaycheckModel(
    val checkDate: LocalDate,
    val periodBegin: LocalDate,
    val periodEnd: LocalDate,
)
