/*
 * Events for the phone sign-up details screen: showing referral input, or submitting names and
 * code.
 */
package com.ralvorio.onboarding.userdetails

sealed class UserDetailsPhoneSignUpEvent {
    object ShowReferralInput : UserDetailsPhoneSignUpEvent()
    data class UpdateUserDetails(val firstName: String, val lastName: String, val referralCode: String) :
        UserDetailsPhoneSignUpEvent()
}
