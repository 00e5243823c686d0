/*
 * Draws a placeholder loading layout: one large shimmer block followed by three rows of smaller
 * shimmer bars, with vertical spacers between them. loadingScreen stacks loadingRow calls in a
 * centred column. Each row puts a wide bar and a narrow bar on one line, with a short bar below
 * them. shimmerBox draws every bar as a rounded, half-transparent spacer, filled with the caller's
 * brush or, if none is given, an animated default gradient.
 */
@file:JvmName("LoadingViewKt")

package com.ralvorio.earlypay.earlypayaccountactivity.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

import com.ralvorio.core.design.compose.ui.theme.rowTopPadding
import com.ralvorio.core.design.compose.ui.theme.screenPadding
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS

@Composable
fun loadingScreen() {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(screenPadding),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // Header block, 160 dp tall and 340 dp wide, sizes taken as dp by shimmerBox.
    shimmerBox(160F, 340F)
    loadingRow()
    Spacer(
      modifier = Modifier
        .padding(DS.spacing.vertical.large)
    )
    loadingRow()
    Spacer(
      modifier = Modifier
        .padding(DS.spacing.vertical.large)
    )
    loadingRow()
  }
}

@Composable
fun loadingRow() {
  Column(horizontalAlignment = Alignment.CenterHorizontally) {
    Row(
      verticalAlignment = Alignment.CenterVertically,
      modifier = Modifier
        .padding(top = rowTopPadding)
    ) {
      shimmerBox(15F, 220F)
      // The weighted spacer takes whatever width the row has left, so the 73 dp bar sits at the
      // row's far end.
      Spacer(
        modifier = Modifier
          .weight(1f)
      )
      shimmerBox(15F, 73F)
    }
    Spacer(
      modifier = Modifier
        .padding(DS.spacing.vertical.small)
    )
    shimmerBox(10F, 85F)
  }
}



@Composable
fun shimmerBox(
  height: Float, width: Float, modifier: Modifier = Modifier,
  brush: Brush? = null
) {
  // Default brush: a diagonal gradient whose end point is swept by an endless animation.
  val brush = brush ?: run {
    val shimmerColours = listOf(
      Global.Color.Base.black.resolve().copy(alpha = 0.4F),
      Global.Color.Base.black.resolve().copy(alpha = 0.2F),
      Global.Color.Base.black.resolve().copy(alpha = 0.4F),

      )

    val transition = rememberInfiniteTransition()
    // The value rises linearly from 0 to 1000 over 1200 ms, then jumps back to 0; at 600 ms it is
    // 500.
    val translateAnimation = transition.animateFloat(
      initialValue = 0f,
      targetValue = 1000f,
      animationSpec = infiniteRepeatable(
        animation = tween(
          durationMillis = 1200,
          easing = LinearEasing
        ),
        repeatMode = RepeatMode.Restart
      )
    )
    val start = Offset(10f, 10f)
    // The start stays fixed at (10, 10) while the end slides along the diagonal, so the gradient
    // stretches over time; at 600 ms the end is (500, 500).
    val end = Offset(translateAnimation.value, translateAnimation.value)
    Brush.linearGradient(
      colors = shimmerColours, start = start,
      end = end
    )
  }

  // Clip comes before background so the brush is painted only inside the rounded shape;
  // RoundedCornerShape(20) means 20 percent corners, and alpha 0.5 further fades colours already
  // at 0.4 or 0.2 alpha.
  Spacer(
    modifier = modifier
      .width(width.dp)
      .height(height.dp)
      .clip(RoundedCornerShape(20))
      .alpha(0.5F)
      .background(brush)
  )
}
