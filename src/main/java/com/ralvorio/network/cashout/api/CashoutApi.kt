package com.ralvorio.network.cashout.api

import com.ralvorio.network.cashout.model.BalanceShieldAlertRequest
import com.ralvorio.network.cashout.model.BalanceShieldAlertResponse
import com.ralvorio.network.cashout.model.BalanceShieldAutoTransferEnrollmentRequest
import com.ralvorio.network.cashout.model.BalanceShieldAutoTransferEnrollmentResponse
import com.ralvorio.network.cashout.model.BalanceShieldAutoTransferRequest
import com.ralvorio.network.cashout.model.BalanceShieldAutoTransferResponse
import com.ralvorio.network.cashout.model.BalanceShieldAutoTransferSettingRequest
import com.ralvorio.network.cashout.model.BalanceShieldAutoTransferSettingResponse
import com.ralvorio.network.cashout.model.BalanceShieldRequest
import com.ralvorio.network.cashout.model.BalanceShieldResponse
import com.ralvorio.network.cashout.model.CreateBasicTransferOutRequest
import com.ralvorio.network.cashout.model.CreateBasicTransferOutResponse
import com.ralvorio.network.cashout.model.CreateCashoutRequest
import com.ralvorio.network.cashout.model.CreateCashoutResponse
import com.ralvorio.network.cashout.model.CreateDDATransferInRequest
import com.ralvorio.network.cashout.model.CreateDDATransferInResponse
import com.ralvorio.network.cashout.model.CreateLBATransferOutRequest
import com.ralvorio.network.cashout.model.CreateLBATransferOutResponse
import com.ralvorio.network.cashout.model.EarlyRestoreRequest
import com.ralvorio.network.cashout.model.EarlyRestoreResponse
import com.ralvorio.network.cashout.model.GenerateCashoutAuthorizationAgreementRequest
import com.ralvorio.network.cashout.model.GenerateCashoutAuthorizationAgreementResponse
import com.ralvorio.network.cashout.model.OpenVirtualAccountRequest
import com.ralvorio.network.cashout.model.PullForwardData
import com.ralvorio.network.cashout.model.RestoreAccountsResponse
import com.ralvorio.network.cashout.model.SaveCashoutAuthorizationAgreementRequest
import com.ralvorio.network.cashout.model.UpgradeFromACHToLSRequest
import com.ralvorio.network.cashout.model.VirtualAccount
import com.ralvorio.network.infrastructure.ApiResponse

/**
 * Cashout API service
 */
interface CashoutApi {
    /**
     * POST /external/earlyRestore
     */
    suspend fun earlyRestore(request: EarlyRestoreRequest): EarlyRestoreResponse

    /**
     * POST /external/manualRestore
     */
    suspend fun manualRestore(): ApiResponse<Unit>

    /**
     * POST /external/upgradeToLS
     */
    suspend fun upgradeToLS(request: UpgradeFromACHToLSRequest)

    /**
     *  Create Transfer
     * POST /external/createDepositAccountTransferIn
     */
    suspend fun createDepositAccountTransferIn(request: CreateDDATransferInRequest): CreateDDATransferInResponse

    /**
     *  Get the list of repayment accounts (in order)
     * GET /external/restoreAccountsOrderedList/{cashout_guid}
     */
    suspend fun restoreAccountsOrderedList(cashoutGuid: String): RestoreAccountsResponse

    /**
     *  Update the balance shield alert with a data object
     * PUT /external/balance-shield-alert
     */
    suspend fun createBalanceShieldAlert(request: BalanceShieldAlertRequest): BalanceShieldAlertResponse

    /**
     *  V2 - Update balance shield auto transfer settings
     * PATCH /external/v2/balance-shield-auto-transfer-settings
     */
    suspend fun updateBalanceShieldAutoTransferSettingsV2(request: BalanceShieldAutoTransferSettingRequest): BalanceShieldAutoTransferSettingResponse

    /**
     *  V2 - creates balance shield auto transfer enrollment
     * PUT /external/v2/balance-shield-auto-transfer-enrollment
     */
    suspend fun createBalanceShieldAutoTransferV2(request: BalanceShieldAutoTransferEnrollmentRequest): BalanceShieldAutoTransferEnrollmentResponse

    /**
     *  Enrolls the user in balance shield
     * POST /external/balance-shield
     */
    suspend fun createBalanceShield(request: BalanceShieldRequest): ApiResponse<BalanceShieldResponse>

    /**
     *  Updates the balance shield settings
     * PUT /external/balance-shield
     */
    suspend fun updateBalanceShield(request: BalanceShieldRequest): ApiResponse<BalanceShieldResponse>

    /**
     *  Creates balance shield auto transfer enrollment
     * PUT /external/balance-shield-auto-transfer-enrollment
     */
    suspend fun createBalanceShieldAutoTransfer(request: BalanceShieldAutoTransferRequest): ApiResponse<BalanceShieldAutoTransferResponse>

    /**
     * Ping pull forward data
     * GET /external/getPullForwardData
     */
    suspend fun getPullForwardData(): PullForwardData

    /**
     * Create Transfer
     * POST /external/createDepositAccountTransferOut
     */
    suspend fun createDepositAccountTransferOut(request: CreateLBATransferOutRequest): CreateLBATransferOutResponse

    /**
     * Create basic transfer call
     * POST /external/createBasicTransferOut
     */
    suspend fun postBasicTransferOut(request: CreateBasicTransferOutRequest): CreateBasicTransferOutResponse

    /**
     * Create Cashout
     * POST /external/createCashout
     */
    suspend fun postCashouts(request: CreateCashoutRequest): CreateCashoutResponse

    /**
     *  Create virtual account
     * PUT /external/openVirtualAccount
     */
    suspend fun openVirtualAccount(request: OpenVirtualAccountRequest): VirtualAccount

    /**
     * Saves cashout authorization agreement
     * POST /external/saveCashoutAuthorizationAgreement
     */
    suspend fun postSaveCashoutAuthorizationAgreement(request: SaveCashoutAuthorizationAgreementRequest)

    /**
     *  Generates cashout authorization agreement
     * POST /external/generateCashoutAuthorizationAgreement
     */
    suspend fun postGenerateCashoutAuthorizationAgreement(request: GenerateCashoutAuthorizationAgreementRequest): GenerateCashoutAuthorizationAgreementResponse

}
