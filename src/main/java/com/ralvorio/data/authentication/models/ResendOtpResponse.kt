/*
 * Holds the outcome of a resend request as a ResendOtpResultCode and, in its companion, a Compose
 * page header with a back chevron at the start and a help icon at the end. The header keeps no
 * state, and each button only forwards its click to the caller's lambda, so the caller handles
 * navigation and help.
 */
package com.ralvorio.data.authentication.models

import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.components.actions.icon_button.IconButton

/**
 * Carries a single field, so data-class equality, hashing and copy depend only on resultCode.
 */
data class ResendOtpResponse(
    val resultCode: ResendOtpResultCode
) {
    companion object {
        @JvmStatic
        @Composable
        fun PaycheckRouterHeader(
            onBackPressed: () -> Unit,
            onHelpPressed: () -> Unit
        ) {
            // Both buttons use the tertiary hierarchy, a default State and fixed test tags that UI
            // tests can match, while the middle slot receives an empty lambda.
            DS.PageHeader(
                startContent = {
                    DS.IconButton(
                        properties = DSIconButton.Properties(
                            hierarchy = DSButton.Hierarchy.Tertiary,
                            icon = DSIcon.Properties(
                                icon = DSIcons.Arrows.chevronLeft,
                                context = Context.Standalone
                            )
                        ),
                        state = DSIconButton.State(),
                        testTags = DSIconButton.TestTags("paycheck-router-back-button"),
                        onClick = { onBackPressed() }
                    )
                },
                endContent = {
                    DS.IconButton(
                        properties = DSIconButton.Properties(
                            hierarchy = DSButton.Hierarchy.Tertiary,
                            icon = DSIcon.Properties(
                                icon = DSIcons.Navigation.helpCircle,
                                context = Context.Standalone
                            )
                        ),
                        state = DSIconButton.State(),
                        testTags = DSIconButton.TestTags("paycheck-router-help-button"),
                        onClick = { onHelpPressed() }
                    )
                },
                middleContent = {}
            )
        }
    }
}
