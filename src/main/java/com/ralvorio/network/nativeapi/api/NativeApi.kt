/*
 * Declares the client contract for one remote service as suspend methods. Each takes request
 * models or plain values such as ids, flags, counts, host names and keys, and yields an
 * ApiResponse typed by the model that call decodes. The interface holds no state and fixes no
 * order of calls between methods. Many methods share a signature with another, so type checking
 * cannot stop a caller from picking the wrong one of a pair. Paths, headers and the meaning of
 * null arguments are left to the implementation.
 */
package com.ralvorio.network.nativeapi.api

import com.ralvorio.network.nativeapi.model.ActivationRequest
import com.ralvorio.network.nativeapi.model.AddNewUserProvidedPayrollDetailRequest
import com.ralvorio.network.nativeapi.model.ShouldEnableUserProvidedPayrollDetailResponse
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.model.AuthenticateParamsV3
import com.ralvorio.network.nativeapi.model.AuthenticationV3ResponseMessage
import com.ralvorio.core.design.models.AutocompleteAddressResponse
import com.ralvorio.network.nativeapi.model.BalanceShieldEnrollRequest
import com.ralvorio.network.nativeapi.model.BalanceShieldSettingsControllerData
import com.ralvorio.network.nativeapi.model.BalanceShieldSettingsRequest
import com.ralvorio.network.nativeapi.model.Bank
import com.ralvorio.network.nativeapi.model.BankAccount
import com.ralvorio.network.nativeapi.model.BankAccountInput
import com.ralvorio.network.nativeapi.model.BankConnection
import com.ralvorio.network.nativeapi.model.BankConnectionV3
import com.ralvorio.network.nativeapi.model.Challenge
import com.ralvorio.network.nativeapi.model.ClientStateRequest
import com.ralvorio.network.nativeapi.model.ControllerResponseMessage
import com.ralvorio.network.nativeapi.model.DeviceAuthenticationRequest
import com.ralvorio.network.nativeapi.model.DeviceAuthenticationResponse
import com.ralvorio.network.nativeapi.model.EmployerNameData
import com.ralvorio.network.nativeapi.model.EmployerSearchQuery
import com.ralvorio.network.nativeapi.model.ErrorModel
import com.ralvorio.network.nativeapi.model.FeedbackTermsAndServices
import com.ralvorio.network.nativeapi.model.FirstCashoutMax
import com.ralvorio.network.nativeapi.model.ImageUpload
import com.ralvorio.network.nativeapi.model.InstantEarnings
import com.ralvorio.network.nativeapi.model.JoinUsParams
import com.ralvorio.network.nativeapi.model.LocationParams
import com.ralvorio.network.nativeapi.model.OptimizelyExperimentAssignment
import com.ralvorio.network.nativeapi.model.OptimizelyExperimentInfo
import com.ralvorio.network.nativeapi.model.Pagination
import com.ralvorio.network.nativeapi.model.PatchResponse
import com.ralvorio.network.nativeapi.model.PinParams
import com.ralvorio.network.nativeapi.model.PostDebitCardResponse
import com.ralvorio.network.nativeapi.model.PreviousUserEmployerResponse
import com.ralvorio.network.nativeapi.model.RegistrationStatusData
import com.ralvorio.network.nativeapi.model.RestoreInfo
import com.ralvorio.network.nativeapi.model.RestoreInfoCollection
import com.ralvorio.network.nativeapi.model.RetrieveAccountParams
import com.ralvorio.network.nativeapi.model.RiskBlockInfoCollection
import com.ralvorio.network.nativeapi.model.StatusMessageResponse
import com.ralvorio.network.nativeapi.model.SuccessMessageResponse
import com.ralvorio.network.nativeapi.model.SuggestedEmployerData
import com.ralvorio.network.nativeapi.model.SupplementalEarningsResponse
import com.ralvorio.network.nativeapi.model.TransactionListResponse
import com.ralvorio.network.nativeapi.model.UpdateEmployerData
import com.ralvorio.network.nativeapi.model.UserExperimentResponse
import com.ralvorio.network.nativeapi.model.UserInfo
import com.ralvorio.network.nativeapi.model.UserInterceptInfo
import com.ralvorio.network.nativeapi.model.UserProfile
import com.ralvorio.network.nativeapi.model.UserReferralResponse
import com.ralvorio.network.nativeapi.model.ValidateAddressResponse
import com.ralvorio.network.nativeapi.model.ValidateEmailAddressRequest
import com.ralvorio.network.nativeapi.model.ValidationResponseV2
import com.ralvorio.network.nativeapi.model.WorkEmailInformationMessage
import com.ralvorio.network.nativeapi.model.WorkEmailVerificationData

/**
 * Every method suspends, so it must be called from a coroutine. Each one answers with an
 * ApiResponse: the decoded body on success, or the exception the call ended with. Nullable
 * parameters accept null; the implementation says what null means for each one. Several
 * operations are reached under two names (the older name and the operation's own); both send the
 * same request.
 */
interface NativeApi {
    /**
     * Takes no input and decodes AuthenticationV3ResponseMessage, the same result type as
     * authenticateV3 and getInstantEarningsOffer.
     */
    suspend fun refreshToken(): ApiResponse<AuthenticationV3ResponseMessage>

    suspend fun joinWaitlist(params: JoinUsParams): ApiResponse<StatusMessageResponse>

    suspend fun retrieveAccount(params: RetrieveAccountParams): ApiResponse<StatusMessageResponse>

    /**
     * An ApiResponse of Unit has no body, so success tells the caller only that the call
     * completed.
     */
    suspend fun validateEmail(request: ValidateEmailAddressRequest): ApiResponse<Unit>

    suspend fun activateAccount(request: ActivationRequest): ApiResponse<StatusMessageResponse>

    /**
     * Has the same input and result types as postUserInfo.
     */
    suspend fun updateUserInfo(info: UserInfo): ApiResponse<StatusMessageResponse>

    /**
     * Has the same signature as submitEmployerName.
     */
    suspend fun suggestEmployerName(data: EmployerNameData): ApiResponse<StatusMessageResponse>

    /**
     * Like validateEmail, returns no body.
     */
    suspend fun updateRegistrationStatus(data: RegistrationStatusData): ApiResponse<Unit>

    /**
     * The host is supplied by the caller on every call; updatePayrollDate takes a host the same
     * way.
     */
    suspend fun searchEmployers(searchQuery: EmployerSearchQuery, host: String): ApiResponse<StatusMessageResponse>

    suspend fun submitEmployerName(data: EmployerNameData): ApiResponse<StatusMessageResponse>

    suspend fun getUserProfileDetails(): ApiResponse<StatusMessageResponse>

    suspend fun updateUserProfile(profile: UserProfile): ApiResponse<StatusMessageResponse>

    suspend fun getAccountSummary(): ApiResponse<StatusMessageResponse>

    suspend fun getOnboardingStatus(): ApiResponse<UserInterceptInfo>

    suspend fun getLinkedBanks(): ApiResponse<StatusMessageResponse>

    /**
     * Decodes InstantEarnings with no input, as getUserInstantEarnings and notifications do;
     * requestInstantEarnings sends that same model and gets one back.
     */
    suspend fun getNotifications(): ApiResponse<InstantEarnings>

    suspend fun requestInstantEarnings(earnings: InstantEarnings): ApiResponse<InstantEarnings>

    suspend fun updateEmployer(data: UpdateEmployerData): ApiResponse<StatusMessageResponse>

    /**
     * Has the same parameters and result as deleteUser, and either argument may be null.
     */
    suspend fun updatePayrollSchedule(deleteReason: Int?, deleteMessage: String?): ApiResponse<Unit>

    /**
     * Returns BalanceShieldSettingsControllerData, as getBalanceShieldSettings,
     * updateBalanceShield and signUpForBalanceShield do.
     */
    suspend fun getEmployerOptions(): ApiResponse<BalanceShieldSettingsControllerData>

    suspend fun cancelSubscription(listId: String): ApiResponse<TransactionListResponse>

    /**
     * Takes a listId together with a TransactionListResponse, the type that cancelSubscription
     * returns for a listId, and returns no body.
     */
    suspend fun syncTransactions(listId: String, response: TransactionListResponse): ApiResponse<Unit>

    suspend fun getCurrentUserStatus(): ApiResponse<PreviousUserEmployerResponse>

    suspend fun addPayrollDetail(request: AddNewUserProvidedPayrollDetailRequest): ApiResponse<Unit>

    suspend fun getEmployerList(): ApiResponse<ShouldEnableUserProvidedPayrollDetailResponse>

    /**
     * maxCandidateCount may be null but partialAddress is required; the result type comes from the
     * core design models package, not nativeapi.model.
     */
    suspend fun updatePhoneNumber(maxCandidateCount: Int?, partialAddress: String): ApiResponse<AutocompleteAddressResponse>

    /**
     * Only street is required; street2, city, state and candidates may each be null, and the
     * result is decoded as ValidateAddressResponse.
     */
    suspend fun createEmployerRecord(street: String, street2: String?, city: String?, state: String?, candidates: Int?): ApiResponse<ValidateAddressResponse>

    /**
     * Takes a connection id and returns BankConnection, as patchResource does after it sends a
     * PatchResponse.
     */
    suspend fun lookupEmployer(connectionId: String): ApiResponse<BankConnection>

    suspend fun updatePayrollDate(count: Int?, host: String): ApiResponse<StatusMessageResponse>

    suspend fun getTransactionList(): ApiResponse<StatusMessageResponse>

    /**
     * Has the same empty parameter list and RestoreInfoCollection result as fetchRestoreInfo.
     */
    suspend fun fetchPaymentMethods(): ApiResponse<RestoreInfoCollection>

    /**
     * The joint-account flag is nullable here, as in setBiometricEnabled and getBankConnections,
     * but this call decodes BankConnectionV3 instead of BankConnection.
     */
    suspend fun updateNotificationPreference(connectionId: String, returnJointBankAccountErrorIfAccountInUse: Boolean?): ApiResponse<BankConnectionV3>

    suspend fun syncClientState(request: ClientStateRequest): ApiResponse<SuccessMessageResponse>

    /**
     * The result is a list of Challenge, so an empty list still counts as a success and is not a
     * failure.
     */
    suspend fun fetchEmployerDetails(connectionId: String): ApiResponse<List<Challenge>>

    suspend fun getClientConfig(): ApiResponse<StatusMessageResponse>

    /**
     * Like makeRecoveryAttempt, takes nothing and returns no body.
     */
    suspend fun getFeedbackOptions(): ApiResponse<Unit>

    suspend fun makeRecoveryAttempt(): ApiResponse<Unit>

    suspend fun getMarketplaceOffers(): ApiResponse<UserExperimentResponse>

    suspend fun logout(): ApiResponse<StatusMessageResponse>

    suspend fun patchResource(connectionId: String, response: PatchResponse): ApiResponse<BankConnection>

    /**
     * Has the same Boolean parameter and PostDebitCardResponse result as
     * checkStatusOfLightningSpeedV2; the flag cannot be null here.
     */
    suspend fun setMarketingOptIn(hasImmediatePushAvailability: Boolean): ApiResponse<PostDebitCardResponse>

    suspend fun getEligibility(): ApiResponse<StatusMessageResponse>

    /**
     * Has the same nullable flag and List of BankConnection result as getBankConnections.
     */
    suspend fun setBiometricEnabled(returnJointBankAccountErrorIfAccountInUse: Boolean?): ApiResponse<List<BankConnection>>

    suspend fun getDashboard(): ApiResponse<Bank>

    suspend fun getWorkEmailStatus(): ApiResponse<RiskBlockInfoCollection>

    /**
     * apiVersion is a caller-supplied string; getWorkEmailInformation has the same signature.
     */
    suspend fun fetchRegistrationToken(apiVersion: String): ApiResponse<WorkEmailInformationMessage>

    suspend fun getProfileImage(): ApiResponse<StatusMessageResponse>

    suspend fun getSettings(): ApiResponse<FirstCashoutMax>

    suspend fun getTermsOfService(): ApiResponse<BankAccount>

    /**
     * Needs both ids plus the BankAccountInput body, and decodes BankAccount, the type
     * getTermsOfService also returns.
     */
    suspend fun linkBankAccount(connectionId: String, bankAccountId: String, input: BankAccountInput): ApiResponse<BankAccount>

    suspend fun verifyWorkEmail(data: WorkEmailVerificationData): ApiResponse<StatusMessageResponse>

    /**
     * Sends the model and returns no body, as restoreSession and uploadImage also do with their
     * inputs.
     */
    suspend fun submitFeedback(services: FeedbackTermsAndServices): ApiResponse<Unit>

    suspend fun restoreSession(info: RestoreInfo): ApiResponse<Unit>

    suspend fun submitSuggestedEmployer(data: SuggestedEmployerData): ApiResponse<UserReferralResponse>

    /**
     * Both start and count may be null; whatever the arguments, the result is decoded as one
     * Pagination.
     */
    suspend fun getPaginatedHistory(start: Int?, count: Int?): ApiResponse<Pagination>

    /**
     * granter, requester and decision are all required; decideMaxIncreaseV2 has the same signature
     * and also returns no body.
     */
    suspend fun submitBankLogin(granter: String, requester: String, decision: String): ApiResponse<Unit>

    /**
     * Has the same two string inputs and ValidationResponseV2 result as validateMaxIncreaseV2.
     */
    suspend fun submitIdentityCheck(granter: String, requester: String): ApiResponse<ValidationResponseV2>

    suspend fun uploadImage(upload: ImageUpload): ApiResponse<Unit>

    /**
     * Decodes ErrorModel as its success type for the given connection id.
     */
    suspend fun getUserByToken(connectionId: String): ApiResponse<ErrorModel>

    suspend fun getSupplementalEarnings(): ApiResponse<SupplementalEarningsResponse>

    suspend fun getBalanceShieldSettings(): ApiResponse<BalanceShieldSettingsControllerData>

    suspend fun checkStatusOfLightningSpeedV2(hasImmediatePushAvailability: Boolean): ApiResponse<PostDebitCardResponse>

    suspend fun getLightningSpeedSettings(): ApiResponse<StatusMessageResponse>

    /**
     * Has the same empty signature and StatusMessageResponse result as removeLightningSpeedV2.
     */
    suspend fun removeLightningSpeed(): ApiResponse<StatusMessageResponse>

    suspend fun removeLightningSpeedV2(): ApiResponse<StatusMessageResponse>

    suspend fun decideMaxIncreaseV2(granter: String, requester: String, decision: String): ApiResponse<Unit>

    suspend fun validateMaxIncreaseV2(granter: String, requester: String): ApiResponse<ValidationResponseV2>

    suspend fun getPayrollVerification(): ApiResponse<StatusMessageResponse>

    suspend fun getUserEmployer(): ApiResponse<StatusMessageResponse>

    suspend fun getUserInstantEarnings(): ApiResponse<InstantEarnings>

    suspend fun notifications(): ApiResponse<InstantEarnings>

    suspend fun getUserStatus(): ApiResponse<StatusMessageResponse>

    suspend fun getWorkEmailInformation(apiVersion: String): ApiResponse<WorkEmailInformationMessage>

    suspend fun postUserInfo(userInfo: UserInfo): ApiResponse<StatusMessageResponse>

    suspend fun deleteUser(deleteReason: Int?, deleteMessage: String?): ApiResponse<Unit>

    suspend fun fetchRestoreInfo(): ApiResponse<RestoreInfoCollection>

    /**
     * A null flag is passed through as it is; the implementation decides what null sends.
     */
    suspend fun getBankConnections(returnJointBankAccountErrorIfAccountInUse: Boolean?): ApiResponse<List<BankConnection>>

    suspend fun getAppConfig(): ApiResponse<StatusMessageResponse>

    suspend fun getInstantEarningsOffer(): ApiResponse<AuthenticationV3ResponseMessage>

    suspend fun postUserPin(pinParams: PinParams): ApiResponse<StatusMessageResponse>

    suspend fun postLocationData(locationParams: LocationParams): ApiResponse<StatusMessageResponse>

    /**
     * apiKey and apiData are nullable here, while deviceAuthenticatePost requires both, so only
     * this call can be made without them.
     */
    suspend fun authenticateV3(authenticateParamsV3: AuthenticateParamsV3, apiKey: String?, apiData: String?): ApiResponse<AuthenticationV3ResponseMessage>

    /**
     * Both strings come before the request body in the parameter list and must not be null.
     */
    suspend fun deviceAuthenticatePost(apiKey: String, apiData: String, request: DeviceAuthenticationRequest): ApiResponse<DeviceAuthenticationResponse>

    /**
     * Sends the experiment info and returns no body; optimizelyUserAssignment reads an assignment
     * back by experimentKey.
     */
    suspend fun optimizelyRegisterUserAssignment(experimentInfo: OptimizelyExperimentInfo): ApiResponse<Unit>

    suspend fun optimizelyUserAssignment(experimentKey: String): ApiResponse<OptimizelyExperimentAssignment>

    /**
     * entryPoint is the only input, and it is sent as a plain string.
     */
    suspend fun getControllerData(entryPoint: String): ApiResponse<ControllerResponseMessage>

    suspend fun reserveAndFetchTipExperience(): ApiResponse<StatusMessageResponse>

    /**
     * Sends the settings request and returns the same settings type that getBalanceShieldSettings
     * reads.
     */
    suspend fun updateBalanceShield(balanceShieldSettingsRequest: BalanceShieldSettingsRequest): ApiResponse<BalanceShieldSettingsControllerData>

    /**
     * Sends the enroll request and, like updateBalanceShield, returns
     * BalanceShieldSettingsControllerData.
     */
    suspend fun signUpForBalanceShield(balanceShieldEnrollRequest: BalanceShieldEnrollRequest): ApiResponse<BalanceShieldSettingsControllerData>
}
