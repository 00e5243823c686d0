/*
 * Closed set of events the verification view model exposes through eventLiveData; SmsCodeEvent
 * carries an extracted code.
 */
package com.ralvorio.onboarding.smsverification

sealed class ValidateSmsCodeEvent {

  object ValidateInputEvent : ValidateSmsCodeEvent()

  object RequestNewCode : ValidateSmsCodeEvent()
  data class SmsCodeEvent(val extractedCode: String) : ValidateSmsCodeEvent()
}
