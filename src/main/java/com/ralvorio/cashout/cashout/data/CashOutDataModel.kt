package com.ralvorio.cashout.cashout.data

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class CashOutDataModel {

  /**
   * Defaults to 5 whenever dynamic content has no value for this key.
   */
  val tipDialScalingFactor: Int by Configurable(
    defaultValue = 5,
    key = "tip_tipDialScroll_speedIntegerOneToTen",
    sourceType = ConfigurationSourceType.DynamicContent
  )

  val tipWheelAnimationFromTop: Boolean by Configurable(
    defaultValue = false,
    key = "tip_wheelDirection_fromTop",
    sourceType = ConfigurationSourceType.ABTesting("res-03", true)
  )

  /**
   * {cashoutAmount} is a literal token that the displaying code must replace. Remote copy must
   * spell it exactly the same, or it shows as raw text.
   */
  val headerCopy: String by Configurable(
    defaultValue = "You have {cashoutAmount} available",
    key = "mtz_tip_wheel_header",
    sourceType = ConfigurationSourceType.DynamicContent
  )

  val subheaderCopy: String by Configurable(
    defaultValue = "Gas. Groceries. Rent. Anniversaries…\nIt’s your earnings, live your life.",
    key = "mtz_tip_wheel_subheader",
    sourceType = ConfigurationSourceType.DynamicContent
  )

  companion object
}
