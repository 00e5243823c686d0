/*
 * Result of sendOtp: a phone number plus the confirmationId that verifyOtp later takes.
 */
package com.ralvorio.data.kyc.models

data class KycSendOtpResponse(val phone: String, val confirmationId: String)
