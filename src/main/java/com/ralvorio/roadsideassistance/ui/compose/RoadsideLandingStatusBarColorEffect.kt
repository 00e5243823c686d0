/*
 * Sets the status bar to the color given at construction, always with dark icons; the landing page
 * passes white.
 */
package com.ralvorio.roadsideassistance.ui.compose

import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

class RoadsideLandingStatusBarColorEffect(
  private val controller: SystemUiController,
  private val color: Color,
) : Function0<Unit> {
  override operator fun invoke() = controller.setStatusBarColor(color=color, darkIcons=true)
}
