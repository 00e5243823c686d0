/*
 * Hosts the personal loan flow. A lazily built view model supplies state that a Compose screen
 * renders, and screen events go back to the view model. Its navigation events are passed to a
 * callback bound to this activity. The companion builds the launch intent, carrying the key's
 * source as the "arg_source" extra.
 */
package com.ralvorio.personalloan.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.personalloan.ui.compose.PersonalLoanScreen
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.util.extensions.observeOnOwner

class PersonalLoanActivity : ComponentActivity() {

    /**
     * Created on first access through a saved-state factory, so the same instance survives
     * configuration changes. The callback built with 1 turns the handle into the view model.
     */
    private val viewModel: PersonalLoanViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this@PersonalLoanActivity, Bundle()) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T = PersonalLoanActivityCallback(this@PersonalLoanActivity, 1).invoke(handle) as T
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each navigation event is handed to a new callback built with 0.
        viewModel.navigationEvent.observeOnOwner(this) { PersonalLoanActivityCallback(this, 0).invoke(it) }
        setContent {
            // The screen recomposes whenever the view model emits new state.
            val state by viewModel.state.collectAsState()

            DS.DesignSystemTheme {
                themedSurface {
                    PersonalLoanScreen(state, onEvent = viewModel::handleInteractionEvents)
                }
            }
        }
    }

    companion object : IntentResolver<IntentKey.PersonalLoan> {

        override fun getStartIntent(
            context: Context,
            key: IntentKey.PersonalLoan,
        ): Intent {
            return Intent(context, PersonalLoanActivity::class.java).apply {
                putExtra("arg_source", key.source)
            }
        }
    }
}
