/*
 * Draws the same touch-blocking dimmed overlay as the loading variant, but with a white check icon
 * in place of the spinner, to show a finished state. The caller must pass text, though an empty
 * string still hides the label. Like the loading overlay it keeps no state, so it disappears as
 * soon as the caller stops composing it.
 */
package com.ralvorio.jobchange.ui.compose.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.toColorData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * This private top-level value is scoped to this file, so it does not clash with the same name in
 * the loading overlay file, and changing one colour leaves the other as it is.
 */
private val OverlayColor = Color(0x99000000)

@Composable
fun LoadingOverlaySuccess(text: String) {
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
            // Extra-large check icon tinted with the white foreground. The zero padding modifier
            // adds no space, so only the column's 4dp gap separates the icon from the label.
            DS.Icon(
                DSIcon.Properties(
                    size = DSIcon.Size.XL,
                    context = Context.Contained,
                    icon = DSIcons.AlertsFeedback.check,
                    tintColor = primaryBackground.toColorData(1f)
                ),
                Modifier.padding(0.dp)
            )
            // Skipping the label on empty text leaves the icon alone in the centre of the overlay.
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
