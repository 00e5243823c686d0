/*
 * Shows a feedback survey screen in Compose. Intent extras feed the factory parameters, which
 * build the view model, and the view model is handed to the screen. The screen's two callbacks
 * close the activity or open an email app. A screen-view analytics event goes through the view
 * model's tracking manager each time the activity resumes.
 */
package com.ralvorio.support.survey.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.cashout.onclickcashoutv3.OneClickCashOutV3ViewModel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.home.view.levelup.cardproviders.referral.ReferralCardProvider
import com.ralvorio.network.nativeapi.model.BankConnectionInput
import com.ralvorio.support.survey.R
import com.ralvorio.support.survey.viewmodel.FeedBackSurveyViewModel
import com.ralvorio.tracking.models.AnalyticsEvent

class FeedBackSurveyActivity : ComponentActivity() {

    /**
     * The delegate creates the view model lazily on first access, and only when none is already
     * stored for this activity, so the intent extras are read at that moment.
     */
    internal val viewModel: FeedBackSurveyViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <VM : ViewModel> create(
                key: String,
                modelClass: Class<VM>,
                handle: SavedStateHandle
            ): VM {
                // A missing survey id becomes an empty string and a missing agent name becomes
                // "the agent", e.g. no agent extra with survey id "abc" gives FactoryParams("abc",
                // "the agent").
                val surveyId = intent.getStringExtra("KEY_SURVEY_ID") ?: ""
                val agentName = intent.getStringExtra("KEY_AGENT_NAME") ?: "the agent"
                // The injected factory's result is cast to VM without checking modelClass, hence
                // the suppression.
                @Suppress("UNCHECKED_CAST")
                return OneClickCashOutV3ViewModel.getInjector(this@FeedBackSurveyActivity)
                    .getFeedbackSurveyViewModelFactory()
                    .create(
                        FeedBackSurveyViewModel.FactoryParams(
                            surveyId,
                            agentName
                        )
                    ) as VM
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs every time the activity returns to the foreground, so this event can fire
        // several times per creation.
        viewModel.trackingManager.trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            mapOf(Pair("screen", "CSAT Survey"))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DS.DesignSystemTheme {
                BankConnectionInput.ThemedSurface(Modifier.fillMaxSize()) {
                    ReferralCardProvider.FeedBackSurveyScreen(
                        viewModel,
                        this@FeedBackSurveyActivity::finish,
                        this@FeedBackSurveyActivity::openEmailClient
                    )
                }
            }
        }
    }

    private fun openEmailClient() {
        val mailto = getString(R.string.feedback_survey_complain_email)
        // ACTION_SENDTO with a bare mailto: URI limits matching apps to email clients, and the
        // recipient goes in EXTRA_EMAIL as a one-element array.
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_SUBJECT, "subject")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(mailto))
        }
        // startActivity throws ActivityNotFoundException when no app matches, so catching it keeps
        // the tap from crashing the activity.
        try {
            startActivity(emailIntent)
        } catch (e: ActivityNotFoundException) {
            // No email app is installed; nothing to open.
        }
    }

    companion object
}
