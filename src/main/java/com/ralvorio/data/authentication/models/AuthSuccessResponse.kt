package com.ralvorio.data.authentication.models

import com.ralvorio.network.nativeapi.model.AuthenticationV3ResponseMessage
import com.ralvorio.network.nativeapi.model.UserInterceptDialog

/**
 * What a successful phone sign-up hands back: the fields of the server's authentication reply
 * that PhoneSignupRepositoryImpl copies, with its instantEarningsEnabled under
 * isAllowedInstantEarnings.
 */
data class AuthSuccessResponse(
    val accessToken: String,
    val alreadyExists: Boolean,
    val userName: String,
    val hasValidBankLogin: Boolean,
    val hasValidBankAccount: Boolean,
    val hasEmployerInformation: Boolean,
    val hasBankName: Boolean,
    val hasPayType: Boolean,
    val hasDepositType: Boolean,
    val firstName: String?,
    val lastName: String?,
    val registrationStatus: AuthenticationV3ResponseMessage.RegistrationStatus?,
    val employerId: Int?,
    val employerName: String?,
    val bankId: String?,
    val userIDV2: String?,
    val userStatus: AuthenticationV3ResponseMessage.UserStatus?,
    val payType: AuthenticationV3ResponseMessage.PayType?,
    val bankAccountType: AuthenticationV3ResponseMessage.BankAccountType?,
    val paymentType: AuthenticationV3ResponseMessage.PaymentType?,
    val interceptReason: AuthenticationV3ResponseMessage.InterceptReason?,
    val debitVerificationStatus: AuthenticationV3ResponseMessage.DebitVerificationStatus?,
    val interceptDialog: UserInterceptDialog?,
    val isAllowedInstantEarnings: Boolean?,
    val commuteType: AuthenticationV3ResponseMessage.CommuteType?,
    val timesheetType: AuthenticationV3ResponseMessage.TimesheetType?,
)
