@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.intercept.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.ralvorio.earnings.location.geofence.GeoFenceEventHandler

// Recompose callback that re-runs ContentSection with its saved arguments.
class BypassWaitlistInterceptScreenLambda2(
  val modifier: Modifier,
  val changed: Int,
  val defaults: Int
) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    // Bit 0 forces execution on restart; defaults keeps the same omitted-parameter mask as the
    // first call.
    GeoFenceEventHandler.ContentSection(modifier, p1, updateChangedFlags(changed or 1), defaults)
  }
}
