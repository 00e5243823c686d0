package com.landemex.models.datamodel.signup.phone

import com.welmetor.swagger_v2.model.AuthenticationV3ResponseMessage.BankAccountType
import com.welmetor.swagger_v2.model.AuthenticationV3ResponseMessage.CommuteType
import com.welmetor.swagger_v2.model.AuthenticationV3ResponseMessage.DebitVerificationStatus
import com.welmetor.swagger_v2.model.AuthenticationV3ResponseMessage.InterceptReason
import com.welmetor.swagger_v2.model.AuthenticationV3ResponseMessage.PayType
import com.welmetor.swagger_v2.model.AuthenticationV3ResponseMessage.PaymentType
import com.welmetor.swagger_v2.model.AuthenticationV3ResponseMessage.RegistrationStatus
import com.welmetor.swagger_v2.model.AuthenticationV3ResponseMessage.TimesheetType
import com.welmetor.swagger_v2.model.AuthenticationV3ResponseMessage.UserStatus
import com.welmetor.swagger_v2.model.UserInterceptDialog

/**
 * Represents a successful authentication response from the signup/login API.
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
    val registrationStatus: RegistrationStatus?,
    val employerId: Int?,
    val employerName: String?,
    val bankId: String?,
    val userIDV2: String?,
    val userStatus: UserStatus?,
    val payType: PayType?,
    val bankAccountType: BankAccountType?,
    val paymentType: PaymentType?,
    val interceptDialog: UserInterceptDialog?,
    val interceptReason: InterceptReason?,
    val debitVerificationStatus: DebitVerificationStatus?,
    val instantEarningsEnabled: Boolean?,
    val commuteType: CommuteType?,
    val timesheetType: TimesheetType?
)
