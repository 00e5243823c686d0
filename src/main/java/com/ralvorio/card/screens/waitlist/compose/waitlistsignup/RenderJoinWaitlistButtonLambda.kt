/*
 * Holds a click callback and a set of change flags, and when Compose invokes it with a Composer,
 * it runs JoinWaitlistButton again with that same callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.waitlist.compose.waitlistsignup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.maxes.data.MaxDetailsDataSourceImpl

class RenderJoinWaitlistButtonLambda(
   @JvmField val onClick: Function0<Unit>,
   @JvmField val changed: Int
) : Function2<Composer?, Int, Unit> {

   override fun invoke(composer: Composer?, i: Int) {
      // Re-runs the composable with its saved flags plus the forced-recompose bit
      val restart: @Composable () -> Unit = { MaxDetailsDataSourceImpl.JoinWaitlistButton(this.onClick) }
      // The cast lets the composable lambda be called with a Composer and an Int of flags. OR-ing
      // with 1 sets bit 0, so changed 6 becomes 7 before updateChangedFlags.
      @Suppress("UNCHECKED_CAST")
      (restart as Function2<Composer?, Int, Unit>).invoke(composer, updateChangedFlags(this.changed or 1))
   }
}
