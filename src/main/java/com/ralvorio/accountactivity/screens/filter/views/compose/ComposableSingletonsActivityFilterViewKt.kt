/*
 * Holds one stored composable lambda that draws the filter drawable as an Icon with no content
 * description, tinted with the theme's contentPrimary color.
 */
package com.ralvorio.accountactivity.screens.filter.views.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.ralvorio.accountactivity.R
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme

object ComposableSingletonsActivityFilterViewKt {
  /**
   * As a val on an object, this lambda is created once and the same instance is reused on every
   * call.
   */
  internal val filterIcon: @Composable () -> Unit = {
    Icon(
      painter = painterResource(id = R.drawable.ic_ralvorio_filter),
      contentDescription = null,
      tint = RalvorioTheme.colors.contentPrimary
    )
  }
}
