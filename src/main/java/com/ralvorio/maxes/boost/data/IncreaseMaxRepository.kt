package com.ralvorio.maxes.boost.data

import com.ralvorio.data.maxes.model.VerifyIncreaseMaxScenarioEvents
import kotlinx.coroutines.flow.Flow

/**
 * The max boost request, verification, approval and error flows, as IncreaseMaxRepositoryImpl
 * runs them and the increase max screens observe them.
 */
interface IncreaseMaxRepository {
    fun requestEvents(): Flow<RequestIncreaseMaxEvents>

    fun verificationEvents(): Flow<VerifyIncreaseMaxScenarioEvents>

    fun approveEvents(): Flow<ApproveIncreaseMaxEvent>

    fun approveConfirmationEvents(): Flow<ApproveIncreaseMaxConfirmationEvent>

    fun errorCaseConfigurations(): Flow<ErrorScreenConfigEvent>

    fun granterIncentiveCardState(): Flow<GrantEligibility>

    fun clearCurrentMaxIncreaseRequestData()

    fun initRequestFlow()

    suspend fun fetchDeepLink()

    suspend fun initVerificationFlow()

    fun initApproveFlow()

    suspend fun approveMaxIncreaseRequest()

    suspend fun denyMaxIncreaseRequest()

    fun initApproveConfirmationStep()

    fun initErrorFlow(flow: ErrorFlow)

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
