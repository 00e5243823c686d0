package com.ralvorio.data.authentication.usecases.getloginpreference

/**
 * Represents the current saved login preference of a user.
 * Only two login preferences available in the app: Biometrics/Pin
 */
enum class LoginPreference {
    Biometric,
    /**
     * Also returned when a preference exists but no refresh token does.
     */
    None,
    Pin
}
