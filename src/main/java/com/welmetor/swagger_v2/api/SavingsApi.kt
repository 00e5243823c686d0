package com.welmetor.swagger_v2.api

import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.CancelSavingsTransactionFundsTransferRequest
import com.welmetor.swagger_v2.model.CancelSavingsTransactionFundsTransferResponse
import com.welmetor.swagger_v2.model.CancelSavingsTransactionRequest
import com.welmetor.swagger_v2.model.CancelSavingsTransactionResponse
import com.welmetor.swagger_v2.model.ChangeBankWithdrawalRequiredResponse
import com.welmetor.swagger_v2.model.CreateAutomatedTipScheduleRequest
import com.welmetor.swagger_v2.model.CreateChangeBankWithdrawalRequest
import com.welmetor.swagger_v2.model.CreateChangeBankWithdrawalResponse
import com.welmetor.swagger_v2.model.CreateStandardTipJarRequest
import com.welmetor.swagger_v2.model.CreateStandardTipJarResponse
import com.welmetor.swagger_v2.model.DeleteStandardTipJarRequest
import com.welmetor.swagger_v2.model.DeleteStandardTipJarResponse
import com.welmetor.swagger_v2.model.DepositRiskResponse
import com.welmetor.swagger_v2.model.DepositToStandardTipJarRequest
import com.welmetor.swagger_v2.model.DepositToStandardTipJarResponse
import com.welmetor.swagger_v2.model.FullWithdrawalResponse
import com.welmetor.swagger_v2.model.GetAllTipJarsMobileResponse
import com.welmetor.swagger_v2.model.GetExpectedAvailabilityDateForFundsTransferResponse
import com.welmetor.swagger_v2.model.GetSavingsFundTransfersForUserResponse
import com.welmetor.swagger_v2.model.GetSavingsTransactionsForUserByTipJarRequest
import com.welmetor.swagger_v2.model.GetSavingsTransactionsForUserRequest
import com.welmetor.swagger_v2.model.GetSavingsTransactionsForUserResponse
import com.welmetor.swagger_v2.model.GetSavingsUserSettingsResponse
import com.welmetor.swagger_v2.model.InitializeSavingsUserRequest
import com.welmetor.swagger_v2.model.InitializeSavingsUserResponse
import com.welmetor.swagger_v2.model.SavingsHealthResponse
import com.welmetor.swagger_v2.model.SavingsUserBalanceTotalsResponse
import com.welmetor.swagger_v2.model.ScheduleCashoutTipRequest
import com.welmetor.swagger_v2.model.ScheduleCashoutTipResponse
import com.welmetor.swagger_v2.model.TipJarMobile
import com.welmetor.swagger_v2.model.TransferBetweenTipJarsRequest
import com.welmetor.swagger_v2.model.TransferBetweenTipJarsResponse
import com.welmetor.swagger_v2.model.UpdateAutomatedTipScheduleRequest
import com.welmetor.swagger_v2.model.UpdateSavingsUserSettingsRequest
import com.welmetor.swagger_v2.model.UpdateSavingsUserSettingsResponse
import com.welmetor.swagger_v2.model.UpdateStandardTipJarSettingsRequest
import com.welmetor.swagger_v2.model.UpdateStandardTipJarSettingsResponse
import com.welmetor.swagger_v2.model.WithdrawalFromStandardTipJarRequest
import com.welmetor.swagger_v2.model.WithdrawalFromStandardTipJarResponse

/**
 * No method here takes a user ID, unlike ExpressApi. Every result is a nullable payload inside
 * ApiResponse. The short names create, delete, deposit, transfer, withdrawal and updateSettings
 * all act on Standard Tip Jars. updateAutomatedTipSchedule needs a schedule already made by
 * createAutomatedTipSchedule for that tipJarId. amountCents is an Int, so it tops out at
 * 2,147,483,647 cents, i.e. 21,474,836.47. pageLimit may be null. A single class cannot implement
 * both SavingsApi and SocialFeedApi, because their getHealth() functions differ only in return
 * type.
 */
interface SavingsApi {
    /**
     * Cancel a Savings Transaction
     * @param body
     * @return [ApiResponse<CancelSavingsTransactionResponse>]
     */
    suspend fun cancelSavingsTransaction(body: CancelSavingsTransactionRequest): ApiResponse<CancelSavingsTransactionResponse?>

    /**
     * Cancel a Savings Transaction Funds Transfer
     * @param body
     * @return [ApiResponse<CancelSavingsTransactionFundsTransferResponse>]
     */
    suspend fun cancelSavingsTransactionFundsTransfer(body: CancelSavingsTransactionFundsTransferRequest): ApiResponse<CancelSavingsTransactionFundsTransferResponse?>

    /**
     * checks if user requires a bank withdrawal before changing bank account
     * checks if the user requires a final withdrawal before they can update a banking account
     * @return [ApiResponse<ChangeBankWithdrawalRequiredResponse>]
     */
    suspend fun changeBankWithdrawalRequired(): ApiResponse<ChangeBankWithdrawalRequiredResponse?>

    /**
     * create a new Standard Tip Jar for a user
     * Checks savings eligibility and returns the Standard Tip Jar after creation
     * @param body
     * @return [ApiResponse<CreateStandardTipJarResponse>]
     */
    suspend fun create(body: CreateStandardTipJarRequest): ApiResponse<CreateStandardTipJarResponse?>

    /**
     * Create an automated tip schedule
     * Creates an automated tip schedule for a created tip jar
     * @param tipJarId Tip Jar ID
     * @param body
     * @return [ApiResponse<TipJarMobile>]
     */
    suspend fun createAutomatedTipSchedule(tipJarId: kotlin.Long, body: CreateAutomatedTipScheduleRequest): ApiResponse<TipJarMobile?>

    /**
     * create change bank withdrawal after change bank has been initialised
     * create change bank withdrawal after change bank has been initialised
     * @param body
     * @return [ApiResponse<CreateChangeBankWithdrawalResponse>]
     */
    suspend fun createChangeBankWithdrawal(body: CreateChangeBankWithdrawalRequest): ApiResponse<CreateChangeBankWithdrawalResponse?>

    /**
     * Closeout a Standard Tip Jar
     * Closeout a Standard Tip Jar
     * @param body
     * @return [ApiResponse<DeleteStandardTipJarResponse>]
     */
    suspend fun delete(body: DeleteStandardTipJarRequest): ApiResponse<DeleteStandardTipJarResponse?>

    /**
     * Initialize Standard Tip Jar Deposit
     * Initialize Standard Tip Jar Deposit
     * @param body
     * @return [ApiResponse<DepositToStandardTipJarResponse>]
     */
    suspend fun deposit(body: DepositToStandardTipJarRequest): ApiResponse<DepositToStandardTipJarResponse?>

    /**
     * Withdrawal all savings
     * Withdrawal all savings
     * @return [ApiResponse<FullWithdrawalResponse>]
     */
    suspend fun fullWithdrawal(): ApiResponse<FullWithdrawalResponse?>

    /**
     * Get Deposit Risk
     * Get Deposit Risk
     * @param amountCents amount in cents
     * @return [ApiResponse<DepositRiskResponse>]
     */
    suspend fun getDepositRisk(amountCents: kotlin.Int): ApiResponse<DepositRiskResponse?>

    /**
     * estimates the expected available date for funds transfers depending on the transfer type and transfer method
     * estimates the expected available date for funds transfers depending on the transfer type and transfer method
     * @param isWithdrawal
     * @return [ApiResponse<GetExpectedAvailabilityDateForFundsTransferResponse>]
     */
    suspend fun getExpectedAvailabilityDateForFundsTransfer(isWithdrawal: kotlin.Boolean): ApiResponse<GetExpectedAvailabilityDateForFundsTransferResponse?>

    /**
     * Get Savings Service Health
     * Get Savings Service Health
     * @return [ApiResponse<SavingsHealthResponse>]
     */
    suspend fun getHealth(): ApiResponse<SavingsHealthResponse?>

    /**
     * get the Savings fund transfers requested for a user since a given timestamp
     * get the Savings fund transfers requested for a user since a given timestamp
     * @param timestampStart unix timestamp to get all transactions from
     * @param pageLimit the page size
     * @return [ApiResponse<GetSavingsFundTransfersForUserResponse>]
     */
    suspend fun getSavingsFundsTransfers(timestampStart: kotlin.Long, pageLimit: kotlin.Int?): ApiResponse<GetSavingsFundTransfersForUserResponse?>

    /**
     * get the Savings transactions for a user since a given timestamp
     * get the Savings transactions for a user since a given timestamp
     * @param body
     * @return [ApiResponse<GetSavingsTransactionsForUserResponse>]
     */
    suspend fun getSavingsTransactions(body: GetSavingsTransactionsForUserRequest): ApiResponse<GetSavingsTransactionsForUserResponse?>

    /**
     * Gets earnins transactions for a user since a given timestamp and given tip jar id
     * Gets earnins transactions for a user since a given timestamp and given tip jar id
     * @param body
     * @return [ApiResponse<GetSavingsTransactionsForUserResponse>]
     */
    suspend fun getSavingsTransactionsByTipJar(body: GetSavingsTransactionsForUserByTipJarRequest): ApiResponse<GetSavingsTransactionsForUserResponse?>

    /**
     * get the SavingsUserSettings.
     * get the SavingsUserSettings.
     * @return [ApiResponse<GetSavingsUserSettingsResponse>]
     */
    suspend fun getSavingsUserSettings(): ApiResponse<GetSavingsUserSettingsResponse?>

    /**
     * Get Standard Tip Jars
     * Get Standard Tip Jars
     * @return [ApiResponse<GetAllTipJarsMobileResponse>]
     */
    suspend fun getTipJars(): ApiResponse<GetAllTipJarsMobileResponse?>

    /**
     * Get Total Savings Balance
     * Get user&#39;s total balance of available and processing funds
     * @return [ApiResponse<SavingsUserBalanceTotalsResponse>]
     */
    suspend fun getTotalBalances(): ApiResponse<SavingsUserBalanceTotalsResponse?>

    /**
     * creates the v5 savings user
     * Creates and returns a v5 SavingsUser for the requesting user. This generates a SavingsUser, Betties Savings and Betties Checking.
     * @param body
     * @return [ApiResponse<InitializeSavingsUserResponse>]
     */
    suspend fun initializeSavingsUser(body: InitializeSavingsUserRequest): ApiResponse<InitializeSavingsUserResponse?>

    /**
     * Schedule Cashout Deposit
     * Schedule Cashout Deposit
     * @param body
     * @return [ApiResponse<ScheduleCashoutTipResponse>]
     */
    suspend fun scheduleCashoutDeposit(body: ScheduleCashoutTipRequest): ApiResponse<ScheduleCashoutTipResponse?>

    /**
     * Skip the next scheduled tip for a given automated tip schedule
     * Skips the next scheduled tip for a given automated tip schedule
     * @param tipJarId Tip Jar ID
     * @return [ApiResponse<TipJarMobile>]
     */
    suspend fun skipNextAutomatedTipEvent(tipJarId: kotlin.Long): ApiResponse<TipJarMobile?>

    /**
     * Transfer amount from one Tip Jar to another
     * transfer amount from one Tip Jar to another
     * @param body
     * @return [ApiResponse<TransferBetweenTipJarsResponse>]
     */
    suspend fun transfer(body: TransferBetweenTipJarsRequest): ApiResponse<TransferBetweenTipJarsResponse?>

    /**
     * Update an automated tip schedule
     * Updates an automated tip schedule for an existing tip jar, if that tip jar does not have an automated tip schedule then throws an error
     * @param tipJarId Tip Jar ID
     * @param body
     * @return [ApiResponse<TipJarMobile>]
     */
    suspend fun updateAutomatedTipSchedule(tipJarId: kotlin.Long, body: UpdateAutomatedTipScheduleRequest): ApiResponse<TipJarMobile?>

    /**
     * update finalized deposit properties
     * update finalized deposit properties
     * @param body
     * @return [ApiResponse<UpdateSavingsUserSettingsResponse>]
     */
    suspend fun updateSavingsUserSettings(body: UpdateSavingsUserSettingsRequest): ApiResponse<UpdateSavingsUserSettingsResponse?>

    /**
     * Update Standard Tip Jar settings
     * Update settings for a Standard Tip Jar
     * @param body
     * @return [ApiResponse<UpdateStandardTipJarSettingsResponse>]
     */
    suspend fun updateSettings(body: UpdateStandardTipJarSettingsRequest): ApiResponse<UpdateStandardTipJarSettingsResponse?>

    /**
     * Initialize Standard Tip Jar withdrawal
     * Initialize Standard Tip Jar withdrawal
     * @param body
     * @return [ApiResponse<WithdrawalFromStandardTipJarResponse>]
     */
    suspend fun withdrawal(body: WithdrawalFromStandardTipJarRequest): ApiResponse<WithdrawalFromStandardTipJarResponse?>

}
