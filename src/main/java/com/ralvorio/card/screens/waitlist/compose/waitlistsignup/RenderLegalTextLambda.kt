/*
 * Holds a click callback and its change flags, and when invoked with a Composer, it recomposes
 * LegalText using the stored callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.waitlist.compose.waitlistsignup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.network.nativeapi.model.BalanceShieldEnrollRequest

class RenderLegalTextLambda(
   @JvmField val onClick: Function0<Unit>,
   @JvmField val changed: Int
) : Function2<Composer?, Int, Unit> {

   override fun invoke(composer: Composer?, i: Int) {
      // Re-runs the composable with its saved flags plus the forced-recompose bit
      val restart: @Composable () -> Unit = { LegalText(this.onClick) }
      // The passed Int is not read and only the stored flags are used. For example, changed 4 or 1
      // gives 5, and that result goes through updateChangedFlags.
      @Suppress("UNCHECKED_CAST")
      (restart as Function2<Composer?, Int, Unit>).invoke(composer, updateChangedFlags(this.changed or 1))
   }
}
