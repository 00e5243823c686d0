/*
 * Supplies account-activity feature flags and amounts, each backed by a Configurable delegate that
 * reads from A/B testing or dynamic content with a default. Each public getter passes a fixed
 * integer to resolveConfigValue and casts the result. The resolver reduces that integer by a
 * modulus mixed with DispatchKeys.dispatchKey() and picks a delegate by the remainder.
 * dispatchConfigValue exposes the same lookup to callers of the interface.
 */
package com.ralvorio.data.accountactivity.ui

import com.ralvorio.core.models.Cents
import com.ralvorio.core.models.Dollars
import com.ralvorio.core.utils.toCents
import com.ralvorio.data.accountactivity.AccountActivityConfigVar
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable
import dispatch.DispatchKeys

class AccountActivityConfigVarImpl : AccountActivityConfigVar {

  /**
   * Fixed amount that is not read from configuration; resolveConfigValue also returns it for one
   * of its branches.
   */
  override val PAYCHECK_ROUTER_AMOUNT_FOR_CUSTOM: Cents = Cents(10000000)

  /**
   * Fallback for lsUpgradeEnabledDelegate; changing it at runtime affects that flag because the
   * delegate reads it through a lambda.
   */
  var lSUpgradeEnabledDefault: Boolean = false

  /**
   * The companion default is read once, when this instance is built, so later changes to it are
   * not seen by this delegate.
   */
  private val paycheckRouterEnabledDelegate = Configurable<AccountActivityConfigVarImpl, Boolean>(AccountActivityConfigVar.paycheckRouterEnabledDefault, "enabled", ConfigurationSourceType.ABTesting("paycheck_router_android", true))

  /**
   * Holds a whole-dollar limit; the Cents value is derived from it in resolveConfigValue.
   */
  private val paycheckRouterRoutedAmountLimitDelegate = Configurable<AccountActivityConfigVarImpl, Int>(10_000, "paycheck_router_routed_amount_limit", ConfigurationSourceType.DynamicContent)

  private val pendingRestoreBarAndAlertCardEnabledDelegate = Configurable<AccountActivityConfigVarImpl, Boolean>(false, "enabled", ConfigurationSourceType.ABTesting("pending_restore_bar_and_alert_card_treatment", true))

  /**
   * Most flags share the key "enabled"; the experiment name in ConfigurationSourceType.ABTesting
   * is what tells them apart.
   */
  private val runningBalancesForFullAccountsEnabledDelegate = Configurable<AccountActivityConfigVarImpl, Boolean>(false, "enabled", ConfigurationSourceType.ABTesting("ecd_04_running_balances", true))

  private val runningBalancesForNonFullAccountsEnabledDelegate = Configurable<AccountActivityConfigVarImpl, Boolean>(false, "enabled", ConfigurationSourceType.ABTesting("running_balance_non_full_accounts", true))

  private val showCollapsibleHeaderDelegate = Configurable<AccountActivityConfigVarImpl, Boolean>(false, "accountActivity_showCollapsibleHeader", ConfigurationSourceType.DynamicContent)

  private val employerNameEarningsReimaginedDelegate = Configurable<AccountActivityConfigVarImpl, Boolean>(false, "enabled", ConfigurationSourceType.ABTesting("employer_name_earnings_reimagined", true))

  private val earningsReimaginedFeatureDelegate = Configurable<AccountActivityConfigVarImpl, Boolean>(false, "enabled", ConfigurationSourceType.ABTesting("ecd_earnings_reimagined", true))

  private val earningsReimaginedPendingEarningsDelegate = Configurable<AccountActivityConfigVarImpl, Boolean>(false, "enabled", ConfigurationSourceType.ABTesting("earnings_reimagined_pending_earnings", true))

  var lSUpgradeEligibleTransfer: Int = 1

  val lSUpgradeTrasferAmount: Cents = Cents(5000)

  // The default is read lazily so later changes to lSUpgradeEnabledDefault are picked up
  private val lsUpgradeEnabledDelegate = Configurable<AccountActivityConfigVarImpl, Boolean>({ lSUpgradeEnabledDefault }, "enabled", ConfigurationSourceType.ABTesting("cashout-e12_ach_transfer_upgrade_to_ls", true))

  private val timestampInActivityDetailsDelegate = Configurable<AccountActivityConfigVarImpl, Boolean>(false, "enabled", ConfigurationSourceType.ABTesting("ecd_timestamp_in_activity_detail", true))

  override val paycheckRouterEnabled: Boolean
    get() = resolveConfigValue(3469) as Boolean

  /**
   * Reads its delegate directly instead of going through resolveConfigValue, and feeds the
   * dollar-to-cents branch there.
   */
  private val paycheckRouterRoutedAmountLimit: Int
    get() = paycheckRouterRoutedAmountLimitDelegate.getValue(this, ::paycheckRouterRoutedAmountLimit)

  /**
   * The cast assumes the resolver returns Cents for this key; if no branch matches, null comes
   * back and the cast throws.
   */
  override val paycheckRouterRoutedAmountLimitInCents: Cents
    get() = resolveConfigValue(507112) as Cents

  override val runningBalancesForFullAccountsEnabled: Boolean
    get() = resolveConfigValue(717185) as Boolean

  override val runningBalancesForNonFullAccountsEnabled: Boolean
    get() = resolveConfigValue(415002) as Boolean

  override val showCollapsibleHeader: Boolean
    get() = resolveConfigValue(87740) as Boolean

  override val employerNameEarningsReimagined: Boolean
    get() = resolveConfigValue(103311) as Boolean

  override val earningsReimaginedFeature: Boolean
    get() = resolveConfigValue(497803) as Boolean

  override val earningsReimaginedPendingEarnings: Boolean
    get() = resolveConfigValue(598532) as Boolean

  override val lsUpgradeEnabled: Boolean
    get() = resolveConfigValue(775398) as Boolean

  override val timestampInActivityDetails: Boolean
    get() = resolveConfigValue(566388) as Boolean

  /**
   * Forwards to the same resolver; the extra arguments are passed along but no branch reads them.
   */
  override fun dispatchConfigValue(i: Int, vararg os: Any?): Any? = resolveConfigValue(i, *os)

  // Resolves a configuration value by its dispatch key
  private fun resolveConfigValue(i: Int, vararg os: Any?): Any? {
    // The branch depends on the remainder, not on the key itself, so the keys the getters pass
    // only reach their delegates for the divisor that DispatchKeys.dispatchKey() produces.
    return when (i % (0x38ac8705 xor DispatchKeys.dispatchKey())) {
      3469 -> paycheckRouterEnabledDelegate.getValue(this, ::paycheckRouterEnabled)
      // Treats the configured integer as dollars before converting, so the default 10_000 becomes
      // 10,000 dollars expressed as Cents.
      3472 -> Dollars(paycheckRouterRoutedAmountLimit.toFloat()).toCents()
      3412 -> PAYCHECK_ROUTER_AMOUNT_FOR_CUSTOM
      // Unlike the other branches, this one casts to Boolean here as well as in the getter.
      3150 -> lsUpgradeEnabledDelegate.getValue(this, ::lsUpgradeEnabled) as Boolean
      3800 -> showCollapsibleHeaderDelegate.getValue(this, ::showCollapsibleHeader)
      3695 -> runningBalancesForFullAccountsEnabledDelegate.getValue(this, ::runningBalancesForFullAccountsEnabled)
      3696 -> runningBalancesForNonFullAccountsEnabledDelegate.getValue(this, ::runningBalancesForNonFullAccountsEnabled)
      2583 -> employerNameEarningsReimaginedDelegate.getValue(this, ::employerNameEarningsReimagined)
      2557 -> earningsReimaginedFeatureDelegate.getValue(this, ::earningsReimaginedFeature)
      2558 -> earningsReimaginedPendingEarningsDelegate.getValue(this, ::earningsReimaginedPendingEarnings)
      3990 -> timestampInActivityDetailsDelegate.getValue(this, ::timestampInActivityDetails)
      else -> null
    }
  }

}
