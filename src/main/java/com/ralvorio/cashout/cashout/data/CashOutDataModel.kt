/*
 * Holds the tunable settings and copy for the tip wheel screen. Each value is read through a
 * Configurable delegate that is given a fallback value, a key, and a source that is either dynamic
 * content or an A/B test.
 */
package com.ralvorio.cashout.cashout.data

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class CashOutDataModel {

  val tipDialScalingFactor: Int by Configurable(
    5,
    "tip_tipDialScroll_speedIntegerOneToTen",
    ConfigurationSourceType.DynamicContent
  )

  val tipWheelAnimationFromTop: Boolean by Configurable(
    false,
    "tip_wheelDirection_fromTop",
    ConfigurationSourceType.ABTesting("res-03", true)
  )

  /**
   * The {cashoutAmount} placeholder stays in the text for callers to replace.
   */
  val headerCopy: String by Configurable(
    "You have {cashoutAmount} available",
    "mtz_tip_wheel_header",
    ConfigurationSourceType.DynamicContent
  )

  val subheaderCopy: String by Configurable(
    "Gas. Groceries. Rent. Anniversaries…\nIt’s your earnings, live your life.",
    "mtz_tip_wheel_subheader",
    ConfigurationSourceType.DynamicContent
  )

  companion object
}
