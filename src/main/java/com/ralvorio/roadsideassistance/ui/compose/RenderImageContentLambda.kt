// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.roadsideassistance.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import com.ralvorio.lib.referrals.usecase.CalculatePendingRefereeRewardsUseCase

/**
 * Redraws the image content in the captured color.
 */
class RenderImageContentLambda(
    private val color: Color,
    private val changed: Int
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, flags: Int) {
    // Or-ing 1 sets the force bit, e.g. 4 becomes 5, so the call cannot skip.
    CalculatePendingRefereeRewardsUseCase.ImageContent(color, composer, updateChangedFlags(changed or 1))
  }
}
