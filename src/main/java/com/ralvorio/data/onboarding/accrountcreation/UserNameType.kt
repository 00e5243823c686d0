/*
 * Login name kinds. Unknown is the value SmsCodeResponse.fromNetwork uses for unmatched network
 * values.
 */
package com.ralvorio.data.onboarding.accrountcreation

enum class UserNameType(private val value: String) {
    Email("Email"),
    Phone("Phone"),
    Unknown("Unknown");

    companion object
}
