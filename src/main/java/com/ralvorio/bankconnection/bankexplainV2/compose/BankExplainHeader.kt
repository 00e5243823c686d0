/*
 * Builds the top bar for the bank explanation screens. Header chooses between two bars based on
 * whether a Progress is given: a ProgressHeader when it is, and a transparent page header when it
 * is not. In both bars the back and close icon buttons go in the start and end slots only when
 * their flags are set. Their clicks go straight to the caller's lambdas.
 */
package com.ralvorio.bankconnection.bankexplainV2.compose

import androidx.compose.runtime.Composable
import com.ralvorio.core.design.compose.ui.component.ProgressHeader
import com.ralvorio.data.onboarding.onboardingprogress.Progress
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS

/**
 * Tertiary chevron-left icon button with default state, so the click goes to onBackClick
 * unchanged.
 */
@Composable
private fun BackIconButton(
    onBackClick: () -> Unit,
) {
    DS.IconButton(
        properties = DSIconButton.Properties(
            hierarchy = DSButton.Hierarchy.Tertiary,
            icon = DSIcon.Properties(
                context = Context.Standalone,
                icon = DSIcons.Arrows.chevronLeft,
            ),
        ),
        state = DSIconButton.State(),
        onClick = onBackClick,
    )
}

/**
 * Same setup as the back button but with the close icon, calling onDismissClick.
 */
@Composable
private fun CloseIconButton(
    onDismissClick: () -> Unit,
) {
    DS.IconButton(
        properties = DSIconButton.Properties(
            hierarchy = DSButton.Hierarchy.Tertiary,
            icon = DSIcon.Properties(
                context = Context.Standalone,
                icon = DSIcons.General.xClose,
            ),
        ),
        state = DSIconButton.State(),
        onClick = onDismissClick,
    )
}

@Composable
internal fun Header(
    progress: Progress?,
    showCloseButton: Boolean,
    showBackButton: Boolean,
    onBackClick: () -> Unit,
    onDismissClick: () -> Unit,
) {
    if (progress != null) {
        // Both values are divided by 100. For example, current 40 and total 100 give progress 0.4
        // and maxProgress 1.0. progress.animated is passed as enabled.
        ProgressHeader(
            progress = progress.current.toFloat() / 100.0f,
            maxProgress = progress.total.toFloat() / 100.0f,
            enabled = progress.animated,
            leadingSlot = if (showBackButton) { {
                BackIconButton(onBackClick = onBackClick)
            } } else null,
            trailingSlot = if (showCloseButton) { {
                CloseIconButton(
                    onDismissClick = onDismissClick,
                )
            } } else null,
        )
    } else {
        // Without progress the header shows no bar, only the optional buttons on a transparent
        // background.
        DS.PageHeader(
            properties = DSPageHeader.Properties(
                transparent = true,
            ),
            startContent = if (showBackButton) { {
                BackIconButton(onBackClick = onBackClick)
            } } else null,
            endContent = if (showCloseButton) { {
                CloseIconButton(
                    onDismissClick = onDismissClick,
                )
            } } else null,
        )
    }
}
