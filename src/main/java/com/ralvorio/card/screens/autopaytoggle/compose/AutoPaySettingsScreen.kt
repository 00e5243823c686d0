/*
 * Draws the autopay settings screen from an AutoPayToggleState and passes each user action to a
 * callback, keeping no state of its own. AutoPaySettingsScreen derives two values from the state,
 * whether autopay is on and whether the save button shows, then fills the main and bottom slots of
 * AutoPayComposeUtils.ScreenLayout. InformationRow and LegalText are private helpers it calls for
 * the reason rows and the terms text. A tap changes nothing on screen until the caller passes a
 * new state, because the toggle, the icon colours and the button label are all read from it on
 * each composition.
 */
package com.ralvorio.card.screens.autopaytoggle.compose

import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.ralvorio.card.screens.autopaytoggle.AutoPayToggleState
import com.ralvorio.data.authentication.usecases.login.LoginParams
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.clickable
import com.ralvorio.design_system.theme.DS
import com.ralvorio.card.R
import com.ralvorio.card.screens.autopay.compose.AutoPayComposeUtils
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.input.toggle_switch.DSToggleSwitch
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.containers.list_item.ListItem

/**
 * List row with a check icon whose background reflects whether autopay is enabled.
 */
@Composable
private fun InformationRow(
    state: AutoPayToggleState,
    text: StringData,
    testTags: DSListItem.TestTags? = null
) {
    // The when has no else branch, so it must cover every subclass of the sealed
    // AutoPayToggleState; a new subclass needs a branch here before this compiles.
    val iconBackground = when (state) {
        is AutoPayToggleState.Enabled -> DSIcon.Background.LightBlue
        is AutoPayToggleState.Disabled -> DSIcon.Background.LightGrey
    }
    // The left slot is a small standalone avatar holding the check-circle icon, and the label is
    // small content text; the row gets a default DSListItem.State.
    DS.ListItem(
        properties = DSListItem.Properties(
            leftSlot = DSAvatar.Properties(
                Context.Standalone,
                DSAvatar.Type.IconProperties(
                    DSIcon.Properties(
                        background = iconBackground,
                        icon = DSIcons.AlertsFeedback.checkCircle
                    )
                ),
                DSAvatar.Size.Small
            ),
            content = DSContent.Properties(
                size = DSContent.Size.Small,
                label = text
            )
        ),
        state = DSListItem.State(),
        testTags = testTags
    )
}

@Composable
private fun LegalText(onLegalLinkClick: () -> Unit) {
    // The light font weight spans the whole legal string, including the part that becomes the
    // link.
    val legalText = buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = FontWeight.Light)) {
            // toAnnotatedString turns the resource-backed StringData into text that can be
            // appended inside the styled span.
            append(stringData(R.string.autopay_settings_legal).toAnnotatedString())
        }
    }
    // The link string resource and onLegalLinkClick are passed to clickable on the styled text,
    // and the test tag lets UI tests find the terms block.
    LoginParams.Content(
        DS,
        properties = DSContent.Properties(
            size = DSContent.Size.Small,
            label = stringData(
                legalText.clickable(
                    stringResource(R.string.autopay_settings_legal_link),
                    onClick = onLegalLinkClick
                )
            )
        ),
        testTags = DSContent.TestTags("autopay-terms-and-conditions")
    )
}

/**
 * Autopay on or off: the toggle row shows the state and reports the value it had when tapped
 * (the caller inverts it), three rows say why autopay helps, then the learn-more button and the
 * legal text. The save button shows only while the choice differs from the stored one
 * (isVisible). The header's back button runs goBack and its help button potentialChargesClicked.
 */
@Composable
fun AutoPaySettingsScreen(
    state: AutoPayToggleState,
    goBack: () -> Unit,
    learnMoreClicked: () -> Unit,
    toggleSwitched: (Boolean) -> Unit,
    potentialChargesClicked: () -> Unit,
    autoPayTermsClicked: () -> Unit,
    onCtaClicked: () -> Unit,
) {
    // Only the subclass decides the toggle position; isVisible plays no part, so Enabled(false)
    // and Enabled(true) both show autopay as on.
    val isAutoPayOn = state is AutoPayToggleState.Enabled
    // The base class declares no isVisible, so each subclass is matched to read it. For example,
    // Disabled() gives false and hides the save button, while Enabled(isVisible = true) gives true
    // and shows it.
    val hasChanged = when (state) {
        is AutoPayToggleState.Enabled -> state.isVisible
        is AutoPayToggleState.Disabled -> state.isVisible
    }
    // The third argument to ScreenLayout is passed as null.
    AutoPayComposeUtils.ScreenLayout(
        main = {
            Column {
                DS.PageHeader(
                    startContent = { AutoPayComposeUtils.iconButton(DSIcons.Arrows.arrowLeft, goBack) },
                    middleContent = `ComposableSingletons$AutoPaySettingsScreenKt`.lambda_1,
                    endContent = { AutoPayComposeUtils.iconButton(DSIcons.Navigation.helpCircle, potentialChargesClicked) },
                )
                // The horizontal padding wraps only the body, so the page header above it keeps
                // its own spacing.
                Column(modifier = Modifier.padding(horizontal = DS.spacing.gap.large)) {
                    LoginParams.Content(
                        DS,
                        properties = DSContent.Properties(
                            size = DSContent.Size.Large,
                            label = stringData(R.string.autopay_settings_header),
                        ),
                    )
                    // The switch position comes only from isAutoPayOn, and onClicked forwards the
                    // switch state it receives to toggleSwitched. The caller must supply the new
                    // state before the switch can show the change.
                    DS.ListItem(
                        properties = DSListItem.Properties(
                            content = DSContent.Properties(label = stringData(R.string.autopay_settings_toggle)),
                            rightSlot = DSListItem.RightSlot.ToggleSlot(
                                props = DSToggleSwitch.Properties(),
                                state = DSToggleSwitch.State(toggleState = isAutoPayOn),
                                onClicked = { toggleSwitched(it.value.toggleState) },
                            ),
                        ),
                        state = DSListItem.State(),
                    )
                    // All three rows take the same state, so their check icons turn light blue or
                    // light grey together.
                    InformationRow(state, stringData(R.string.autopay_settings_why_1))
                    InformationRow(state, stringData(R.string.autopay_settings_why_2))
                    InformationRow(state, stringData(R.string.autopay_settings_why_3))
                    // Medium gaps separate the reason rows, the learn-more button and the legal
                    // text.
                    Spacer(modifier = Modifier.height(DS.spacing.gap.medium))
                    AutoPayComposeUtils.ArrowButton(
                        stringData(R.string.autopay_settings_learn_more),
                        learnMoreClicked,
                        Modifier,
                    )
                    Spacer(modifier = Modifier.height(DS.spacing.gap.medium))
                    LegalText(autoPayTermsClicked)
                }
            }
        },
        bottom = {
            if (hasChanged) {
                // When hasChanged is false the bottom slot draws nothing. Otherwise it shows a
                // single primary, medium, stretched button with large padding. Its label follows
                // the current subclass: Enabled shows the turn-on text and Disabled the turn-off
                // text, and a tap runs onCtaClicked.
                DS.ButtonGroup(
                    properties = DSButtonGroup.Properties(
                        buttons = listOf(
                            AutoPayComposeUtils.createButton(
                                DSButton.Hierarchy.Primary,
                                DSButton.Size.Medium,
                                stringData(
                                    if (isAutoPayOn) R.string.autopay_settings_turn_on
                                    else R.string.autopay_settings_turn_off
                                ),
                                onCtaClicked,
                            ),
                        ),
                        stretched = true,
                        vertical = true,
                    ),
                    modifier = Modifier.padding(DS.spacing.gap.large),
                )
            }
        },
        null,
    )
}
