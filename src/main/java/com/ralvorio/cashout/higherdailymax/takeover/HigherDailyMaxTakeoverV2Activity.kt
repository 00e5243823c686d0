/*
 * Hosts the higher daily max takeover screen in Compose. The view model is built from a formatted
 * fee string taken from the launching intent. The view model's state flow is collected as Compose
 * state and rendered by the screen, which sends user interactions and screen-view tracking back to
 * the view model. Back presses are turned into primary-button interactions. The activity closes
 * only when it receives a Dismiss event from the view model's events flow.
 */
package com.ralvorio.cashout.higherdailymax.takeover

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import com.ralvorio.cashout.higherdailymax.takeover.compose.HigherDailyMaxTakeoverV2Screen
import com.ralvorio.cashout.di.injector
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class HigherDailyMaxTakeoverV2Activity : AppCompatActivity() {
    /**
     * The factory gets the formatted fee extra as a nullable String, which is null when the intent
     * has no extra under that key.
     */
    private val viewModel: HigherDailyMaxTakeoverV2ViewModel by viewModels {
        injector.higherDailyMaxTakeoverV2ViewModelFactory.create(
            intent.getStringExtra("extra_standard_ls_fee_over_150_formatted")
        )
    }

    /**
     * The callback is enabled from construction and registered with this activity as lifecycle
     * owner. While the activity is started, it stops the default back handling, so back never
     * finishes the activity directly.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Treat back press as primary button press.
            viewModel.onInteraction(HigherDailyMaxTakeoverV2InteractionEvent.PrimaryButtonPressed)
        }
    }

    companion object : IntentResolver<IntentKey.HigherDailyMaxTakeoverV2> {
        override fun getStartIntent(context: Context, key: IntentKey.HigherDailyMaxTakeoverV2): Intent {
            return Intent(context, HigherDailyMaxTakeoverV2Activity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        setContent {
            val uiState by viewModel.state.collectAsState()

            DS.DesignSystemTheme {
                HigherDailyMaxTakeoverV2Screen(
                    state = uiState,
                    onInteraction = viewModel::onInteraction,
                    onTrackScreenView = viewModel::onScreenViewed
                )
            }
        }

        // Events are collected for the activity's whole lifetime, including while it is stopped;
        // lifecycleScope cancels this collection when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.events.collect { event ->
                when (event) {
                    // Dismiss is the only event subtype, so this when covers every case without an
                    // else branch.
                    HigherDailyMaxTakeoverV2Event.Dismiss -> finish()
                }
            }
        }
    }
}
