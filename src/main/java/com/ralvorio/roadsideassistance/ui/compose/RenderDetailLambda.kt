// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.roadsideassistance.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.network.earninaccount.model.RalvorioAccountPaycheckRouterDetails

/**
 * Redraws one detail from the captured image and text; the flags passed to invoke are not read.
 */
class RenderDetailLambda(
    private val image: ImageData,
    private val text: StringData,
    private val changed: Int
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, flags: Int) {
    // Setting bit 0 forces recomposition.
    RalvorioAccountPaycheckRouterDetails.Detail(image, text, composer, updateChangedFlags(changed or 1))
  }
}
