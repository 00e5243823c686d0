/*
 * Draws a labelled horizontal progress bar that animates from empty to a target fraction when it
 * is first shown. ProgressBar puts an uppercase label on each side and uses delayCondition to pick
 * either a plain animated bar or a segmented bar with an icon. Every segment is a
 * ProgressBarNoIcon, which owns its own animation state. In the icon variant, the first segment
 * reports its animated value back up so the icon can swap drawable at 0.9. The short trailing
 * segment is delayed so it starts when the first one ends.
 */
package com.ralvorio.core.design.compose.ui.component

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.R
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.cornerRadius
import com.ralvorio.core.design.compose.ui.theme.iconSize
import com.ralvorio.core.design.compose.ui.theme.progressBarHeight
import com.ralvorio.core.design.compose.ui.theme.spacingSmall
import java.util.Locale

val activeColor = Color(0xFF2C8435)
val inactiveColor = Color(0xFF878994)
val trackColor = Color(0xFFE0E0E0)

/**
 * Serves as both the first segment's duration and the trailing segment's delay, so 500 ms keeps
 * the two back to back; changing it moves both.
 */
val defaultDelayMillis = 500
val defaultDurationMillis = 200

@Composable
fun ProgressBar(
    delayCondition: Boolean,
    startLabel: String = "",
    endLabel: String = "",
    progressBarIcon: Boolean = false,
    drawableResId: Int = R.drawable.ic_refresh,
    iconTarget: Float,
    showLogoFinalIcon: Boolean = false
) {
    Row(
        modifier = Modifier.fillMaxWidth().height(30.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ProgressLabel(startLabel, true)
        Spacer(modifier = Modifier.width(spacingSmall))
        // Only the icon variant uses progressBarIcon and drawableResId; the plain bar ignores
        // them. Here showLogoFinalIcon fills the fifth position, which is loadingInProgress.
        if (delayCondition) {
            ProgressBarWithIcon(
                modifier = Modifier.weight(1F),
                showLogoFinalIcon = progressBarIcon,
                logoFinalIcon = drawableResId,
                iconTarget = iconTarget,
                showLogoFinalIcon
            )
        } else
            ProgressBarNoIcon(
                progressFrom = iconTarget,
                modifier = Modifier.weight(1F)
            )
        Spacer(modifier = Modifier.width(spacingSmall))
        // The end label is green only when progressBarIcon is true, while the start label is
        // always green.
        ProgressLabel(endLabel, progressBarIcon)
    }
}

@Composable
fun ProgressLabel(title: String, progressBarIcon: Boolean) {
    // Locale.ROOT keeps the uppercasing independent of the device language.
    RalvorioText(
        text = title.uppercase(Locale.ROOT),
        typography = RalvorioTypography.BaseM,
        color = if (progressBarIcon) {
            activeColor
        } else {
            inactiveColor
        },
        fontWeight = FontWeight.W600
    )
}

@Composable
fun ProgressBarNoIcon(
    progressFrom: Float,
    modifier: Modifier,
    durationMills: Int = 0,
    onProgressChanged: (Float) -> Unit = { _ -> },
    delayMills: Int = 0
) {
    // Starting at 0 and setting the target in a one-time effect makes the bar animate up on first
    // show instead of appearing already filled. Because neither the state nor the effect is keyed,
    // later changes to progressFrom are not picked up by this instance.
    val progress = remember { mutableFloatStateOf(0F) }
    // With the default zero duration and zero delay, the tween jumps straight to the target.
    val animatedProgress by animateFloatAsState(
        targetValue = progress.value,
        animationSpec = tween(
            durationMillis = durationMills,
            delayMillis = delayMills
        )
    )
    LaunchedEffect(Unit) {
        progress.value = progressFrom
    }

    // Runs on each new animated value, so the caller sees every intermediate fraction on the way
    // to the target.
    LaunchedEffect(animatedProgress) {
        onProgressChanged(animatedProgress)
    }

    Box(
        modifier = modifier
            .height(progressBarHeight)
            .background(trackColor, RoundedCornerShape(cornerRadius))
    ) {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(animatedProgress)
                .background(activeColor, RoundedCornerShape(cornerRadius))
        )
    }
}

@Composable
fun ProgressBarWithIcon(
    modifier: Modifier,
    showLogoFinalIcon: Boolean,
    logoFinalIcon: Int,
    iconTarget: Float,
    loadingInProgress: Boolean
) {
    // Holds the drawable shown by the Icon. It starts as ic_refresh and changes only through the
    // callback below.
    val showAnimatedDrawableIcon = remember { mutableIntStateOf(R.drawable.ic_refresh) }
    // When loadingInProgress is false, this resolves to the current drawable, so the swap leaves
    // the icon unchanged. When it is true, this is logoFinalIcon.
    val iconResId = if (!loadingInProgress) showAnimatedDrawableIcon.value else logoFinalIcon

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ProgressBarNoIcon(
            progressFrom = iconTarget,
            modifier = Modifier.weight(0.9F),
            durationMills = defaultDelayMillis,
            // The icon swaps once the main bar has filled to 0.9
            onProgressChanged = { if (it >= 0.9f) showAnimatedDrawableIcon.value = iconResId }
        )
        Spacer(
            modifier = Modifier.width(spacingSmall)
        )
        Icon(
            painter = painterResource(id = showAnimatedDrawableIcon.value),
            contentDescription = "refresh icon",
            modifier = Modifier
                .size(iconSize)
                .padding(progressBarHeight),
            tint = Color.Unspecified
        )
        Spacer(
            modifier = Modifier.width(spacingSmall)
        )
        // This segment waits 500 ms, which is the first segment's duration, and then fills fully
        // in 200 ms if showLogoFinalIcon is true; otherwise it stays empty.
        ProgressBarNoIcon(
            progressFrom = if (showLogoFinalIcon) {
                1F
            } else {
                0F
            },
            modifier = Modifier.weight(0.1F),
            durationMills = defaultDurationMillis,
            delayMills = defaultDelayMillis
        )
    }
}
