// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.roadsideassistance.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.data.home.model.UserInfoModel

/**
 * Keeps the screen arguments for re-invocation; the incoming changed value is ignored, and
 * changedFlags is used instead.
 */
class RoadsideAssistanceFaqScreenKtLambda0(
  private val showFaq: Boolean,
  private val onBack: () -> Unit,
  private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
  // Restarts the composable with the force bit set.
  override operator fun invoke(composer: Composer, changed: Int) =
    UserInfoModel.RoadsideAssistanceFaqScreen(showFaq, onBack, composer, updateChangedFlags(changedFlags or 1))
}
