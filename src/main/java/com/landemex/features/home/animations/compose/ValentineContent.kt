/*
 * Draws the greeting centered on a background that fades away. One second after first composition
 * a flag flips. The background colour and the label then both fade from full to zero opacity over
 * three seconds, so the screen is clear about four seconds after it appears.
 */
package com.landemex.features.home.animations.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import kotlinx.coroutines.delay

@Composable
internal fun ValentineContent(
    message: String
) {
    // remember keeps the flag across recompositions, so it flips only once. Its value sets the
    // target that the alpha animates toward.
    var visible by remember { mutableStateOf(true) }
    val alpha by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = tween(durationMillis = 3000),
        label = "Background alpha animation"
    )

    // Keyed on Unit, the effect runs once per entry into composition. It waits 1000 ms and then
    // starts the 3000 ms fade.
    LaunchedEffect(Unit) {
        delay(1000)
        visible = false
    }
    DS.DesignSystemTheme {
        Column(
            modifier = Modifier
                .background(
                    DS.colors.background.primary.withAlpha(alpha).resolve(),
                    RectangleShape
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(101.dp))
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = message.rawData(),
                    typography = DSLabel.Typography.Base.Label(
                        size = DSLabel.Typography.Base.Label.Size.Large
                    ),
                ),
                modifier = Modifier.padding(DS.spacing.padding.medium).alpha(alpha),
            )
        }
    }
}
