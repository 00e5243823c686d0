/*
 * Declares suspending calls for cancelling activations, reading events over a time range, reading
 * event details and changing a recurring payment.
 */
package com.landemex.repositories

import com.welmetor.swagger_v2.model.EventDetailResponse
import com.welmetor.swagger_v2.model.EventResponse
import com.ralvorio.core.Try

interface HistoryRepository {
    suspend fun cancelActivations(): Try<Unit>
    /**
     * startDate and timeWindow are Long values and includePending is required, while each nullable
     * filter flag may be left null.
     */
    suspend fun getEvents(
        startDate: Long,
        timeWindow: Long,
        includePending: Boolean,
        filterActivation: Boolean?,
        filterDebit: Boolean?,
        filterCredit: Boolean?,
        filterReferral: Boolean?,
        filterHoursCredited: Boolean?,
        filterRecurringPayments: Boolean?
    ): Try<EventResponse>
    suspend fun getEventDetails(debitDate: Long): Try<EventDetailResponse>
    suspend fun modifyRecurringPayment(recurringPaymentId: String, reasonCode: String): Try<Unit>
}
