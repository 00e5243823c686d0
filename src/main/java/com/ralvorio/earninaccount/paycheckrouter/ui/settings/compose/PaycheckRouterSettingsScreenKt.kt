/*
 * Builds three private pieces of the paycheck routing settings UI from design-system components:
 * an optional footer with one continue button, an alert-style disclaimer row, and legal copy with
 * a tappable link. Each piece reads its text from string resources, and the legal copy is
 * formatted with the ticker it receives. The callbacks passed in, onContinue and onLinkClick, go
 * straight to the button and the link, so the caller keeps all click handling. Each piece is
 * @Composable, so it can only be called from composition.
 */
@file:JvmName("PaycheckRouterSettingsScreenKt")

package com.ralvorio.earninaccount.paycheckrouter.ui.settings.compose

import com.ralvorio.design_system.components.containers.list_item.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.ralvorio.accountactivity.data.ActivityListData
import com.ralvorio.authentication.di.AuthenticationModule_ProvideLoginValidationConfigVarsFactory
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.ClickableText
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.balanceshield.model.BalanceShieldRequest
import com.ralvorio.onboarding.controller.FlowStepControllerBrowseEmployer

// Footer with a single continue button, or no footer at all when it should not be shown.
@Composable
private fun getFooter(
    showFooter: Boolean,
    onContinue: () -> Unit,
): DSTile.Footer? {
    if (!showFooter) {
        return null
    }
    // The button group holds just one large primary button, so the footer's only action calls
    // onContinue.
    return DSTile.Footer(
        DSButtonGroup.Properties(
            listOf(
                DSButtonGroup.Button(
                    DSButton.Properties(
                        stringData(AuthenticationModule_ProvideLoginValidationConfigVarsFactory.paycheck_router_continue),
                        DSButton.Size.Large,
                        DSButton.Hierarchy.Primary,
                    ),
                    DSButton.State(),
                    onClick = onContinue,
                ),
            ),
            true,
            true,
        ),
    )
}

/**
 * Takes no parameters, so the disclaimer is always the same extra-small condensed row with a small
 * contained alert icon and the disclaimer string as its label.
 */
@Composable
private fun Disclaimer() {
    DS.ListItem(DSListItem.Properties(
            size = DSListItem.Size.XS,
            density = DSListItem.Density.Condensed,
            avatar = DSAvatar.Properties(
                Context.Contained,
                DSAvatar.Type.IconProperties(
                    DSIcon.Properties(icon = DSIcons.AlertsFeedback.Alert),
                ),
                DSAvatar.Size.Small,
            ),
            content = DSContent.Properties(
                size = DSContent.Size.XS,
                label = stringData(AuthenticationModule_ProvideLoginValidationConfigVarsFactory.paycheck_router_disclaimer),
            ),
        ),
        DSListItem.State(),
    )
}

@Composable
private fun LegalText(
    ticker: String,
    onLinkClick: () -> Unit,
) {
    // The whole legal sentence is wrapped in a light font-weight span before it reaches
    // stringData, so the styling stays with the text.
    val legalText = buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = FontWeight.Light)) {
            // ticker fills the format argument of the legal string resource; for example, "ABC" is
            // put where that resource's placeholder sits.
            append(stringResource(AuthenticationModule_ProvideLoginValidationConfigVarsFactory.paycheck_router_legal, ticker))
        }
    }
    // The link label is its own resource and is paired with onLinkClick in a ClickableText.
    val linkText = stringResource(AuthenticationModule_ProvideLoginValidationConfigVarsFactory.paycheck_router_legal_link)
    val text = stringData(
        legalText,
        listOf(ClickableText(linkText, onClick = onLinkClick)),
    )
    // Uses the Small content size, one step up from the XS that the disclaimer uses.
    ActivityListData.Content(
        DS,
        DSContent.Properties(
            size = DSContent.Size.Small,
            label = text,
        ),
    )
}
