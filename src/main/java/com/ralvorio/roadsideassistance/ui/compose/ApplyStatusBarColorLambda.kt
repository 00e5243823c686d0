/*
 * Sets the status bar to one fixed color when invoked.
 */
package com.ralvorio.roadsideassistance.ui.compose

import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

class ApplyStatusBarColorLambda(
    private val controller: SystemUiController,
    private val color: Color
) : () -> Unit {
  /**
   * Passing true asks for dark status bar icons.
   */
  override fun invoke() = controller.setStatusBarColor(color, true)
}
