package com.ralvorio.unifiedpayrouter.speedselection.compose

import com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayVelocity

/**
 * Usable wherever an (EarlyPayVelocity) -> Unit is expected while still carrying index.
 */
class VelocityCallback(val index: Int) : (EarlyPayVelocity) -> Unit {
  override fun invoke(velocity: EarlyPayVelocity) {
    // Every variant ignores the selected velocity
  }
}
