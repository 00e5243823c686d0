/*
 * Filled and prefilled flags plus the failure reason for one KYC session. KYCTracker adds them to
 * events only for Savings products, picking fields by screen.
 */
package com.ralvorio.kyc.tracker

import com.ralvorio.kyc.compose.states.KycFailScreenState

data class KycProcessParameters(
  val isFirstNamePrefilled: Boolean,
  val isLastNamePrefilled: Boolean,
  val isPhonePrefilled: Boolean,
  val isEmailPrefilled: Boolean,
  val isEmailVerified: Boolean,
  val isHomeAddressFilled: Boolean,
  val isAptFilled: Boolean,
  val isDobFilled: Boolean,
  val isSnnFilled: Boolean,
  val failureReason: KycFailScreenState.FailureReason,
)
