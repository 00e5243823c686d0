/*
 * Holds three test-tag strings for the settings sheet, with an email check based on a shared
 * pattern.
 */
package com.ralvorio.card.screens.settingsv2.compose

import com.ralvorio.kyc.compose.states.ContactInfoScreenStateUtils

data class CardSettingsSheetTestTags(
    val labelTag: String = "",
    val labelIconButtonTag: String = "",
    val contentTag: String = "",
) {
    companion object {
        @JvmStatic
        fun validateEmailInput(emailInput: String, isEmailValid: Boolean): Boolean {
            // A true flag skips the pattern check. An empty input with a false flag is rejected.
            return isEmailValid || (emailInput.isNotEmpty() && emailInput.isValidEmail())
        }

        private fun String.isValidEmail() = ContactInfoScreenStateUtils.emailPattern.matches(this)
    }
}
