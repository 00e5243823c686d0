/*
 * Builds a debug screen that shows onboarding progress card models inside the design-system theme
 * so they can be checked by eye. The screen stacks a page header with a back button above a
 * collapsible section. Expanding that section shows a white column in which each listed model is
 * drawn through renderCardContent with empty click handlers. The only state is the section's
 * expanded flag, kept with remember. Calls flow from the screen to Header and AccordionSection,
 * then to Onboarding, ContentColumn and ProgressTileCard.
 */
package com.ralvorio.home.view.levelup.cards.earnincard.debug

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.ralvorio.core.design.compose.ui.theme.defaultPadding
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.home.data.levelup.cardoboardingprogress.RalvoRioCardOnboardingProgressCardModel
import com.ralvorio.home.view.levelup.cards.earnincard.compose.renderCardContent

/**
 * White full-width column with 16dp gaps that centres its children horizontally, so each card sits
 * in the middle of the screen.
 */
@Composable
fun ContentColumn(content: @Composable () -> Unit) = Column(
    modifier = Modifier
        .fillMaxWidth(1.0f)
        .background(Color.White, RectangleShape),
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.CenterHorizontally
) {
    content()
}

@Composable
fun ProgressTileCard(model: RalvoRioCardOnboardingProgressCardModel) {
    // All four callbacks are empty lambdas, so tapping close, info, "how" or "get help" on a card
    // here does nothing.
    model.renderCardContent(
        onCloseIconClick = {},
        onInfoIconClick = {},
        onClickHow = {},
        onClickGetHelp = {}
    )
}

/**
 * Entry point; onBackPress goes only to the header's icon button. fillMaxSize combined with
 * verticalScroll lets the column scroll once the expanded cards are taller than the screen.
 */
@Composable
fun RalvoRioCardOnboardingComponentsDebugScreen(onBackPress: () -> Unit) = DS.DesignSystemTheme {
    Column(
        modifier = Modifier
            .fillMaxSize(1.0f)
            .background(Color.White, RectangleShape)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Header(onBackPress)
        AccordionSection {
            Onboarding()
        }
    }
}

// Collapsible section: tapping the title row toggles the content and flips the arrow.
@Composable
fun AccordionSection(content: @Composable () -> Unit) {
    // Starts collapsed; remember keeps the flag across recompositions but resets it to false if
    // the section leaves composition.
    var expanded by remember { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxWidth(1.0f)) {
        Row(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .clickable(onClick = { expanded = !expanded })
                .padding(defaultPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = "RalvoRio Card Onboarding Tiles".rawData
                )
            )
            // The weighted spacer takes all free width and pushes the chevron to the row's far
            // end.
            Spacer(modifier = Modifier.weight(1.0f))
            DS.Icon(
                properties = DSIcon.Properties(
                    icon = DSIcons.Arrows.chevronDown,
                    context = Context.Standalone
                ),
                modifier = Modifier.rotate(if (expanded) 180f else 0f)
            )
        }
        // While collapsed, the content is not composed once the shrink animation has finished, so
        // the cards are only built after the first expand.
        AnimatedVisibility(
            visible = expanded,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            content()
        }
    }
}

/**
 * bp becomes the onClick of a tertiary icon button with a left chevron, placed in the header's
 * trailingIcon slot.
 */
@Composable
fun Header(
    bp: () -> Unit
) = DS.PageHeader(
    trailingIcon = {
        DS.IconButton(
            props = DSIconButton.Properties(
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(
                    icon = DSIcons.Arrows.chevronLeft,
                    context = Context.Standalone
                )
            ),
            state = DSIconButton.State(),
            onClick = bp
        )
    },
    content = {
        Column {
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = "RalvoRio Card Onboarding components debug screen".rawData
                )
            )
        }
    }
)

@Composable
fun Onboarding() = ContentColumn {
    // Cards appear top to bottom in this list's order; adding a model here adds another card to
    // the section.
    listOf(
        headToPayrollProviderCard,
        payrollproviderNotSupportedCard
    ).forEach {
        ProgressTileCard(model = it)
    }
}
