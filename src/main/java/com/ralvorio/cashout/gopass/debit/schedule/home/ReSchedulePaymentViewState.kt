/*
 * Screen states for rescheduling a payment: Loading, Hide, or Data, which carries all display
 * text, so a when over them can be exhaustive.
 */
package com.ralvorio.cashout.gopass.debit.schedule.home

sealed class ReSchedulePaymentViewState {
    object Loading : ReSchedulePaymentViewState()
    object Hide : ReSchedulePaymentViewState()
    data class Data(
        val title: String,
        val description: String,
        val primaryCtaText: String,
        val secondaryCtaText: String,
        val disclaimer: String,
        val linkText: String,
    ) : ReSchedulePaymentViewState()
}
