/*
 * Sets the status bar to white with dark icons whenever invoked, so the icons stay visible on the
 * light bar.
 */
package com.ralvorio.roadsideassistance.ui.compose

import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

class RoadsideFaqWhiteStatusBarEffect(
  private val controller: SystemUiController,
) : Function0<Unit> {
  override operator fun invoke() = controller.setStatusBarColor(color=Color.White, darkIcons=true)
}
