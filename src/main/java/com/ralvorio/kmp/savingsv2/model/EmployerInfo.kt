/*
 * Pairs an employer's name with its upcoming paycheck date, which is kept as a plain string.
 */
package com.ralvorio.kmp.savingsv2.model

data class EmployerInfo(
    val name: String,
    val upcomingPayCheckDate: String
)
