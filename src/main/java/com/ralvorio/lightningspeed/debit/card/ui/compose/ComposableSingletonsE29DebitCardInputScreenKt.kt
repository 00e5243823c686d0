/*
 * Holds three composable lambdas as single shared instances, so they are created once and not on
 * each recomposition. The loader lambda is reused inside the surface lambda, so both show the same
 * centered large loader. The label lambda builds its text from string resources and renders it as
 * small base text.
 */
package com.ralvorio.lightningspeed.debit.card.ui.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.resourceWithDefaultStyle
import com.ralvorio.design_system.theme.DS

internal object ComposableSingletonsE29DebitCardInputScreenKt {
  /**
   * fillMaxSize then wrapContentSize(Center) centers the column in all available space, and the
   * arrangement and alignment center the loader within it.
   */
  val loaderContent: @Composable () -> Unit = {
    Column(
      Modifier.fillMaxSize().wrapContentSize(Alignment.Center),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      DS.Loader(
        DSLoader.Properties(DSLoader.Size.Large))
    }
  }

  /**
   * Puts the same loaderContent on a themed background surface.
   */
  val surfaceContent: @Composable () -> Unit = {
      themedSurface(content = loaderContent)
  }

  /**
   * Needs an AnimatedVisibilityScope receiver, such as AnimatedVisibility content. The resource is
   * built with a click handler that does nothing.
   */
  val labelContent: @Composable AnimatedVisibilityScope.() -> Unit = {
      val pLabelRes = stringResource(2131953651)
      val pResources = resourceWithDefaultStyle(
        id = 2131953648,
        text = pLabelRes,
        onClick = {}).build()
      val pTypography =
          DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small)
      val p_1 = DSLabel.Properties(pResources, pTypography)
      DS.Label(
        p_1)
  }
}
