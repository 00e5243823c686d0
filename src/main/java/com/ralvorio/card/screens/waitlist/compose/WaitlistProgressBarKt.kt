/*
 * Draws a labelled progress bar and an icon that pulses once on demand. WaitlistProgressBar stacks
 * the label, a spacer and ProgressBar(progress). ZoomOnceIcon keeps a remembered scale, which a
 * launched effect animates from 1 up to 1.3 and back whenever start becomes true. The image reads
 * that scale, so it redraws as the animation runs.
 */
package com.ralvorio.card.screens.waitlist.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import com.ralvorio.data.card.di.ProgressBar
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS

class WaitlistProgressBarKt

/**
 * A product's progress on the waitlist dashboard: its label over the animated bar.
 */
@Composable
fun WaitlistProgressBar(modifier: Modifier = Modifier, progress: Float, label: String) {
    // The caller's modifier applies to the whole column, not to the label or the bar alone.
    Column(modifier = modifier) {
        DS.Label(
            DSLabel.Properties(
                stringData = stringData(label),
                typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium),
            )
        )
        Spacer(Modifier.height(DS.spacing.gap.medium))
        // progress is handed on unchanged; this function does not clamp it.
        ProgressBar(progress)
    }
}

/**
 * The icon at the end of the progress bar; when start turns true it zooms in and back once.
 */
@Composable
fun ZoomOnceIcon(icon: Int, start: Boolean) {
    // remember keeps one Animatable across recompositions, starting at scale 1.
    val scale = remember { Animatable(1f) }
    // Keying the effect on start cancels it and starts it again each time start changes value.
    LaunchedEffect(start) {
        // When start is false the effect does nothing, and the scale is left where it is.
        if (start) {
            // animateTo suspends, so the two steps run one after the other: 300 ms up to 1.3, then
            // 300 ms back to 1, about 600 ms in all.
            scale.animateTo(1.3f, tween(durationMillis = 300))
            scale.animateTo(1f, tween(durationMillis = 300))
        }
    }
    // The image has no content description. Its size is the large gap, multiplied by the current
    // animated scale.
    Image(
        painter = painterResource(icon),
        contentDescription = null,
        modifier = Modifier.size(DS.spacing.gap.large).scale(scale.value),
    )
}
