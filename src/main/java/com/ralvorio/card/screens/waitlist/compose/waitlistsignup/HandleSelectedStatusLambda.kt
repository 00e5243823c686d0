/*
 * Supplies a selection-status callback that accepts any SelectedStatus value and returns without
 * effect.
 */
package com.ralvorio.card.screens.waitlist.compose.waitlistsignup

import com.ralvorio.design_system.components.input.base.DSBaseInputControl.SelectedStatus

class HandleSelectedStatusLambda : Function1<SelectedStatus, Unit> {

   override fun invoke(it: SelectedStatus) {
      // Selection changes are ignored
   }
}
