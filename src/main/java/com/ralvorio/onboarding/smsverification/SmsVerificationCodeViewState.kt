/*
 * Immutable state of the resend button: its title and whether it can be tapped.
 */
package com.ralvorio.onboarding.smsverification

import com.ralvorio.ui.util.style.IStyleableText

data class SmsVerificationCodeViewState(

  val resendButtonTitle: IStyleableText,
  val isResendButtonEnabled: Boolean


)
