/*
 * Sends a user who has given a rating to one of four review destinations chosen by RoutingType.
 * The Trustpilot, BBB and Google routes each record a feedback-sent event through AppRatingManager
 * and open a configured URL in a custom tab. The Play Store route tries the in-app review flow
 * when config enables it. When that flow is disabled, or its request fails, it records the rating
 * and opens the Play Store listing instead. Logging of the in-app attempt depends on a separate
 * config flag.
 */
package com.ralvorio.ratings

import android.app.Activity

import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.ratings.analytics.AppRatingScreenContext
import com.ralvorio.ratings.analytics.AppRatingSource
import com.ralvorio.ratings.data.AppRatingConfigVars
import com.ralvorio.ratings.data.InAppReviewManagerProvider
import com.ralvorio.ratings.models.RoutingType
import com.ralvorio.ui.util.GooglePlayUtil
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.google.android.play.core.review.ReviewException

class ReviewLauncher constructor(
    private val appRatingManager: AppRatingManager,
    private val appRatingConfigVars: AppRatingConfigVars,
    private val inAppReviewManagerProvider: InAppReviewManagerProvider,
    private val loggerManager: LoggerManager,
) {
    /**
     * Fallback shared by both Play Store failure paths; the rating is recorded against the
     * Homescreen context whatever source triggered the review.
     */
    private fun launchGooglePlayReview(rating: Int, activity: Activity) {
        appRatingManager.recordScreenRating(rating, AppRatingScreenContext.Homescreen)
        GooglePlayUtil.openPlayStore(activity = activity)
    }

    fun launchReview(
        activity: Activity,
        rating: Int,
        routingType: RoutingType,
        source: AppRatingSource
    ) {
        when (routingType) {
            RoutingType.TRUSTPILOT -> {
                appRatingManager.recordFeedbackSent("TrustPilot", source)
                CustomTabsLauncher.showUrl(
                    webUrl = appRatingConfigVars.appRatingTrustPilotReviewUrl,
                    activity = activity,
                )
            }

            RoutingType.PLAY_STORE -> {
                if (appRatingConfigVars.isInAppReviewEnabled) {
                    val inAppReviewManager = inAppReviewManagerProvider.createReviewManager(activity)
                    if (appRatingConfigVars.isInAppReviewLogsEnabled()) {
                        loggerManager.logInfoTo("[AppRating] Trying to launch In-App Review flow")
                    }
                    // requestReviewFlow is asynchronous, so the launch or the fallback happens in
                    // the completion listener after launchReview has already returned.
                    inAppReviewManager.requestReviewFlow()
                        .addOnCompleteListener { requestReviewFlowTask ->
                            if (requestReviewFlowTask.isSuccessful) {
                                if (appRatingConfigVars.isInAppReviewLogsEnabled()) {
                                    loggerManager.logInfoTo("[AppRating] Launching In-App Review flow")
                                }
                                // The display is recorded before launchReviewFlow is called, so it
                                // counts the attempt to show the dialog and does not wait for any
                                // result from that launch.
                                appRatingManager.requestDisplay(source)
                                inAppReviewManager.launchReviewFlow(
                                    activity,
                                    requestReviewFlowTask.result,
                                )
                            } else {
                                // The safe cast yields null for failures that are not a
                                // ReviewException, in which case both logged values become the
                                // text "null".
                                val exception = requestReviewFlowTask.exception as? ReviewException
                                if (appRatingConfigVars.isInAppReviewLogsEnabled()) {
                                    loggerManager.logErrorEvent(
                                        "[AppRating] In-App Review request failed, redirecting to Play Store",
                                        mapOf(
                                            "errorCode" to exception?.errorCode.toString(),
                                            "errorMessage" to exception?.message.toString(),
                                        )
                                    )
                                }
                                // Unlike the custom-tab routes, this fallback records no
                                // feedback-sent event; only recordScreenRating is called.
                                launchGooglePlayReview(
                                    rating = rating,
                                    activity = activity,
                                )
                            }
                        }
                } else {
                    // With in-app review disabled, the request and its logging are skipped
                    // entirely and the user goes straight to the Play Store.
                    launchGooglePlayReview(
                        rating = rating,
                        activity = activity,
                    )
                }
            }

            RoutingType.BBB -> {
                appRatingManager.recordFeedbackSent("BBB", source)
                CustomTabsLauncher.showUrl(
                    webUrl = appRatingConfigVars.appRatingBBBReviewUrl,
                    activity = activity,
                )
            }

            RoutingType.GOOGLE -> {
                appRatingManager.recordFeedbackSent("Google", source)
                CustomTabsLauncher.showUrl(
                    webUrl = appRatingConfigVars.appRatingGoogleReviewUrl,
                    activity = activity,
                )
            }
        }
    }
}
