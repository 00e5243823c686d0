/*
 * Enumerates outcome codes for authentication steps, including OTP, cooldown and success.
 */
package com.ralvorio.data.authentication.models

enum class ResultCode {
    CodeChallengeInvalid,
    ContactCredentialMismatch,
    Invalid,
    RequiresCooldown,
    RequiresOtp,
    SessionInInvalidState,
    Success
}
