package com.ralvorio.card.screens.autopaytoggle.compose

import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.ralvorio.card.screens.autopaytoggle.AutoPayToggleState
import com.ralvorio.data.authentication.usecases.login.Content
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
import com.ralvorio.network.card.model.ListItem
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.workinfo.browseemployer.models.stringData

/**
 * List row with a check icon whose background reflects whether autopay is enabled.
 */
@Composable
private fun InformationRow(
    state: AutoPayToggleState,
    text: StringData,
    testTags: DSListItem.TestTags? = null
) {
    // The when covers every state variant, so a new variant needs a background here; isVisible
    // does not change the colour.
    val iconBackground = when (state) {
        is AutoPayToggleState.Enabled -> DSIcon.Background.LightBlue
        is AutoPayToggleState.Disabled -> DSIcon.Background.LightGrey
    }
    // Only the icon background changes with state; the avatar context, icon and size stay the
    // same.
    DS.ListItem(
        properties = DSListItem.Properties(
            avatar = DSAvatar.Properties(
                Context.Standalone,
                DSAvatar.Type.IconProperties(
                    DSIcon.Properties(
                        background = iconBackground,
                        icon = DSIcons.AlertsFeedback.CheckCircle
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
    // The whole legal paragraph is set in light weight first, and the link is then attached to
    // this styled text.
    val legalText = buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = FontWeight.Light)) {
            // The resource is turned into a plain string so it can be appended inside the style
            // span.
            append(stringData(R.string.autopay_settings_legal).value())
        }
    }
    // Tests can find the terms text by this tag, so keep the tag text unchanged.
    DS.Content(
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
