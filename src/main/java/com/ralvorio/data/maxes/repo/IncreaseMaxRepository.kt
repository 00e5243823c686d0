/*
 * Declares the contract for the increase-max request and grant flow: observe methods expose
 * nullable StateFlows of screen state and errors, and suspend methods run the request steps and
 * return untyped Any? results. Errors are raised with an ErrorFlow value through emitError and
 * dropped through clearError.
 */
package com.ralvorio.data.maxes.repo

import com.ralvorio.data.maxes.model.ApproveIncreaseMaxConfirmationEvent
import com.ralvorio.data.maxes.model.ApproveIncreaseMaxEvent
import com.ralvorio.data.maxes.model.ErrorScreenConfigEvent
import com.ralvorio.data.maxes.model.GrantEligibility
import com.ralvorio.data.maxes.model.RequestIncreaseMaxEvents
import com.ralvorio.data.maxes.model.VerifyIncreaseMaxScenarioEvents
import kotlinx.coroutines.flow.StateFlow

interface IncreaseMaxRepository {
    fun observeRequestState(): StateFlow<GrantEligibility?>

    /**
     * Emits error events from the repository. See [ErrorFlow] for the possible error events.
     */
    fun observeErrors(): StateFlow<ErrorScreenConfigEvent?>

    fun observeGranterState(): StateFlow<RequestIncreaseMaxEvents?>

    fun observeRequesterState(): StateFlow<ApproveIncreaseMaxEvent?>

    fun hasActiveRequest(): Boolean

    /**
     * requestId is nullable, so implementations have to accept a call without an id, and the Any?
     * result gives callers no type to rely on without a cast.
     */
    suspend fun submitRequest(requestId: String?): Any?

    suspend fun getStatus(): Any?

    suspend fun confirmIncrease(): Any?

    suspend fun loadRequest(): Any?

    fun cancelRequest()

    fun isRequestPending(): Boolean

    fun observeEligibility(): StateFlow<VerifyIncreaseMaxScenarioEvents?>

    suspend fun initVerificationFlow()

    fun refresh()

    fun onRequestExpired()

    fun observeMaxAmount(): StateFlow<ApproveIncreaseMaxConfirmationEvent.ScreenConfig?>

    fun dismiss()

    fun reset()
    fun emitError(errorFlow: ErrorFlow)

    /** Drops the last verification scenario, so a stale error is not shown again. */
    fun clearError()

    /**
     * These seven cases are the only values emitError accepts, so a new error kind needs a new
     * case here.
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
