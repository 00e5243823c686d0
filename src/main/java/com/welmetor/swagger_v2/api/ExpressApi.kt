package com.welmetor.swagger_v2.api

import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.BeginVerificationRequest
import com.welmetor.swagger_v2.model.CompleteVerificationRequest
import com.welmetor.swagger_v2.model.EmailResponse
import com.welmetor.swagger_v2.model.EnrollmentResponse
import com.welmetor.swagger_v2.model.EnrollmentStatusResponse
import com.welmetor.swagger_v2.model.ExpressUserResponse
import com.welmetor.swagger_v2.model.ExpressUserStatusResponse
import com.welmetor.swagger_v2.model.InitializeExpressUserRequest
import com.welmetor.swagger_v2.model.InitializeExpressUserResponse
import com.welmetor.swagger_v2.model.MaxAdjustmentAvailability
import com.welmetor.swagger_v2.model.RespondToSurveyRequest
import com.welmetor.swagger_v2.model.RespondToSurveyResponse
import com.welmetor.swagger_v2.model.UpdateEnrollmentStatusRequest
import com.welmetor.swagger_v2.model.UpdateExpressUserStatusRequest
import com.welmetor.swagger_v2.model.UpdateUserAttributesRequest
import com.welmetor.swagger_v2.model.UpdateUserAttributesResponse
import com.welmetor.swagger_v2.model.UpsertEnrollmentRequest
import com.welmetor.swagger_v2.model.UpsertPartialEnrollmentRequest
import com.welmetor.swagger_v2.model.WaitlistResponse

/**
 * Every method suspends and returns ApiResponse with a nullable payload, so a successful call may
 * still carry no body. All calls except respondToSurvey take publicUserId; respondToSurvey
 * identifies its target by surveyId alone. upsertPartialEnrollment is the one to use before the
 * Express user exists, because upsertEnrollment returns an error in that case.
 * getMaxAdjustmentAvailability takes amount as an Int, and its reason, type and duration as plain
 * strings.
 */
interface ExpressApi {
    /**
     * Approve a user to Express
     * Approve a user to Express
     * @param publicUserId Public user ID of a user
     * @return [ApiResponse<WaitlistResponse>]
     */
    suspend fun approveUserWaitlistEntry(publicUserId: kotlin.String): ApiResponse<WaitlistResponse?>

    /**
     * Join to the Express waitlist
     * Creates a waitlist entry for the user
     * @param publicUserId Public user ID of a user
     * @return [ApiResponse<WaitlistResponse>]
     */
    suspend fun createUserWaitlistEntry(publicUserId: kotlin.String): ApiResponse<WaitlistResponse?>

    /**
     * start verification
     * Start the verification flow (equivalent to v1 perform-onfido)
     * @param publicUserId Public user ID of a user
     * @param body
     * @return [ApiResponse<EnrollmentStatusResponse>]
     */
    suspend fun createVerification(publicUserId: kotlin.String, body: BeginVerificationRequest): ApiResponse<EnrollmentStatusResponse?>

    /**
     * Get the BNPL enrollment for a user
     * Returns the BNPL enrollment for a user
     * @param publicUserId Public user ID of a user
     * @return [ApiResponse<EnrollmentResponse>]
     */
    suspend fun getEnrollment(publicUserId: kotlin.String): ApiResponse<EnrollmentResponse?>

    /**
     * Get the BNPL enrollment status for a user
     * Returns the BNPL enrollment status for a user
     * @param publicUserId Public user ID of a user
     * @return [ApiResponse<EnrollmentStatusResponse>]
     */
    suspend fun getEnrollmentStatus(publicUserId: kotlin.String): ApiResponse<EnrollmentStatusResponse?>

    /**
     * Checks if a user is enrolled to BNPL
     * Checks if a user is enrolled in BNPL
     * @param publicUserId Public user ID of a user
     * @return [ApiResponse<ExpressUserResponse>]
     */
    suspend fun getExpressUser(publicUserId: kotlin.String): ApiResponse<ExpressUserResponse?>

    /**
     * Checks a user's Express status
     * Checks if a user is a BNPL user
     * @param publicUserId Public user ID of a user
     * @return [ApiResponse<ExpressUserStatusResponse>]
     */
    suspend fun getExpressUserStatus(publicUserId: kotlin.String): ApiResponse<ExpressUserStatusResponse?>

    /**
     * Checks max adjustment amounts and limits
     * checks limits, verification and velocity to determine max adjustment amount
     * @param publicUserId Public user ID of a user
     * @param amount
     * @param adjustmentReason
     * @param adjustmentType
     * @param adjustmentDuration
     * @return [ApiResponse<MaxAdjustmentAvailability>]
     */
    suspend fun getMaxAdjustmentAvailability(publicUserId: kotlin.String, amount: kotlin.Int, adjustmentReason: kotlin.String, adjustmentType: kotlin.String, adjustmentDuration: kotlin.String): ApiResponse<MaxAdjustmentAvailability?>

    /**
     * Get details of a waitlist entry
     * Get details of a waitlist entry
     * @param publicUserId Public user ID of a user
     * @return [ApiResponse<WaitlistResponse>]
     */
    suspend fun getUserWaitlistEntry(publicUserId: kotlin.String): ApiResponse<WaitlistResponse?>

    /**
     * Check to see if a given user has completed a given survey
     * Return whether the user has completed a given survey.
     * @param surveyId
     * @param publicUserId Public user ID of a user
     * @return [ApiResponse<Boolean>]
     */
    suspend fun hasUserRespondedToSurvey(surveyId: kotlin.String, publicUserId: kotlin.String): ApiResponse<Boolean?>

    /**
     * Initalize a BNPL user
     * Saves required BNPL-specific information to be used in enrollment and T&amp;C pages.
     * @param publicUserId Public user ID of a user
     * @param body
     * @return [ApiResponse<InitializeExpressUserResponse>]
     */
    suspend fun initializeExpressUser(publicUserId: kotlin.String, body: InitializeExpressUserRequest): ApiResponse<InitializeExpressUserResponse?>

    /**
     * Respond to Customer.io survey
     * Take in survey ID and response, then process result to complete enrollment if vetting passed
     * @param surveyId
     * @param body
     * @return [ApiResponse<RespondToSurveyResponse>]
     */
    suspend fun respondToSurvey(surveyId: kotlin.String, body: RespondToSurveyRequest): ApiResponse<RespondToSurveyResponse?>

    /**
     * send account email for a BNPL user
     * send BNPL application email to the user
     * @param publicUserId Public user ID of a user
     * @return [ApiResponse<EmailResponse>]
     */
    suspend fun sendExpressUserAccountEmail(publicUserId: kotlin.String): ApiResponse<EmailResponse?>

    /**
     * update enrollment status
     * Update the BNPL enrollment status for a given user
     * @param publicUserId Public user ID of a user
     * @param body
     * @return [ApiResponse<EnrollmentStatusResponse>]
     */
    suspend fun updateEnrollmentStatus(publicUserId: kotlin.String, body: UpdateEnrollmentStatusRequest): ApiResponse<EnrollmentStatusResponse?>

    /**
     * Update BNPL user with attributes (such as email provider)
     * @param publicUserId Public user ID of a user
     * @param body
     * @return [ApiResponse<UpdateUserAttributesResponse>]
     */
    suspend fun updateExpressUserAttributes(publicUserId: kotlin.String, body: UpdateUserAttributesRequest): ApiResponse<UpdateUserAttributesResponse?>

    /**
     * set BNPL user status
     * @param publicUserId Public user ID of a user
     * @param body
     * @return [ApiResponse<ExpressUserStatusResponse>]
     */
    suspend fun updateExpressUserStatus(publicUserId: kotlin.String, body: UpdateExpressUserStatusRequest): ApiResponse<ExpressUserStatusResponse?>

    /**
     * Complete verification
     * Finish the verification flow
     * @param publicUserId Public user ID of a user
     * @param body
     * @return [ApiResponse<EnrollmentStatusResponse>]
     */
    suspend fun updateVerification(publicUserId: kotlin.String, body: CompleteVerificationRequest): ApiResponse<EnrollmentStatusResponse?>

    /**
     * Upsert the BNPL enrollment for a user
     * Upserts the BNPL enrollment for a user
     * @param publicUserId Public user ID of a user
     * @param body
     * @return [ApiResponse<EnrollmentResponse>]
     */
    suspend fun upsertEnrollment(publicUserId: kotlin.String, body: UpsertEnrollmentRequest): ApiResponse<EnrollmentResponse?>

    /**
     * Upsert the partial BNPL enrollment for a user
     * Upsert the partial BNPL enrollment for a user (without requiring BNPL user creation or status checking). used for inserting addresses of new users during BNPL enrollment - duplicate is same as upsertEnrollment but separate because of checks in upsertEnrollment api that will cause error response when user object is not created.
     * @param publicUserId Public user ID of a user
     * @param body
     * @return [ApiResponse<EnrollmentResponse>]
     */
    suspend fun upsertPartialEnrollment(publicUserId: kotlin.String, body: UpsertPartialEnrollmentRequest): ApiResponse<EnrollmentResponse?>

}
