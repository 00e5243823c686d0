/*
 * Turns each Support routing key into an Intent for the matching support screen. Most branches
 * build the intent directly and carry key fields as extras. FullFaq first runs side effects: it
 * initializes Zendesk without Sunco, records and logs the help source, sends an analytics event
 * and updates the Zendesk identity, and only then returns the help center intent.
 */
package com.ralvorio.support.zendesk.di

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.routing.IntentKey.Support
import com.ralvorio.routing.IntentKey.Support.Default
import com.ralvorio.routing.IntentKey.Support.Feedback
import com.ralvorio.routing.IntentKey.Support.FeedbackSurvey
import com.ralvorio.routing.IntentKey.Support.FullFaq
import com.ralvorio.routing.IntentKey.Support.NpsFeedbackSurvey
import com.ralvorio.routing.IntentKey.Support.Old
import com.ralvorio.routing.IntentKey.Support.SuncoChat
import com.ralvorio.routing.IntentKey.Support.ViewArticle
import com.ralvorio.routing.IntentResolver
import com.ralvorio.support.survey.view.CsatFeedBackSurveyActivity
import com.ralvorio.support.survey.view.NpsFeedBackSurveyActivity
import com.ralvorio.support.zendesk.feedbackv2.FeedbackActivityV2
import com.ralvorio.support.zendesk.helpcenter.ui.HelpCenterActivity
import com.ralvorio.support.zendesk.suncochat.SuncoChatLandingActivity
import com.ralvorio.support.zendesk.util.SupportSourceTracker
import com.ralvorio.support.zendesk.util.TrackUserPressedHelp
import com.ralvorio.support.zendesk.util.ZendeskManager
import com.ralvorio.tools.analytics.segment.getSegmentTrackerName
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.CustomerSupportHelpButtonPressed
import com.ralvorio.tracking.utils.toMap

internal object SupportIntentResolver : IntentResolver<Support> {

    /**
     * As a when expression with no else branch, it must cover every Support subtype, so adding a
     * subtype fails compilation until a branch is added here.
     */
    override fun getStartIntent(context: Context, key: Support) = when (key) {
        is SuncoChat -> SuncoChatLandingActivity.newIntent(context)

        is Default -> HelpCenterActivity.newIntent(context)
        is FullFaq   -> {
            // This branch needs an Activity, and any other context, such as the application
            // context, ends in the error below instead of an intent.
            if (context is Activity) {
                val intent = ZendeskManager.initialize(context = context, isSuncoEnabled = false).apply {
                    // When faqPage is null, the tracker fields are left unchanged and the
                    // previously tracked source stays in effect.
                    key.faqPage?.also { name ->
                        SupportSourceTracker.customLastSourceTracked = name
                        // Clearing the tracked source leaves the custom name as the only recorded
                        // source.
                        SupportSourceTracker.lastTrackedSource = null
                        LoggerManagers.getManager().logDebugEvent(
                            "Set last source tracked to be",
                            mapOf("customLastSourceTracked" to name),
                            LoggerType.LOCAL,
                        )
                    }
                    // This runs after the source update, so both this log and the event below read
                    // lastSourceName after it has been set.
                    logLastScreen(SupportSourceTracker.lastSourceName)
                    // The event goes only to the Segment tracker named in the list.
                    TrackingManagers.getTrackingManager().trackEvent(
                        AnalyticsEvent.InputCustomerSupportButtonPressed.value,
                        CustomerSupportHelpButtonPressed(
                            view = context::class.java.simpleName,
                            SupportSourceTracker.lastSourceName,
                        ).toMap(),
                        listOf(TrackerNames.getSegmentTrackerName()),
                    )
                    updateZendeskIdentity()
                    // Credits the help press to the shown fragment's screen, else to the activity's.
                    (context as? AppCompatActivity)?.let { activity ->
                        val screenClass = activity.supportFragmentManager.findFragmentById(2131362419)?.javaClass
                            ?: activity.javaClass
                        (TrackUserPressedHelp.referringScreens[screenClass]
                            ?: TrackUserPressedHelp.fallbackReferringScreens[screenClass])
                            ?.let { TrackUserPressedHelp.track(it) }
                    }
                }.run {
                    // run discards the initialized manager and makes the help center intent the
                    // value of the branch.
                    HelpCenterActivity.newIntent(context)
                }

                intent
            } else {
                error("Unable to process $key. Must be launched with an Activity context.")
            }
        }
        is Feedback -> {
            FeedbackActivityV2.getStartIntent(context, key)
        }

        is FeedbackSurvey -> {
            // The survey id and agent name travel as extras, and whatever reads them must use
            // these same key strings.
            Intent(context, CsatFeedBackSurveyActivity::class.java).also {
                it.putExtra("KEY_SURVEY_ID", key.surveyId)
                it.putExtra("KEY_AGENT_NAME", key.agentName)
            }
        }

        is ViewArticle -> Intent(context, HelpCenterActivity::class.java).also {
            // Articles open in HelpCenterActivity, which receives the support link under the
            // article id key.
            it.putExtra("KEY_ARTICLE_ID", key.supportLink)
        }

        is NpsFeedbackSurvey -> NpsFeedBackSurveyActivity.newIntent(context)

        // The old help center has no resolver in this module.
        is Old -> error("Unable to process $key.")
    }
}
