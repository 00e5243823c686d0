/*
 * Forwards a tab tap, then animates a shared horizontal scroll so the tapped tab lands near the
 * screen centre. The clamped target is written into a shared IntRef before the coroutine reads it
 * back.
 */
package com.ralvorio.cashout.notipdefaults.v2.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.animation.core.tween
import com.ralvorio.cashout.notipdefaults.v2.ui.TipTabUiState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TabTapScrollHandler(
  private val onTabTap: (TipTabUiState) -> Unit,
  private val screenWidthDp: Int,
  private val index: Int,
  private val tabWidthDp: Int,
  private val paddingPx: Int,
  private val targetOffset: Ref.IntRef,
  private val scrollState: ScrollState,
  private val scope: CoroutineScope
) : (TipTabUiState) -> Unit {
  override fun invoke(tapped: TipTabUiState) {
    onTabTap(tapped)
    // The tab's left edge plus half its width, minus half the screen. For example, tab 68, padding
    // 8, index 3 and screen 400 give 76*3+8+34-200 = 70.
    val centeredOffset =
      (tabWidthDp + paddingPx) * index + paddingPx + (tabWidthDp / 2) - (screenWidthDp / 2)

    // Early tabs give a negative value, which becomes 0, and late tabs are capped at maxValue.
    targetOffset.element = centeredOffset.coerceIn(0, scrollState.maxValue)
    scope.launch {
      scrollState.animateScrollTo(targetOffset.element, animationSpec = tween(500))
    }
  }
}
