/*
 * Keeps one shared, mutable set of banked EWA values in a singleton object, starting from false
 * flags, an Eligible status, no reasons and a "GoodToGo" label.
 */
package com.ralvorio.data.home

import com.ralvorio.data.home.model.BankedEwaBlockedReason
import com.ralvorio.data.home.model.BankedEwaIneligibleReason
import com.ralvorio.data.home.model.BankedEwaStatus

object BankedEWADebugData {
  var isBankedUser = false
  var isOverrideEnabled = false
  var status: BankedEwaStatus = BankedEwaStatus.Eligible
  var ineligibleReason: BankedEwaIneligibleReason? = null
  var blockedReason: BankedEwaBlockedReason? = null

  var shouldShowOnboardingTreatment = false
  var shouldDemoteCashOut = false
  var shouldOverrideCashOutSuccessDialog = false
  var shouldDemoteSeventhEwa = false
  /**
   * Declared val, so it stays AccountCreated and cannot be reassigned.
   */
  val creationResult = DDACreationResult.AccountCreated
  var goodToGoLabel = "GoodToGo"
  var isAccountCreated = false
}
