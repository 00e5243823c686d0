// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.roadsideassistance.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.network.home.model.ProductsAutoInsurance

/**
 * Re-runs ClosePageHeader with the captured onClose; changedFlags of 6 becomes 7 before
 * updateChangedFlags.
 */
class RoadsideAssistanceLandingPageKtLambda3(
  private val onClose: () -> Unit,
  private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
  // Restarts the composable with the force bit set.
  override operator fun invoke(composer: Composer, changed: Int) =
    ProductsAutoInsurance.ClosePageHeader(onClose, composer, updateChangedFlags(changedFlags or 1))
}
