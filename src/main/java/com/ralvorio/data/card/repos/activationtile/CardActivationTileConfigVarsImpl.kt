package com.ralvorio.data.card.repos.activationtile

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class CardActivationTileConfigVarsImpl : CardActivationTileConfigVars {

  /**
   * Off by default, which makes isActivationBoostTileHidden return true.
   */
  override val isActivationBoostTileEnabled: Boolean by Configurable(
    defaultValue = false,
    key = "ecd_activation_boost_tile_enabled",
    sourceType = ConfigurationSourceType.DynamicContent
  )

  override val cardActivationThresholdInHours: Int by Configurable(
    defaultValue = 24,
    key = "ecd_card_activation_threshold_in_hours",
    sourceType = ConfigurationSourceType.DynamicContent
  )

  /**
   * 168 hours is seven days. Keep it above cardActivationThresholdInHours, or Standard can never
   * be chosen.
   */
  override val cardActivationSupportEnabledThresholdInHours: Int by Configurable(
    defaultValue = 168,
    key = "ecd_card_activation_support_enabled_threshold_in_hours",
    sourceType = ConfigurationSourceType.DynamicContent
  )

  override val cardActivationTileDisplayDaysThreshold: Int by Configurable(
    defaultValue = 90,
    key = "ecd_card_activation_tile_display_threshold_in_days",
    sourceType = ConfigurationSourceType.DynamicContent
  )

  /**
   * Limit applies to each card token and tile scenario separately.
   */
  override val cardActivationTileMaxDismissalCount: Int by Configurable(
    defaultValue = 7,
    key = "ecd_card_activation_tile_max_dismissal_count",
    sourceType = ConfigurationSourceType.DynamicContent
  )
}
