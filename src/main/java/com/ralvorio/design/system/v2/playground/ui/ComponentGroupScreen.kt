package com.ralvorio.design.system.v2.playground.ui

import com.ralvorio.design_system.resources.color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design.system.v2.DSV2
import com.ralvorio.design.system.v2.playground.PlaygroundViewModel
import com.ralvorio.design.system.v2.playground.models.ComponentGroup
import com.ralvorio.design.system.v2.playground.models.ComponentMetadata
import com.ralvorio.design.system.v2.playground.ui.components.ComponentCardComponent

/**
 * Displays a categorized grouping of components in the playground.
 *
 * Features a top app bar, list of components, and navigation capability.
 *
 * @param viewModel The view model managing playground state
 * @param group The category of components to display
 * @param onBackClick Callback when back navigation is triggered
 * @param onComponentClick Callback when a component card is selected
 */
@Composable
fun ComponentGroupScreen(
    viewModel: PlaygroundViewModel,
    group: ComponentGroup,
    onBackClick: () -> Unit,
    onComponentClick: (String) -> Unit
) {
    // A group with no entry in componentsByGroup falls back to an empty list, so the screen shows
    // its empty-state text rather than failing. The state value is read at the moment this
    // composes.
    val components = viewModel.state.value.componentsByGroup[group] ?: emptyList()

    // The content takes plain data instead of the view model, so it can be rendered with any group
    // and list.
    ComponentGroupScreenContent(
        group = group,
        components = components,
        onBackClick = onBackClick,
        onComponentClick = onComponentClick
    )
}

/**
 * Internal content composable for component group screen.
 *
 * @param group The category of components to display
 * @param components List of components in this group
 * @param onBackClick Callback when back navigation is triggered
 * @param onComponentClick Callback when a component card is selected
 */
@Composable
internal fun ComponentGroupScreenContent(
    group: ComponentGroup,
    components: List<ComponentMetadata>,
    onBackClick: () -> Unit,
    onComponentClick: (String) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // Zero elevation draws no shadow, and the bar's colours come from the same DSV2 theme as
        // the screen.
        TopAppBar(
            title = {
                Text(
                    text = group.displayName,
                    style = DSV2.Tokens.typography.header.h3.toTextStyle()
                )
            },
            navigationIcon = {
                IconButton(onClick = onBackClick) {
                    // Screen readers announce this description for the back button.
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = "Back navigation button"
                    )
                }
            },
            backgroundColor = DSV2.Tokens.colors.bg.default.color,
            contentColor = DSV2.Tokens.colors.fg.primary.color,
            elevation = 0.dp
        )

        // An empty group shows a short message in place of a list with no rows.
        if (components.isEmpty()) {
            Text(
                text = "No components in this group yet",
                modifier = Modifier.padding(16.dp),
                color = DSV2.Tokens.colors.fg.secondary.color,
                style = DSV2.Tokens.typography.body.md.regular.toTextStyle()
            )
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Each card's click reports only that component's id to the caller.
                items(components) { component ->
                    ComponentCardComponent(
                        component,
                        { onComponentClick(component.id) }
                    )
                }
            }
        }
    }
}
