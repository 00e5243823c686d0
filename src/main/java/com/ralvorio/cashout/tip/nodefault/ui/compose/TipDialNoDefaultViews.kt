/*
 * Builds the Compose pieces of the tip dial screen: a transparent header with back and exit
 * actions, a centred title, and a footer with a caption above one primary call-to-action button.
 * Each function wraps its own content in DS.DesignSystemTheme, so a host can place the pieces
 * separately, for instance above and below a dial, without supplying an outer theme. None of them
 * hold state. The host supplies the CTA's enabled flag, its optional icon and all click callbacks.
 */
package com.ralvorio.cashout.tip.nodefault.ui.compose

import com.ralvorio.cashout.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.cashout.redesign.shared.compose.TransferOutPageHeader
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import androidx.compose.ui.res.stringResource

/**
 * Passes the back and exit presses to the caller unchanged; transparent = true lets the page
 * behind the header show through.
 */
@Composable
fun TipDialTransferOutHeader(
    onBackPress: () -> Unit,
    onExitPress: () -> Unit,
) {
    DS.DesignSystemTheme {
        TransferOutPageHeader(
            onBackPress = { onBackPress() },
            onExitPress = { onExitPress() },
            properties = DSPageHeader.Properties(
                transparent = true,
            ),
        )
    }
}

/**
 * Footer whose button is enabled only while ctaEnabled is true; the nullable properties argument
 * is handed straight to the button's leftSlotIcon slot.
 */
@Composable
fun TipDialFooter(
    ctaEnabled: Boolean,
    properties: DSIcon.Properties?,
    onCtaClick: () -> Unit,
) {
    DS.DesignSystemTheme {
        // Content stays inside the page's horizontal margin and is centred, with the caption
        // stacked above the button group.
        Column(
            modifier = Modifier.padding(horizontal = DS.spacing.page.horizontalMargin),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = rawData(stringResource(R.string.ok_cool_actually)),
                    typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS),
                    color = DS.colors.text.secondary,
                ),
            )
            // A group of exactly one button; vertical and stretched stretch it to the group's
            // width, and the section vertical margin spaces it from the caption and from whatever
            // sits below.
            DS.ButtonGroup(
                properties = DSButtonGroup.Properties(
                    buttons = listOf(
                        DSButtonGroup.Button(
                            properties = DSButton.Properties(
                                label = rawData(stringResource(R.string.ok_set_tip_to)),
                                size = DSButton.Size.Large,
                                hierarchy = DSButton.Hierarchy.Primary,
                                leftSlotIcon = properties,
                            ),
                            state = DSButton.State(enabled = ctaEnabled),
                            onClick = { onCtaClick() },
                        ),
                    ),
                    vertical = true,
                    stretched = true,
                ),
                modifier = Modifier.padding(vertical = DS.spacing.section.verticalMargin),
            )
        }
    }
}

/** The screen title above the dial, centred across the page's horizontal margins. */
@Composable
fun TipDialTitle() {
    DS.DesignSystemTheme {
        Box(
            modifier = Modifier.padding(horizontal = DS.spacing.page.horizontalMargin),
            contentAlignment = Alignment.Center,
        ) {
            // Uses Heading2 in the primary text colour, in contrast with the footer caption's XS
            // secondary text.
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = rawData(stringResource(R.string.lsc_tip_screen_title)),
                    typography = DSLabel.Typography.Base.Heading(DSLabel.Typography.Base.Heading.Size.Heading2),
                    color = DS.colors.text.primary,
                ),
            )
        }
    }
}

@Composable
fun TipDialPreview() {
    DS.DesignSystemTheme {
        Box {

        }
    }
}
