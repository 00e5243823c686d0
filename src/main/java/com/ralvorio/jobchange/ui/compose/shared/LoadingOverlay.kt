/*
 * Draws a full-screen dimmed layer that blocks touches and centres a white spinner, with an
 * optional white label beneath it. A box holds a column, which holds the spinner and then the
 * label. Nothing is remembered between compositions, so the overlay shows for exactly as long as
 * the caller keeps it in composition.
 */
package com.ralvorio.jobchange.ui.compose.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.toColorData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * ARGB long: black with a 0x99 alpha, so the screen behind stays visible but dimmed.
 */
private val OverlayColor = Color(0x99000000)

@Composable
fun LoadingOverlay(text: String = "") {
    // White is the foreground for both the spinner and the label, so it contrasts with the dark
    // overlay.
    val primaryBackground = Color.White
    Box(
        Modifier.fillMaxSize()
            .then(
                // Swallows clicks so the content underneath can't be touched
                Modifier
                    .clickable { }
                    .background(OverlayColor)
            ),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The positional arguments are modifier, colour and stroke width, giving a 32dp
            // indeterminate ring drawn with a 2dp white stroke.
            CircularProgressIndicator(
                Modifier.size(32.dp),
                primaryBackground,
                2.dp
            )
            // With the default empty text only the spinner is shown; any non-empty string adds a
            // large label 4dp below it.
            if (text.isNotEmpty()) {
                DS.Label(
                    DSLabel.Properties(
                        text.rawData(),
                        DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Large),
                        color = primaryBackground.toColorData(1f)
                    )
                )
            }
        }
    }
}
