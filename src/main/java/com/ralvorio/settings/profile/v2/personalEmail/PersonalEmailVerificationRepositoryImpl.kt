/*
 * Sends email verification codes and checks the codes a user enters, through the user API. Each
 * method picks the primary-contact or the secondary-contact endpoint from isPrimary. Every request
 * names Email as its contact type, and every response goes through toTry before it is returned.
 * The confirmationId passed to verifyEmail is sent as ralvorioConfirmationId on both validate
 * paths.
 */
package com.ralvorio.settings.profile.v2.personalEmail

import com.ralvorio.network.userexternal.api.UserExternalApi
import com.ralvorio.network.userexternal.model.SendPrimaryContactVerificationRequest
import com.ralvorio.network.userexternal.model.SendSecondaryContactVerificationRequest
import com.ralvorio.network.userexternal.model.ValidatePrimaryContactRequest
import com.ralvorio.network.userexternal.model.ValidateSecondaryContactRequest
import com.ralvorio.network.util.extensions.toTry

class PersonalEmailVerificationRepositoryImpl(userApi: UserExternalApi) : PersonalEmailVerificationRepository {
    private val userExternalApi = userApi
    /**
     * When isPrimary is true, the primary endpoint gets the address; when false, the secondary
     * endpoint gets it. No other endpoint is called.
     */
    override suspend fun sendEmailVerificationCode(email: String, isPrimary: Boolean) = if (isPrimary) {
        userExternalApi.sendPrimaryContactVerificationMessage(
            SendPrimaryContactVerificationRequest(
                SendPrimaryContactVerificationRequest.ContactType.Email, email
            )
        ).toTry()
    } else {
        userExternalApi.sendSecondaryContactVerificationMessage(
            SendSecondaryContactVerificationRequest(
                SendSecondaryContactVerificationRequest.ContactType.Email, email
            )
        ).toTry()
    }

    /**
     * isTrusted is read only on the secondary path. For example, verifyEmail(id, code, isPrimary =
     * true, isTrusted = true) never sends isTrusted.
     */
    override suspend fun verifyEmail(
        confirmationId: String, code: String, isPrimary: Boolean, isTrusted: Boolean
    ) = if (isPrimary) {
        userExternalApi.validatePrimaryContactOtp(ValidatePrimaryContactRequest(code = code, ralvorioConfirmationId = confirmationId)).toTry()
    } else {
        // On the secondary path, makePrimary carries the isTrusted value.
        userExternalApi.validateSecondaryContactOtp(
            ValidateSecondaryContactRequest(
                code = code, ralvorioConfirmationId = confirmationId, makePrimary = isTrusted
            )
        ).toTry()
    }

    // Same requests as sendEmailVerificationCode, sent through the V3 endpoints.
    override suspend fun sendEmailVerificationCodeV3(email: String, isPrimary: Boolean) = if (isPrimary) {
        userExternalApi.sendPrimaryContactVerificationMessageV3(
            SendPrimaryContactVerificationRequest(
                SendPrimaryContactVerificationRequest.ContactType.Email, email
            )
        ).toTry()
    } else {
        // The secondary V3 call sends the same request as the non-V3 secondary branch.
        userExternalApi.sendSecondaryContactVerificationMessageV3(
            SendSecondaryContactVerificationRequest(
                SendSecondaryContactVerificationRequest.ContactType.Email, email
            )
        ).toTry()
    }

}
