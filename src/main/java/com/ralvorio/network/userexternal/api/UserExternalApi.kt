package com.ralvorio.network.userexternal.api

import com.ralvorio.network.userexternal.model.AddFirebaseAppInstanceIdRequest
import com.ralvorio.network.userexternal.model.CconUserResponse
import com.ralvorio.network.userexternal.model.ContactPreferencesResponse
import com.ralvorio.network.userexternal.model.ContactValidationResponse
import com.ralvorio.network.userexternal.model.ContactValidationStatusDto
import com.ralvorio.network.userexternal.model.ContactVerificationStatusResponse
import com.ralvorio.network.userexternal.model.SendPrimaryContactVerificationRequest
import com.ralvorio.network.userexternal.model.SendSecondaryContactVerificationRequest
import com.ralvorio.network.userexternal.model.UserProfileResponse
import com.ralvorio.network.userexternal.model.UserStateResponse
import com.ralvorio.network.userexternal.model.ValidatePrimaryContactRequest
import com.ralvorio.network.userexternal.model.ValidateSecondaryContactRequest
import com.ralvorio.network.userexternal.model.VerificationResendResponse

/**
 * Every call suspends, so callers must run inside a coroutine.
 */
interface UserExternalApi {
    suspend fun sendPrimaryContactVerification(request: SendPrimaryContactVerificationRequest): Unit
    suspend fun resendPrimaryContactVerification(request: SendPrimaryContactVerificationRequest): Unit
    suspend fun sendSecondaryContactVerification(request: SendSecondaryContactVerificationRequest): Unit
    /**
     * Unlike the primary resend, the secondary resend returns a response body.
     */
    suspend fun resendSecondaryContactVerification(request: SendSecondaryContactVerificationRequest): VerificationResendResponse
    suspend fun getContactPreferences(): ContactPreferencesResponse
    suspend fun getContactVerificationStatus(): ContactVerificationStatusResponse
    /**
     * This returns ContactValidationResponse. It is distinct from getUserState, which returns
     * UserStateResponse.
     */
    suspend fun getUserStatus(): ContactValidationResponse
    /**
     * Primary and secondary validation both return the same ContactValidationStatusDto type.
     */
    suspend fun validatePrimaryContact(request: ValidatePrimaryContactRequest): ContactValidationStatusDto
    suspend fun validateSecondaryContact(request: ValidateSecondaryContactRequest): ContactValidationStatusDto
    suspend fun getUserState(): UserStateResponse
    /**
     * Only one field name and one value can be updated per call.
     */
    suspend fun updateProfileFields(fieldName: String, fieldValue: String)
    suspend fun updateUserSettings(lockPeriod: Int?, userAgent: String?, trustDeviceId: Boolean?)
    suspend fun getCurrentUser(): CconUserResponse
    suspend fun addFirebaseAppInstanceId(request: AddFirebaseAppInstanceIdRequest)
    suspend fun getUserProfile(): UserProfileResponse
}
