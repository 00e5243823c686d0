/*
 * Renders a stateless debug menu: a header with a back button and a title, followed by two buttons
 * that open the employer boost request and grant screens. The composable holds no state and
 * performs no navigation itself. Every tap is turned into a MaxesDebugInteraction value and handed
 * to the caller's onInteraction callback, which decides what happens.
 */
package com.ralvorio.maxes.debug.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.maxes.debug.ui.MaxesDebugInteraction

/**
 * The only input is the interaction callback, so the same lambda receives all three events
 * (BackPressed and the two launch interactions).
 */
@Composable
fun MaxDebugScreen(onInteraction: (MaxesDebugInteraction) -> Unit) {
    // Modifier order matters here: the tinted background is applied to the full-size area before
    // verticalScroll, so it stays behind the viewport instead of moving with the content. Children
    // are spaced by the space16 token and centred horizontally.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Global.Color.Base.black.withAlpha(0.1f).resolve())
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(DS.theme.global.spacing.space16),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The tertiary chevron-left icon button in the header's start slot sends BackPressed. The
        // title is a literal string wrapped with rawData.
        DS.PageHeader(
            startContent = {
                DS.IconButton(
                    properties = DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(
                            context = Context.Standalone,
                            icon = DSIcons.Arrows.chevronLeft
                        ),
                    ),
                    state = DSIconButton.State(),
                    onClick = { onInteraction(MaxesDebugInteraction.BackPressed) }
                )
            },
            middleContent = {
                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = rawData("Maxes: Debug Menu"),
                    ),
                )
            },
        )
        // Sends LaunchBoostRequestScreen on tap. The button is built with default properties and a
        // fresh default DSButton.State, so it has no enabled, loading or selected logic of its
        // own.
        DS.Button(
            properties = DSButton.Properties(
                label = rawData("Employer Boost Request Screen")
            ),
            state = DSButton.State(),
            onClick = { onInteraction(MaxesDebugInteraction.LaunchBoostRequestScreen) }
        )
        // Mirrors the button above but sends LaunchBoostGrantScreen; the buttons appear in source
        // order below the header.
        DS.Button(
            properties = DSButton.Properties(
                label = rawData("Employer Boost Grant Screen")
            ),
            state = DSButton.State(),
            onClick = { onInteraction(MaxesDebugInteraction.LaunchBoostGrantScreen) }
        )
    }
}
