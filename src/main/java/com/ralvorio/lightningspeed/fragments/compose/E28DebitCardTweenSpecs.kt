@file:JvmMultifileClass
@file:JvmName("E28DebitCardInputScreenKt")

package com.ralvorio.lightningspeed.fragments.compose

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

/**
 * All enter and exit animations share one 350 ms duration and easing, so fades and size changes
 * finish together.
 */
val fadeTweenSpec = tween<Float>(durationMillis = 350, easing = LinearOutSlowInEasing)
val slideTweenSpec = tween<IntSize>(durationMillis = 350, easing = LinearOutSlowInEasing)
val resizeTweenSpec = tween<Dp>(durationMillis = 350, easing = LinearOutSlowInEasing)
