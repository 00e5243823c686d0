@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.intercept.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.data.card.models.CardFinanceInformation

// Restart lambda: recomposes HeadlineText.
class JoinWaitlistInterceptScreenLambda6(val changed: Int) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, force: Int): Unit {
    // The force bit in changed makes HeadlineText rerun. The force argument goes unused.
    CardFinanceInformation.HeadlineText(composer, updateChangedFlags(changed or 1))
  }
}
