package com.ralvorio.data.kyc.mappers

import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.core.time.DateUtils
import com.ralvorio.data.kyc.models.Address
import com.ralvorio.data.kyc.models.DomainDocumentVerificationRequest
import com.ralvorio.data.kyc.models.DomainKycFlowType
import com.ralvorio.data.kyc.models.DomainKycInfo
import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.data.kyc.models.DomainKycResult
import com.ralvorio.data.kyc.models.KYCPersonalInfo
import com.ralvorio.data.kyc.models.KYCStatus
import com.ralvorio.network.earninaccount.model.RalvorioAccountUpgradeFlowPersonalDetails
import com.ralvorio.network.kyc.model.KycFlowType
import com.ralvorio.network.kyc.model.KycInfoResponse
import com.ralvorio.network.kyc.model.KycProductType
import com.ralvorio.network.kyc.model.KycProfileResponse
import com.ralvorio.network.kyc.model.KycResultStatus
import com.ralvorio.network.kyc.model.KycReuseStatus
import java.time.ZoneId
import java.time.ZoneOffset

/**
 * Formats a UTC timestamp in the system default time zone, or returns an empty string.
 */
internal fun formatUtcToLocal(utcTimestamp: String?): String {
  if (utcTimestamp.isNullOrBlank()) return ""

  // A timestamp that parseDateTime cannot read gives null here, which ends in the same empty
  // string as a blank input.
  val utcDateTime = DateUtils.parseDateTime(utcTimestamp, ZoneOffset.UTC)
  return utcDateTime?.let {
    DateUtils.formatInstant(DateUtils.formatter.value, it.toInstant(), ZoneId.systemDefault())
  } ?: ""
}

/**
 * A null network address becomes Address.EMPTY, so callers always get an Address.
 */
internal fun com.ralvorio.network.kyc.model.Address?.toDomainAddress(): Address {
  if (this == null) return Address.EMPTY
  return Address(
    street = street,
    city = city,
    state = state,
    zipCode = zipCode,
    street2 = street2
  )
}

fun KycInfoResponse.toDomainKycInfo(): DomainKycInfo {
  val info = this.profile.toPersonalInfoFromProfile()
  // This when has no else branch, so a new network flow type will not compile until it is mapped
  // here.
  val flowType = when (this.flowType) {
    KycFlowType.PreFillSsn -> DomainKycFlowType.PrefillSSN
    KycFlowType.PrefillSsnLast4 -> DomainKycFlowType.PrefillSSNLast4
    KycFlowType.Classic -> DomainKycFlowType.Classic
    KycFlowType.DocV -> DomainKycFlowType.DocV
    KycFlowType.CompletedDocV -> DomainKycFlowType.CompletedDocV
    KycFlowType.ManualReview -> DomainKycFlowType.ManualReview
  }
  // If documentVerification or its request is absent, the domain info carries a null request.
  val docVerificationRequest = this.documentVerification?.request?.let {
    DomainDocumentVerificationRequest(
      referenceId = it.referenceId,
      transactionToken = it.transactionToken,
      url = it.url,
      sdkKey = it.sdkKey
    )
  }
  return DomainKycInfo(
    kycPersonalInfo = info,
    documentVerificationRequest = docVerificationRequest,
    kycFlowType = flowType
  )
}

fun KycProfileResponse.toPersonalInfoFromProfile(): KYCPersonalInfo {

  val firstName = this.legalFirstName ?: ""
  val lastName = this.legalLastName ?: ""
  val email = this.email ?: ""
  val phoneNumber = this.phoneNumber ?: ""
  val dob = formatUtcToLocal(this.dateOfBirth)
  val address = this.address.toDomainAddress()
  // Comparing to true turns a null flag into false.
  val ssnRecorded = this.ssnRecorded == true
  val isEmailVerified = this.isEmailVerified == true
  val isPhoneVerified = this.isPhoneNumberVerified == true
  // The check reads the raw response fields, not the defaulted values above, and street2 is not
  // required. Example: every field is filled and ssnRecorded is true, but zipCode is blank, so the
  // result is false.
  var hasCompleteInformation = listOf(
    this.legalFirstName,
    this.legalLastName,
    this.email,
    this.phoneNumber,
    this.dateOfBirth
  ).all { it.isNotNullOrBlank() } && listOf(
    this.address?.state,
    this.address?.city,
    this.address?.street,
    this.address?.zipCode
  ).all { it.isNotNullOrBlank() } && this.ssnRecorded == true

  // Only HardFailed and Reusable keep a matching status. Any other reuse value becomes Unverified.
  val status = when (this.kycReuseStatus) {
    KycReuseStatus.HardFailed -> KYCStatus.HardFailed
    KycReuseStatus.Reusable -> KYCStatus.Resuable
    else -> KYCStatus.Unverified
  }
  // A missing requiresOtp counts as true, so an OTP step is assumed unless the server says
  // otherwise.
  val requiresOtp = this.requiresOtp ?: true


  // ssn is never filled here; only ssnRecorded tells whether an SSN exists.
  return KYCPersonalInfo(
    firstName = firstName,
    lastName = lastName,
    email = email,
    phone = phoneNumber,
    dob = dob,
    ssn = "",
    ssnRecorded = ssnRecorded,
    address = address,
    isPhoneVerified = isPhoneVerified,
    isEmailVerified = isEmailVerified,
    hasCompleteInformation = hasCompleteInformation,
    kycStatus = status,
    requiresOtp = requiresOtp
  )
}

/**
 * This is an exhaustive when over the result status, with a one-to-one mapping.
 */
fun KycResultStatus.toDomainKycResult(): DomainKycResult {
  return when (this) {
    KycResultStatus.Success -> DomainKycResult.Success
    KycResultStatus.KycSoftFail -> DomainKycResult.KycSoftFail
    KycResultStatus.KycHardFail -> DomainKycResult.KycHardFail
  }
}

/**
 * Variants matched with is carry data, while the others are single objects matched by equality.
 */
fun DomainKycProductType.toNetworkProductType(): KycProductType {
  return when (this) {
    is DomainKycProductType.DepositAccount -> KycProductType.DepositAccountUpgrade
    is DomainKycProductType.CardAccount -> KycProductType.RalvoRioCard
    is DomainKycProductType.Savings -> KycProductType.Savings
    DomainKycProductType.BankedEWA -> KycProductType.BankedEwa
    DomainKycProductType.CreditMonitoring -> KycProductType.CreditMonitoring
    is DomainKycProductType.EarlyPay -> KycProductType.EarlyPay
    is DomainKycProductType.CashOut -> KycProductType.CashOut
    DomainKycProductType.SavingsPrivoNor -> KycProductType.SavingsPrivoNor
    DomainKycProductType.EwaPayroll -> KycProductType.EwaPayroll
    // Both SavingsV2 and Savings map to KycProductType.Savings, so the network value alone cannot
    // tell them apart.
    DomainKycProductType.SavingsV2 -> KycProductType.Savings
  }
}

/**
 * Maps account-upgrade personal details to KYCPersonalInfo. Unlike the profile path, it strips
 * slashes from the date of birth instead of converting its time zone, and it never yields
 * HardFailed. requiresOtp is not passed, so the constructor's default applies.
 */
fun RalvorioAccountUpgradeFlowPersonalDetails.toPersonalInfoFromRalvorioAccount(): KYCPersonalInfo {

  val firstName = this.legalFirstName ?: ""
  val lastName = this.legalLastName ?: ""
  val email = this.email ?: ""
  val phoneNumber = this.phoneNumber ?: ""
  // Removes every slash, so "01/02/1990" becomes "01021990".
  val dob = this.dateOfBirth?.replace("/", "") ?: ""
  // Kotlin cannot smart-cast this property after the null check, so each read below uses !!
  // instead.
  val address = when (this.address) {
    null -> Address.EMPTY
    else -> {
      Address(
        street = this.address!!.street,
        city = this.address!!.city,
        state = this.address!!.state,
        zipCode = this.address!!.zipCode,
        street2 = this.address!!.street2
      )
    }
  }
  // A null flag becomes false.
  val ssnRecorded = this.ssnRecorded ?: false
  val isEmailVerified = this.isEmailVerified ?: false
  val isPhoneVerified = this.isPhoneNumberVerified ?: false
  // This uses the same completeness rule as the profile mapper: five personal fields, four address
  // fields, and a recorded SSN.
  val hasCompleteInformation =
    listOf(
      this.legalFirstName,
      this.legalLastName,
      this.email,
      this.phoneNumber,
      this.dateOfBirth
    ).all { it.isNotNullOrBlank() }
      && listOf(
      this.address?.state,
      this.address?.city,
      this.address?.street,
      this.address?.zipCode
    ).all { it.isNotNullOrBlank() }
      && this.ssnRecorded == true

  // A null or false canKycBeReused gives Unverified.
  val status = when (this.canKycBeReused) {
    true -> KYCStatus.Resuable
    else -> KYCStatus.Unverified
  }

  return KYCPersonalInfo(
    firstName = firstName,
    lastName = lastName,
    email = email,
    phone = phoneNumber,
    dob = dob,
    ssn = "",
    ssnRecorded = ssnRecorded,
    address = address,
    isPhoneVerified = isPhoneVerified,
    isEmailVerified = isEmailVerified,
    hasCompleteInformation = hasCompleteInformation,
    kycStatus = status
  )
}
