package com.ralvorio.data.authentication.models

/** Whether the user signs in with a phone number (all digits) or an email address. */
enum class LoginType {
    Phone,
    Email,
}
