/*
 * Each method is a suspend call that passes its arguments to one generated API endpoint and turns
 * the ApiResponse into a Try, so callers never handle ApiResponse. Most methods go through the
 * file-level asTry, which also makes a success with no body a failure, while joinWaitlist checks
 * the response itself and yields Unit. The two enrollment methods then run the body through
 * private mappers that share one field mapping and differ only in where the SSN comes from. No
 * state is kept between calls beyond the two API clients.
 */
package com.landemex.earninexpress.repositories

import com.landemex.earninexpress.models.RalvorioExpressEnrollmentDetails
import com.welmetor.swagger_v2.api.ExpressApi
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.BeginVerificationRequest
import com.welmetor.swagger_v2.model.CompleteVerificationRequest
import com.welmetor.swagger_v2.model.EnrollmentResponse
import com.welmetor.swagger_v2.model.EnrollmentStatusResponse
import com.welmetor.swagger_v2.model.ExpressUserResponse
import com.welmetor.swagger_v2.model.InitializeExpressUserRequest
import com.welmetor.swagger_v2.model.InitializeExpressUserResponse
import com.welmetor.swagger_v2.model.MailingAddress
import com.welmetor.swagger_v2.model.MaxAdjustmentAvailability
import com.welmetor.swagger_v2.model.RespondToSurveyRequest
import com.welmetor.swagger_v2.model.RespondToSurveyResponse
import com.welmetor.swagger_v2.model.UpdateUserAttributesRequest
import com.welmetor.swagger_v2.model.UpdateUserAttributesResponse
import com.welmetor.swagger_v2.model.UpsertPartialEnrollmentRequest
import com.welmetor.swagger_v2.model.WaitlistPostRequest
import com.ralvorio.core.Try
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.core.exceptions.RalvorioException

/**
 * Wraps ExpressApi and NativeApi calls as Try results. Enrollment responses are mapped into
 * RalvorioExpressEnrollmentDetails; the other calls return the API models unchanged.
 */
class RalvorioExpressRepository(
    private val expressApi: ExpressApi,
    private val nativeApi: NativeApi
) {

    /**
     * A missing enrollment body fails inside asTry before map runs, so the mapper never sees null.
     */
    suspend fun getEnrollment(publicUserId: String): Try<RalvorioExpressEnrollmentDetails> =
        expressApi.getEnrollment(publicUserId).asTry().map {
            it.toRalvorioExpressEnrollmentDetails()
        }

    suspend fun joinWaitlist(waitlistPostRequest: WaitlistPostRequest): Try<Unit> {
        // The response is matched here rather than through asTry, so any success gives Unit
        // whatever the body holds, including no body; an error passes its error through unchanged.
        return when (val response = nativeApi.joinProductFeatureWaitlist(waitlistPostRequest)) {
            is ApiResponse.Success -> Try.Success(Unit)
            is ApiResponse.Error -> Try.Failure(response.error)
        }
    }

    // region Partial Enrollment
    suspend fun updatePartialEnrollment(
        publicUserId: String,
        enrollmentDetailsModel: RalvorioExpressEnrollmentDetails,
        request: UpsertPartialEnrollmentRequest
    ): Try<RalvorioExpressEnrollmentDetails> =
        expressApi.upsertPartialEnrollment(publicUserId, request).asTry().map {
            // The caller's current model is passed in only so the mapper can carry its SSN into
            // the new details.
            it.toRalvorioExpressPartialEnrollmentDetails(enrollmentDetailsModel)
        }
    // endregion

    // region Enrollment Verification
    suspend fun createVerificationRequest(
        publicUserId: String,
        request: BeginVerificationRequest
    ): Try<EnrollmentStatusResponse> {
        // The raw status response is returned; neither verification step applies any mapping.
        return expressApi.createVerification(publicUserId, request).asTry()
    }

    suspend fun updateVerificationRequest(
        publicUserId: String,
        request: CompleteVerificationRequest
    ): Try<EnrollmentStatusResponse> {
        return expressApi.updateVerification(publicUserId, request).asTry()
    }
    // endregion

    // region User Management
    suspend fun initializeExpressUser(
        publicUserId: String,
        request: InitializeExpressUserRequest
    ): Try<InitializeExpressUserResponse> {
        return expressApi.initializeExpressUser(publicUserId, request).asTry()
    }
    suspend fun getExpressUser(publicUserId: String): Try<ExpressUserResponse> {
        return expressApi.getExpressUser(publicUserId).asTry()
    }
    suspend fun updateExpressAttribute(
        publicUserId: String,
        updateUserAttributeRequest: UpdateUserAttributesRequest
    ): Try<UpdateUserAttributesResponse> {
        // As with the calls above, errors and empty bodies become Try.Failure through asTry.
        return expressApi.updateExpressUserAttributes(publicUserId, updateUserAttributeRequest)
            .asTry()
    }
    // endregion

    //Dynamic Max
    suspend fun getDynamicMax(
        publicUserId: String,
        amount: Int,
        adjustmentReason: String,
        adjustmentType: String,
        adjustmentDuration: String
    ): Try<MaxAdjustmentAvailability> {
        // amount and the three adjustment strings are forwarded by name, unchanged and unchecked.
        return expressApi.getMaxAdjustmentAvailability(
            publicUserId,
            amount = amount,
            adjustmentReason = adjustmentReason,
            adjustmentType = adjustmentType,
            adjustmentDuration = adjustmentDuration,
        ).asTry()
    }

    // region Survey
    suspend fun hasUserRespondedToSurvey(surveyId: String, publicUserId: String): Try<Boolean> {
        // The Boolean is read from the body, so a success with no body gives a failure, not false.
        return expressApi.hasUserRespondedToSurvey(surveyId, publicUserId).asTry()
    }

    suspend fun submitSurveyResponse(
        surveyId: String,
        body: RespondToSurveyRequest
    ): Try<RespondToSurveyResponse> {
        // Unlike the other survey call, no publicUserId is sent; only surveyId and the body go to
        // the API.
        return expressApi.respondToSurvey(surveyId, body).asTry()
    }
    // endregion

    // region Response Mappers
    private fun EnrollmentResponse.toRalvorioExpressEnrollmentDetails() = RalvorioExpressEnrollmentDetails().also {
        // Text fields become empty strings when the response omits them, so names, email and phone
        // are never null in the details.
        it.firstName = legalFirstName.orEmpty()
        it.lastName = legalLastName.orEmpty()
        it.email = email.orEmpty()
        it.phone = phone.orEmpty()
        // dob and ssn are copied as they are and may stay null.
        it.dob = dateOfBirth
        it.ssn = socialSecurityNumber
        it.homeAddressLine1 = address.mapToAutoCompleteAddress()
        it.homeAddressLine2 = address?.street2.orEmpty()
        // A missing verification flag counts as not verified.
        it.isEmailVerified = isEmailVerified ?: false
        it.isPhoneVerified = isPhoneVerified ?: false
    }

    private fun MailingAddress?.mapToAutoCompleteAddress(): com.ralvorio.core.design.models.MailingAddress? {
        // A null receiver still builds an address, with every field set to an empty string.
        val mailingAddress = com.ralvorio.core.design.models.MailingAddress(
            street = this?.street.orEmpty(),
            city = this?.city.orEmpty(),
            state = this?.state.orEmpty(),
            zipcode = this?.zipcode.orEmpty(),
            zipType = this?.zipType.orEmpty()
        )

        return mailingAddress.takeIf { it.street.isNotNullOrBlank() }
    }

    /**
     * Same mapping as toRalvorioExpressEnrollmentDetails except for where the SSN comes from.
     */
    private fun EnrollmentResponse.toRalvorioExpressPartialEnrollmentDetails(enrollmentDetailsModel: RalvorioExpressEnrollmentDetails) = RalvorioExpressEnrollmentDetails().also {
        it.firstName = legalFirstName.orEmpty()
        it.lastName = legalLastName.orEmpty()
        it.email = email.orEmpty()
        it.phone = phone.orEmpty()
        it.dob = dateOfBirth
        // This is the only field that differs from the full mapping: the SSN comes from the
        // caller's model, not from socialSecurityNumber in the response.
        it.ssn = enrollmentDetailsModel.ssn
        it.homeAddressLine1 = address.mapToAutoCompleteAddress()
        it.homeAddressLine2 = address?.street2.orEmpty()
        it.isEmailVerified = isEmailVerified ?: false
        it.isPhoneVerified = isPhoneVerified ?: false
    }
    // endregion
}

/**
 * The express API declares its bodies nullable; the repository hands on the body, so a success
 * without one is a failure.
 */
private fun <T : Any> ApiResponse<T?>.asTry(): Try<T> =
    when (this) {
        is ApiResponse.Success -> data?.let { Try.Success(it) } ?: Try.Failure(RalvorioException("Empty response body"))
        is ApiResponse.Error -> Try.Failure(error)
    }
