package com.landemex.models

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

object AHAppRatingInfo {
    /**
     * All six dialog strings below read from this one A/B source, so they switch together under
     * the same experiment.
     */
    private val appRatingUiUpdateSourceType =
        ConfigurationSourceType.ABTesting("aso_AppRatingUiUpdate_android", defaultValue = true)

    // AppRatingInfo
    private val minDaysBetweenRatingsDelegate = Configurable(
        defaultValue = 15,
        variableKey = "globals_appRating_minDaysBetweenRatings",
        sourceType = ConfigurationSourceType.DynamicContent
    )
    /**
     * Default 45 days, three times the 15-day default minimum between ratings.
     */
    private val appRatingDaysToDelayOnNotNowDelegate = Configurable(
        defaultValue = 45,
        variableKey = "globals_appRating_daysToDelayOnNotNow",
        sourceType = ConfigurationSourceType.DynamicContent
    )
    /**
     * Fixed at compile time, unlike every other value here, so changing it needs a new build.
     */
    const val badStarRatingThreshold = 4
    private val skipHighRatingDialogDelegate = Configurable(
        defaultValue = false,
        variableKey = "aso_appRating_skipHighRatingDialog",
        sourceType = ConfigurationSourceType.DynamicContent
    )
    private val appRatingHighDialogTitleDelegate = Configurable(
        defaultValue = "Thank you!",
        variableKey = "AppRatingHighDialogTitle",
        sourceType = appRatingUiUpdateSourceType
    )
    private val appRatingHighDialogBodyDelegate = Configurable(
        defaultValue = "We're so happy to hear that you like us! You can share the love by giving us a rating on the Google PlayStore.",
        variableKey = "AppRatingHighDialogBody",
        sourceType = appRatingUiUpdateSourceType
    )
    private val appRatingHighDialogButtonDelegate = Configurable(
        defaultValue = "Leave Us A Review",
        variableKey = "AppRatingHighDialogButton",
        sourceType = appRatingUiUpdateSourceType
    )
    private val appRatingLowDialogTitleDelegate = Configurable(
        defaultValue = "We're sorry to hear that",
        variableKey = "AppRatingLowDialogTitle",
        sourceType = appRatingUiUpdateSourceType
    )
    private val appRatingLowDialogBodyDelegate = Configurable(
        defaultValue = "We're sorry to hear you're having issues with PayWise. We're here for you! Our help center is available to troubleshoot any issues.",
        variableKey = "AppRatingLowDialogBody",
        sourceType = appRatingUiUpdateSourceType
    )
    private val appRatingLowDialogButtonDelegate = Configurable(
        defaultValue = "Go To Help Center",
        variableKey = "AppRatingLowDialogButton",
        sourceType = appRatingUiUpdateSourceType
    )

    /**
     * Kotlin calls the delegate's getValue on every read; this object caches nothing itself.
     */
    val minDaysBetweenRatings: Int by minDaysBetweenRatingsDelegate
    val appRatingDaysToDelayOnNotNow: Int by appRatingDaysToDelayOnNotNowDelegate
    val skipHighRatingDialog: Boolean by skipHighRatingDialogDelegate
    val appRatingHighDialogTitle: String by appRatingHighDialogTitleDelegate
    val appRatingHighDialogBody: String by appRatingHighDialogBodyDelegate
    val appRatingHighDialogButton: String by appRatingHighDialogButtonDelegate
    val appRatingLowDialogTitle: String by appRatingLowDialogTitleDelegate
    val appRatingLowDialogBody: String by appRatingLowDialogBodyDelegate
    val appRatingLowDialogButton: String by appRatingLowDialogButtonDelegate
}
