package com.ralvorio.data.accountactivity

import com.ralvorio.core.models.Cents

interface AccountActivityConfigVar {

  /**
   * Returns the setting matched by a dispatch key, or null when the key matches none, so callers
   * must check for null and cast the result themselves.
   */
  fun dispatchConfigValue(i: Int, vararg os: Any?): Any?

  /**
   * Paycheckrouter is enabled or disabled
   */
  val paycheckRouterEnabled: Boolean

  /**
   * Paycheckrouter routed amount limit
   */
  val paycheckRouterRoutedAmountLimitInCents: Cents

  /**
   * Paycheckrouter amount for a custom selection
   */
  val PAYCHECK_ROUTER_AMOUNT_FOR_CUSTOM: Cents


  /**
   * Ls upgrade is enabled or disabled
   */
  val lsUpgradeEnabled: Boolean

  /**
   * Collapsible header is shown or not
   */
  val showCollapsibleHeader: Boolean
  /**
   * Enables running balances for full accounts
   */
  val runningBalancesForFullAccountsEnabled: Boolean

  /**
   * Enables running balances for non-full accounts
   */
  val runningBalancesForNonFullAccountsEnabled: Boolean
  /**
   * Enables the employer name for the Earnings reimagined experience
   */
  val employerNameEarningsReimagined: Boolean


  /**
   * Enables the Earnings UX reimagined feature for Activity screen
   */
  val earningsReimaginedFeature: Boolean

  /**
   * Enables the Earnings UX reimagined feature for pending earnings
   */
  val earningsReimaginedPendingEarnings: Boolean

  /**
   * Enables timestamp in activity details
   */
  val timestampInActivityDetails: Boolean


  /**
   * This is mutable and shared. An implementation copies it into its delegate when constructed, so
   * a later change does not reach an existing instance.
   */
  companion object {
    /** Default for paycheckRouterEnabled */
    var paycheckRouterEnabledDefault = false
  }
}
