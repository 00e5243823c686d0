package com.ralvorio.authentication.usecase

/**
 * List of possible error codes for resending password reset OTP
 * */
enum class ResendPasswordResetOTPErrorCode(val value: String) {
    /**
     * General / Unknown error if no description for that failure otherwise
     * */
    UNKNOWN("Unknown"),
    /**
     * Each value string is matched against repository error code values. Unmatched values map to
     * UNKNOWN.
     */
    INVALID_CONTACT_FORMAT("InvalidContactFormat"),
    /**
     * Occurs when there is no pending reset for the provided contact
     * */
    NO_PENDING_RESET("NoPendingReset"),
    CANCELLATION_NOT_ALLOWED("CancellationNotAllowed"),

    ;

    companion object
}
