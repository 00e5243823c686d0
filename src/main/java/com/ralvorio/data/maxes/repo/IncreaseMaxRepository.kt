package com.ralvorio.data.maxes.repo

import kotlinx.coroutines.flow.I

interface IncreaseMaxRepository {
    fun observeRequestState(): I

    /**
     * Emits error events from the repository. See [ErrorFlow] for the possible error events.
     */
    fun observeErrors(): I

    fun observeGranterState(): I

    fun observeRequesterState(): I

    fun hasActiveRequest(): Boolean

    suspend fun submitRequest(requestId: String?): Any?

    suspend fun getStatus(): Any?

    suspend fun confirmIncrease(): Any?

    suspend fun loadRequest(): Any?

    fun cancelRequest()

    fun isRequestPending(): Boolean

    fun observeEligibility(): I

    fun refresh()

    fun onRequestExpired()

    fun observeMaxAmount(): I

    fun dismiss()

    fun reset()
    fun emitError(errorFlow: ErrorFlow)

    /**
     * These are the error kinds named in the observeErrors doc. emitError takes the same values,
     * so a new constant affects both.
     */
    enum class ErrorFlow {
        REQUEST_EXPIRED,
        GRANTER_CONFIRMATION,
        REQUESTER_NOT_FOUND,
        REQUESTER_INELIGIBLE,
        GRANTER_RESTORE_FAILED,
        GRANTER_NOT_FOUND,
        UNKNOWN_DETECTED,
    }
}
