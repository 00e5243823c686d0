/*
 * Holds the four nullable inputs of a login request. Its companion adds a composable that draws a
 * one-button group, with the caller deciding whether the continue button is enabled and receiving
 * its presses through a callback.
 */
package com.ralvorio.data.authentication.models

import com.ralvorio.data.authentication.R
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.resources.stringData

/**
 * Every field is nullable, so a request can be built with only some of its values set.
 */
data class LoginRequest(
    val contact: String?,
    val credential: String?,
    val credentialType: CredentialType?,
    val otpCode: String?,
) {
    companion object {
        @JvmStatic
        @Composable
        fun AddressStickyContent(
            isEnabled: Boolean,
            onContinuePressed: () -> Unit,
        ) {
            // The group holds exactly one button. isEnabled only sets that button's state,
            // onContinuePressed is passed straight through, and the tag string is what UI tests
            // use to find the button.
            DS.ButtonGroup(
                properties =
                DSButtonGroup.Properties(
                    listOf(
                        DSButtonGroup.Button(
                            DSButton.Properties(stringData(R.string.kyc_continue), DSButton.Size.Large),
                            DSButton.State(isEnabled),
                            DSButton.TestTags("KYC_ADDRESS_PRIMARY_CTA_TAG"),
                            onContinuePressed,
                        ),
                    ),
                    true,
                    true,
                ),
                modifier = Modifier.padding(vertical = DS.spacing.gap.large),
            )
        }
    }
}
