/*
 * Sends and checks one-time phone verification codes through two network APIs: the user API
 * delivers and validates codes, and the registration API checks the phone number itself. Each code
 * method uses its boolean to pick a primary or a secondary contact endpoint, builds the matching
 * request with the phone contact type, and returns the response converted by toTry. The class
 * keeps no state of its own beyond the two injected APIs.
 */
package com.ralvorio.settings.profile.v2.personalPhone

import com.ralvorio.core.Try
import com.ralvorio.network.userexternal.api.UserExternalApi
import com.ralvorio.network.userexternal.model.SendPrimaryContactVerificationRequest
import com.ralvorio.network.userexternal.model.SendSecondaryContactVerificationRequest
import com.ralvorio.network.userexternal.model.ValidatePrimaryContactRequest
import com.ralvorio.network.userexternal.model.ValidateSecondaryContactRequest
import com.ralvorio.network.userregistration.api.UserRegistrationApi
import com.ralvorio.network.userregistration.model.ValidatePhoneNumberRequest
import com.ralvorio.network.util.extensions.toTry

class PersonalPhoneVerificationRepositoryImpl(
  private val registrationApi: UserRegistrationApi,
  private val userApi: UserExternalApi
) : PersonalPhoneVerificationRepository {
  override suspend fun verifyPhone(
    confirmationId: String,
    code: String,
    shouldBeMarkedAsPrimary: Boolean,
    shouldReceiveFunds: Boolean
  ) = if (shouldBeMarkedAsPrimary) {
      // On the primary path, shouldReceiveFunds is not used; only the code and the confirmation id
      // are sent.
      val request = ValidatePrimaryContactRequest(
        code = code,
        ralvorioConfirmationId = confirmationId
      )
      userApi.validatePrimaryContactOtp(request).toTry()
    } else {
      // On the secondary path, shouldReceiveFunds is passed as makePrimary, so validating a
      // secondary phone can also ask for it to become primary.
      val request = ValidateSecondaryContactRequest(
        code = code,
        ralvorioConfirmationId = confirmationId,
        makePrimary = shouldReceiveFunds
      )
      userApi.validateSecondaryContactOtp(request).toTry()
    }

  /**
   * This method wraps the call in the Try builder instead of converting the response with toTry
   * like the others.
   */
  override suspend fun validatePhoneNumber(phone: String) =
    Try { registrationApi.validatePhoneNumber(ValidatePhoneNumberRequest(phone)) }

  /**
   * This method matches sendPhoneVerificationCode in its requests and branching and differs only
   * in calling the V3 send endpoints.
   */
  override suspend fun sendPhoneVerificationCodeV3(phone: String, isPrimary: Boolean) =
    if (isPrimary) {
      val request = SendPrimaryContactVerificationRequest(
        SendPrimaryContactVerificationRequest.ContactType.Phone,
        phone
      )
      userApi.sendPrimaryContactVerificationMessageV3(request).toTry()
    } else {
      val request = SendSecondaryContactVerificationRequest(
        SendSecondaryContactVerificationRequest.ContactType.Phone,
        phone
      )
      userApi.sendSecondaryContactVerificationMessageV3(request).toTry()
    }

  override suspend fun sendPhoneVerificationCode(phone: String, isPrimary: Boolean) =
    if (isPrimary) {
      val request = SendPrimaryContactVerificationRequest(
        SendPrimaryContactVerificationRequest.ContactType.Phone,
        phone
      )
      userApi.sendPrimaryContactVerificationMessage(request).toTry()
    } else {
      val request = SendSecondaryContactVerificationRequest(
        SendSecondaryContactVerificationRequest.ContactType.Phone,
        phone
      )
      userApi.sendSecondaryContactVerificationMessage(request).toTry()
    }
}
