/*
 * Renders a modal as a full-screen dimmed backdrop animated by the showing flag, plus a dialog.
 * The dialog's body stacks an optional image above a tile that holds the caller's content. Modal
 * handles visibility and dismissal and delegates the body to ModalContent. Nothing here changes
 * state.showing, so the caller must update it in response to onDismiss. A preview helper shows an
 * always-open modal with sample text inside the themed surface.
 */
@file:JvmName("ModalKt")

package com.ralvorio.design_system.components.containers.modal

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

@Composable
fun DS.Modal(
    properties: DSModal.Properties,
    state: DSModal.State,
    content: (@Composable () -> Unit)?,
    onDismiss: () -> Unit
) {
    // Dimmed backdrop that fades in and out with the modal.
    AnimatedVisibility(state.showing, enter = fadeIn(), exit = fadeOut()) {
        // The backdrop is drawn in the caller's layout, not inside the dialog window.
        Box(Modifier.fillMaxSize().background(DS.colors.background.overlay.toColor()))
    }
    // The dialog leaves composition at once when showing becomes false, so only the backdrop fades
    // out.
    if (state.showing) {
        Dialog(
            onDismissRequest = onDismiss,
            properties = properties.dialogProps,
            content = {
                Surface(
                    modifier = Modifier.graphicsLayer(clip = false),
                    color = Color.Transparent,
                    elevation = 4.dp,
                ) {
                    // Test tags are passed as null here, so tile tags only apply when ModalContent
                    // is called directly.
                    DS.ModalContent(properties, null, content)
                }
            }
        )
    }
}

@Composable
fun DS.ModalContent(
    properties: DSModal.Properties,
    testTags: DSModal.TestTags?,
    content: (@Composable () -> Unit)?
) {
    // One clip covers both the image and the tile, rounding their shared outer corners.
    Column(Modifier.clip(RoundedCornerShape(DS.borderRadius.default))) {
        val image = properties.image
        if (image != null) {
            // The secondary colour shows only where the painter leaves pixels uncovered.
            val backgroundColor = if (properties.isImageBackgroundEnabled) {
                DS.colors.background.secondary.toColor()
            } else {
                Color.Transparent
            }
            Box(Modifier.background(backgroundColor)) {
                // Sized to a 4:3 ratio across the width, so an image 320 wide is 240 tall.
                Image(
                    image.painter(),
                    contentDescription = null,
                    modifier = Modifier.aspectRatio(4f / 3f).fillMaxWidth(),
                )
            }
        }

        // A null testTags gives the tile null tags too.
        DS.Tile(
            properties = properties.tileProperties,
            testTags = testTags?.tileTestTags,
            content = content
        )
    }
}

@Composable
internal fun ModalPreview(properties: DSModal.Properties) {
    themedSurface(content = {
        Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(5.dp)) {
            // State(true) keeps the dialog shown, and the empty onDismiss means it never closes in
            // the preview.
            DS.Modal(
                properties,
                DSModal.State(true),
                content = {
                    DS.renderContent(
                        DSContent.Properties(
                            DSContent.Size.Medium,
                            DSLabel.Alignment.Left,
                            null,
                            "Lost, damaged, or stolen? Contact support\nto request a replacement card.".rawData(),
                        )
                    )
                },
                onDismiss = {}
            )
        }
    })
}
