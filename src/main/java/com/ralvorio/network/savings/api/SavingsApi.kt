/*
 * Declares the savings service contract as suspend functions, each returning an ApiResponse that
 * wraps a response model. Callers must run them from a coroutine and inspect each ApiResponse for
 * success or error.
 */
package com.ralvorio.network.savings.api

import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.savings.model.CancelFundsTransferRequest
import com.ralvorio.network.savings.model.CancelFundsTransferResponse
import com.ralvorio.network.savings.model.CreateDepositRequest
import com.ralvorio.network.savings.model.CreateDepositResponse
import com.ralvorio.network.savings.model.CreateStandardTipJarRequest
import com.ralvorio.network.savings.model.CreateTipJarResponse
import com.ralvorio.network.savings.model.CreateUserRequest
import com.ralvorio.network.savings.model.CreateUserResponse
import com.ralvorio.network.savings.model.DeleteTipJarRequest
import com.ralvorio.network.savings.model.DeleteTipJarResponse
import com.ralvorio.network.savings.model.DepositRiskResponse
import com.ralvorio.network.savings.model.FullWithdrawalResponse
import com.ralvorio.network.savings.model.GetExpectedAvailabilityForFundsTransferResponse
import com.ralvorio.network.savings.model.GetFundsTransfersResponse
import com.ralvorio.network.savings.model.GetTipJarsResponse
import com.ralvorio.network.savings.model.GetUserOnboardingStateResponse
import com.ralvorio.network.savings.model.GetUserSettingsResponse
import com.ralvorio.network.savings.model.GetUserStatusResponse
import com.ralvorio.network.savings.model.SavingsSchedule
import com.ralvorio.network.savings.model.SavingsTipJarDetails
import com.ralvorio.network.savings.model.SavingsUserBalanceTotalsResponse
import com.ralvorio.network.savings.model.SetUserOnboardingStateRequest
import com.ralvorio.network.savings.model.TipJarTransferRequest
import com.ralvorio.network.savings.model.TipJarTransferResponse
import com.ralvorio.network.savings.model.UpdateTipJarSettingsRequest
import com.ralvorio.network.savings.model.UpdateTipJarSettingsResponse
import com.ralvorio.network.savings.model.WithdrawalRequest
import com.ralvorio.network.savings.model.WithdrawalResponse

interface SavingsApi {
    suspend fun initializeSavingsUser(request: CreateUserRequest): ApiResponse<CreateUserResponse>
    /**
     * Returns the same GetUserOnboardingStateResponse type as getOnboardingState, so one handler
     * can process both the write and the read.
     */
    suspend fun updateOnboardingState(request: SetUserOnboardingStateRequest): ApiResponse<GetUserOnboardingStateResponse>
    suspend fun getOnboardingState(): ApiResponse<GetUserOnboardingStateResponse>
    /**
     * The isWithdrawal flag is the only input, and both flag values yield the same response type.
     */
    suspend fun getExpectedAvailabilityForFundsTransfer(isWithdrawal: Boolean): ApiResponse<GetExpectedAvailabilityForFundsTransferResponse>
    suspend fun getTotalBalances(): ApiResponse<SavingsUserBalanceTotalsResponse>
    /**
     * Takes no request body, unlike withdrawal, which takes a WithdrawalRequest.
     */
    suspend fun fullWithdrawal(): ApiResponse<FullWithdrawalResponse>
    suspend fun getSavingsUserSettings(): ApiResponse<GetUserSettingsResponse>
    suspend fun getUserStatus(): ApiResponse<GetUserStatusResponse>
    /**
     * timeStampStart is a Long, and pageLimit is nullable, so callers may pass no page size.
     */
    suspend fun getSavingsFundsTransfers(timeStampStart: Long, pageLimit: Int?): ApiResponse<GetFundsTransfersResponse>
    suspend fun getTipJars(): ApiResponse<GetTipJarsResponse>
    suspend fun deposit(request: CreateDepositRequest): ApiResponse<CreateDepositResponse>
    /**
     * The amount is an Int of amountCents, so the largest expressible value is Int.MAX_VALUE,
     * 2147483647 cents, or 21,474,836.47 in whole units.
     */
    suspend fun getDepositRisk(amountCents: Int): ApiResponse<DepositRiskResponse>
    suspend fun transfer(request: TipJarTransferRequest): ApiResponse<TipJarTransferResponse>
    suspend fun withdrawal(request: WithdrawalRequest): ApiResponse<WithdrawalResponse>
    suspend fun create(request: CreateStandardTipJarRequest): ApiResponse<CreateTipJarResponse>
    /**
     * This method and the two schedule methods below all key on a Long tipJarId and return
     * SavingsTipJarDetails.
     */
    suspend fun skipNextAutomatedTipEvent(tipJarId: Long): ApiResponse<SavingsTipJarDetails>
    /**
     * Create and update take identical arguments, so the compiler cannot catch a call to the wrong
     * one.
     */
    suspend fun createAutomatedTipSchedule(tipJarId: Long, schedule: SavingsSchedule): ApiResponse<SavingsTipJarDetails>
    suspend fun updateAutomatedTipSchedule(tipJarId: Long, schedule: SavingsSchedule): ApiResponse<SavingsTipJarDetails>
    /**
     * Takes a CancelFundsTransferRequest, whose skipValidation field is optional and defaults to
     * null.
     */
    suspend fun cancelSavingsTransactionFundsTransfer(request: CancelFundsTransferRequest): ApiResponse<CancelFundsTransferResponse>
    suspend fun updateSettings(request: UpdateTipJarSettingsRequest): ApiResponse<UpdateTipJarSettingsResponse>
    suspend fun delete(request: DeleteTipJarRequest): ApiResponse<DeleteTipJarResponse>
}
