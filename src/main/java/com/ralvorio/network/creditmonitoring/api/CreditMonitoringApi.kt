package com.ralvorio.network.creditmonitoring.api

import com.ralvorio.network.creditmonitoring.model.AcceptTermsAndConditionsRequest
import com.ralvorio.network.creditmonitoring.model.AcceptTermsAndConditionsResponse
import com.ralvorio.network.creditmonitoring.model.EnrollUserRequest
import com.ralvorio.network.creditmonitoring.model.EnrollUserResponse
import com.ralvorio.network.creditmonitoring.model.GenerateIdVerificationChallengeRequest
import com.ralvorio.network.creditmonitoring.model.GenerateIdVerificationChallengeResponse
import com.ralvorio.network.creditmonitoring.model.GetCreditUtilizationResponse
import com.ralvorio.network.creditmonitoring.model.GetDashboardResponse
import com.ralvorio.network.creditmonitoring.model.GetHardInquiriesResponse
import com.ralvorio.network.creditmonitoring.model.GetKycUserInformationResponse
import com.ralvorio.network.creditmonitoring.model.GetPaymentHistoryResponse
import com.ralvorio.network.creditmonitoring.model.GetTotalAccountsResponse
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.network.creditmonitoring.model.SubmitIdVerificationChallengeRequest
import com.ralvorio.network.creditmonitoring.model.SubmitIdVerificationChallengeResponse

/**
 * Contract for the credit monitoring endpoints. The implementing class is internal, so code
 * outside the module depends only on this interface. Every call suspends until the response has
 * been turned into the declared type. The four calls that take a request object (challenge
 * generation and submission, enrollment, terms acceptance) send it as the body. The remaining
 * calls take no arguments, so each returns data for whatever identity the shared HTTP client
 * presents, not for an ID passed in.
 */
interface CreditMonitoringApi {

    /**
     * Generate challenge
     *
     * @param generateIdVerificationChallengeRequest
     * @return GenerateIdVerificationChallengeResponse
     */
    suspend fun generateIdVerificationChallenge(generateIdVerificationChallengeRequest: GenerateIdVerificationChallengeRequest): GenerateIdVerificationChallengeResponse

    /**
     * Fetch Credit Dashboard Data Result
     *
     * @return GetDashboardResponse
     */
    suspend fun getDashboard(): GetDashboardResponse

    /**
     * Fetch Total Accounts Data Result
     *
     * @return GetTotalAccountsResponse
     */
    suspend fun getTotalAccounts(): GetTotalAccountsResponse

    /**
     * Get User Status
     *
     * @return StatusResponse
     */
    suspend fun getStatus(): StatusResponse

    /**
     * Submit challenge
     *
     * @param submitIdVerificationChallengeRequest
     * @return SubmitIdVerificationChallengeResponse
     */
    suspend fun submitIdVerificationChallenge(submitIdVerificationChallengeRequest: SubmitIdVerificationChallengeRequest): SubmitIdVerificationChallengeResponse

    /**
     * Fetch Credit Utilization Data Result
     *
     * @return GetCreditUtilizationResponse
     */
    suspend fun getUtilization(): GetCreditUtilizationResponse

    /**
     * Fetch Hard Inquiries
     *
     * @return GetHardInquiriesResponse
     */
    suspend fun getHardInquiries(): GetHardInquiriesResponse

    /**
     * Enroll Credit Monitoring
     *
     * @param enrollUserRequest
     * @return EnrollUserResponse
     */
    suspend fun enrollUser(enrollUserRequest: EnrollUserRequest): EnrollUserResponse

    /**
     * Fetch Payment History
     *
     * @return GetPaymentHistoryResponse
     */
    suspend fun getPaymentHistory(): GetPaymentHistoryResponse

    /**
     * Fetch KYC User Information
     *
     * @return GetKycUserInformationResponse
     */
    suspend fun getKycUserInformation(): GetKycUserInformationResponse

    /**
     * Accept Terms and Conditions
     *
     * @param acceptTermsAndConditionsRequest
     * @return AcceptTermsAndConditionsResponse
     */
    suspend fun acceptTermsAndConditions(acceptTermsAndConditionsRequest: AcceptTermsAndConditionsRequest): AcceptTermsAndConditionsResponse
}
