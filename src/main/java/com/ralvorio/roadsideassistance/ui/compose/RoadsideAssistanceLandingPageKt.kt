/*
 * Lays out the roadside assistance landing page: a fixed header with a close button, a scrolling
 * middle, and a continue button pinned at the bottom. The scrolling middle holds the title, a
 * tinted image band and the plan list. RoadsideAssistanceLandingPage wires the caller's view state
 * and callbacks into these pieces and keeps no state of its own. The helper composables only emit
 * design system components and layout modifiers.
 */
package com.ralvorio.roadsideassistance.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.lib.roadsideassistance.compose.RoadsideAssistancePlans
import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistanceLandingPageViewState
import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistancePlan
import com.ralvorio.roadsideassistance.R

/**
 * The roadside assistance landing page: under a header with a close button ([onClose]), the title,
 * an image band and the two plans side by side, the state's plan marked; a tap on a plan picks it
 * ([onSelectPlan]), and the sticky button goes on to the plan's details ([onContinue]).
 */
@Composable
internal fun RoadsideAssistanceLandingPage(
    state: RoadsideAssistanceLandingPageViewState,
    onSelectPlan: (RoadsideAssistancePlan) -> Unit,
    onContinue: () -> Unit,
    onClose: () -> Unit,
) {
    // The image band's fill is the design system's primary foreground color at 8% opacity, a light
    // tint of that color.
    val background = DS.colors.foreground.primary.value.copy(alpha = 0.08f)
    val systemUiController = rememberSystemUiController()
    // Applied after every successful composition: a white status bar with dark icons, through
    // RoadsideLandingStatusBarColorEffect.
    SideEffect(RoadsideLandingStatusBarColorEffect(systemUiController, Color.White))
    Column(modifier = Modifier.fillMaxSize()) {
        ClosePageHeader(onClose)
        // weight(1f) gives this column all the height left once the header and footer are
        // measured, so only the middle scrolls. Without it, long content would push the footer off
        // screen.
        Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            HeaderContent()
            ImageContent(background)
            // Plan rendering and selection are delegated; taps reach the caller through
            // onSelectPlan.
            RoadsideAssistancePlans(state, onSelectPlan)
        }
        // Placed after the weighted column and outside the scroll, so the continue button stays in
        // view.
        StickyContent(onContinue)
    }
}

/** The landing page's title and subtitle. */
@Composable
fun HeaderContent() {
    Column(modifier = Modifier.padding(horizontal = DS.spacing.gap.large)) {
        // The title uses the large base text size; the subtitle below keeps the label's default
        // typography.
        DS.Label(
            DSLabel.Properties(
                stringData = stringData(stringResource(R.string.roadside_assistance_title)),
                typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Large),
            )
        )
        DS.Label(DSLabel.Properties(stringData = stringData(stringResource(R.string.roadside_assistance_subtitle))))
    }
}

/** A page header whose only control, at its end, is a close button calling [onClose]. */
@Composable
fun ClosePageHeader(onClose: () -> Unit) {
    DS.PageHeader(
        properties = DSPageHeader.Properties(),
        endContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(context = Context.Standalone, icon = DSIcons.General.xClose),
                ),
                state = DSIconButton.State(),
                onClick = onClose,
            )
        },
    )
}

/** The page's sticky footer: one full-width continue button calling [onClick]. */
@Composable
fun StickyContent(onClick: () -> Unit) {
    // A group with a single button; stretched = true makes it span the group's width, which is the
    // full width less the large-gap padding on each side.
    DS.ButtonGroup(
        DSButtonGroup.Properties(
            buttons = listOf(
                DSButtonGroup.Button(
                    properties = DSButton.Properties(
                        label = stringData(stringResource(R.string.roadside_assistance_continue)),
                        size = DSButton.Size.Large,
                    ),
                    state = DSButton.State(),
                    onClick = onClick,
                )
            ),
            stretched = true,
        ),
        modifier = Modifier.padding(DS.spacing.gap.large),
    )
}

/** The image band under the title, filled with [color]. */
@Composable
fun ImageContent(color: Color) {
    // Modifier order sets the size: width and the 120dp height are fixed first, then padding
    // shrinks the area before background paints. The colored box is therefore inset by the large
    // gap on every side; with a 16dp gap it would be 88dp high.
    Box(modifier = Modifier.fillMaxWidth().height(120.dp).padding(DS.spacing.gap.large).background(color))
}
