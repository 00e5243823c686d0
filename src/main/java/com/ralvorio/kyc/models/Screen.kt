/*
 * KYC flow screens; KYCTracker maps each one to an analytics screen name.
 */
package com.ralvorio.kyc.models

enum class Screen {
  INTRO,
  CONTACT_INFO,
  ADDRESS,
  DATE_OF_BIRTH,
  SSN,
  CONFIRMATION_DETAILS,
  FAILURE,
  CONDENSED_CONFIRMATION_DETAILS,
  PREFILL_OTP,
  PREFILL_SSN,
  DOCUMENT_VERIFICATION
}
