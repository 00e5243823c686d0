/*
 * Shows the NPS feedback survey as a Compose screen backed by a view model taken from the
 * injector. The activity closes itself when the view model's state becomes a successful submit, or
 * when the screen's close callback fires. It logs a screen view on each resume and logs the close
 * tap, both through the view model's event tracker.
 */
package com.ralvorio.support.survey.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.support.survey.compose.FeedBackSurveyScreen
import com.ralvorio.support.survey.compose.FeedBackSurveyViewState
import com.ralvorio.support.survey.viewmodel.NpsFeedBackSurveyViewModel
import com.ralvorio.support.zendesk.di.injector
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

class NpsFeedBackSurveyActivity : ComponentActivity() {
    /**
     * The factory ignores the key, class and handle and returns the injected view model cast to T.
     * The instance is kept in this activity's viewModelStore, so later reads of value reuse it.
     */
    private val viewModelDelegate: ViewModelLazy<NpsFeedBackSurveyViewModel> =
        ViewModelLazy(
            NpsFeedBackSurveyViewModel::class,
            { this.viewModelStore },
            {
                object : AbstractSavedStateViewModelFactory(this, Bundle()) {
                    override fun <T : ViewModel> create(
                        key: String,
                        modelClass: Class<T>,
                        handle: SavedStateHandle,
                    ): T = this@NpsFeedBackSurveyActivity.injector.feedbackSurveyViewModel as T
                }
            },
        ) { this.defaultViewModelCreationExtras }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is bound to this activity's lifecycle, so a submit success only finishes
        // the activity while it is active.
        viewModelDelegate.value.stateLiveData.observe(this) { state ->
            if (state is FeedBackSurveyViewState.SubmitSuccess) finish()
        }
        setContent {
            DS.DesignSystemTheme {
                themedSurface(Modifier.fillMaxSize()) {
                    val viewModel = viewModelDelegate.value
                    FeedBackSurveyScreen(viewModel, ::onClosedClicked)
                }
            }
        }
    }

    /**
     * This is the screen's close action. It logs the back-button interaction under the survey
     * screen name, then closes without submitting.
     */
    private fun onClosedClicked() {
        viewModelDelegate.value.npsSurveyEventTracker.trackingManager
            .trackElementInteractionWithDefaults(
                NPS_SURVEY_BACK_BUTTON_CLICK,
                NPS_SURVEY_SCREEN_NAME
            )
        finish()
    }

    override fun onResume() {
        // This runs on every resume, so returning to the survey records another screen view.
        super.onResume()
        viewModelDelegate.value.npsSurveyEventTracker.trackingManager
            .trackScreenViewWithDefaults(NPS_SURVEY_SCREEN_NAME)
    }

    companion object {
        /**
         * The intent carries no extras; all survey data comes from the injected view model.
         */
        fun newIntent(context: Context) = Intent(context, NpsFeedBackSurveyActivity::class.java)

        private const val NPS_SURVEY_SCREEN_NAME = "NPS Feedback Survey"
        private const val NPS_SURVEY_BACK_BUTTON_CLICK = "NPS Survey Back Button Clicked"
    }
}
