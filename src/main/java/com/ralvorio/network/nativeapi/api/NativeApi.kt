package com.ralvorio.network.nativeapi.api

import com.ralvorio.network.nativeapi.model.ActivationRequest
import com.ralvorio.network.nativeapi.model.AddNewUserProvidedPayrollDetailRequest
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

/**
 * Every method suspends, so it must be called from a coroutine. Every method returns Any?, so
 * callers cast the result to the model they expect and must handle null. Nullable parameters such
 * as pageSize, pageNumber, enabled and includeInactive accept null; the interface leaves what null
 * means to each implementation. Cursor parameters are non-null, so a caller must pass a String
 * even when it has no cursor. Sort, sortDirection, filter and type are free-form strings, and no
 * allowed values are enforced here.
 */
interface NativeApi {
    suspend fun submitSuggestedEmployer(data: SuggestedEmployerData): Any?

    suspend fun getByReference(reference: String): Any?

    suspend fun uploadImage(image: ImageUpload): Any?

    suspend fun addBankAccount(userId: String, accountId: String, bankAccount: BankAccountInput): Any?

    suspend fun getByCode(code: String): Any?

    suspend fun getUserStatus(): Any?

    suspend fun getTransactions(userId: String, sort: String, sortDirection: String, type: String, pageSize: Int?): Any?

    suspend fun getByUserId(userId: String): Any?

    suspend fun getDetails(id: String): Any?

    suspend fun updateSetting(key: String, enabled: Boolean?): Any?

    suspend fun searchEmployerName(data: EmployerNameData): Any?

    suspend fun getPage(pageNumber: Int?, cursor: String): Any?

    suspend fun getAccountSummary(): Any?

    suspend fun getClientConfig(): Any?

    suspend fun getByToken(token: String): Any?

    suspend fun getNotifications(): Any?

    suspend fun getFeatureFlags(): Any?

    suspend fun retrieveAccount(params: RetrieveAccountParams): Any?

    suspend fun getEarnings(): Any?

    suspend fun getBalance(): Any?

    suspend fun getHistoryPage(pageSize: Int?, cursor: String): Any?

    suspend fun setEnabled(enabled: Boolean): Any?

    suspend fun getProfile(): Any?

    suspend fun getEmployers(includeInactive: Boolean?): Any?

    suspend fun updateInstantEarnings(instantEarnings: InstantEarnings): Any?

    suspend fun updateUserInfo(userInfo: UserInfo): Any?

    suspend fun getTermsOfService(): Any?

    suspend fun getBankAccounts(): Any?

    suspend fun updateEmployer(data: UpdateEmployerData): Any?

    suspend fun getPayrollDetails(): Any?

    suspend fun getTransactionsPage(pageSize: Int?, cursor: String): Any?

    suspend fun addPayrollDetail(request: AddNewUserProvidedPayrollDetailRequest): Any?

    suspend fun verifyWorkEmail(data: WorkEmailVerificationData): Any?

    suspend fun restoreAccount(restoreInfo: RestoreInfo): Any?

    suspend fun getSession(): Any?

    suspend fun lookup(key: String, value: String): Any?

    suspend fun sendTermsFeedback(feedback: FeedbackTermsAndServices): Any?

    suspend fun getDashboard(): Any?

    suspend fun joinUs(params: JoinUsParams): Any?

    suspend fun getOffers(): Any?

    suspend fun updateUserProfile(profile: UserProfile): Any?

    suspend fun updateRegistrationStatus(data: RegistrationStatusData): Any?

    suspend fun searchEmployers(query: EmployerSearchQuery, cursor: String): Any?

    suspend fun getSettings(): Any?

    suspend fun updateClientState(request: ClientStateRequest): Any?

    suspend fun activate(request: ActivationRequest): Any?

    suspend fun getLimits(): Any?

    suspend fun getEligibility(): Any?

    suspend fun getPreferences(): Any?

    suspend fun getDocuments(): Any?

    suspend fun patchResource(id: String, patch: PatchResponse): Any?

    suspend fun getTips(): Any?

    suspend fun submitEmployerName(data: EmployerNameData): Any?

    suspend fun getRegistrationStatus(): Any?

    suspend fun updateTransactions(id: String, transactions: TransactionListResponse): Any?

    suspend fun getFilteredItems(filter: String, sort: String, sortDirection: String): Any?

    suspend fun getRestoreInfo(): Any?

    suspend fun getRange(pageNumber: Int?, pageSize: Int?): Any?

    suspend fun validateEmailAddress(request: ValidateEmailAddressRequest): Any?

    suspend fun getUserInfo(): Any?
}
