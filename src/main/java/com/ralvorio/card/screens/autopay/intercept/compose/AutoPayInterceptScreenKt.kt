/*
 * Builds the autopay intercept screen from three composables, with every user action passed in by
 * the caller. AutoPayInterceptScreen hands two slot lambdas to AutoPayComposeUtils.ScreenLayout:
 * the main content, which gets only the FAQ callback, and the button area, which gets the terms,
 * primary and secondary callbacks. The main content has one link whose handler is a remembered
 * no-op, so tapping that link does nothing. No other state is kept here.
 */
@file:JvmName("AutoPayInterceptScreenKt")

package com.ralvorio.card.screens.autopay.intercept.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ralvorio.card.screens.autopay.compose.AutoPayComposeUtils
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithDefaultStyle
import com.ralvorio.design_system.theme.DS
import androidx.compose.ui.res.stringResource

@Composable
fun AutoPayInterceptScreen(
    onReadFAQClick: () -> Unit,
    onTermsClick: () -> Unit,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // Slot order sets placement: the first lambda is the main content and the second is the button
    // area. The third argument is passed as null.
    AutoPayComposeUtils.ScreenLayout(
        { AutoPayInterceptScreenMainContent(onReadFAQClick) },
        { AutoPayInterceptButtons(onTermsClick, onPrimaryClick, onSecondaryClick) },
        null
    )
}

@Composable
fun AutoPayInterceptScreenMainContent(
    onReadFAQClick: () -> Unit,
) {
    Column {
        DS.PageHeader(DSPageHeader.Properties(true))
        DS.TileFlow(DSTileFlow.Properties()) {
            Column {
                // Go by usage, not the names: imageContentModifier adds xl top padding to the
                // second content block, and titleContentModifier adds xs top padding to the FAQ
                // arrow button.
                val imageContentModifier = Modifier.padding(top = DS.spacing.scale.xl)
                val titleContentModifier = Modifier.padding(top = DS.spacing.scale.xs)
                AutoPayComposeUtils.SizedContent(
                    size = DSContent.Size.Large,
                    title = resourceData(2131952612)
                )
                // The resolved link text is inserted into the styled subtitle below. Its click
                // handler is a remembered empty lambda, so the same instance is reused on every
                // recomposition.
                val linkText = stringResource(2131952611)
                val onLinkClick = remember { {} }
                AutoPayComposeUtils.SizedContent(
                    size = DSContent.Size.Large,
                    modifier = imageContentModifier,
                    subTitle = resourceWithDefaultStyle(2131952610, linkText, onClick = onLinkClick)
                        .build()
                )
                // This is the only control in the main content that calls back to the caller.
                AutoPayComposeUtils.ArrowButton(
                    modifier = titleContentModifier,
                    tiltle = resourceData(2131952621),
                    onButtonClick = onReadFAQClick
                )
            }
        }
    }
}

@Composable
fun AutoPayInterceptButtons(
    onTermsClick: () -> Unit,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // The terms text gets md vertical padding and the button group gets lg vertical padding.
    val tileModifier = Modifier.padding(vertical = DS.spacing.scale.md)
    val groupModifier = Modifier.padding(vertical = DS.spacing.scale.lg)
    // The string resolved here is inserted into the styled subtitle, and a click on it is
    // forwarded to onTermsClick.
    AutoPayComposeUtils.SizedContent(
        size = DSContent.Size.Small,
        modifier = tileModifier,
        subTitle = resourceWithDefaultStyle(2131952592, stringResource(2131952593), onClick = onTermsClick)
            .build()
    )
    // The buttons are listed in order: primary first, wired to onPrimaryClick, then tertiary,
    // wired to onSecondaryClick.
    val group = DSButtonGroup.Properties(
        listOf(
            AutoPayComposeUtils.createButton(
                hierarchy = DSButton.Hierarchy.Primary,
                size = DSButton.Size.Medium,
                buttonTitle = resourceData(2131952613),
                onButtonClick = onPrimaryClick
            ),
            AutoPayComposeUtils.createButton(
                hierarchy = DSButton.Hierarchy.Tertiary,
                size = DSButton.Size.Medium,
                buttonTitle = resourceData(2131952614),
                onButtonClick = onSecondaryClick
            )
        ),
        true,
        true
    )
    // Draws the two-button group with the lg vertical padding set above.
    DS.ButtonGroup(
        group,
        groupModifier
    )
}
