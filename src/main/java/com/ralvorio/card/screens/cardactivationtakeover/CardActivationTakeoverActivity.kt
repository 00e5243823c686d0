/*
 * Hosts a Compose screen offering card activation for a scenario carried in the launching intent,
 * and reports the user's choice back to the caller. The companion builds the start intent with the
 * scenario extra, and the view model is created from that scenario to drive screen state and emit
 * one-shot events. The activity collects those events: navigation returns RESULT_OK with a flag
 * and optional card details, while dismissal only finishes. Back presses go through the view model
 * as a dismiss interaction instead of closing the activity directly.
 */
package com.ralvorio.card.screens.cardactivationtakeover

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralvorio.card.di.getInjector
import com.ralvorio.card.screens.cardactivationtakeover.compose.CardActivationTakeoverInteractionEvent
import com.ralvorio.card.screens.cardactivationtakeover.compose.CardActivationTakeoverScreen
import com.ralvorio.card.screens.cardactivationtakeover.events.CardActivationTakeoverEvent
import com.ralvorio.card.viewmodels.CardActivationTakeoverViewModel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class CardActivationTakeoverActivity : AppCompatActivity() {

    // region Models

    private val viewModel: CardActivationTakeoverViewModel by viewModels { savedStateHandle ->
        this.getInjector().cardActivationTakeoverViewModel.create(takeoverScenario)
    }

    // endregion Models


    // region Everything

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the content and the event observer are set up, which are where the
        // lazily created view model is first read.
        this.getInjector().inject(this)
        // Passing this activity as the lifecycle owner ties the callback to its lifecycle, and the
        // callback is enabled from construction, so every back press is intercepted.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setContentView()
        setupObserver()
    }

    private fun setContentView() = setContent {
        val state by viewModel.state.collectAsStateWithLifecycle()

        DS.DesignSystemTheme {
            val scenario = takeoverScenario
            // Keying remember on the view model hands the screen the same callback instance on
            // each recomposition instead of a fresh method reference.
            val onInteraction = remember(viewModel) { viewModel::handleInteraction }
            val onScreenViewed = remember(viewModel) { viewModel::trackScreenViewed }

            CardActivationTakeoverScreen(scenario, state, onInteraction, onScreenViewed)
        }
    }

    private fun setupObserver() {
        lifecycleScope.launch {
            // Collection lasts for the activity's lifetime, and collectLatest cancels handling of
            // an event if a newer one arrives.
            viewModel.events.collectLatest { event ->
                when (event) {
                    is CardActivationTakeoverEvent.NavigateToCardActivation -> {
                        val intent = Intent()
                        intent.putExtra("INTENT_RESULT_NAVIGATE_TO_ACTIVATION", true)
                        // The card details extra is added only when present, so the caller must
                        // treat it as optional.
                        event.cardDetails?.let { intent.putExtra("INTENT_RESULT_CARD_DETAILS", it) }
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                    // No result is set here, so the caller receives the default canceled result.
                    CardActivationTakeoverEvent.Dismiss -> {
                        finish()
                    }
                }
            }
        }
    }

    // endregion Everything


    // region Back Pressed

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The view model decides what a back press means, and the activity finishes only when
            // a Dismiss event comes back.
            viewModel.handleInteraction(CardActivationTakeoverInteractionEvent.DismissPressed)
        }
    }

    // endregion Back Pressed


    // region Static

    companion object : IntentResolver<IntentKey.CardActivationTakeover> {
        override fun getStartIntent(context: Context, key: IntentKey.CardActivationTakeover): Intent {
            val intent = Intent(context, CardActivationTakeoverActivity::class.java)
            intent.putExtra(KEY_TAKEOVER_SCENARIO, key.scenario)
            return intent
        }

        /**
         * The same key is read by takeoverScenario, which falls back to
         * FirstPhaseDaysAfterDelivery when the extra is missing or of another type.
         */
        private const val KEY_TAKEOVER_SCENARIO = "KEY_TAKEOVER_SCENARIO"
    }

    // endregion Static

    private val takeoverScenario: IntentKey.CardActivationTakeover.Scenario
            get() = (intent?.extras?.get(KEY_TAKEOVER_SCENARIO) as? IntentKey.CardActivationTakeover.Scenario)
                ?: IntentKey.CardActivationTakeover.Scenario.FirstPhaseDaysAfterDelivery
}
