/*
 * Implements HistoryRepository as a thin pass-through to NativeApi: each method forwards its
 * arguments in order and wraps the response with asTry, and only cancelActivations reshapes the
 * result.
 */
package com.landemex.repositories

import com.landemex.util.extensions.asTry
import com.welmetor.swagger_v2.api.NativeApi

class NativeApiHistoryRepository(
    private val api: NativeApi
) : HistoryRepository {

    override suspend fun getEventDetails(debitDate: Long) = api.getEventDetails(debitDate).asTry()

    /**
     * Arguments reach api.getEvents by position, so this order must match that signature; null
     * filters are forwarded as null, with no defaults applied.
     */
    override suspend fun getEvents(
        startDate: Long,
        timeWindow: Long,
        includePending: Boolean,
        filterActivation: Boolean?,
        filterDebit: Boolean?,
        filterCredit: Boolean?,
        filterReferral: Boolean?,
        filterHoursCredited: Boolean?,
        filterRecurringPayments: Boolean?
    ) = api.getEvents(
        startDate,
        timeWindow,
        includePending,
        filterActivation,
        filterDebit,
        filterCredit,
        filterReferral,
        filterHoursCredited,
        filterRecurringPayments
    ).asTry()

    /**
     * The empty map block discards the response body, leaving a Try of Unit.
     */
    override suspend fun cancelActivations() = api.cancelActivations().asTry().map { }

    override suspend fun modifyRecurringPayment(recurringPaymentId: String, reasonCode: String) = api.modifyRecurringPayment(recurringPaymentId, reasonCode).asTry()

}
