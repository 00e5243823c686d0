/*
 * Declares the coroutine client contract for the app's backend calls. Every member is a suspend
 * function that takes plain ids, flags or a model object and returns an ApiResponse holding a
 * typed result, or Unit when only the outcome counts. The interface holds no state and fixes no
 * call order: each method stands alone, and any link between calls exists only through values the
 * caller passes from one result into another request. Nullable parameters default to null on the
 * interface itself, so callers may omit them, and most methods repeat the same four-exception
 * @Throws list.
 */
package com.welmetor.swagger_v2.api

import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.ActivationMetadata
import com.welmetor.swagger_v2.model.ActivationRequest
import com.welmetor.swagger_v2.model.AppRating
import com.welmetor.swagger_v2.model.AssociateProviderParams
import com.welmetor.swagger_v2.model.AuthenticateParamsV3
import com.welmetor.swagger_v2.model.AuthenticationV3ResponseMessage
import com.welmetor.swagger_v2.model.BalanceShieldEnrollRequest
import com.welmetor.swagger_v2.model.BalanceShieldSettingsControllerData
import com.welmetor.swagger_v2.model.BalanceShieldSettingsRequest
import com.welmetor.swagger_v2.model.Bank
import com.welmetor.swagger_v2.model.BankAccount
import com.welmetor.swagger_v2.model.BankAccountInput
import com.welmetor.swagger_v2.model.BankConnection
import com.welmetor.swagger_v2.model.BankConnectionInput
import com.welmetor.swagger_v2.model.BillReviewReport
import com.welmetor.swagger_v2.model.ClientStateRequest
import com.welmetor.swagger_v2.model.ConfigurationResponse
import com.welmetor.swagger_v2.model.ControllerResponseMessage
import com.welmetor.swagger_v2.model.CreateBillReviewRequest
import com.welmetor.swagger_v2.model.CreateBillReviewResponse
import com.welmetor.swagger_v2.model.CreateEarningsFeedbackRequest
import com.welmetor.swagger_v2.model.CreateEarningsFeedbackResponse
import com.welmetor.swagger_v2.model.DebitCardData
import com.welmetor.swagger_v2.model.EarningsOperationModel
import com.welmetor.swagger_v2.model.EmployerNameData
import com.welmetor.swagger_v2.model.WaitlistPostRequest
import com.welmetor.swagger_v2.model.WorkEmailVerificationData
import com.welmetor.swagger_v2.model.WorkEmailInformationMessage
import com.welmetor.swagger_v2.model.UserExperimentResponse
import com.welmetor.swagger_v2.model.PreviousUserEmployerResponse
import com.welmetor.swagger_v2.model.EmploymentDetailData
import com.welmetor.swagger_v2.model.EmployerSearchQuery
import com.welmetor.swagger_v2.model.EmptyBodyNotAllowed
import com.welmetor.swagger_v2.model.ErrorModel
import com.welmetor.swagger_v2.model.EventDetailResponse
import com.welmetor.swagger_v2.model.EventList
import com.welmetor.swagger_v2.model.EventResponse
import com.welmetor.swagger_v2.model.FeedResponse
import com.welmetor.swagger_v2.model.FeedbackTermsAndServices
import com.welmetor.swagger_v2.model.GeofenceState
import com.welmetor.swagger_v2.model.ImageUpload
import com.welmetor.swagger_v2.model.InstantEarnings
import com.welmetor.swagger_v2.model.JoinUsParams
import com.welmetor.swagger_v2.model.IPLocationResponse
import com.welmetor.swagger_v2.model.ListUserBillReviewsResponse
import com.welmetor.swagger_v2.model.LocationParams
import com.welmetor.swagger_v2.model.OAuthEvent
import com.welmetor.swagger_v2.model.OAuthStatus
import com.welmetor.swagger_v2.model.PIFMessage
import com.welmetor.swagger_v2.model.PageVisitedRequest
import com.welmetor.swagger_v2.model.Pagination
import com.welmetor.swagger_v2.model.PatchResponse
import com.welmetor.swagger_v2.model.PayBoosterEligibilityRequest
import com.welmetor.swagger_v2.model.PayBoosterEnrollRequest
import com.welmetor.swagger_v2.model.PayBoosterSettingsRequest
import com.welmetor.swagger_v2.model.PayBoosterStatusData
import com.welmetor.swagger_v2.model.PayTypeData
import com.welmetor.swagger_v2.model.PayrollConfirmationRequest
import com.welmetor.swagger_v2.model.PinParams
import com.welmetor.swagger_v2.model.RegistrationStatusData
import com.welmetor.swagger_v2.model.ResetPasswordParams
import com.welmetor.swagger_v2.model.RestoreInfo
import com.welmetor.swagger_v2.model.RestoreInfoCollection
import com.welmetor.swagger_v2.model.RewardPatchRequest
import com.welmetor.swagger_v2.model.RewardPatchResponse
import com.welmetor.swagger_v2.model.RewardsCashoutResponse
import com.welmetor.swagger_v2.model.RewardsEnrollModel
import com.welmetor.swagger_v2.model.RewardsOffersResponse
import com.welmetor.swagger_v2.model.RewardsStatusData
import com.welmetor.swagger_v2.model.RewardsTransactionsResponse
import com.welmetor.swagger_v2.model.RewardsUserToken
import com.welmetor.swagger_v2.model.StatusMessageResponse
import com.welmetor.swagger_v2.model.SuccessMessageResponse
import com.welmetor.swagger_v2.model.SuggestedEmployerData
import com.welmetor.swagger_v2.model.SuperpowersData
import com.welmetor.swagger_v2.model.UpdateEarningsOperationResponse
import com.welmetor.swagger_v2.model.UpdateEmployerData
import com.welmetor.swagger_v2.model.UploadImageRequest
import com.welmetor.swagger_v2.model.UploadImageResponse
import com.welmetor.swagger_v2.model.UserEmployerPatchRequest
import com.welmetor.swagger_v2.model.UserInfo
import com.welmetor.swagger_v2.model.UserProfile
import com.welmetor.swagger_v2.model.UserReferralResponse
import com.welmetor.swagger_v2.model.SupplementalEarningsResponse
import com.welmetor.swagger_v2.model.ValidationResponse
import com.welmetor.swagger_v2.model.ValidationResponseV2
import com.welmetor.swagger_v2.model.VerificationIdParams
import com.welmetor.swagger_v2.model.VerificationIdResult
import com.welmetor.swagger_v2.model.VerificationRequestParams

import java.io.IOException
import java.math.BigDecimal

/**
 * Because every method suspends, calls must come from a coroutine or another suspend function. A
 * Java caller instead sees each one take an extra Continuation argument and return Object. No
 * properties are declared, so any configuration or session data belongs to the implementing class.
 * Defaults written here bind every implementation, since an overriding function inherits them and
 * may not declare its own.
 */
interface NativeApi {
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun activateRewardsOffer(offerId: kotlin.Int): ApiResponse<Unit>

    /**
     * The activation is addressed by a String public id and the metadata object is required and
     * non-null. The Unit result leaves the caller only the ApiResponse outcome to check.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun addActivationMetadata(publicActivationId: kotlin.String, metadata: ActivationMetadata): ApiResponse<Unit>

    /**
     * apiVersion is a free String that also appears on getWorkEmailInformation and
     * optOutOfWorkEmail. The interface fixes no value for it, so each caller supplies it on every
     * call.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun addWorkEmailVerification(apiVersion: kotlin.String, workEmailVerificationData: WorkEmailVerificationData): ApiResponse<StatusMessageResponse>

    /**
     * The signature matches registerEmployer exactly: EmployerNameData in, StatusMessageResponse
     * out. Nothing in the types tells the two apart, so which one to call depends on the
     * implementation's behaviour, not the signature.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun addEmployer(employerNameData: EmployerNameData): ApiResponse<StatusMessageResponse>

    /**
     * Takes the same Int cardId as removeRewardsCard, and both return Unit. Success or failure is
     * visible only through the ApiResponse wrapper.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun addRewardsCard(cardId: kotlin.Int): ApiResponse<Unit>

    /**
     * Returns a single Bank. apiBankGet and apiBankTopGet return a Pagination instead, so list and
     * single-item results need different handling.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun apiBankBankIdGet(bankId: kotlin.String): ApiResponse<Bank>

    /**
     * Both the connection id and the account id are required Strings, alongside the
     * BankAccountInput body. The result is one BankAccount rather than the whole BankConnection,
     * so a caller holding the connection must merge the change itself if it wants a current copy.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun apiBankConnectionConnectionIdAccountBankAccountIdPatch(connectionId: kotlin.String, bankAccountId: kotlin.String, bankAccountInput: BankAccountInput): ApiResponse<BankAccount>

    /**
     * The body type is ErrorModel rather than Unit. The other delete methods here
     * (deleteBillImage, deleteEarningsUserFeedback, deleteUser) all return Unit, so code written
     * for those cannot be reused unchanged for this one.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun apiBankConnectionConnectionIdDelete(connectionId: kotlin.String): ApiResponse<ErrorModel>

    /**
     * Uses the same String connectionId as the patch and delete calls and returns one
     * BankConnection.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun apiBankConnectionConnectionIdGet(connectionId: kotlin.String): ApiResponse<BankConnection>

    /**
     * patchResponse is the required body and reData is optional. When omitted, reData is null both
     * here and for any override, because the default comes from this declaration.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun apiBankConnectionConnectionIdPatch(connectionId: kotlin.String, patchResponse: PatchResponse, reData: kotlin.String? = null): ApiResponse<BankConnection>

    /**
     * Returns every connection as a plain List with no start, count or cursor parameters. An empty
     * list is a valid result distinct from a failed ApiResponse.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun apiBankConnectionGet(): ApiResponse<kotlin.collections.List<BankConnection>>

    /**
     * Creates from a BankConnectionInput and hands back the resulting BankConnection. It takes the
     * same optional reData as the patch call.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun apiBankConnectionPost(bankConnectionInput: BankConnectionInput, reData: kotlin.String? = null): ApiResponse<BankConnection>

    /**
     * start, count and term are all nullable and default to null, so apiBankGet() with no
     * arguments is a legal call. The Pagination result is the same type apiBankTopGet returns, so
     * one handler can read both.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun apiBankGet(start: kotlin.Int? = null, count: kotlin.Int? = null, term: kotlin.String? = null): ApiResponse<Pagination>

    /**
     * All three Strings are required, including oauthUrl. The result is an OAuthStatus rather than
     * a bare outcome.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun apiBankOauthActionGet(providerId: kotlin.String, bankId: kotlin.String, oauthUrl: kotlin.String): ApiResponse<OAuthStatus>

    /**
     * Sends one OAuthEvent; the Unit result means the caller gets nothing back to inspect beyond
     * the response status.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun apiBankOauthEventPost(oAuthEvent: OAuthEvent): ApiResponse<Unit>

    /**
     * Takes no filters at all, unlike apiBankGet, yet yields the same Pagination type.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun apiBankTopGet(): ApiResponse<Pagination>

    /**
     * Request and response are dedicated reward-patch models, not the shared
     * StatusMessageResponse.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun apiRewardPatch(rewardPatchRequest: RewardPatchRequest): ApiResponse<RewardPatchResponse>

    /**
     * StatusMessageResponse is the return type of many members here. The type alone therefore does
     * not say what a given call carries, and readers must know the call to interpret it.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun associateProvider(associateProviderParams: AssociateProviderParams): ApiResponse<StatusMessageResponse>

    /**
     * The params object is required, while apikey and apidata are nullable and default to null.
     * The result is the V3-specific message type.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun authenticateV3(authenticateParams: AuthenticateParamsV3, apikey: kotlin.String? = null, apidata: kotlin.String? = null): ApiResponse<AuthenticationV3ResponseMessage>

    /**
     * Cancels one activation named by publicActivationGuid and returns Unit. Compare
     * cancelActivations below, which takes no argument and returns a StatusMessageResponse.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun cancelActivation(publicActivationGuid: kotlin.String): ApiResponse<Unit>

    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun cancelActivations(): ApiResponse<StatusMessageResponse>

    /**
     * Takes no amount or target, so the request carries nothing the caller chooses. The outcome
     * comes back as a RewardsCashoutResponse.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun cashOutRewardsBalance(): ApiResponse<RewardsCashoutResponse>

    /**
     * requestId is optional and defaults to null. getCoreScreenData accepts an optional requestId
     * of the same type.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun createActivation(activationRequest: ActivationRequest, requestId: kotlin.String? = null): ApiResponse<StatusMessageResponse>

    /**
     * The returned CreateBillReviewResponse is separate from BillReviewReport. A report is fetched
     * later with getBillReviewReport using a String billReviewId.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun createBillReview(createBillReviewRequest: CreateBillReviewRequest): ApiResponse<CreateBillReviewResponse>

    /**
     * No arguments, so nothing in the call identifies what is verified beyond whatever the
     * implementation attaches.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun debitVerify(): ApiResponse<StatusMessageResponse>

    /**
     * All three Strings are required. decision is a free String, not an enum, so the contract does
     * not restrict its values. The same requestee/requester pair appears on validateMaxIncrease.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun decideMaxIncrease(requestee: kotlin.String, requester: kotlin.String, decision: kotlin.String): ApiResponse<Unit>

    /**
     * Same shape as decideMaxIncrease, but the first argument is named granter, matching
     * validateMaxIncreaseV2. Kotlin callers using named arguments must use the matching name for
     * each version.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun decideMaxIncreaseV2(granter: kotlin.String, requester: kotlin.String, decision: kotlin.String): ApiResponse<Unit>

    /**
     * Removes a bill image by String imageId, the kind of handle uploadBillImage's
     * UploadImageResponse relates to.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun deleteBillImage(imageId: kotlin.String): ApiResponse<Unit>

    /**
     * Takes no id, unlike postEarningsUserFeedback which takes a full request. Nothing here
     * selects which feedback entry is removed.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun deleteEarningsUserFeedback(): ApiResponse<Unit>

    /**
     * Both arguments are optional: an Int reason and a String message. deleteUser() with neither
     * is a legal call.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun deleteUser(deleteReason: kotlin.Int? = null, deleteMessage: kotlin.String? = null): ApiResponse<Unit>

    /**
     * The query object is required and host is optional. The same optional host String appears on
     * employerSearchById, getAllProviders, getEmployerProviders, getTopEmployers and
     * getUserProviders.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun employerSearch(employerSearchQuery: EmployerSearchQuery, host: kotlin.String? = null): ApiResponse<StatusMessageResponse>

    /**
     * The employer is identified by an Int here.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun employerSearchById(employerId: kotlin.Int, host: kotlin.String? = null): ApiResponse<StatusMessageResponse>

    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun enrollInBalanceShield(balanceShieldEnrollRequest: BalanceShieldEnrollRequest): ApiResponse<BalanceShieldSettingsControllerData>

    /**
     * Returns RewardsStatusData, the same type getRewardsStatus yields, so one consumer can handle
     * the status after either call.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun enrollInRewards(enrollPayload: RewardsEnrollModel): ApiResponse<RewardsStatusData>

    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun getAllProviders(host: kotlin.String? = null): ApiResponse<StatusMessageResponse>

    /**
     * BalanceShieldSettingsControllerData is returned by this call, both enroll/sign-up calls and
     * both update calls. It is the single shape every Balance Shield result takes.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun getBalanceShieldSettings(): ApiResponse<BalanceShieldSettingsControllerData>

    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun getBillReviewReport(billReviewId: kotlin.String): ApiResponse<BillReviewReport>

    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun getConfiguration(): ApiResponse<ConfigurationResponse>

    /**
     * entryPoint is a required String with no values fixed by the contract.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun getControllerData(entryPoint: kotlin.String): ApiResponse<ControllerResponseMessage>

    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun getSupplementalEarnings(): ApiResponse<SupplementalEarningsResponse>

    /**
     * No arguments, in contrast with postLocationData, which sends LocationParams from the caller.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun getLocationByIP(): ApiResponse<IPLocationResponse>

    /**
     * timestamp is a required String, unlike the Long times used by getEvents and
     * getRewardsTransactions. The other four parameters are nullable and default to null, so
     * getCoreScreenData(ts) alone is a complete call.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun getCoreScreenData(timestamp: kotlin.String, requestId: kotlin.String? = null, e11TrialCashoutExperiment: kotlin.Boolean? = null, debugHomeStateMock: kotlin.Boolean? = null, debugHomeState: kotlin.String? = null): ApiResponse<StatusMessageResponse>

    /**
     * Shares its EarningsOperationModel input with postEarningsOperationRequest. This one returns
     * an UpdateEarningsOperationResponse; that one returns only Unit.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun getEarningsOperationResponse(earningsOperationModel: EarningsOperationModel): ApiResponse<UpdateEarningsOperationResponse>

    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun getEmployerProviders(host: kotlin.String? = null): ApiResponse<StatusMessageResponse>

    /**
     * debitDate is a Long, and getEvents takes Long times as well.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun getEventDetails(debitDate: kotlin.Long): ApiResponse<EventDetailResponse>

    /**
     * startDate, timeWindow and includePending are required. The six Boolean? filters default to
     * null, which is a third state apart from true and false, so omitting a filter is not the same
     * as passing false.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun getEvents(startDate: kotlin.Long, timeWindow: kotlin.Long, includePending: kotlin.Boolean, filterActivation: kotlin.Boolean? = null, filterDebit: kotlin.Boolean? = null, filterCredit: kotlin.Boolean? = null, filterReferral: kotlin.Boolean? = null, filterHoursCredited: kotlin.Boolean? = null, filterRecurringPayments: kotlin.Boolean? = null): ApiResponse<EventResponse>

    /**
     * Paired by name with signUpForLightningSpeed and removeLightningSpeed. All three return
     * StatusMessageResponse.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun getLightningSpeedSettings(): ApiResponse<StatusMessageResponse>

    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun getPreviousEmployerDetail(): ApiResponse<PreviousUserEmployerResponse>

    /**
     * PayBoosterStatusData is the result of five members: this one, removePayBooster,
     * signUpForPayBooster, submitEligibilityRequirements and updatePayBooster. The same consumer
     * can handle every Pay Booster call.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun getPayBoosterStatus(): ApiResponse<PayBoosterStatusData>

    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun getPayrollVerification(): ApiResponse<StatusMessageResponse>

    /**
     * providerId is an Int here but a String in apiBankOauthActionGet, so the two values cannot be
     * passed between those calls without conversion.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun getProviderRequirements(providerId: kotlin.Int): ApiResponse<StatusMessageResponse>

    suspend fun getReferralFeed(count: kotlin.Int): ApiResponse<FeedResponse>

    /**
     * cursor and limit are both optional. Calling with neither asks for results with no position
     * or size given, and paging continues by passing a cursor back in.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun getRestoreInfo(cursor: kotlin.String? = null, limit: kotlin.Int? = null): ApiResponse<RestoreInfoCollection>

    /**
     * lat and lon are required BigDecimal values, while distance and page are optional Ints
     * defaulting to null.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun getRewardsOffers(lat: java.math.BigDecimal, lon: java.math.BigDecimal, distance: kotlin.Int? = null, page: kotlin.Int? = null): ApiResponse<RewardsOffersResponse>

    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun getRewardsStatus(): ApiResponse<RewardsStatusData>

    /**
     * Both arguments are required Longs. A millisecondRange of 86_400_000, for example, spans 24
     * hours.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun getRewardsTransactions(unixStartTime: kotlin.Long, millisecondRange: kotlin.Long): ApiResponse<RewardsTransactionsResponse>

    suspend fun getSocialFeed(count: kotlin.Int): ApiResponse<FeedResponse>

    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun getSuperpowers(): ApiResponse<SuperpowersData>

    /**
     * Takes nothing and returns a RewardsUserToken.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun getToken(): ApiResponse<RewardsUserToken>

    /**
     * All three filters are optional. payType here is a String, while postPayType sends a
     * PayTypeData model.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun getTopEmployers(count: kotlin.Int? = null, host: kotlin.String? = null, payType: kotlin.String? = null): ApiResponse<StatusMessageResponse>

    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun getUserEmployer(): ApiResponse<StatusMessageResponse>

    /**
     * experimentId is a required Int, and the group comes back as a UserExperimentResponse.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun getUserExperimentGroup(experimentId: kotlin.Int): ApiResponse<UserExperimentResponse>

    suspend fun getUserInstantEarnings(): ApiResponse<InstantEarnings>

    /**
     * Returns StatusMessageResponse, while setUserProfile takes a UserProfile. The read and write
     * sides of the profile use different types.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun getUserProfile(): ApiResponse<StatusMessageResponse>

    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun getUserProviders(host: kotlin.String? = null): ApiResponse<StatusMessageResponse>

    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun getUserStatus(): ApiResponse<StatusMessageResponse>

    /**
     * Returns a dedicated WorkEmailInformationMessage and takes the same apiVersion String as the
     * other work-email calls.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun getWorkEmailInformation(apiVersion: kotlin.String): ApiResponse<WorkEmailInformationMessage>

    /** Puts the user on a product feature's waitlist (POST); only success or failure matters. */
    suspend fun joinProductFeatureWaitlist(waitlistPostRequest: WaitlistPostRequest): ApiResponse<Unit>

    /**
     * No arguments; returns the ListUserBillReviewsResponse wrapper rather than a raw list.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun listBillReviews(): ApiResponse<ListUserBillReviewsResponse>

    /**
     * Returns Unit, so opting out yields no data, only the ApiResponse status.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun optOutOfWorkEmail(apiVersion: kotlin.String): ApiResponse<Unit>

    /**
     * Sends an EventList in one call; the Unit result gives no per-event feedback.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun logEvents(events: EventList): ApiResponse<Unit>

    /**
     * The second argument is non-null with no default, so a caller must build an
     * EmptyBodyNotAllowed instance for every call.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun makeActivationReady(userId: kotlin.String, emptyBodyNotAllowed: EmptyBodyNotAllowed): ApiResponse<Unit>

    /**
     * Both Strings are required, and reasonCode is free text as far as the contract goes.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun modifyRecurringPayment(recurringPaymentId: kotlin.String, reasonCode: kotlin.String): ApiResponse<Unit>

    /**
     * Sends a RegistrationStatusData and expects nothing back but the outcome.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun patchRegistrationComplete(regStatus: RegistrationStatusData): ApiResponse<Unit>

    /**
     * Returns Unit, so the caller must fetch again with getUserEmployer to see the stored result.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun patchUserEmployer(userEmployerPatchRequest: UserEmployerPatchRequest): ApiResponse<Unit>

    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun postAppRatings(appRating: AppRating): ApiResponse<StatusMessageResponse>

    /**
     * Same input as getEarningsOperationResponse but returns only Unit.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun postEarningsOperationRequest(earningsOperationModel: EarningsOperationModel): ApiResponse<Unit>

    /**
     * The response model is specific to feedback creation, unlike postUserFeedback, which returns
     * Unit.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun postEarningsUserFeedback(createEarningsFeedbackRequest: CreateEarningsFeedbackRequest): ApiResponse<CreateEarningsFeedbackResponse>

    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun postLocationData(locationParams: LocationParams): ApiResponse<StatusMessageResponse>

    /**
     * pifChainId and pifLinkId are both required Ints that together address the link receiving the
     * PIFMessage.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun postPIFChainLinkMessage(pifChainId: kotlin.Int, pifLinkId: kotlin.Int, message: PIFMessage): ApiResponse<Unit>

    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun postPayType(payType: PayTypeData): ApiResponse<StatusMessageResponse>

    /**
     * Paired by name with getPayrollVerification. Both return StatusMessageResponse.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun postPayrollConfirmation(payrollConfirmationRequest: PayrollConfirmationRequest): ApiResponse<StatusMessageResponse>

    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun postUserFeedback(feedback: FeedbackTermsAndServices): ApiResponse<Unit>

    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun postUserInfo(userInfo: UserInfo): ApiResponse<StatusMessageResponse>

    /**
     * Sends PinParams and returns the shared StatusMessageResponse.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun postUserPin(pinParams: PinParams): ApiResponse<StatusMessageResponse>

    /**
     * Takes and returns InstantEarnings, so the response can replace the caller's copy directly.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun putUserInstantEarnings(instantEarningsSettings: InstantEarnings): ApiResponse<InstantEarnings>

    /**
     * Returns a UserReferralResponse, one of the few employer-related calls not typed as
     * StatusMessageResponse.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun referUserToEmployer(suggestedEmployerData: SuggestedEmployerData): ApiResponse<UserReferralResponse>

    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun registerEmployer(employerNameData: EmployerNameData): ApiResponse<StatusMessageResponse>

    /**
     * Takes no argument and returns StatusMessageResponse, unlike removePayBooster, which returns
     * PayBoosterStatusData.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun removeLightningSpeed(): ApiResponse<StatusMessageResponse>

    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun removePayBooster(): ApiResponse<PayBoosterStatusData>

    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun removeRewardsCard(cardId: kotlin.Int): ApiResponse<Unit>

    /**
     * No arguments; the result is the shared StatusMessageResponse.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun reserveAndFetchTipExperience(): ApiResponse<StatusMessageResponse>

    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun resetPasswordEmail(resetParams: ResetPasswordParams): ApiResponse<StatusMessageResponse>

    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun sendJoinUs(joinUsParams: JoinUsParams): ApiResponse<StatusMessageResponse>

    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun setUserProfile(userProfile: UserProfile): ApiResponse<StatusMessageResponse>

    suspend fun signUpForBalanceShield(balanceShieldEnrollRequest: BalanceShieldEnrollRequest): ApiResponse<BalanceShieldSettingsControllerData>

    /**
     * Requires a DebitCardData and returns StatusMessageResponse.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun signUpForLightningSpeed(debitCardParams: DebitCardData): ApiResponse<StatusMessageResponse>

    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun signUpForPayBooster(payBoosterEnrollRequest: PayBoosterEnrollRequest): ApiResponse<PayBoosterStatusData>

    /**
     * Returns the same PayBoosterStatusData as the enroll and update calls.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun submitEligibilityRequirements(payBoosterEligibilityRequest: PayBoosterEligibilityRequest): ApiResponse<PayBoosterStatusData>

    suspend fun updateBalanceShield(balanceShieldSettingsRequest: BalanceShieldSettingsRequest): ApiResponse<BalanceShieldSettingsControllerData>

    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun updateBalanceShieldSettings(balanceShieldSettingsRequest: BalanceShieldSettingsRequest): ApiResponse<BalanceShieldSettingsControllerData>

    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun updateEmployer(updateEmployerData: UpdateEmployerData): ApiResponse<StatusMessageResponse>

    /**
     * Returns UpdateEmployerData, the same model updateEmployer takes as input.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun updateUserEmploymentDetail(employmentDetailData: EmploymentDetailData): ApiResponse<UpdateEmployerData>

    suspend fun updateGeofenceState(geofenceState: GeofenceState): ApiResponse<Unit>

    /**
     * Sends a PageVisitedRequest and returns StatusMessageResponse.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun updatePageVisitTable(pageVisitedRequest: PageVisitedRequest): ApiResponse<StatusMessageResponse>

    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun updatePayBooster(payBoosterSettingsRequest: PayBoosterSettingsRequest): ApiResponse<PayBoosterStatusData>

    /**
     * Sends a single RestoreInfo, the item type getRestoreInfo returns inside
     * RestoreInfoCollection.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun updateRestoreAccount(restoreInfo: RestoreInfo): ApiResponse<Unit>

    /**
     * image is nullable with a null default, so uploadBillImage() with no argument is a legal
     * call.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun uploadBillImage(image: UploadImageRequest? = null): ApiResponse<UploadImageResponse>

    /**
     * Same optional-body shape as uploadBillImage, but returns Unit instead of an
     * UploadImageResponse.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun uploadImage(imageData: ImageUpload? = null): ApiResponse<Unit>

    suspend fun upsertClientState(clientState: ClientStateRequest): ApiResponse<SuccessMessageResponse>

    /**
     * Uses the requestee/requester names matching decideMaxIncrease and returns
     * ValidationResponse.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun validateMaxIncrease(requestee: kotlin.String, requester: kotlin.String): ApiResponse<ValidationResponse>

    /**
     * Uses granter/requester like decideMaxIncreaseV2 and returns the distinct
     * ValidationResponseV2 type.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun validateMaxIncreaseV2(granter: kotlin.String, requester: kotlin.String): ApiResponse<ValidationResponseV2>

    /**
     * Returns a VerificationIdResult, while verificationRequest below returns only Unit.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun verificationId(verificationIdParams: VerificationIdParams): ApiResponse<VerificationIdResult>

    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun verificationRequest(verificationRequestParams: VerificationRequestParams): ApiResponse<Unit>
}
