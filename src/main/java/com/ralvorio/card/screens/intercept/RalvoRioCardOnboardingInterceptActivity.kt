/*
 * Shows a Compose intercept screen for a scenario passed in the start intent, then hands that
 * scenario back to the caller as an activity result. The companion builds the start intent and
 * stores the scenario under a private extra key, which getScenario reads back. Screen interactions
 * and the back button both go to the view model's handleInteraction. The view model answers
 * through its events flow, which the activity collects to set the result and finish. Injection in
 * onCreate has to happen before rumTracker is touched.
 */
package com.ralvorio.card.screens.intercept

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.ralvorio.card.di.getInjector
import com.ralvorio.card.screens.intercept.compose.RalvoRioCardInterceptInteractionEvent
import com.ralvorio.card.screens.intercept.compose.RalvoRioCardOnboardingInterceptScreen
import com.ralvorio.card.screens.intercept.events.RalvoRioCardOnboardingInterceptEvent
import com.ralvorio.card.viewmodels.RalvoRioCardOnboardingInterceptViewModel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Activity that displays the RalvoRio Card onboarding intercept screen.
 *
 * Result: Returns RESULT_OK with INTENT_RESULT_NAVIGATE_TO_EARN_IN_CARD = true
 * if user wants to proceed to RalvoRio Card.
 */
public class RalvoRioCardOnboardingInterceptActivity : AppCompatActivity() {

    // The view model is built from the activity's SavedStateHandle through the injector.
    private val viewModel: RalvoRioCardOnboardingInterceptViewModel by viewModels { savedStateHandle ->
        this.getInjector().ralvoRioCardOnboardingInterceptViewModel
    }

    /**
     * Assigned only by the inject call in onCreate; reading it before that throws an
     * uninitialized-property exception.
     */
    @Inject
    public lateinit var rumTracker: ContextRumTraceManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to stay ahead of the next line, because that line is the first to use the injected
        // rumTracker.
        this.getInjector().inject(this)
        // Ends the named loading trace with an empty attribute map as soon as the activity is
        // created, before the screen content is set.
        rumTracker.stopTraceWithAttributes("card_onboarding_intercept_loading", emptyMap())

        // With the callback always enabled, back never finishes the activity directly. The
        // dismissal goes through the view model, so it ends in the same events branch as the
        // on-screen dismiss.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setContent {
            DS.DesignSystemTheme {
                RalvoRioCardOnboardingInterceptScreen(
                    scenario = getScenario(),
                    onInteraction = viewModel::handleInteraction,
                    onPageReady = {
                        viewModel.logLoadIntercept(getScenario())
                    },
                )
            }
        }

        lifecycleScope.launch {
            // Collection runs in lifecycleScope, so it stops when the activity is destroyed. Both
            // branches set a result before calling finish.
            viewModel.events.collectLatest { event ->
                when (event) {
                    RalvoRioCardOnboardingInterceptEvent.NavigateToRalvoRioCard -> {
                        setResult(
                            Activity.RESULT_OK,
                            Intent().apply {
                                putExtra(INTENT_RESULT_NAVIGATE_TO_EARN_IN_CARD, true)
                                // The scenario is echoed back so the caller can tell which
                                // intercept produced this result.
                                putExtra(INTENT_EXTRA_INTERCEPT_SCENARIO, getScenario())
                            },
                        )
                        finish()
                    }

                    // Dismiss still returns RESULT_OK. The caller tells it apart from
                    // NavigateToRalvoRioCard only by the missing
                    // INTENT_RESULT_NAVIGATE_TO_EARN_IN_CARD extra.
                    RalvoRioCardOnboardingInterceptEvent.Dismiss -> {
                        setResult(
                            Activity.RESULT_OK,
                            Intent().apply {
                                putExtra(INTENT_EXTRA_INTERCEPT_SCENARIO, getScenario())
                            },
                        )
                        finish()
                    }
                }
            }
        }
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.handleInteraction(
                RalvoRioCardInterceptInteractionEvent.DismissPressed(
                    scenario = getScenario(),
                ),
            )
        }
    }

    /**
     * Re-read from the intent on every call. Returns None when there are no extras, the key is
     * absent, or the stored value is not a Scenario.
     */
    private fun getScenario(): IntentKey.RalvoRioCardOnboardingIntercept.Scenario =
        intent?.extras?.get(INTENT_EXTRA_INTERCEPT_SCENARIO)
            as? IntentKey.RalvoRioCardOnboardingIntercept.Scenario
            ?: IntentKey.RalvoRioCardOnboardingIntercept.Scenario.None

    public companion object : IntentResolver<IntentKey.RalvoRioCardOnboardingIntercept> {
        override fun getStartIntent(
            context: Context,
            key: IntentKey.RalvoRioCardOnboardingIntercept,
        ): Intent {
            return Intent(context, RalvoRioCardOnboardingInterceptActivity::class.java).apply {
                // Uses the same key that getScenario reads, so the scenario survives the trip
                // through the intent.
                putExtra(INTENT_EXTRA_INTERCEPT_SCENARIO, key.interceptScenario)
            }
        }
    }
}

/**
 * File-private, so only the companion and getScenario read or write this extra.
 */
private const val INTENT_EXTRA_INTERCEPT_SCENARIO = "KEY_INTERCEPT_SCENARIO"

/**
 * Result intent key indicating user wants to navigate to RalvoRio Card flow.
 */
public const val INTENT_RESULT_NAVIGATE_TO_EARN_IN_CARD: String =
    "INTENT_RESULT_NAVIGATE_TO_EARN_IN_CARD"
