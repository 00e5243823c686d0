/*
 * Renders a home screen with a welcome message, a row of category buttons and a large title for
 * the selected category. CategorizedHomeScreen collects the view model's main UI state and passes
 * it to the stateless CategorizedHomeContent, which lays out the three sections top to bottom. A
 * tap in CategorySelector travels back up as onSelectCategory: the chosen category is written into
 * the view model's selected-category flow and a tracking event is sent. The highlighted button and
 * the title change only when mainUiState reflects that new selection.
 */
package com.ralvorio.home.categorized.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview

import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.categorized.domain.model.HomeCategory
import com.ralvorio.home.categorized.ui.CategorizedHomeUiState
import com.ralvorio.home.categorized.ui.CategorizedHomeViewModel
import com.ralvorio.home.categorized.ui.model.categoryTitleRes

import kotlinx.coroutines.flow.update

@Composable
internal fun CategorizedHomeScreen(model: CategorizedHomeViewModel) {
    // collectAsState subscribes for as long as this screen is in composition, and each new state
    // recomposes the content. onRefresh is passed as a no-op here.
    CategorizedHomeContent(
        model.mainUiState.collectAsState().value,
        onSelectCategory = { category ->
            model.selectedCategoryFlow.update { category }
            model.trackingManager.trackEvent(
                "CategorizedHomeCategorySelected",
                mapOf(
                    "category" to
                        when (category) {
                            // The when is used as a value with no else branch, so it must cover
                            // every HomeCategory. Adding a category means adding its tracking
                            // string here.
                            HomeCategory.Earn -> "earn"
                            HomeCategory.Manage -> "manage"
                            HomeCategory.Grow -> "grow"
                        }
                )
            )
        },
        onRefresh = {}
    )
}

@Composable
fun CategorizedHomeContent(
    state: CategorizedHomeUiState,
    onSelectCategory: (HomeCategory) -> Unit,
    onRefresh: () -> Unit
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Welcome message
            Box(modifier = Modifier.fillMaxWidth().padding(Global.Spacing.space16)) {
                // A null welcome message becomes empty text, so the padded box keeps its place in
                // the layout.
                Text(
                    text = state.welcomeMessage ?: "",
                    style = MaterialTheme.typography.body1
                )
            }

            // Category selectors
            Box(modifier = Modifier.padding(horizontal = Global.Spacing.space16)) {
                // listOf(...).toSet() keeps insertion order, so the buttons appear as Earn,
                // Manage, Grow from left to right.
                CategorySelector(
                    category = state.selectedCategory,
                    categories = listOf(HomeCategory.Earn, HomeCategory.Manage, HomeCategory.Grow)
                        .toSet(),
                    onSelectCategory = onSelectCategory
                )
            }

            // Selected category
            Box(
                modifier =
                    Modifier.fillMaxWidth().padding(vertical = Global.Spacing.small),
                contentAlignment = Alignment.Center
            ) {
                // The title uses the same string resource as the selected category's button.
                DS.Label(DSLabel.Properties(
                        stringData = resourceData(state.selectedCategory.categoryTitleRes()),
                        typography =
                            DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.DisplayLarge),
                        color = DS.colors.content.primary
                    )
                )
            }
        }
    }
}

@Composable
fun CategorySelector(
    category: HomeCategory,
    categories: Set<HomeCategory>,
    onSelectCategory: (HomeCategory) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth().selectableGroup(),
        horizontalArrangement = Arrangement.spacedBy(DS.spacing.gap.small),
        verticalAlignment = Alignment.Top
    ) {
        // Each button gets weight 1f, so with three categories every button takes one third of the
        // row after the gaps.
        categories.forEach {
            // Only the button whose category equals the current selection is active. If the
            // selection is not in the set, no button is highlighted.
            val isSelected = it == category
            // The selectable modifier gives each button the radio-button role inside the
            // selectableGroup row, so accessibility services treat the row as a single-choice
            // group.
            DS.Button(properties =
                    DSButton.Properties(
                        label = resourceData(it.categoryTitleRes()),
                        size = DSButton.Size.XS,
                        hierarchy = DSButton.Hierarchy.Secondary
                    ),
                state = DSButton.State(active = isSelected),
                modifier =
                    Modifier.weight(1f)
                        .selectable(
                            selected = isSelected,
                            role = Role.RadioButton,
                            onClick = { onSelectCategory(it) }
                        ),
                onClick = { onSelectCategory(it) }
            )
        }
    }
}

@Preview
@Composable
private fun CategorizedHomeContentPreview() {
    // Uses a default-constructed state and no-op callbacks, so the preview shows the initial
    // layout without a view model.
    CategorizedHomeContent(
        state = CategorizedHomeUiState(),
        onSelectCategory = {},
        onRefresh = {}
    )
}

@Preview
@Composable
private fun CategorySelectorPreview() {
    // Earn is passed as the selection, so the preview shows the first button active.
    CategorySelector(
        category = HomeCategory.Earn,
        categories = setOf(HomeCategory.Earn, HomeCategory.Manage, HomeCategory.Grow),
        onSelectCategory = {}
    )
}
