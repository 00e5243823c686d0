// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.roadsideassistance.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.network.userexternal.model.SendPrimaryContactVerificationRequest

/**
 * Redraws the header with the captured text and changed flags.
 */
class RenderHeaderContentLambda(
    private val text: String,
    private val changed: Int
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, flags: Int) {
    // Or-ing 1 forces the call to recompose instead of skipping.
    SendPrimaryContactVerificationRequest.HeaderContent(text, composer, updateChangedFlags(changed or 1))
  }
}
