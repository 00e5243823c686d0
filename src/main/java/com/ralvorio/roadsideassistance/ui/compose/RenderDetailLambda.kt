// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.roadsideassistance.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData

/**
 * Redraws one detail from the captured image and text; the flags passed to invoke are not read.
 */
class RenderDetailLambda(
    private val image: ImageData,
    private val text: StringData,
    private val changed: Int
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, flags: Int) {
    // Restarts the composable with the force bit set, in composable-lambda form.
    val restart: @Composable () -> Unit = { Detail(image, text) }
    @Suppress("UNCHECKED_CAST")
    (restart as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
  }
}
