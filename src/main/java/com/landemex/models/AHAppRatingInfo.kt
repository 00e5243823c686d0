/*
 * Singleton of app-rating settings: private Configurable delegates each pair a literal value with
 * a key and a configuration source, and public read-only properties expose them through Kotlin
 * property delegation. The day counts and the skip flag use the DynamicContent source, while all
 * six dialog texts share one A/B testing source. Only badStarRatingThreshold is fixed in code.
 */
package com.landemex.models

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

object AHAppRatingInfo {
    /**
     * All six dialog-text delegates share this source, so one A/B setup governs the high and low
     * dialog wording together.
     */
    private val appRatingUiUpdateSourceType =
        ConfigurationSourceType.ABTesting("aso_AppRatingUiUpdate_android", true)

    // AppRatingInfo
    private val minDaysBetweenRatingsDelegate = Configurable<Any?, Int>(
        15,
        "globals_appRating_minDaysBetweenRatings",
        ConfigurationSourceType.DynamicContent
    )
    private val appRatingDaysToDelayOnNotNowDelegate = Configurable<Any?, Int>(
        45,
        "globals_appRating_daysToDelayOnNotNow",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * As a const val it is inlined into callers at compile time and is not configurable like the
     * other settings.
     */
    const val badStarRatingThreshold = 4
    private val skipHighRatingDialogDelegate = Configurable<Any?, Boolean>(
        false,
        "aso_appRating_skipHighRatingDialog",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * The high and low dialog texts come as title, body and button triplets, and their keys lack
     * the globals_ and aso_ prefixes used above.
     */
    private val appRatingHighDialogTitleDelegate = Configurable<Any?, String>(
        "Thank you!",
        "AppRatingHighDialogTitle",
        appRatingUiUpdateSourceType
    )
    private val appRatingHighDialogBodyDelegate = Configurable<Any?, String>(
        "We're so happy to hear that you like us! You can share the love by giving us a rating on the Google PlayStore.",
        "AppRatingHighDialogBody",
        appRatingUiUpdateSourceType
    )
    private val appRatingHighDialogButtonDelegate = Configurable<Any?, String>(
        "Leave Us A Review",
        "AppRatingHighDialogButton",
        appRatingUiUpdateSourceType
    )
    private val appRatingLowDialogTitleDelegate = Configurable<Any?, String>(
        "We're sorry to hear that",
        "AppRatingLowDialogTitle",
        appRatingUiUpdateSourceType
    )
    private val appRatingLowDialogBodyDelegate = Configurable<Any?, String>(
        "We're sorry to hear you're having issues with PayWise. We're here for you! Our help center is available to troubleshoot any issues.",
        "AppRatingLowDialogBody",
        appRatingUiUpdateSourceType
    )
    private val appRatingLowDialogButtonDelegate = Configurable<Any?, String>(
        "Go To Help Center",
        "AppRatingLowDialogButton",
        appRatingUiUpdateSourceType
    )

    /**
     * Each read calls the delegate's getValue, so the value is resolved on every access and this
     * object stores no copy.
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
