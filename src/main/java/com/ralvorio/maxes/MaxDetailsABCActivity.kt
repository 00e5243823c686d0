/*
 * Hosts a Compose screen for max details whose state and navigation come from a view model
 * supplied by the injector. The companion resolver builds the start intent, storing the key under
 * "intent_key". The UI renders the view model's state and forwards back clicks to it, and
 * navigation returns as events that are handled only while the activity is started.
 */
package com.ralvorio.maxes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.maxes.compose.MaxInfoABCView
import com.ralvorio.maxes.di.getInjector
import com.ralvorio.maxes.models.MaxDetailsABCEvents
import com.ralvorio.maxes.models.MaxDetailsABCViewModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MaxDetailsABCActivity : ComponentActivity() {
    companion object : IntentResolver<IntentKey.ABC.MaxDetails> {
        private fun createStartIntent(context: Context, details: IntentKey.ABC.MaxDetails): Intent {
            return Intent(context, MaxDetailsABCActivity::class.java)
                .putExtra("intent_key", details)
        }

        override fun getStartIntent(context: Context, key: IntentKey.ABC.MaxDetails): Intent {
            // This resolver only accepts IntentKey.ABC.MaxDetails.
            return createStartIntent(context, key)
        }
    }

    /**
     * Created lazily on first access and kept across configuration changes; the factory ignores
     * the SavedStateHandle and takes the instance from the injector.
     */
    private val viewModel: MaxDetailsABCViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // The cast holds only because viewModels requests exactly MaxDetailsABCViewModel
                // here.
                @Suppress("UNCHECKED_CAST")
                return getInjector(this@MaxDetailsABCActivity).getMaxDetailsABCViewModel() as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            DS.DesignSystemTheme {
                themedSurface {
                    // collectAsStateWithLifecycle stops collecting below STARTED, and each new
                    // state recomposes the view.
                    MaxInfoABCView(
                        state = viewModel.state.collectAsStateWithLifecycle().value,
                        onClickBack = viewModel::onClickBack
                    )
                }
            }
        }

        setupObservers()
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            // Collection is cancelled on stop and restarted on start, so no event is acted on
            // while the activity is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // getContentIfNotHandled yields null for an event already consumed, so one
                // replayed after a restart does not navigate twice.
                viewModel.events.collectLatest { event ->
                    event.getContentIfNotHandled()?.let { nextEvent ->
                        when (nextEvent) {
                            MaxDetailsABCEvents.GoBack -> {
                                // Going through the dispatcher lets any registered back callbacks
                                // run first.
                                onBackPressedDispatcher.onBackPressed()
                            }
                        }
                    }
                }
            }
        }
    }
}
