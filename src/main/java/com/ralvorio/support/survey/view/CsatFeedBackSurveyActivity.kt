/*
 * Hosts the CSAT feedback survey. It builds the view model from intent extras through the injected
 * CSAT factory, draws the Compose survey screen inside the design-system theme, and routes back
 * taps to finish and contact-us taps to a mailto intent. Each resume logs a screen-view event
 * through the view model's tracking manager.
 */
package com.ralvorio.support.survey.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.support.survey.R
import com.ralvorio.support.survey.compose.CsatFeedBackSurveyScreen
import com.ralvorio.support.survey.viewmodel.CsatFeedBackSurveyViewModel
import com.ralvorio.support.zendesk.di.injector
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.models.viewmodel.viewModels

class CsatFeedBackSurveyActivity : ComponentActivity() {

    /**
     * Factory params come from the survey id and agent name extras, and a missing agent name
     * becomes "the agent".
     */
    private val viewModel: CsatFeedBackSurveyViewModel by viewModels {
        injector.feedbackSurveyViewModelFactoryCsat.create(
            CsatFeedBackSurveyViewModel.FactoryParams(
                intent.getStringExtra("KEY_SURVEY_ID") ?: "",
                intent.getStringExtra("KEY_AGENT_NAME") ?: "the agent",
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DS.DesignSystemTheme {
                themedSurface(modifier = Modifier.fillMaxSize()) {
                    CsatFeedBackSurveyScreen(
                        viewModel = viewModel,
                        onBackClick = ::finish,
                        onContactUsClick = ::openEmailClient
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from the mail app logs another screen view.
        viewModel.trackingManager.trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            mapOf("screen" to "CSAT Survey")
        )
    }

    private fun openEmailClient() {
        val contactUsEmailId =
            getString(R.string.survey_feedback_contact_mail_id)
        // ACTION_SENDTO with a mailto URI targets apps that handle that scheme, and the subject
        // value is URI-encoded before it is added to the query.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:$contactUsEmailId" + "?subject=" + Uri.encode("subject"))
        }
        try {
            // If no app can handle the intent, ActivityNotFoundException is caught and the tap has
            // no effect.
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    companion object
}
