/*
 * Decides whether the hero tile is shown: only when the card is not enrolled, banked EWA is
 * neither active nor blocked by state, and the config flag is enabled.
 */
package com.ralvorio.data.home.usecase

import com.ralvorio.configvars.bash.BashHeroCardEntryPointConfigVars
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.data.home.model.isBankedEwaActive
import com.ralvorio.data.home.model.isBankedEwaBlockedByState

class IsBashHeroTileEnabledUseCase(
  private val bashHeroCardEntryPointConfigVars: BashHeroCardEntryPointConfigVars,
) {
  fun isEnabled(
    productStatusModelV2: ProductStatusModelV2?,
  ): Boolean =
    with(productStatusModelV2) {
      // Both checks are extension calls on the possibly null model.
      val isEwaActive = isBankedEwaActive()
      val isBlocked = isBankedEwaBlockedByState()
      // A null model or card status is not equal to Enrolled, so it counts as not enrolled.
      this?.cardStatus?.enrollmentStatus != ProductEnrollmentStatus.Enrolled &&
        !isEwaActive &&
        !isBlocked &&
        bashHeroCardEntryPointConfigVars.enabled
    }
}
