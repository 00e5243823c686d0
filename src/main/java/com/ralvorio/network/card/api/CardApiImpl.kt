/*
 * Maps each card endpoint of the CardApi contract onto one HTTP call made through the inherited
 * ApiClient. Every method works in two steps: it builds a RequestConfig holding the HTTP method, a
 * path, and header and query maps created for that call, then passes that config, an optional
 * request body and a runtime response type to requestResponse, returning its ApiResponse
 * unchanged. Paths that name a card fill the {cardToken} placeholder by plain text replacement
 * before the config is built. The class keeps no state of its own between calls, so it imposes no
 * call order on its methods.
 */
package com.ralvorio.network.card.api

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.card.model.Card
import com.ralvorio.network.card.model.CardFinanceInformation
import com.ralvorio.network.card.model.CardHomescreenDetails
import com.ralvorio.network.card.model.CardWaitlistDashboardState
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
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import com.google.gson.reflect.TypeToken
import okhttp3.OkHttpClient

/**
 * Declares no fields of its own; the base URL, OkHttp client and serializer are handed unchanged
 * to the ApiClient constructor, whose requestResponse every method below calls.
 */
class CardApiImpl(baseUrl: String, client: OkHttpClient, serializer: JsonSerializer) : ApiClient(baseUrl, client, serializer), CardApi {

    /**
     * Fetches the card information shown on the home screen
     * @return CardHomescreenDetails
     */
    override suspend fun getCardUserHomescreenInformation(): ApiResponse<CardHomescreenDetails> {

        // Both maps are new instances for each call and stay empty, so nothing placed in one
        // request's headers or query can carry over into another request.
        val localVariableQueryParams = mutableMapOf<String, String>()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // The path is a fixed string with no placeholders, so this request is the same on every
        // call.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/user/homescreen",
            headers = localVariableHeaders,
            query = localVariableQueryParams
        )

        // The anonymous TypeToken subclass keeps the full generic response type at runtime, which
        // a plain class literal would lose to erasure.
        return requestResponse(
            localVariableConfig,
            null,
            object : TypeToken<CardHomescreenDetails>() {}.type
        )
    }

    /**
     * Unlocks the card with the given token
     * @param cardToken token of the card
     * @return void
     */
    override suspend fun putUnlockCard(cardToken: String?): ApiResponse<Unit> {

        // Created per call and left empty, as in every other method here.
        val localVariableQueryParams = mutableMapOf<String, String>()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // Every occurrence of {cardToken} is replaced with the token's string form; for example, a
        // token abc123 gives /external/card/abc123/unlock.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.PUT,
            path = "/external/card/{cardToken}/unlock".replace("{cardToken}", "$cardToken"),
            headers = localVariableHeaders,
            query = localVariableQueryParams
        )

        // No body is sent, and the response type is Unit, so callers rely on the returned
        // ApiResponse itself rather than on a decoded model.
        return requestResponse(
            localVariableConfig,
            null,
            object : TypeToken<Unit>() {}.type
        )
    }

    /**
     * Locks the card with the given token
     * @param cardToken token of the card
     * @return void
     */
    override suspend fun putLockCard(cardToken: String?): ApiResponse<Unit> {

        // Same empty per-call maps as putUnlockCard; the two methods differ only in the last path
        // segment.
        val localVariableQueryParams = mutableMapOf<String, String>()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // The token fills the placeholder as in putUnlockCard, so token abc123 gives
        // /external/card/abc123/lock.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.PUT,
            path = "/external/card/{cardToken}/lock".replace("{cardToken}", "$cardToken"),
            headers = localVariableHeaders,
            query = localVariableQueryParams
        )

        // Like unlock, the call carries no body and expects Unit.
        return requestResponse(
            localVariableConfig,
            null,
            object : TypeToken<Unit>() {}.type
        )
    }

    /**
     * Creates a card account with the first terms (one autopay flag), as the legacy card onboarding does
     * @param createCardAccountRequest account creation request
     * @return CreateCardAccountDetails, the KYC status of the new account
     */
    override suspend fun postCardAccount(createCardAccountRequest: CreateCardAccountRequest?): ApiResponse<CreateCardAccountDetails> {

        // No extra headers or query values are added; everything the server needs goes in the
        // request body.
        val localVariableQueryParams = mutableMapOf<String, String>()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // This path has no version segment, unlike postCardAccountV3, which posts to the same
        // resource name under /external/v3.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/user/cardaccount",
            headers = localVariableHeaders,
            query = localVariableQueryParams
        )

        // The nullable request is forwarded as the body argument exactly as received; this method
        // does not inspect or check it.
        return requestResponse(
            localVariableConfig,
            createCardAccountRequest,
            object : TypeToken<CreateCardAccountDetails>() {}.type
        )
    }

    /**
     * Creates a card account
     * @param createCardAccountRequestV2 account creation request
     * @return CreateCardAccountDetailsV2
     */
    override suspend fun postCardAccountV3(createCardAccountRequestV2: CreateCardAccountRequestV2?): ApiResponse<CreateCardAccountDetailsV2> {

        // Same empty per-call maps as postCardAccount.
        val localVariableQueryParams = mutableMapOf<String, String>()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // Posts to the v3 path while using the V2 request and response models, so changing either
        // model affects this endpoint.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/v3/user/cardaccount",
            headers = localVariableHeaders,
            query = localVariableQueryParams
        )

        // The V2 request becomes the body and the reply is typed as CreateCardAccountDetailsV2
        // rather than CreateCardAccountDetails.
        return requestResponse(
            localVariableConfig,
            createCardAccountRequestV2,
            object : TypeToken<CreateCardAccountDetailsV2>() {}.type
        )
    }

    /**
     * Fetches the finance details of the card with the given token
     * @param cardToken token of the card
     * @return CardFinanceInformation
     */
    override suspend fun getCardFinanceDetails(cardToken: String?): ApiResponse<CardFinanceInformation> {

        // Read-only lookup; no query values are needed because the token sits in the path.
        val localVariableQueryParams = mutableMapOf<String, String>()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // GET with the token in the path, for example /external/card/abc123/financeDetails for
        // token abc123.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/card/{cardToken}/financeDetails".replace("{cardToken}", "$cardToken"),
            headers = localVariableHeaders,
            query = localVariableQueryParams
        )

        // Sends no body, since a GET here carries nothing beyond the path.
        return requestResponse(
            localVariableConfig,
            null,
            object : TypeToken<CardFinanceInformation>() {}.type
        )
    }

    /**
     * Updates the card user settings
     * @param updateCardUserSettingsV2Request settings to update
     * @return UserSettingsV2
     */
    override suspend fun patchCardUserSettingsV2(updateCardUserSettingsV2Request: UpdateCardUserSettingsV2Request?): ApiResponse<UserSettingsV2> {

        // The update is carried entirely in the body, so both maps stay empty.
        val localVariableQueryParams = mutableMapOf<String, String>()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // Uses the same path as getCardUserSettingsV2; only the method tells the two apart, PATCH
        // with a body here and GET with none there.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.PATCH,
            path = "/external/user/settingsV2",
            headers = localVariableHeaders,
            query = localVariableQueryParams
        )

        // The reply is typed as UserSettingsV2, a different model from the UserSettingsV2Response
        // that the GET on this path returns.
        return requestResponse(
            localVariableConfig,
            updateCardUserSettingsV2Request,
            object : TypeToken<UserSettingsV2>() {}.type
        )
    }

    /**
     * Initiates a manual payment
     * @param paymentDetails payment to make
     * @return SecuredAccountPaymentResponse
     */
    override suspend fun postManualPaymentV2(paymentDetails: PaymentDetails?): ApiResponse<SecuredAccountPaymentResponse> {

        // Payment data travels in the body, so no headers or query values are set.
        val localVariableQueryParams = mutableMapOf<String, String>()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // Takes the same PaymentDetails type as postManualLBAPayment but posts to
        // /external/v2/user/payment and expects SecuredAccountPaymentResponse.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/v2/user/payment",
            headers = localVariableHeaders,
            query = localVariableQueryParams
        )

        // The payment details become the body as given, null included.
        return requestResponse(
            localVariableConfig,
            paymentDetails,
            object : TypeToken<SecuredAccountPaymentResponse>() {}.type
        )
    }

    /**
     * Fetches the user's payment account
     * @return PaymentAccount
     */
    override suspend fun getPaymentAccount(): ApiResponse<PaymentAccount> {

        // Takes no arguments, so the path alone identifies the request.
        val localVariableQueryParams = mutableMapOf<String, String>()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // A fixed GET path with no card token, so no placeholder is filled.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/user/paymentaccount",
            headers = localVariableHeaders,
            query = localVariableQueryParams
        )

        // Sends no body and decodes the reply as PaymentAccount.
        return requestResponse(
            localVariableConfig,
            null,
            object : TypeToken<PaymentAccount>() {}.type
        )
    }

    /**
     * Fetches the details needed for a manual payment
     * @return ManualPaymentInfo
     */
    override suspend fun getManualPaymentDetails(): ApiResponse<ManualPaymentInfo> {

        // Takes no arguments, so both maps stay empty.
        val localVariableQueryParams = mutableMapOf<String, String>()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // Reads the data a manual payment needs; this method does not submit a payment itself.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/user/paymentdetails",
            headers = localVariableHeaders,
            query = localVariableQueryParams
        )

        // Sends no body and decodes the reply as ManualPaymentInfo.
        return requestResponse(
            localVariableConfig,
            null,
            object : TypeToken<ManualPaymentInfo>() {}.type
        )
    }

    /**
     * Marks the PIN of the card with the given token as set
     * @param cardToken token of the card
     * @return void
     */
    override suspend fun putCardPinSet(cardToken: String?): ApiResponse<Unit> {

        // As in lock and unlock, the token in the path is the only input.
        val localVariableQueryParams = mutableMapOf<String, String>()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // Token abc123 gives /external/card/abc123/pinset; the request is a PUT with no body.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.PUT,
            path = "/external/card/{cardToken}/pinset".replace("{cardToken}", "$cardToken"),
            headers = localVariableHeaders,
            query = localVariableQueryParams
        )

        // Like lock and unlock, the call carries no body and expects Unit.
        return requestResponse(
            localVariableConfig,
            null,
            object : TypeToken<Unit>() {}.type
        )
    }

    /**
     * Activates the card with the given token
     * @param cardToken token of the card
     * @param last4 last four digits of the card
     * @return Card
     */
    override suspend fun postActivateCardV2(cardToken: String?, last4: Last4?): ApiResponse<Card> {

        // Both inputs go into the request, but neither into these maps.
        val localVariableQueryParams = mutableMapOf<String, String>()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // The token goes in the path and the last four digits go in the body, so token abc123
        // gives /external/v2/card/abc123/activate.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/v2/card/{cardToken}/activate".replace("{cardToken}", "$cardToken"),
            headers = localVariableHeaders,
            query = localVariableQueryParams
        )

        // The Last4 object is the body, and the reply is decoded as the activated Card.
        return requestResponse(
            localVariableConfig,
            last4,
            object : TypeToken<Card>() {}.type
        )
    }

    /**
     * Initiates a manual LBA payment
     * @param paymentDetails payment to make
     * @return ManualLBAPaymentResponse
     */
    override suspend fun postManualLBAPayment(paymentDetails: PaymentDetails?): ApiResponse<ManualLBAPaymentResponse> {

        // Payment data travels in the body, so both maps stay empty.
        val localVariableQueryParams = mutableMapOf<String, String>()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // This path has no version segment, unlike the /external/v2/user/payment path of
        // postManualPaymentV2.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/user/manualLBAPayment",
            headers = localVariableHeaders,
            query = localVariableQueryParams
        )

        // The same PaymentDetails body as postManualPaymentV2, but the reply is decoded as
        // ManualLBAPaymentResponse.
        return requestResponse(
            localVariableConfig,
            paymentDetails,
            object : TypeToken<ManualLBAPaymentResponse>() {}.type
        )
    }

    /**
     * Fetches the card user settings
     * @return UserSettingsV2Response
     */
    override suspend fun getCardUserSettingsV2(): ApiResponse<UserSettingsV2Response> {

        // Takes no arguments, so the path alone identifies the request.
        val localVariableQueryParams = mutableMapOf<String, String>()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // A GET on the settingsV2 path that patchCardUserSettingsV2 updates.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/user/settingsV2",
            headers = localVariableHeaders,
            query = localVariableQueryParams
        )

        // Sends no body and decodes the reply as UserSettingsV2Response.
        return requestResponse(
            localVariableConfig,
            null,
            object : TypeToken<UserSettingsV2Response>() {}.type
        )
    }

    /**
     * Puts the user on the card waitlist
     */
    override suspend fun postCardWaitlistEnrollment(): ApiResponse<Unit> {

        // Takes no arguments, so both maps stay empty.
        val localVariableQueryParams = mutableMapOf<String, String>()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // A POST with no body: the request has no input beyond the path.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/card/waitlist/enrollment",
            headers = localVariableHeaders,
            query = localVariableQueryParams
        )

        // The response type is Unit, so callers use only the returned ApiResponse.
        return requestResponse(
            localVariableConfig,
            null,
            object : TypeToken<Unit>() {}.type
        )
    }

    /**
     * The user's place on the card waitlist and the state of the product steps that move them up
     */
    override suspend fun getCardWaitlistDashboardState(): ApiResponse<CardWaitlistDashboardState> {
        // The empty header and query maps are built inline instead of in local variables, but each
        // call still gets new ones, so the config has the same shape as in the other methods.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/card/waitlist",
            headers = mutableMapOf(),
            query = mutableMapOf()
        )

        // Sends no body and decodes the reply as CardWaitlistDashboardState.
        return requestResponse(
            localVariableConfig,
            null,
            object : TypeToken<CardWaitlistDashboardState>() {}.type
        )
    }
}
