/*
 * Decides whether card transfer out is blocked because the available amount is below a configured
 * minimum.
 */
package com.ralvorio.home.usecases

import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVars
import com.ralvorio.data.home.model.HeroComponentModel
import com.ralvorio.data.home.model.isCardEnrolled

class IsTransferOutBlockedBecauseOfMinimumAmountUseCase(
  private val minimumCashOutWheelAmountConfigVars: MinimumCashOutWheelAmountConfigVars,
) {
  fun isBlockedByMinimumAmount(heroComponentModel: HeroComponentModel): Boolean {
    // A positive firstTransferOutMax takes precedence; for example, a value of 0 with maxAvailable
    // 500 compares 500.
    val targetMaxAvailable = if (heroComponentModel.firstTransferOutMax.value > 0) {
      heroComponentModel.firstTransferOutMax
    } else {
      heroComponentModel.maxAvailable
    }

    // The minimum applies only to non-banked-EWA users with an enabled CTA whose product status
    // exists and reports no card enrollment; a null model or a null ctaEnabled gives false.
    val condition = !heroComponentModel.isBankedEwa &&
      (heroComponentModel.productStatusModel?.let { !it.isCardEnrolled() } == true) &&
      heroComponentModel.ctaEnabled == true

    // BUT if user doesn't meet the min amount, we block Card Transfer Out..
    return if (condition) {
      return targetMaxAvailable.value < minimumCashOutWheelAmountConfigVars.minimumCashOutAmountInCents2
    } else {
      false
    }
  }
}
