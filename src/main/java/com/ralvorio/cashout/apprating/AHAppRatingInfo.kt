package com.ralvorio.cashout.apprating

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object AHAppRatingInfo {
  /**
   * All six dialog strings below share this one experiment source, so they vary together as a set.
   */
  val appRatingUiUpdateSourceType =
    ConfigurationSourceType.ABTesting(
      experimentId = "aso_AppRatingUiUpdate_android",
      supportOfflineMode = true
    )

  val badStarRatingThreshold = 4

  // dynamic content values
  val minDaysBetweenRatings by Configurable(
    initialValue = 15,
    configurableId = "globals_appRating_minDaysBetweenRatings",
    sourceType = ConfigurationSourceType.DynamicContent
  )
  /**
   * The ids say these values count days. The initial values are 15 and 45.
   */
  val appRatingDaysToDelayOnNotNow by Configurable(
    initialValue = 45,
    configurableId = "globals_appRating_daysToDelayOnNotNow",
    sourceType = ConfigurationSourceType.DynamicContent
  )
  val skipHighRatingDialog by Configurable(
    initialValue = false,
    configurableId = "aso_appRating_skipHighRatingDialog",
    sourceType = ConfigurationSourceType.DynamicContent
  )

  // AB test values
  // high rating
  val appRatingHighDialogTitle by Configurable(
    initialValue = "Thank you!",
    configurableId = "AppRatingHighDialogTitle",
    sourceType = appRatingUiUpdateSourceType
  )

  val appRatingHighDialogBody by Configurable(
    initialValue = "We're so happy to hear that you like us! You can share the love by giving us a rating on the Google PlayStore.",
    configurableId = "AppRatingHighDialogBody",
    sourceType = appRatingUiUpdateSourceType
  )

  val appRatingHighDialogButton by Configurable(
    initialValue = "Leave Us A Review",
    configurableId = "AppRatingHighDialogButton",
    sourceType = appRatingUiUpdateSourceType
  )

  // low rating
  val appRatingLowDialogTitle by Configurable(
    initialValue = "We're sorry to hear that",
    configurableId = "AppRatingLowDialogTitle",
    sourceType = appRatingUiUpdateSourceType
  )

  val appRatingLowDialogBody by Configurable(
    initialValue = "We're sorry to hear you're having issues with RalvoRio. We're here for you! Our help center is available to troubleshoot any issues.",
    configurableId = "AppRatingLowDialogBody",
    sourceType = appRatingUiUpdateSourceType
  )

  val appRatingLowDialogButton by Configurable(
    initialValue = "Go To Help Center",
    configurableId = "AppRatingLowDialogButton",
    sourceType = appRatingUiUpdateSourceType
  )
}
