/*
 * Makes the status bar transparent with dark icons through the given SystemUiController, each time
 * it is invoked.
 */
package com.ralvorio.roadsideassistance.ui.compose

import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController
import kotlin.jvm.functions.Function0

private class SetTransparentStatusBar(
    private val controller: com.google.accompanist.systemuicontroller.SystemUiController,
) : Function0<Unit> {
    override fun invoke() {
        // The color and icon choice are fixed here, so the caller cannot change them.
        controller.setStatusBarColor(
            color = Color.Transparent,
            darkIcons = true,
        )
    }
}
