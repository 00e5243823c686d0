/*
 * Screen name passed to analytics calls from the profile settings view model.
 */
package com.ralvorio.settings.profile.v2

object UserVerificationConsts {
    const val SCREEN_VALUE = "Settings - User Profile"
}
