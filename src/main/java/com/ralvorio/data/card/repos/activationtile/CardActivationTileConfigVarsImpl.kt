/*
 * Implements each limit as a property delegated to Configurable, given a literal of the property's
 * type, a string key and ConfigurationSourceType.DynamicContent.
 */
package com.ralvorio.data.card.repos.activationtile

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class CardActivationTileConfigVarsImpl : CardActivationTileConfigVars {

  override val isActivationBoostTileEnabled: Boolean by Configurable(
    false,
    "ecd_activation_boost_tile_enabled",
    ConfigurationSourceType.DynamicContent
  )

  /**
   * Accounts younger than this many hours get the CardShipped scenario; 24 is one day.
   */
  override val cardActivationThresholdInHours: Int by Configurable(
    24,
    "ecd_card_activation_threshold_in_hours",
    ConfigurationSourceType.DynamicContent
  )

  /**
   * Accounts at or past this many hours (168, seven days) get ContactSupport; if it is not above
   * cardActivationThresholdInHours, Standard can never be returned.
   */
  override val cardActivationSupportEnabledThresholdInHours: Int by Configurable(
    168,
    "ecd_card_activation_support_enabled_threshold_in_hours",
    ConfigurationSourceType.DynamicContent
  )

  /**
   * Whole days that must pass after a tile's first recorded display before canShowTile returns
   * true while dismissals are under the cap.
   */
  override val cardActivationTileDisplayDaysThreshold: Int by Configurable(
    90,
    "ecd_card_activation_tile_display_threshold_in_days",
    ConfigurationSourceType.DynamicContent
  )

  /**
   * Once a card and scenario reach this many dismissals, canShowTile returns true without checking
   * display age.
   */
  override val cardActivationTileMaxDismissalCount: Int by Configurable(
    7,
    "ecd_card_activation_tile_max_dismissal_count",
    ConfigurationSourceType.DynamicContent
  )
}
