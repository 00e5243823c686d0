package com.ralvorio.data.authentication.models

/** The backend's answer to a request to send the one-time code again. */
enum class ResendOtpResultCode {
    Success,
    NoSessionId,
    RequiresCooldown,
    Unknown,
}
