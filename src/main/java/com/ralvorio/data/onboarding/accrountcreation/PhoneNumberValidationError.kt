package com.ralvorio.data.onboarding.accrountcreation

/**
 * Each value string repeats its constant name and is private to the enum.
 */
enum class PhoneNumberValidationError(private val value: String) {
    None("None"),
    InvalidFormat("InvalidFormat"),
    InvalidNumber("InvalidNumber"),
    VoIPNumber("VoIPNumber"),
    NonUsNumber("NonUsNumber");

    companion object
}
