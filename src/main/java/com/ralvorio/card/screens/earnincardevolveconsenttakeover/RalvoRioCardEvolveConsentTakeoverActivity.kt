package com.ralvorio.card.screens.earnincardevolveconsenttakeover

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvorio.card.di.getInjector
import com.ralvorio.card.screens.earnincardevolveconsenttakeover.compose.RalvoRioCardEvolveConsentTakeoverScreen
import com.ralvorio.card.screens.earnincardevolveconsenttakeover.events.RalvoRioCardEvolveConsentTakeoverEvent
import com.ralvorio.card.tracker.RalvoRioCardEvolveConsentTakeoverTracker
import com.ralvorio.card.viewmodels.RalvoRioCardEvolveConsentTakeoverViewModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import kotlinx.coroutines.launch

/**
 * Takeover screen that asks an RalvoRio Card member for consent to electronic communications.
 *
 * Started through [IntentKey.RalvoRioCardEvolveConsentTakeover]; the [Companion] builds the start intent.
 */
public class RalvoRioCardEvolveConsentTakeoverActivity : AppCompatActivity() {

    /**
     * The injector is fetched only when the view model is first created.
     */
    private val viewModelLazy =
        viewModels<RalvoRioCardEvolveConsentTakeoverViewModel> { savedStateHandle ->
            val injector = this.getInjector()
            injector.ralvoRioCardEvolveConsentTakeoverViewModel
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.getInjector().inject(activity = this)
        setContent {
            val viewModel = viewModelLazy.value
            val state by viewModel.state.collectAsState()
            // Swallow back presses while the takeover is shown.
            BackHandler(onBack = remember { {} })
            RalvoRioCardEvolveConsentTakeoverScreen(
                state = state,
                onInteraction = viewModel::onEvent,
            )
        }

        if (savedInstanceState == null) {
            // Track the screen view only on first creation, not on re-creation.
            val viewModel = viewModelLazy.value
            // API 33 and later use the typed getSerializableExtra overload; older versions use the
            // untyped one with a safe cast. A missing extra or one of another type falls back to
            // Intercept.
            val scenario =
                (
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent?.getSerializableExtra(
                            "arg_scenario",
                            IntentKey.RalvoRioCardEvolveConsentTakeover.Scenario::class.java,
                        )
                    } else {
                        intent?.getSerializableExtra("arg_scenario") as? IntentKey.RalvoRioCardEvolveConsentTakeover.Scenario
                    }
                ) ?: IntentKey.RalvoRioCardEvolveConsentTakeover.Scenario.Intercept
            // Adding a Scenario value requires a matching Source here, because this when is used
            // as a value and must be exhaustive.
            val source =
                when (scenario) {
                    IntentKey.RalvoRioCardEvolveConsentTakeover.Scenario.Intercept ->
                        RalvoRioCardEvolveConsentTakeoverTracker.Source.Intercept
                    IntentKey.RalvoRioCardEvolveConsentTakeover.Scenario.ReShow ->
                        RalvoRioCardEvolveConsentTakeoverTracker.Source.ReShow
                }
            viewModel.trackFirstRender(source)
        }

        lifecycleScope.launch {
            // Events are collected only while the activity is at least STARTED. Collection stops
            // on stop and restarts on the next start.
            repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                viewModelLazy.value.events.collect { event ->
                    when (event) {
                        is RalvoRioCardEvolveConsentTakeoverEvent.Dismiss,
                        -> {
                            // The result is set before finish() so the caller receives RESULT_OK.
                            setResult(RESULT_OK)
                            finish()
                        }

                        is RalvoRioCardEvolveConsentTakeoverEvent.OpenConsentLink -> {
                            // The qualified this is needed because a bare this inside the
                            // coroutine refers to the coroutine scope, not the activity.
                            CustomTabsLauncher.launch(event.url, this@RalvoRioCardEvolveConsentTakeoverActivity)
                        }
                    }
                }
            }
        }
    }

    public companion object : IntentResolver<IntentKey.RalvoRioCardEvolveConsentTakeover> {
        override fun getStartIntent(
            context: Context,
            key: IntentKey.RalvoRioCardEvolveConsentTakeover,
        ): Intent {
            return Intent(context, RalvoRioCardEvolveConsentTakeoverActivity::class.java).apply {
                // The "arg_scenario" key must match the key read in onCreate, or every launch is
                // tracked as Intercept.
                putExtra("arg_scenario", key.scenario)
            }
        }
    }
}
