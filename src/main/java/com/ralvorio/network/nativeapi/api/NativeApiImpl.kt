/*
 * Maps each NativeApi operation onto one HTTP request through ApiClient's requestResponse. The
 * class holds no state of its own beyond the base URL, OkHttp client and JSON serializer it hands
 * to ApiClient. Path parameters are filled by String.replace on literal placeholders. Query values
 * are strings in single-element lists, so a nullable argument passed through toString travels as
 * its text. Many overrides are aliases that forward to another override, so one endpoint answers
 * to several names, and changing the target changes every alias. A final group passes fewer
 * arguments to RequestConfig and gives its response type through Gson TypeToken objects or a plain
 * Class.
 */
package com.ralvorio.network.nativeapi.api

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import com.ralvorio.network.nativeapi.model.ActivationRequest
import com.ralvorio.network.nativeapi.model.AddNewUserProvidedPayrollDetailRequest
import com.ralvorio.network.nativeapi.model.ShouldEnableUserProvidedPayrollDetailResponse
import com.ralvorio.network.nativeapi.model.BankAccountInput
import com.ralvorio.network.nativeapi.model.ClientStateRequest
import com.ralvorio.network.nativeapi.model.EmployerNameData
import com.ralvorio.network.nativeapi.model.EmployerSearchQuery
import com.ralvorio.network.nativeapi.model.FeedbackTermsAndServices
import com.ralvorio.network.nativeapi.model.ImageUpload
import com.ralvorio.network.nativeapi.model.InstantEarnings
import com.ralvorio.network.nativeapi.model.JoinUsParams
import com.ralvorio.network.nativeapi.model.PatchResponse
import com.ralvorio.network.nativeapi.model.RegistrationStatusData
import com.ralvorio.network.nativeapi.model.RestoreInfo
import com.ralvorio.network.nativeapi.model.RetrieveAccountParams
import com.ralvorio.network.nativeapi.model.SuggestedEmployerData
import com.ralvorio.network.nativeapi.model.TransactionListResponse
import com.ralvorio.network.nativeapi.model.UpdateEmployerData
import com.ralvorio.network.nativeapi.model.UserInfo
import com.ralvorio.network.nativeapi.model.UserProfile
import com.ralvorio.network.nativeapi.model.ValidateEmailAddressRequest
import com.ralvorio.network.nativeapi.model.WorkEmailVerificationData

import com.ralvorio.core.design.models.AutocompleteAddressResponse
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.model.AuthenticateParamsV3
import com.ralvorio.network.nativeapi.model.AuthenticationV3ResponseMessage
import com.ralvorio.network.nativeapi.model.BalanceShieldEnrollRequest
import com.ralvorio.network.nativeapi.model.BalanceShieldSettingsControllerData
import com.ralvorio.network.nativeapi.model.BalanceShieldSettingsRequest
import com.ralvorio.network.nativeapi.model.Bank
import com.ralvorio.network.nativeapi.model.BankAccount
import com.ralvorio.network.nativeapi.model.BankConnection
import com.ralvorio.network.nativeapi.model.BankConnectionV3
import com.ralvorio.network.nativeapi.model.Challenge
import com.ralvorio.network.nativeapi.model.ControllerResponseMessage
import com.ralvorio.network.nativeapi.model.DeviceAuthenticationRequest
import com.ralvorio.network.nativeapi.model.DeviceAuthenticationResponse
import com.ralvorio.network.nativeapi.model.ErrorModel
import com.ralvorio.network.nativeapi.model.FirstCashoutMax
import com.ralvorio.network.nativeapi.model.LocationParams
import com.ralvorio.network.nativeapi.model.OptimizelyExperimentAssignment
import com.ralvorio.network.nativeapi.model.OptimizelyExperimentInfo
import com.ralvorio.network.nativeapi.model.Pagination
import com.ralvorio.network.nativeapi.model.PinParams
import com.ralvorio.network.nativeapi.model.PostDebitCardResponse
import com.ralvorio.network.nativeapi.model.PreviousUserEmployerResponse
import com.ralvorio.network.nativeapi.model.RestoreInfoCollection
import com.ralvorio.network.nativeapi.model.RiskBlockInfoCollection
import com.ralvorio.network.nativeapi.model.StatusMessageResponse
import com.ralvorio.network.nativeapi.model.SuccessMessageResponse
import com.ralvorio.network.nativeapi.model.SupplementalEarningsResponse
import com.ralvorio.network.nativeapi.model.UserExperimentResponse
import com.ralvorio.network.nativeapi.model.UserInterceptInfo
import com.ralvorio.network.nativeapi.model.UserReferralResponse
import com.ralvorio.network.nativeapi.model.ValidateAddressResponse
import com.ralvorio.network.nativeapi.model.ValidationResponseV2
import com.ralvorio.network.nativeapi.model.WorkEmailInformationMessage
import com.google.gson.reflect.TypeToken
import okhttp3.OkHttpClient

/**
 * Every method builds one RequestConfig from a constant HTTP method and path, with header and
 * query maps created fresh for each call. It then calls executeRequest with the body (null when
 * there is none) and the type read from a newly created request object. Only that object's type is
 * used. Results come back as an ApiResponse holding that type, or the failure.
 */
class NativeApiImpl(baseUrl: String, client: OkHttpClient, serializer: JsonSerializer) : ApiClient(baseUrl, client, serializer), NativeApi {
    /**
     * GET with no body. getInstantEarningsOffer forwards here, so both names yield the same
     * authentication message.
     */
    override suspend fun refreshToken(): ApiResponse<AuthenticationV3ResponseMessage> = requestResponse(RequestConfig(RequestMethod.GET, "/authentication/post-login", mutableMapOf(), mutableMapOf()), null, PostLoginRequest().type)
    /**
     * The caller's params object is the POST body. Nothing goes into headers or query.
     */
    override suspend fun joinWaitlist(params: JoinUsParams): ApiResponse<StatusMessageResponse> = requestResponse(RequestConfig(RequestMethod.POST, "/authentication/joinus", mutableMapOf(), mutableMapOf()), params, SendJoinUsRequest().type)
    override suspend fun retrieveAccount(params: RetrieveAccountParams): ApiResponse<StatusMessageResponse> = requestResponse(RequestConfig(RequestMethod.POST, "/authentication/retrieveoriginalaccount", mutableMapOf(), mutableMapOf()), params, AuthenticationRetrieveoriginalaccountPostRequest().type)
    /**
     * The ApiResponse is typed Unit, so callers learn only success or failure, not any payload.
     */
    override suspend fun validateEmail(request: ValidateEmailAddressRequest): ApiResponse<Unit> = requestResponse(RequestConfig(RequestMethod.POST, "/authentication/validate-email-address", mutableMapOf(), mutableMapOf()), request, NativeApiImplValidateEmailAddressTypeToken().type)
    
    /**
     * The header map is local to this call, so the header added below cannot reach another
     * request's config.
     */
    override suspend fun activateAccount(request: ActivationRequest): ApiResponse<StatusMessageResponse> {
        val headers = mutableMapOf<String, String>()
        headers["RequestId"] = "null"
        return requestResponse(RequestConfig(RequestMethod.POST, "/v2/activations", headers, mutableMapOf()), request, CreateActivationRequest().type)
    }
    
    /**
     * postUserInfo forwards here with its argument unchanged.
     */
    override suspend fun updateUserInfo(info: UserInfo): ApiResponse<StatusMessageResponse> = requestResponse(RequestConfig(RequestMethod.POST, "/registration/userinfo", mutableMapOf(), mutableMapOf()), info, PostUserInfoRequest().type)
    override suspend fun suggestEmployerName(data: EmployerNameData): ApiResponse<StatusMessageResponse> = requestResponse(RequestConfig(RequestMethod.POST, "/registration/employer", mutableMapOf(), mutableMapOf()), data, RegisterEmployerRequest().type)
    /**
     * PATCH whose result is typed Unit. Only the outcome of the call matters to callers.
     */
    override suspend fun updateRegistrationStatus(data: RegistrationStatusData): ApiResponse<Unit> = requestResponse(RequestConfig(RequestMethod.PATCH, "/registration/status", mutableMapOf(), mutableMapOf()), data, PatchRegistrationCompleteRequest().type)
    /**
     * Sends both a JSON body and a query string. The search criteria travel in the body, while
     * host travels in the query.
     */
    override suspend fun searchEmployers(searchQuery: EmployerSearchQuery, host: String): ApiResponse<StatusMessageResponse> {
        val qp = mutableMapOf<String, List<String>>()
        // Each query key maps to a list, which would allow repeated keys. Here exactly one value
        // is sent.
        qp["host"] = listOf(host)
        return requestResponse(RequestConfig(RequestMethod.POST, "/employer/search", mutableMapOf(), qp), searchQuery, EmployerSearchRequest().type)
    }
    /**
     * Takes the same EmployerNameData as suggestEmployerName but posts it to /employer instead of
     * /registration/employer.
     */
    override suspend fun submitEmployerName(data: EmployerNameData): ApiResponse<StatusMessageResponse> = requestResponse(RequestConfig(RequestMethod.POST, "/employer", mutableMapOf(), mutableMapOf()), data, AddEmployerRequest().type)
    /**
     * GET on the path that updateUserProfile writes with PUT. getAppConfig forwards here.
     */
    override suspend fun getUserProfileDetails(): ApiResponse<StatusMessageResponse> = requestResponse(RequestConfig(RequestMethod.GET, "/user/profile", mutableMapOf(), mutableMapOf()), null, GetUserProfileRequest().type)
    override suspend fun updateUserProfile(profile: UserProfile): ApiResponse<StatusMessageResponse> = requestResponse(RequestConfig(RequestMethod.PUT, "/user/profile", mutableMapOf(), mutableMapOf()), profile, SetUserProfileRequest().type)
    /**
     * getUserStatus forwards here, so both names issue this GET on /user/status.
     */
    override suspend fun getAccountSummary(): ApiResponse<StatusMessageResponse> = requestResponse(RequestConfig(RequestMethod.GET, "/user/status", mutableMapOf(), mutableMapOf()), null, GetUserStatusRequest().type)
    override suspend fun getOnboardingStatus(): ApiResponse<UserInterceptInfo> = requestResponse(RequestConfig(RequestMethod.GET, "/user/intercepts", mutableMapOf(), mutableMapOf()), null, GetUserInterceptsRequest().type)
    /**
     * GET on /user/employer, the same path updateEmployer writes with PUT. getUserEmployer
     * forwards here.
     */
    override suspend fun getLinkedBanks(): ApiResponse<StatusMessageResponse> = requestResponse(RequestConfig(RequestMethod.GET, "/user/employer", mutableMapOf(), mutableMapOf()), null, GetUserEmployerRequest().type)
    /**
     * Reads instant earnings. getUserInstantEarnings and notifications both forward here, so three
     * names reach this one GET.
     */
    override suspend fun getNotifications(): ApiResponse<InstantEarnings> = requestResponse(RequestConfig(RequestMethod.GET, "/user/instant-earnings", mutableMapOf(), mutableMapOf()), null, GetUserInstantEarningsRequest().type)
    /**
     * PUT on the same path getNotifications reads. It sends and receives the same InstantEarnings
     * model.
     */
    override suspend fun requestInstantEarnings(earnings: InstantEarnings): ApiResponse<InstantEarnings> = requestResponse(RequestConfig(RequestMethod.PUT, "/user/instant-earnings", mutableMapOf(), mutableMapOf()), earnings, PutUserInstantEarningsRequest().type)
    /**
     * PUT with the update as body. The result is a StatusMessageResponse rather than the updated
     * record.
     */
    override suspend fun updateEmployer(data: UpdateEmployerData): ApiResponse<StatusMessageResponse> = requestResponse(RequestConfig(RequestMethod.PUT, "/user/employer", mutableMapOf(), mutableMapOf()), data, UpdateEmployerRequest().type)
    /**
     * A null argument is left out of the query. A deleteReason of 3 is sent as "3".
     */
    override suspend fun updatePayrollSchedule(deleteReason: Int?, deleteMessage: String?): ApiResponse<Unit> {
        val qp = mutableMapOf<String, List<String>>()
        // For example, deleteReason null with deleteMessage "moved" produces a query holding only
        // deleteMessage=moved.
        deleteReason?.let { qp["deleteReason"] = listOf(it.toString()) }
        deleteMessage?.let { qp["deleteMessage"] = listOf(it) }
        // DELETE on /user with no body, so any reason or message reaches the server only through
        // the query. deleteUser forwards here.
        return requestResponse(RequestConfig(RequestMethod.DELETE, "/user", mutableMapOf(), qp), null, DeleteUserRequest().type)
    }
    /**
     * GET on the balance-shield path. getBalanceShieldSettings forwards here, and
     * updateBalanceShield and signUpForBalanceShield write the same path.
     */
    override suspend fun getEmployerOptions(): ApiResponse<BalanceShieldSettingsControllerData> = requestResponse(RequestConfig(RequestMethod.GET, "/superpowers/balance-shield", mutableMapOf(), mutableMapOf()), null, GetBalanceShieldSettingsRequest().type)
    /**
     * GET on the choose path. String.replace substitutes every occurrence of the placeholder and
     * inserts listId verbatim; for example, "42" gives /api/transactions/choose/42.
     */
    override suspend fun cancelSubscription(listId: String): ApiResponse<TransactionListResponse> = requestResponse(RequestConfig(RequestMethod.GET, "/api/transactions/choose/{ListId}".replace("{ListId}", listId.toString()), mutableMapOf(), mutableMapOf()), null, GetTransactionsToChooseFromRequest().type)
    /**
     * PUT to the same path cancelSubscription reads, with the TransactionListResponse as body. The
     * two methods share a listId format.
     */
    override suspend fun syncTransactions(listId: String, response: TransactionListResponse): ApiResponse<Unit> = requestResponse(RequestConfig(RequestMethod.PUT, "/api/transactions/choose/{ListId}".replace("{ListId}", listId.toString()), mutableMapOf(), mutableMapOf()), response, RecordChosenTransactionsRequest().type)
    /**
     * GET with no parameters. It returns the previous-employer model.
     */
    override suspend fun getCurrentUserStatus(): ApiResponse<PreviousUserEmployerResponse> = requestResponse(RequestConfig(RequestMethod.GET, "/user/employer/previous", mutableMapOf(), mutableMapOf()), null, GetPreviousEmployerDetailRequest().type)
    /**
     * POST creating a user-provided payroll detail. getEmployerList reads the related enable flag
     * under /payroll.
     */
    override suspend fun addPayrollDetail(request: AddNewUserProvidedPayrollDetailRequest): ApiResponse<Unit> = requestResponse(RequestConfig(RequestMethod.POST, "/payroll/user-provided-payroll-details", mutableMapOf(), mutableMapOf()), request, AddNewUserProvidedPayrollDetailsRequest().type)
    /**
     * GET with no body or query. The typed response carries the enable decision.
     */
    override suspend fun getEmployerList(): ApiResponse<ShouldEnableUserProvidedPayrollDetailResponse> = requestResponse(RequestConfig(RequestMethod.GET, "/payroll/should-enable-user-provided-payroll-detail", mutableMapOf(), mutableMapOf()), null, ShouldEnableUserProvidedPayrollDetailRequest().type)
    /**
     * A null maxCandidateCount is sent as the text "null". partialAddress is non-null, so toString
     * returns it unchanged. cityFilter, stateFilter and preferGeolocation are constants with no
     * caller input.
     */
    override suspend fun updatePhoneNumber(maxCandidateCount: Int?, partialAddress: String): ApiResponse<AutocompleteAddressResponse> {
        val qp = mutableMapOf<String, List<String>>()
        qp["partialAddress"] = listOf(partialAddress.toString())
        qp["cityFilter"] = listOf("")
        qp["stateFilter"] = listOf("")
        // For example, maxCandidateCount 5 becomes the single value "5".
        qp["maxCandidateCount"] = listOf(maxCandidateCount.toString())
        qp["preferGeolocation"] = listOf(true.toString())
        // Every argument travels in the query, since a GET here carries no body.
        return requestResponse(RequestConfig(RequestMethod.GET, "/api/address/autocomplete", mutableMapOf(), qp), null, AutocompleteAddressRequest().type)
    }
    /**
     * Only street is non-null. street2, city, state and candidates pass through toString, so a
     * null becomes the text "null"; for example, city = null sends city=null. secondary and
     * zipcode are fixed and take no caller input.
     */
    override suspend fun createEmployerRecord(street: String, street2: String?, city: String?, state: String?, candidates: Int?): ApiResponse<ValidateAddressResponse> {
        val qp = mutableMapOf<String, List<String>>()
        qp["street"] = listOf(street.toString())
        qp["street2"] = listOf(street2.toString())
        qp["secondary"] = listOf("")
        qp["city"] = listOf(city.toString())
        qp["state"] = listOf(state.toString())
        qp["zipcode"] = listOf("")
        qp["candidates"] = listOf(candidates.toString())
        // GET with all address fields in the query. The typed result is a ValidateAddressResponse.
        return requestResponse(RequestConfig(RequestMethod.GET, "/api/address/validate", mutableMapOf(), qp), null, NativeApiImplValidateAddressTypeToken().type)
    }
    /**
     * GET on a connection path that patchResource PATCHes and getUserByToken DELETEs. All three
     * insert connectionId the same way.
     */
    override suspend fun lookupEmployer(connectionId: String): ApiResponse<BankConnection> = requestResponse(RequestConfig(RequestMethod.GET, "/api/bank/connection/{ConnectionId}".replace("{ConnectionId}", connectionId.toString()), mutableMapOf(), mutableMapOf()), null, ApiBankConnectionConnectionIdGetRequest().type)
    /**
     * count is nullable and goes through toString, while host is sent as given. For example, count
     * 10 with host "h" yields count=10, host=h and payType=Hourly.
     */
    override suspend fun updatePayrollDate(count: Int?, host: String): ApiResponse<StatusMessageResponse> {
        val qp = mutableMapOf<String, List<String>>()
        qp["count"] = listOf(count.toString())
        qp["host"] = listOf(host)
        // payType is fixed and not a parameter, so every call asks for the same pay type.
        qp["payType"] = listOf("Hourly")
        return requestResponse(RequestConfig(RequestMethod.GET, "/employer/topEmployers", mutableMapOf(), qp), null, GetTopEmployersRequest().type)
    }
    /**
     * PUT with no body on the opt-out path. apiVersion is fixed to "v1" here, fixed to "v2" in
     * verifyWorkEmail, and taken from the caller in fetchRegistrationToken.
     */
    override suspend fun getTransactionList(): ApiResponse<StatusMessageResponse> = requestResponse(RequestConfig(RequestMethod.PUT, "/workemail/{apiVersion}/optout".replace("{apiVersion}", "v1"), mutableMapOf(), mutableMapOf()), null, OptOutOfWorkEmailRequest().type)
    /**
     * GET on the pending-restore path that restoreSession PATCHes. fetchRestoreInfo forwards here.
     * Both query values are fixed literals rather than caller input.
     */
    override suspend fun fetchPaymentMethods(): ApiResponse<RestoreInfoCollection> {
        val qp = mutableMapOf<String, List<String>>()
        qp["cursor"] = listOf("null")
        qp["limit"] = listOf("null")
        return requestResponse(RequestConfig(RequestMethod.GET, "/restore/pending", mutableMapOf(), qp), null, GetRestoreInfoRequest().type)
    }
    /**
     * GET on the V3 connection path. The nullable flag goes through toString, so true, false and
     * null travel as "true", "false" and "null".
     */
    override suspend fun updateNotificationPreference(connectionId: String, returnJointBankAccountErrorIfAccountInUse: Boolean?): ApiResponse<BankConnectionV3> {
        val qp = mutableMapOf<String, List<String>>()
        qp["returnJointBankAccountErrorIfAccountInUse"] = listOf(returnJointBankAccountErrorIfAccountInUse.toString())
        return requestResponse(RequestConfig(RequestMethod.GET, "/api/bank/V3/connection/{ConnectionId}".replace("{ConnectionId}", connectionId.toString()), mutableMapOf(), qp), null, ApiBankV3ConnectionConnectionIdGetRequest().type)
    }
    /**
     * PUT with the client state as body. The result is a SuccessMessageResponse.
     */
    override suspend fun syncClientState(request: ClientStateRequest): ApiResponse<SuccessMessageResponse> = requestResponse(RequestConfig(RequestMethod.PUT, "/client-state/v2", mutableMapOf(), mutableMapOf()), request, NativeApiImplUpsertClientStateTypeToken().type)
    /**
     * GET returning a list of Challenge for one connection. connectionId is inserted verbatim into
     * the middle of the path.
     */
    override suspend fun fetchEmployerDetails(connectionId: String): ApiResponse<List<Challenge>> = requestResponse(RequestConfig(RequestMethod.GET, "/api/bank/oauth/{ConnectionId}/security-questions".replace("{ConnectionId}", connectionId.toString()), mutableMapOf(), mutableMapOf()), null, ApiBankOauthConnectionIdSecurityQuestionsGetRequest().type)
    /**
     * GET on lightning-speed settings. getLightningSpeedSettings forwards here, and logout DELETEs
     * the same path.
     */
    override suspend fun getClientConfig(): ApiResponse<StatusMessageResponse> = requestResponse(RequestConfig(RequestMethod.GET, "/superpowers/lightning-speed", mutableMapOf(), mutableMapOf()), null, GetLightningSpeedSettingsRequest().type)
    /**
     * POST with a null body and a Unit result. The request carries only its method and path.
     */
    override suspend fun getFeedbackOptions(): ApiResponse<Unit> = requestResponse(RequestConfig(RequestMethod.POST, "/user/employmentdetails", mutableMapOf(), mutableMapOf()), null, UpdateUserEmploymentDetailRequest().type)
    /**
     * PUT with no body and a Unit result, so the call's only input is its path.
     */
    override suspend fun makeRecoveryAttempt(): ApiResponse<Unit> = requestResponse(RequestConfig(RequestMethod.PUT, "/recovery/attempt", mutableMapOf(), mutableMapOf()), null, MakeRecoveryAttemptRequest().type)
    override suspend fun getMarketplaceOffers(): ApiResponse<UserExperimentResponse> {
        val qp = mutableMapOf<String, List<String>>()
        // 0.toString() gives "0", so every call asks about the same experimentId.
        qp["experimentId"] = listOf(0.toString())
        return requestResponse(RequestConfig(RequestMethod.GET, "/user/experimentGroup", mutableMapOf(), qp), null, GetUserExperimentGroupRequest().type)
    }
    /**
     * DELETE on the path getClientConfig reads. removeLightningSpeed forwards here.
     */
    override suspend fun logout(): ApiResponse<StatusMessageResponse> = requestResponse(RequestConfig(RequestMethod.DELETE, "/superpowers/lightning-speed", mutableMapOf(), mutableMapOf()), null, RemoveLightningSpeedRequest().type)
    /**
     * PATCH that sends both a header and a PatchResponse body. The header map is built fresh for
     * this call.
     */
    override suspend fun patchResource(connectionId: String, response: PatchResponse): ApiResponse<BankConnection> {
        val headers = mutableMapOf<String, String>()
        headers["ReData"] = "null"
        return requestResponse(RequestConfig(RequestMethod.PATCH, "/api/bank/connection/{ConnectionId}".replace("{ConnectionId}", connectionId.toString()), headers, mutableMapOf()), response, ApiBankConnectionConnectionIdPatchRequest().type)
    }
    /**
     * The Boolean is non-null, so the query value is always "true" or "false".
     * checkStatusOfLightningSpeedV2 forwards here.
     */
    override suspend fun setMarketingOptIn(hasImmediatePushAvailability: Boolean): ApiResponse<PostDebitCardResponse> {
        val qp = mutableMapOf<String, List<String>>()
        qp["hasImmediatePushAvailability"] = listOf(hasImmediatePushAvailability.toString())
        return requestResponse(RequestConfig(RequestMethod.GET, "/superpowers/lightning-speed/status", mutableMapOf(), qp), null, CheckStatusOfLightningSpeedV2Request().type)
    }
    /**
     * GET with no parameters. getPayrollVerification forwards here.
     */
    override suspend fun getEligibility(): ApiResponse<StatusMessageResponse> = requestResponse(RequestConfig(RequestMethod.GET, "/payroll/verification", mutableMapOf(), mutableMapOf()), null, GetPayrollVerificationRequest().type)
    /**
     * GET listing all connections, with the same flag handling as updateNotificationPreference.
     * getBankConnections forwards here.
     */
    override suspend fun setBiometricEnabled(returnJointBankAccountErrorIfAccountInUse: Boolean?): ApiResponse<List<BankConnection>> {
        val qp = mutableMapOf<String, List<String>>()
        qp["returnJointBankAccountErrorIfAccountInUse"] = listOf(returnJointBankAccountErrorIfAccountInUse.toString())
        return requestResponse(RequestConfig(RequestMethod.GET, "/api/bank/connection", mutableMapOf(), qp), null, ApiBankConnectionGetRequest().type)
    }
    /**
     * Takes no argument, so the path segment is identical on every call. The typed result is a
     * single Bank.
     */
    override suspend fun getDashboard(): ApiResponse<Bank> = requestResponse(RequestConfig(RequestMethod.GET, "/api/bank/{BankId}".replace("{BankId}", "null"), mutableMapOf(), mutableMapOf()), null, ApiBankBankIdGetRequest().type)
    /**
     * GET on /risk-block. getSettings reads a sub-path of the same resource.
     */
    override suspend fun getWorkEmailStatus(): ApiResponse<RiskBlockInfoCollection> = requestResponse(RequestConfig(RequestMethod.GET, "/risk-block", mutableMapOf(), mutableMapOf()), null, GetRiskBlockInfoRequest().type)
    /**
     * apiVersion comes from the caller; for example, "v1" gives /workemail/v1/information.
     * getWorkEmailInformation forwards here.
     */
    override suspend fun fetchRegistrationToken(apiVersion: String): ApiResponse<WorkEmailInformationMessage> = requestResponse(RequestConfig(RequestMethod.GET, "/workemail/{apiVersion}/information".replace("{apiVersion}", apiVersion.toString()), mutableMapOf(), mutableMapOf()), null, GetWorkEmailInformationRequest().type)
    /**
     * DELETE on the v2 lightning-speed path. removeLightningSpeedV2 forwards here.
     */
    override suspend fun getProfileImage(): ApiResponse<StatusMessageResponse> = requestResponse(RequestConfig(RequestMethod.DELETE, "/superpowers/lightning-speed/v2", mutableMapOf(), mutableMapOf()), null, RemoveLightningSpeedV2Request().type)
    /**
     * GET on a sub-path of /risk-block. The typed result is a FirstCashoutMax.
     */
    override suspend fun getSettings(): ApiResponse<FirstCashoutMax> = requestResponse(RequestConfig(RequestMethod.GET, "/risk-block/first-cashout-max", mutableMapOf(), mutableMapOf()), null, RiskBlockFirstCashoutMaxGetRequest().type)
    override suspend fun getTermsOfService(): ApiResponse<BankAccount> = requestResponse(RequestConfig(RequestMethod.PATCH, "/api/bank/connection/{ConnectionId}/account/{BankAccountId}".replace("{ConnectionId}", "null").replace("{BankAccountId}", "null"), mutableMapOf(), mutableMapOf()), null, ApiBankConnectionConnectionIdAccountBankAccountIdPatchRequest().type)
    /**
     * The two replace calls run in order; "c1" and "a2" give
     * /api/bank/V3/connection/c1/account/a2. A connectionId holding the text {BankAccountId} would
     * be rewritten by the second call.
     */
    override suspend fun linkBankAccount(connectionId: String, bankAccountId: String, input: BankAccountInput): ApiResponse<BankAccount> = requestResponse(RequestConfig(RequestMethod.PATCH, "/api/bank/V3/connection/{ConnectionId}/account/{BankAccountId}".replace("{ConnectionId}", connectionId.toString()).replace("{BankAccountId}", bankAccountId.toString()), mutableMapOf(), mutableMapOf()), input, ApiBankV3ConnectionConnectionIdAccountBankAccountIdPatchRequest().type)
    /**
     * POST on the v2 validate path, with the verification data as body.
     */
    override suspend fun verifyWorkEmail(data: WorkEmailVerificationData): ApiResponse<StatusMessageResponse> = requestResponse(RequestConfig(RequestMethod.POST, "/workemail/{apiVersion}/validate".replace("{apiVersion}", "v2"), mutableMapOf(), mutableMapOf()), data, AddWorkEmailVerificationRequest().type)
    /**
     * POST with the feedback as body and a Unit result.
     */
    override suspend fun submitFeedback(services: FeedbackTermsAndServices): ApiResponse<Unit> = requestResponse(RequestConfig(RequestMethod.POST, "/user/feedback", mutableMapOf(), mutableMapOf()), services, PostUserFeedbackRequest().type)
    /**
     * PATCH on the path fetchPaymentMethods reads, with the RestoreInfo as body.
     */
    override suspend fun restoreSession(info: RestoreInfo): ApiResponse<Unit> = requestResponse(RequestConfig(RequestMethod.PATCH, "/restore/pending", mutableMapOf(), mutableMapOf()), info, UpdateRestoreAccountRequest().type)
    /**
     * POST with the suggested employer as body. The result is a UserReferralResponse.
     */
    override suspend fun submitSuggestedEmployer(data: SuggestedEmployerData): ApiResponse<UserReferralResponse> = requestResponse(RequestConfig(RequestMethod.POST, "/user/employer/referral", mutableMapOf(), mutableMapOf()), data, ReferUserToEmployerRequest().type)
    /**
     * start and count are nullable and go through toString; start 20 with count 10 sends start=20
     * and count=10. term is fixed and not a parameter.
     */
    override suspend fun getPaginatedHistory(start: Int?, count: Int?): ApiResponse<Pagination> {
        val qp = mutableMapOf<String, List<String>>()
        qp["start"] = listOf(start.toString())
        qp["count"] = listOf(count.toString())
        qp["term"] = listOf("null")
        return requestResponse(RequestConfig(RequestMethod.GET, "/api/bank", mutableMapOf(), qp), null, ApiBankGetRequest().type)
    }
    /**
     * Three chained replace calls fill the placeholders in order, and the POST carries no body.
     * decideMaxIncreaseV2 forwards here.
     */
    override suspend fun submitBankLogin(granter: String, requester: String, decision: String): ApiResponse<Unit> = requestResponse(RequestConfig(RequestMethod.POST, "/decentralized-max/v2/max-increase-request/{Granter}/{Requester}/{Decision}".replace("{Granter}", granter.toString()).replace("{Requester}", requester.toString()).replace("{Decision}", decision.toString()), mutableMapOf(), mutableMapOf()), null, DecideMaxIncreaseV2Request().type)
    /**
     * GET on the validate path for the same granter and requester pair. validateMaxIncreaseV2
     * forwards here.
     */
    override suspend fun submitIdentityCheck(granter: String, requester: String): ApiResponse<ValidationResponseV2> = requestResponse(RequestConfig(RequestMethod.GET, "/decentralized-max/v2/max-increase-request/{Granter}/{Requester}/validate".replace("{Granter}", granter.toString()).replace("{Requester}", requester.toString()), mutableMapOf(), mutableMapOf()), null, NativeApiImplValidateMaxIncreaseV2TypeToken().type)
    /**
     * POST with the ImageUpload as body and a Unit result.
     */
    override suspend fun uploadImage(upload: ImageUpload): ApiResponse<Unit> = requestResponse(RequestConfig(RequestMethod.POST, "/api/image", mutableMapOf(), mutableMapOf()), upload, NativeApiImplUploadImageTypeToken().type)
    /**
     * DELETE on the connection path, with the result typed as ErrorModel.
     */
    override suspend fun getUserByToken(connectionId: String): ApiResponse<ErrorModel> = requestResponse(RequestConfig(RequestMethod.DELETE, "/api/bank/connection/{ConnectionId}".replace("{ConnectionId}", connectionId.toString()), mutableMapOf(), mutableMapOf()), null, ApiBankConnectionConnectionIdDeleteRequest().type)
    /**
     * GET with no parameters. The result is a SupplementalEarningsResponse.
     */
    override suspend fun getSupplementalEarnings(): ApiResponse<SupplementalEarningsResponse> = requestResponse(RequestConfig(RequestMethod.GET, "/api/earnings/supplementalinfo", mutableMapOf(), mutableMapOf()), null, GetSupplementalEarningsRequest().type)

    // The operations that callers also reach under their own names send the same requests.
    override suspend fun getBalanceShieldSettings(): ApiResponse<BalanceShieldSettingsControllerData> = getEmployerOptions()
    override suspend fun checkStatusOfLightningSpeedV2(hasImmediatePushAvailability: Boolean): ApiResponse<PostDebitCardResponse> = setMarketingOptIn(hasImmediatePushAvailability)
    override suspend fun getLightningSpeedSettings(): ApiResponse<StatusMessageResponse> = getClientConfig()
    override suspend fun removeLightningSpeed(): ApiResponse<StatusMessageResponse> = logout()
    override suspend fun removeLightningSpeedV2(): ApiResponse<StatusMessageResponse> = getProfileImage()
    /**
     * Arguments pass through unchanged and in the same order, so the path segments are filled
     * exactly as in submitBankLogin.
     */
    override suspend fun decideMaxIncreaseV2(granter: String, requester: String, decision: String): ApiResponse<Unit> = submitBankLogin(granter, requester, decision)
    override suspend fun validateMaxIncreaseV2(granter: String, requester: String): ApiResponse<ValidationResponseV2> = submitIdentityCheck(granter, requester)
    override suspend fun getPayrollVerification(): ApiResponse<StatusMessageResponse> = getEligibility()
    override suspend fun getUserEmployer(): ApiResponse<StatusMessageResponse> = getLinkedBanks()
    override suspend fun getUserInstantEarnings(): ApiResponse<InstantEarnings> = getNotifications()
    /**
     * Forwards to getNotifications, not to getUserInstantEarnings. The result is the same single
     * GET either way.
     */
    override suspend fun notifications(): ApiResponse<InstantEarnings> = getNotifications()
    override suspend fun getUserStatus(): ApiResponse<StatusMessageResponse> = getAccountSummary()
    override suspend fun getWorkEmailInformation(apiVersion: String): ApiResponse<WorkEmailInformationMessage> = fetchRegistrationToken(apiVersion)
    override suspend fun postUserInfo(userInfo: UserInfo): ApiResponse<StatusMessageResponse> = updateUserInfo(userInfo)
    /**
     * Both nullable arguments pass through unchanged, so updatePayrollSchedule's rule of dropping
     * nulls from the query still holds.
     */
    override suspend fun deleteUser(deleteReason: Int?, deleteMessage: String?): ApiResponse<Unit> = updatePayrollSchedule(deleteReason, deleteMessage)
    override suspend fun fetchRestoreInfo(): ApiResponse<RestoreInfoCollection> = fetchPaymentMethods()
    override suspend fun getBankConnections(returnJointBankAccountErrorIfAccountInUse: Boolean?): ApiResponse<List<BankConnection>> = setBiometricEnabled(returnJointBankAccountErrorIfAccountInUse)
    override suspend fun getAppConfig(): ApiResponse<StatusMessageResponse> = getUserProfileDetails()
    /**
     * Returns the post-login authentication message from refreshToken's GET.
     */
    override suspend fun getInstantEarningsOffer(): ApiResponse<AuthenticationV3ResponseMessage> = refreshToken()

    // The operations below have no request of their own above; each path is the operation's name
    // under the resource it belongs to, as the paths above are built.
    override suspend fun postUserPin(pinParams: PinParams): ApiResponse<StatusMessageResponse> = requestResponse(RequestConfig(RequestMethod.POST, "/user/pin"), pinParams, object : TypeToken<StatusMessageResponse>() {}.type)
    /**
     * RequestConfig gets only method and path here. Headers and query take whatever defaults
     * RequestConfig declares.
     */
    override suspend fun postLocationData(locationParams: LocationParams): ApiResponse<StatusMessageResponse> = requestResponse(RequestConfig(RequestMethod.POST, "/location"), locationParams, object : TypeToken<StatusMessageResponse>() {}.type)
    /**
     * The API key and its data travel as headers and are left out when null.
     */
    override suspend fun authenticateV3(authenticateParamsV3: AuthenticateParamsV3, apiKey: String?, apiData: String?): ApiResponse<AuthenticationV3ResponseMessage> {
        val headers = mutableMapOf<String, String>()
        // For example, apiKey "k" with apiData null yields one header, apikey: k.
        apiKey?.let { headers["apikey"] = it }
        apiData?.let { headers["apidata"] = it }
        // Passes the header map but no query map. The anonymous TypeToken subclass captures
        // AuthenticationV3ResponseMessage as the response type.
        return requestResponse(RequestConfig(RequestMethod.POST, "/authentication/v3", headers), authenticateParamsV3, object : TypeToken<AuthenticationV3ResponseMessage>() {}.type)
    }
    /**
     * Both parameters are non-null, so both headers go with every call. mutableMapOf builds them
     * from the pairs inline.
     */
    override suspend fun deviceAuthenticatePost(apiKey: String, apiData: String, request: DeviceAuthenticationRequest): ApiResponse<DeviceAuthenticationResponse> =
        requestResponse(RequestConfig(RequestMethod.POST, "/device/authenticate", mutableMapOf("apikey" to apiKey, "apidata" to apiData)), request, object : TypeToken<DeviceAuthenticationResponse>() {}.type)
    /**
     * Unit has no type parameters, so a plain Class serves where the other methods use a
     * TypeToken.
     */
    override suspend fun optimizelyRegisterUserAssignment(experimentInfo: OptimizelyExperimentInfo): ApiResponse<Unit> = requestResponse(RequestConfig(RequestMethod.POST, "/optimizely/assignment"), experimentInfo, Unit::class.java)
    /**
     * experimentKey is already a String and is inserted verbatim without toString.
     */
    override suspend fun optimizelyUserAssignment(experimentKey: String): ApiResponse<OptimizelyExperimentAssignment> = requestResponse(RequestConfig(RequestMethod.GET, "/optimizely/assignment/{ExperimentKey}".replace("{ExperimentKey}", experimentKey)), null, object : TypeToken<OptimizelyExperimentAssignment>() {}.type)
    /**
     * entryPoint replaces the single placeholder; for example, "home" gives /controller/home.
     */
    override suspend fun getControllerData(entryPoint: String): ApiResponse<ControllerResponseMessage> = requestResponse(RequestConfig(RequestMethod.GET, "/controller/{EntryPoint}".replace("{EntryPoint}", entryPoint)), null, object : TypeToken<ControllerResponseMessage>() {}.type)
    /**
     * POST with a null body. Only the path identifies what is reserved.
     */
    override suspend fun reserveAndFetchTipExperience(): ApiResponse<StatusMessageResponse> = requestResponse(RequestConfig(RequestMethod.POST, "/tip-experience/reserve"), null, object : TypeToken<StatusMessageResponse>() {}.type)
    // The settings are written with PUT on the path getEmployerOptions reads.
    override suspend fun updateBalanceShield(balanceShieldSettingsRequest: BalanceShieldSettingsRequest): ApiResponse<BalanceShieldSettingsControllerData> = requestResponse(RequestConfig(RequestMethod.PUT, "/superpowers/balance-shield"), balanceShieldSettingsRequest, object : TypeToken<BalanceShieldSettingsControllerData>() {}.type)
    // Enrolment creates the settings with POST on the path updateBalanceShield writes with PUT.
    override suspend fun signUpForBalanceShield(balanceShieldEnrollRequest: BalanceShieldEnrollRequest): ApiResponse<BalanceShieldSettingsControllerData> = requestResponse(RequestConfig(RequestMethod.POST, "/superpowers/balance-shield"), balanceShieldEnrollRequest, object : TypeToken<BalanceShieldSettingsControllerData>() {}.type)
}
