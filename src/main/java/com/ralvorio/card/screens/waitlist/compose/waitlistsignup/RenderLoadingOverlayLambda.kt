/*
 * Stores only a set of change flags, and when invoked with a Composer, it re-runs the
 * parameterless LoadingOverlay composable under those flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.waitlist.compose.waitlistsignup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.data.privonor.repo.uistate.PrivonorLandingBenefitBullet

class RenderLoadingOverlayLambda(@JvmField val changed: Int) : Function2<Composer?, Int, Unit> {

   override fun invoke(composer: Composer?, i: Int) {
      // Re-runs the composable with its saved flags plus the forced-recompose bit
      val restart: @Composable () -> Unit = { com.ralvorio.jobchange.ui.compose.shared.LoadingOverlay() }
      // The lambda is cast so it can be called with a Composer and flags. For example, changed 0
      // becomes 1, which marks the call as forced even with no inputs.
      @Suppress("UNCHECKED_CAST")
      (restart as Function2<Composer?, Int, Unit>).invoke(composer, updateChangedFlags(this.changed or 1))
   }
}
