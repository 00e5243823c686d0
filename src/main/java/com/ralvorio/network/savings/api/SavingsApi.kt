package com.ralvorio.network.savings.api

import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.savings.model.BankAccountInfo
import com.ralvorio.network.savings.model.CancelFundsTransferRequest
import com.ralvorio.network.savings.model.CreateDepositRequest
import com.ralvorio.network.savings.model.CreateDepositResponse
import com.ralvorio.network.savings.model.CreateStandardTipJarRequest
import com.ralvorio.network.savings.model.CreateUserRequest
import com.ralvorio.network.savings.model.DeleteTipJarRequest
import com.ralvorio.network.savings.model.SavingsAccount
import com.ralvorio.network.savings.model.SavingsJarHistoryResponse
import com.ralvorio.network.savings.model.SavingsOverview
import com.ralvorio.network.savings.model.SavingsPage
import com.ralvorio.network.savings.model.SavingsSchedule
import com.ralvorio.network.savings.model.SavingsSummaryResponse
import com.ralvorio.network.savings.model.SetUserOnboardingStateRequest
import com.ralvorio.network.savings.model.TipJar
import com.ralvorio.network.savings.model.TipJarSettings
import com.ralvorio.network.savings.model.TipJarTransferRequest
import com.ralvorio.network.savings.model.UpdateTipJarSettingsRequest
import com.ralvorio.network.savings.model.UserTipTransaction
import com.ralvorio.network.savings.model.WithdrawalRequest
import com.ralvorio.network.savings.model.WithdrawalResponse

/**
 * Every call suspends and returns an ApiResponse that callers must check for an error before using
 * its data.
 */
interface SavingsApi {
    suspend fun updateTipJarSettings(settings: UpdateTipJarSettingsRequest): ApiResponse<Unit>
    /**
     * A successful response may still carry null, so callers must handle success with no account.
     */
    suspend fun getSavingsAccount(): ApiResponse<SavingsAccount?>
    suspend fun updateSavingsSchedule(
        tipJarId: Long,
        schedule: SavingsSchedule,
    ): ApiResponse<SavingsSchedule>

    suspend fun deleteTipJar(request: DeleteTipJarRequest): ApiResponse<Unit>
    suspend fun getSavingsPage(page: Int): ApiResponse<SavingsPage>
    suspend fun getSavingsOverview(): ApiResponse<SavingsOverview>
    suspend fun createStandardTipJar(request: CreateStandardTipJarRequest): ApiResponse<Unit>
    suspend fun createSavingsSchedule(
        tipJarId: Long,
        schedule: SavingsSchedule,
    ): ApiResponse<SavingsSchedule>

    suspend fun getTipJarSettings(tipJarId: Long): ApiResponse<TipJarSettings>
    suspend fun setUserOnboardingState(request: SetUserOnboardingStateRequest): ApiResponse<Unit>
    /**
     * Returns the affected transaction, unlike most mutations here, which return Unit.
     */
    suspend fun cancelFundsTransfer(
        request: CancelFundsTransferRequest,
    ): ApiResponse<UserTipTransaction>

    suspend fun getSavingsSummary(): ApiResponse<SavingsSummaryResponse>
    suspend fun createWithdrawal(request: WithdrawalRequest): ApiResponse<WithdrawalResponse>
    /**
     * The list itself may be null on success, unlike getSavingsSchedules, whose list is non-null.
     */
    suspend fun getTipJars(): ApiResponse<List<TipJar>?>
    suspend fun getBankAccountInfo(): ApiResponse<BankAccountInfo>
    suspend fun createDeposit(request: CreateDepositRequest): ApiResponse<CreateDepositResponse>
    suspend fun createUser(request: CreateUserRequest): ApiResponse<Unit>
    suspend fun getSavingsSchedules(): ApiResponse<List<SavingsSchedule>>
    suspend fun updateSavingsNotifications(hasOptedIn: Boolean): ApiResponse<Unit>
    suspend fun transferToTipJar(request: TipJarTransferRequest): ApiResponse<Unit>
    /**
     * page may be null here, unlike getSavingsPage; the implementation decides what a null page
     * requests.
     */
    suspend fun getSavingsHistory(
        tipJarId: Long,
        page: Int?,
    ): ApiResponse<SavingsJarHistoryResponse>
}
