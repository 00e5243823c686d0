package com.ralvorio.cashout.higherdailymax.takeover

/**
 * User types that can see the Higher Daily Max cashout takeover.
 */
enum class HigherDailyMaxTakeoverUserType {
  /**
   * The only value, so an exhaustive when over this enum needs one branch.
   */
  LIVE_PAY
}
