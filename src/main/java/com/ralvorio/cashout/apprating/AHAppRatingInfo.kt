/*
 * Holds the app-rating settings in one singleton: three timing and flow values read from dynamic
 * content, six dialog strings read from an A/B test source, and one fixed threshold. Each
 * delegated property passes Configurable a literal of the property's own type, a key string and a
 * source type. The six dialog strings all use appRatingUiUpdateSourceType, so they resolve from
 * the same experiment.
 */
package com.ralvorio.cashout.apprating

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object AHAppRatingInfo {
  /**
   * Built once when the object initialises and shared by all six high- and low-rating dialog
   * strings below.
   */
  val appRatingUiUpdateSourceType =
    ConfigurationSourceType.ABTesting(
      "aso_AppRatingUiUpdate_android",
      true
    )

  /**
   * A plain constant, so unlike every other value here it cannot change through configuration.
   */
  val badStarRatingThreshold = 4

  // dynamic content values
  val minDaysBetweenRatings by Configurable(
    15,
    "globals_appRating_minDaysBetweenRatings",
    ConfigurationSourceType.DynamicContent
  )
  val appRatingDaysToDelayOnNotNow by Configurable(
    45,
    "globals_appRating_daysToDelayOnNotNow",
    ConfigurationSourceType.DynamicContent
  )
  val skipHighRatingDialog by Configurable(
    false,
    "aso_appRating_skipHighRatingDialog",
    ConfigurationSourceType.DynamicContent
  )

  // AB test values
  // high rating
  val appRatingHighDialogTitle by Configurable(
    "Thank you!",
    "AppRatingHighDialogTitle",
    appRatingUiUpdateSourceType
  )

  val appRatingHighDialogBody by Configurable(
    "We're so happy to hear that you like us! You can share the love by giving us a rating on the Google PlayStore.",
    "AppRatingHighDialogBody",
    appRatingUiUpdateSourceType
  )

  val appRatingHighDialogButton by Configurable(
    "Leave Us A Review",
    "AppRatingHighDialogButton",
    appRatingUiUpdateSourceType
  )

  // low rating
  val appRatingLowDialogTitle by Configurable(
    "We're sorry to hear that",
    "AppRatingLowDialogTitle",
    appRatingUiUpdateSourceType
  )

  val appRatingLowDialogBody by Configurable(
    "We're sorry to hear you're having issues with RalvoRio. We're here for you! Our help center is available to troubleshoot any issues.",
    "AppRatingLowDialogBody",
    appRatingUiUpdateSourceType
  )

  val appRatingLowDialogButton by Configurable(
    "Go To Help Center",
    "AppRatingLowDialogButton",
    appRatingUiUpdateSourceType
  )
}
