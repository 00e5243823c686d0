/*
 * Nullable display values for the schedule payment sheet; messageOverride defaults to null.
 */
package com.ralvorio.accountactivity.screens.home

data class SchedulePaymentState(
    val amount: String?,
    val bank: String?,
    val lastFour: String?,
    val messageOverride: String? = null,
)
