/*
 * Lays out a horizontally scrolling row of tip tabs that slides in once after first composition.
 * TipTabList turns dp sizes into pixels and remembers a starting scroll offset from the selected
 * index. It gives every tab a TabTapScrollHandler that shares one ScrollState, one coroutine scope
 * and one IntRef target. Each TipTab watches its window position and plays a haptic tick as it
 * crosses the screen centre. defaultTipTabStates builds fourteen unselected states for 0 to 1300
 * cents.
 */
@file:JvmName("TipTabListKt")

package com.ralvorio.cashout.notipdefaults.v2.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.ralvorio.cashout.notipdefaults.compose.Tab
import com.ralvorio.cashout.notipdefaults.v2.ui.TipTabUiState
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatWholeDollars
import com.ralvorio.design_system.components.actions.action_tag.DSActionTag

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.pow

@Composable
fun TipTab(
  state: TipTabUiState,
  isHighestTabEnabled: Boolean,
  highestTipPercentage: Int,
  onTabTap: TabTapScrollHandler,
  modifier: Modifier,
) {
  val configuration = LocalConfiguration.current
  val screenWidth = configuration.screenWidthDp.toFloat()
  val density = LocalDensity.current
  // Screen centre in pixels; for example, 400 dp at density 2.5 gives 1000 px, so the centre is
  // 500.
  val screenCenter = with(density) { screenWidth.dp.toPx() / 2 }

  // Remembered so the values survive recomposition. visibility starts true, so the first tick
  // waits until the tab is centred.
  val selfScreenX = remember { mutableStateOf(Offset.Zero) }
  val selfWidth = remember { mutableStateOf(IntSize.Zero) }
  val visibility = remember { mutableStateOf(true) }

  val hapticFeedback = LocalHapticFeedback.current

  Box(
    modifier = modifier
      .onGloballyPositioned { coordinates ->
        selfScreenX.value = coordinates.positionInWindow()
        selfWidth.value = coordinates.size

        // Haptic feedback when the tab reaches or leaves the centre of the screen
        val center = selfScreenX.value.x + selfWidth.value.width / 2
        val distanceToCenter = abs(center - screenCenter)
        // Clamping to the tab width keeps the ratio within 0..1. The floor of 1 avoids dividing by
        // zero while the size is still IntSize.Zero.
        val distance = distanceToCenter.coerceIn(0f, selfWidth.value.width.toFloat())
        val normalizedDistance = distance /
                selfWidth.value.width.toFloat().coerceAtLeast(1f)

        // The square root is 0 only when the centres coincide exactly and 1 once the tab is a full
        // width away. Halfway out, it is about 0.71.
        val baseAlpha = normalizedDistance.coerceIn(0f, 1f).pow(0.5f)

        val finalAlpha = if (visibility.value) {
          baseAlpha
        } else {
          0.2f
        }

        // A tick sets visibility false when the tab is exactly centred. The 0.2 fallback then
        // blocks a repeat until baseAlpha reaches 1, and the second branch resets it.
        if (finalAlpha == 0f) {
          hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
          visibility.value = false
        } else if (baseAlpha == 1f && !visibility.value) {
          hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
          visibility.value = true
        }
      }
  ) {
    // Each tab's enabled flag comes from isHighestTabEnabled, whatever its position.
    Tab(
      label = state.label,
      isActive = state.isSelected,
      size = DSActionTag.Size.Medium,
      hasOffset = false,
      onClick = { onTabTap(state) },
      enabled = isHighestTabEnabled,
    )
  }
}

@Composable
internal fun TipTabList(
  tipTabs: List<TipTabUiState>,
  onTabTap: (TipTabUiState) -> Unit,
  isHighestTabEnabled: Boolean,
  highestTipPercentage: Int = 68,
  visibleTabCount: Int,
  selectedIndex: Int = 0,
) {
  var isVisible by remember { mutableStateOf(false) }
  val density2 = LocalDensity.current
  val configuration = LocalConfiguration.current
  // 68 dp in pixels, truncated; at density 2.75 this is 187.
  val tabWidthDp = remember { with(density2) { 68.dp.toPx() }.toInt() }
  val paddingPx = remember { with(density2) { visibleTabCount.dp.toPx() }.toInt() }
  val tabWidth = tabWidthDp + paddingPx
  // Multiplying before the integer division keeps precision: 411 dp at 420 dpi gives 172620/160 =
  // 1078.
  val screenWidth = remember { configuration.screenWidthDp * configuration.densityDpi / 160 }

  // Remembered without keys, so it is computed once. With 187, padding 22 and index 2, it is
  // 418+22-46.75, which truncates to 393.
  val offset = remember { (tabWidth * selectedIndex + paddingPx - tabWidthDp * 0.25).toInt() }
  // A new IntRef is made on every recomposition and reset to offset. Only handlers built in the
  // same pass share it.
  val targetOffset = Ref.IntRef().also {
    it.element = offset
  }
  val scrollState = rememberScrollState(offset)
  val coroutineScope = rememberCoroutineScope()
  // A control point above 1 makes the slide overshoot. Lists longer than nine tabs get a different
  // curve.
  val easingBreaks = if (tipTabs.size > 9) {
    CubicBezierEasing(0.2f, 0.4f, 0.9f, 2.39f)
  } else {

    CubicBezierEasing(0.72f, 0.24f, 0.43f, 2.39f)
  }

  // Runs once after the first composition. It flips isVisible from false, so AnimatedVisibility
  // plays its enter slide.
  LaunchedEffect(Unit) {
    isVisible = true
  }
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .horizontalScroll(scrollState),
    contentAlignment = Alignment.Center,
  ) {
    AnimatedVisibility(
      visible = isVisible,
      enter = slideInHorizontally(
        animationSpec = tween(durationMillis = tipTabs.size * 428, easing = easingBreaks),
        initialOffsetX = { fullWidth -> fullWidth }
      )
    ) {
      Row(horizontalArrangement = Arrangement.spacedBy(visibleTabCount.dp)) {
        tipTabs.forEachIndexed { index, tab ->
          val isFirst = index == 0
          val isLast = index == tipTabs.size - 1

          // Padding before the first tab, or else after the last one
          val padding = if (isFirst) {
            Modifier.padding(start = visibleTabCount.dp)
          } else if (isLast) {
            Modifier.padding(end = visibleTabCount.dp)
          } else {
            Modifier
          }

          TipTab(
            state = tab,
            isHighestTabEnabled = isHighestTabEnabled,
            highestTipPercentage = highestTipPercentage,
            onTabTap = TabTapScrollHandler(
              onTabTap,
              screenWidth,
              index,
              tabWidthDp,
              paddingPx,
              targetOffset,
              scrollState,
              coroutineScope
            ),
            modifier = padding
          )
        }
      }
    }
  }
}

fun defaultTipTabStates(): ArrayList<TipTabUiState> {
  val states = ArrayList<TipTabUiState>()
  // The range 0..1300 in steps of 100 is inclusive, so it yields fourteen amounts.
  for (c in 0..1300 step 100) {
    val cent = Cents(c)
    states.add(
      TipTabUiState(
        label = cent.formatWholeDollars(showDollarSign = true),
        tip = cent,
        isSelected = false
      )
    )
  }
  return states
}
