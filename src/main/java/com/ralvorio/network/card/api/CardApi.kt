/*
 * Declares the card calls: homescreen and finance details, locking, unlocking and PIN setup,
 * account creation, activation, manual payments, user settings and the waitlist. Every result is
 * wrapped in ApiResponse, and lock, unlock, PIN setup and waitlist enrollment use Unit as their
 * payload type.
 */
package com.ralvorio.network.card.api

import com.ralvorio.network.card.model.Card
import com.ralvorio.network.card.model.CardWaitlistDashboardState
import com.ralvorio.network.card.model.CardFinanceInformation
import com.ralvorio.network.card.model.CardHomescreenDetails
import com.ralvorio.network.card.model.CreateCardAccountDetails
import com.ralvorio.network.card.model.CreateCardAccountDetailsV2
import com.ralvorio.network.card.model.CreateCardAccountRequest
import com.ralvorio.network.card.model.CreateCardAccountRequestV2
import com.ralvorio.network.card.model.Last4
import com.ralvorio.network.card.model.ManualLBAPaymentResponse
import com.ralvorio.network.card.model.ManualPaymentInfo
import com.ralvorio.network.card.model.PaymentAccount
import com.ralvorio.network.card.model.PaymentDetails
import com.ralvorio.network.card.model.SecuredAccountPaymentResponse
import com.ralvorio.network.card.model.UpdateCardUserSettingsV2Request
import com.ralvorio.network.card.model.UserSettingsV2
import com.ralvorio.network.card.model.UserSettingsV2Response
import com.ralvorio.network.infrastructure.ApiResponse

/**
 * Every call suspends, so it must run inside a coroutine; a failed call comes back as
 * ApiResponse.Error.
 */
interface CardApi {
    suspend fun getCardUserHomescreenInformation(): ApiResponse<CardHomescreenDetails>
    /**
     * cardToken is nullable here and in the other token-taking calls, so callers may pass null.
     */
    suspend fun putUnlockCard(cardToken: String?): ApiResponse<Unit>
    suspend fun putLockCard(cardToken: String?): ApiResponse<Unit>
    /**
     * Account creation has two calls, and their types do not mix. This one pairs
     * CreateCardAccountRequest with CreateCardAccountDetails, while postCardAccountV3 pairs the V2
     * request with the V2 details.
     */
    suspend fun postCardAccount(createCardAccountRequest: CreateCardAccountRequest?): ApiResponse<CreateCardAccountDetails>
    suspend fun postCardAccountV3(createCardAccountRequestV2: CreateCardAccountRequestV2?): ApiResponse<CreateCardAccountDetailsV2>
    suspend fun getCardFinanceDetails(cardToken: String?): ApiResponse<CardFinanceInformation>
    /**
     * Returns UserSettingsV2, which is a different type from the UserSettingsV2Response that
     * getCardUserSettingsV2 returns.
     */
    suspend fun patchCardUserSettingsV2(updateCardUserSettingsV2Request: UpdateCardUserSettingsV2Request?): ApiResponse<UserSettingsV2>
    /**
     * Both this call and postManualLBAPayment take PaymentDetails, but they return different
     * response types.
     */
    suspend fun postManualPaymentV2(paymentDetails: PaymentDetails?): ApiResponse<SecuredAccountPaymentResponse>
    suspend fun getPaymentAccount(): ApiResponse<PaymentAccount>
    suspend fun getManualPaymentDetails(): ApiResponse<ManualPaymentInfo>
    suspend fun putCardPinSet(cardToken: String?): ApiResponse<Unit>
    /**
     * Needs both the card token and a Last4 value, and returns the activated Card.
     */
    suspend fun postActivateCardV2(cardToken: String?, last4: Last4?): ApiResponse<Card>
    suspend fun postManualLBAPayment(paymentDetails: PaymentDetails?): ApiResponse<ManualLBAPaymentResponse>
    suspend fun getCardUserSettingsV2(): ApiResponse<UserSettingsV2Response>
    suspend fun postCardWaitlistEnrollment(): ApiResponse<Unit>
    suspend fun getCardWaitlistDashboardState(): ApiResponse<CardWaitlistDashboardState>
}
