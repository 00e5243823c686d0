/*
 * Draws one component's page in the playground. The screen looks the component up by id in the
 * view model's current state and then shows either a top bar with a body or a red not-found
 * message. ComponentInfo chooses the body by id: tile_container gets its interactive playground,
 * and every other id gets its description and a placeholder note.
 */
package com.ralvorio.design.system.v2.playground.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ralvorio.design.system.v2.DSV2
import com.ralvorio.design.system.v2.playground.PlaygroundViewModel
import com.ralvorio.design.system.v2.playground.components.TilePlayground
import com.ralvorio.design.system.v2.playground.models.ComponentMetadata

@Composable
fun ComponentDetailScreen(
    viewModel: PlaygroundViewModel,
    componentName: String,
    onBackClick: () -> Unit
) {
    val uiState = viewModel.state
    // find returns the first component whose id equals componentName exactly, or null. The match
    // is on id, not on the display name, so callers must pass an id such as "tile_container".
    val component = uiState.value.allComponents.find { it.id == componentName }

    // A null lookup falls through the elvis operator to the error text, which is drawn without the
    // top bar or back button.
    component?.let {
        ComponentDetailScreenContent(
            metadata = it,
            onBack = onBackClick
        )
    } ?: run {
        Text(
            text = "Component not found",
            modifier = Modifier.padding(16.dp),
            color = Color.Red,
            style = DSV2.Tokens.typography.body.md.regular.toTextStyle()
        )
    }
}

@Composable
fun ComponentDetailScreenContent(
    metadata: ComponentMetadata,
    onBack: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // Flat bar with zero elevation, coloured from the design-system page and foreground
        // tokens. Its title shows the display name rather than the id.
        TopAppBar(
            title = {
                Text(
                    text = metadata.name,
                    style = DSV2.Tokens.typography.body.lg.emphasized.toTextStyle()
                )
            },
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(Icons.Default.ArrowBack, contentDescription = "Back")
                }
            },
            backgroundColor = DSV2.Tokens.colors.page.primary.resolve(),
            contentColor = DSV2.Tokens.colors.fg.primary.resolve(),
            elevation = 0.dp
        )

        ComponentInfo(metadata)

    }

}

@Composable
fun ComponentInfo(metadata: ComponentMetadata) {
    // Chooses the body by exact id. Only "tile_container" has a dedicated playground, so
    // base_button, flexible_button and spinner all fall to the else layout.
    when (metadata.id) {
        "tile_container" -> {
            TilePlayground()
        }
        else -> {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp)
            ) {
                // Shows fixed fallback text when description is empty, which is the
                // ComponentMetadata default. The bottom padding keeps it apart from the note
                // below.
                Text(
                    text = metadata.description.ifEmpty { "No description available" },
                    style = DSV2.Tokens.typography.body.sm.regular.toTextStyle(),
                    color = DSV2.Tokens.colors.fg.secondary.resolve(),
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                )

                Text(
                    text = "Component implementation will be added here",
                    style = DSV2.Tokens.typography.body.xs.regular.toTextStyle(),
                    color = DSV2.Tokens.colors.fg.tertiary.resolve()
                )
            }
        }
    }
}
