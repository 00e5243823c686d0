/*
 * Shows a dismissible bottom sheet listing the learn-more entries from the debit card view state.
 * Whether the sheet is visible is worked out from debitModalState on each recomposition, and the
 * sheet keeps no flag of its own. Both the sheet's dismiss gesture and the trailing close icon
 * button call the same onDismissed callback. Hiding the sheet therefore depends on the caller
 * changing debitModalState. Each entry is drawn by LearnMoreItem as a centred title above its
 * description.
 */
package com.ralvorio.lightningspeed.fragments.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.lightningspeed.viewmodel.DebitCardModalState
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewState

@Composable
fun E28LearnMoreBottomSheet(
    state: DebitCardViewState,
    onDismissed: () -> Unit
) {
    // This is a type check, so any LearnMoreBottomSheet instance shows the sheet and every other
    // modal state keeps it hidden.
    val isShowing = state.debitModalState is DebitCardModalState.LearnMoreBottomSheet
    DS.Sheet(
        properties = DSSheet.Properties(),
        state = DSSheet.State(showing = isShowing),
        onDismiss = onDismissed,
        trailingSlot = {
            IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.General.xClose
                    )
                ),
                state = DSIconButton.State(),
                onClick = onDismissed
            )
        }
    ) {
        // Large spacing between entries, against the small spacing inside LearnMoreItem, keeps
        // each title closer to its own description than to the next entry.
        Column(
            verticalArrangement = Arrangement.spacedBy(DS.spacing.stack.large),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Each element is destructured into its first two components, title and description,
            // and both are turned into StringData with rawData. An empty list leaves only the
            // close button in the sheet.
            state.learnMoreItems.forEach { (title, description) ->
                LearnMoreItem(title = title.rawData(), subtitle = description.rawData())
            }
        }
    }
}

/**
 * Stacks a medium-size label above a large-size description, centred horizontally.
 */
@Composable
fun LearnMoreItem(title: StringData, subtitle: StringData) {
    Column(
        verticalArrangement = Arrangement.spacedBy(DS.spacing.stack.small),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Medium,
                label = title,
            )
        )
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Large,
                description = subtitle,
            )
        )
    }
}
