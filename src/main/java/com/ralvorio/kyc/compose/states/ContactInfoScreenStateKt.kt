/*
 * Decides whether the contact form may proceed: both names must pass isValidName, the email must
 * match emailPattern and the phone must be ten digits, while a verified flag lets the email or
 * phone pass whatever its text holds.
 */
package com.ralvorio.kyc.compose.states

fun isContactInfoValid(state: ContactInfoScreenState): Boolean {
    val isFirstNameValid = isValidName(state.firstName)
    val isLastNameValid = isValidName(state.lastName)
    val isEmailValid = state.isEmailVerified ||
        (state.email.isNotEmpty() && ContactInfoScreenStateUtils.emailPattern.matches(state.email))
    val isPhoneValid = isValidPhoneEntry(state.phone, state.isPhoneVerified)
    
    return isFirstNameValid && isLastNameValid && isEmailValid && isPhoneValid
}

fun isValidName(name: String): Boolean {
    // namePattern also matches empty and all-space text, so the isNotEmpty and isBlank checks are
    // what reject those.
    return name.isNotEmpty() && 
           !name.isBlank() && 
           name.matches(ContactInfoScreenStateUtils.namePattern) && 
           name.length <= 128
}

fun isValidPhoneEntry(phone: String, isVerified: Boolean): Boolean {
    return isVerified || (phone.isNotEmpty() && phone.matches(ContactInfoScreenStateUtils.phonePattern) && phone.length == 10)
}
