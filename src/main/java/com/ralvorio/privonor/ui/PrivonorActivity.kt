/*
 * Hosts the Privonor screen. The view model's state flow is collected into Compose and drawn by
 * PrivonorScreen, and user events go back through onInteractionEvent. When the content first
 * enters composition, the view model picks the starting view, and every resume asks it to refresh
 * the info. The companion builds the launch intent for an IntentKey.Privonor.
 */
package com.ralvorio.privonor.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.privonor.ui.compose.PrivonorScreen

internal class PrivonorActivity : ComponentActivity() {

    /**
     * Built by PrivonorActivityHandler (mode 1) from the "arg_source" extra that createIntent writes.
     */
    val viewModel: PrivonorViewModel by viewModels { handle ->
        PrivonorActivityHandler(this, 1).invoke(handle) as PrivonorViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each navigation event is handled by PrivonorActivityHandler (mode 0), and the observation
        // is tied to this activity's lifecycle.
        viewModel.navigationEvents.observeOnOwner(this) { event ->
            PrivonorActivityHandler(this, 0).invoke(event)
        }
        setContent {
            // collectAsState recomposes the screen each time the view model emits a new state.
            val state by viewModel.stateFlow.collectAsState()
            // The Unit key runs this only when the content enters composition, not on each state
            // change.
            LaunchedEffect(Unit) {
                viewModel.determineStartingView()
            }
            DS.DesignSystemTheme {
                themedSurface {
                    PrivonorScreen(
                        state = state,
                        onEvent = viewModel::onInteractionEvent
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This also fires on the first resume after onCreate, so the info is refreshed both on
        // launch and on every return.
        viewModel.onInteractionEvent(PrivonorInteractionEvent.RefreshInfoRequested)
    }

    companion object : IntentResolver<IntentKey.Privonor> {
        fun createIntent(context: Context, key: IntentKey.Privonor) = Intent(context, PrivonorActivity::class.java).apply {
            this.putExtra("arg_source", key.source)
        }

        /**
         * This delegates to createIntent, so both entry points build the same intent.
         */
        override fun getStartIntent(context: Context, key: IntentKey.Privonor): Intent {
            return createIntent(context, key)
        }
    }

}
