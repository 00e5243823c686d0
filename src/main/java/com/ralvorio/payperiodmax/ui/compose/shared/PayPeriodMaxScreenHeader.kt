/*
 * Lays out a full-width screen header: a design-system page header gets a title label in the
 * middle and side slots built by headerIcon. Each slot shows a large tertiary icon button only
 * when it is given an image.
 */
package com.ralvorio.payperiodmax.ui.compose.shared

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

@Composable
fun PayPeriodMaxScreenHeader(
    title: String,
    data: ImageData?,
    onClick: () -> Unit,
    onSecondaryClick: () -> Unit = {},
) {
    // fillMaxWidth lets the page header span the parent's width, with design-system vertical
    // spacing above and below.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = DS.spacing.y.small),
    ) {
        // startContent shows data as an icon button that calls onClick; when data is null, the
        // start slot stays empty.
        DS.PageHeader(
            startContent = headerIcon(data, onClick),
            endContent = headerIcon(null, onSecondaryClick),
            middleContent = {
                Label(
                    DSLabel.Properties(rawData(title)),
                )
            },
        )
    }
}

// Icon button slot; renders nothing when no image is given. The notification center's header
// copy uses it too.
@Composable
internal fun headerIcon(
    image: ImageData?,
    onClick: () -> Unit,
): @Composable DS.() -> Unit = {
    if (image != null) {
        // The image and onClick are captured when headerIcon is called, and the null check runs
        // each time the returned slot composes; the button uses a fresh default State.
        DS.IconButton(
            DSIconButton.Properties(
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(
                    size = DSIcon.Size.Large,
                    context = Context.Standalone,
                    icon = image,
                ),
            ),
            DSIconButton.State(),
            onClick = onClick,
        )
    }
}
