/*
 * Models the reschedule-payment screen as one of three states: full text content, loading, or
 * hidden.
 */
package com.ralvorio.cashout.lspass.debit.schedule.home

sealed class ReSchedulePaymentViewState {
    /**
     * All six display strings are required together, so content cannot be partly filled.
     */
    data class Data(
            val title: String,
            val description: String,
            val primaryCtaText: String,
            val secondaryCtaText: String,
            val disclaimer: String,
            val linkText: String) : ReSchedulePaymentViewState()

    object Loading : ReSchedulePaymentViewState()
    object Hide : ReSchedulePaymentViewState()
}
