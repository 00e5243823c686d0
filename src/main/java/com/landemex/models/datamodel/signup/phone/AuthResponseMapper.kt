/*
 * Converts an authentication result between the generated API message type and the app's
 * AuthSuccessResponse, in both directions, by passing the receiver's properties into the other
 * type's constructor. The two extension functions hold no state and can be called in any order.
 */
package com.landemex.models.datamodel.signup.phone

import com.welmetor.swagger_v2.model.AuthenticationV3ResponseMessage

/**
 * Arguments are positional, so this list has to follow AuthSuccessResponse's constructor order; a
 * reordered parameter of the same type would still compile but would silently swap values.
 */
fun AuthenticationV3ResponseMessage.toAuthSuccessResponse(): AuthSuccessResponse {
  return AuthSuccessResponse(
    accessToken,
    alreadyExists,
    userName,
    hasValidBankLogin,
    hasValidBankAccount,
    hasEmployerInformation,
    hasBankName,
    hasPayType,
    hasDepositType,
    firstName,
    lastName,
    registrationStatus,
    employerId,
    employerName,
    bankId,
    userIDV2,
    userStatus,
    payType,
    bankAccountType,
    paymentType,
    interceptDialog,
    interceptReason,
    debitVerificationStatus,
    instantEarningsEnabled,
    commuteType,
    timesheetType
  )
}

/**
 * This order differs from the one above, with interceptDialog placed after
 * debitVerificationStatus, so each list must be checked against its own constructor.
 */
fun AuthSuccessResponse.toAuthenticationV3ResponseMessage(): AuthenticationV3ResponseMessage {
  return AuthenticationV3ResponseMessage(
    accessToken,
    alreadyExists,
    userName,
    hasValidBankLogin,
    hasValidBankAccount,
    hasEmployerInformation,
    hasBankName,
    hasPayType,
    hasDepositType,
    firstName,
    lastName,
    registrationStatus,
    employerId,
    employerName,
    bankId,
    userIDV2,
    userStatus,
    payType,
    bankAccountType,
    paymentType,
    interceptReason,
    debitVerificationStatus,
    interceptDialog,
    instantEarningsEnabled,
    commuteType,
    timesheetType
  )
}
