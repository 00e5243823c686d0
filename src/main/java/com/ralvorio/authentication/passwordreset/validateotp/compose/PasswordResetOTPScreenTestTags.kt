/*
 * Tag strings that UI tests use to locate nodes on the code-entry screen; each value is identical
 * to its constant's name.
 */
package com.ralvorio.authentication.passwordreset.validateotp.compose

object PasswordResetOTPScreenTestTags {
    const val PageTitle = "PageTitle"
    const val PageHeader = "PageHeader"
    const val EnterCodeText = "EnterCodeText"
    const val VerificationCodeInput = "VerificationCodeInput"
    const val ResendCodeBtn = "ResendCodeBtn"
    const val CodeSent = "CodeSent"
    const val ContinueBtn = "ContinueBtn"
}
