package com.ralvorio.design.system.v2.playground.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design.system.v2.DSV2
import com.ralvorio.design.system.v2.playground.PlaygroundViewModel
import com.ralvorio.design.system.v2.playground.models.ComponentGroup
import com.ralvorio.design.system.v2.playground.models.ComponentMetadata
import com.ralvorio.design.system.v2.playground.ui.components.ComponentCardComponent
import com.ralvorio.design.system.v2.playground.ui.components.SearchBarComponent

/**
 * The playground's start screen: the view model's search query and components, with the dark mode
 * switch in the top bar.
 */
@Composable
fun HomeScreen(
    viewModel: PlaygroundViewModel,
    onGroupClick: (ComponentGroup) -> Unit,
    onComponentClick: (String) -> Unit,
    darkMode: Boolean,
    onDarkModeToggle: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    HomeScreenContent(
        state.searchQuery,
        state.filteredComponents,
        state.componentsByGroup,
        viewModel::onSearchQueryChange,
        onGroupClick,
        onComponentClick,
        darkMode,
        onDarkModeToggle,
    )
}

/**
 * With a query, the matching components are listed; without one, a card per group that has
 * components, in ComponentGroup order.
 */
@Composable
internal fun HomeScreenContent(
    searchQuery: String,
    filteredComponents: List<ComponentMetadata>,
    componentsByGroup: Map<ComponentGroup, List<ComponentMetadata>>,
    onSearchQueryChange: (String) -> Unit,
    onGroupClick: (ComponentGroup) -> Unit,
    onComponentClick: (String) -> Unit,
    darkMode: Boolean,
    onDarkModeToggle: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        TopAppBar(
            title = ComposableSingletonsHomeScreenKt1.`lambda-1`,
            actions = { Switch(checked = darkMode, onCheckedChange = { onDarkModeToggle() }) },
            backgroundColor = DSV2.Tokens.colors.bg.default.resolve(),
            contentColor = DSV2.Tokens.colors.fg.primary.resolve(),
            elevation = 0.dp,
        )
        SearchBarComponent(
            query = searchQuery,
            onQueryChange = onSearchQueryChange,
            modifier = Modifier.padding(16.dp),
        )
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (searchQuery.isNotBlank()) {
                items(filteredComponents) { component ->
                    ComponentCardComponent(component, { onComponentClick(component.id) })
                }
            } else {
                items(ComponentGroup.values().filter { componentsByGroup.containsKey(it) }) { group ->
                    ComponentGroupCard(group, componentsByGroup[group].orEmpty().size, { onGroupClick(group) })
                }
            }
        }
    }
}

@Composable
internal fun ComponentGroupCard(group: ComponentGroup, count: Int, onClick: () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        backgroundColor = DSV2.Tokens.colors.bg.elevated.resolve(),
        elevation = 0.dp,
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = group.displayName,
                color = DSV2.Tokens.colors.fg.primary.resolve(),
                style = DSV2.Tokens.typography.header.h5.toTextStyle(),
            )
            Text(
                text = if (count == 1) "1 component" else "$count components",
                color = DSV2.Tokens.colors.fg.secondary.resolve(),
                style = DSV2.Tokens.typography.body.sm.regular.toTextStyle(),
            )
        }
    }
}
