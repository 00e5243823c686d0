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
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

internal class PrivonorActivity : ComponentActivity() {

    /**
     * The view model gets the "arg_source" extra as a Koin parameter, so the key must match the
     * one createIntent writes. It is null when the extra is absent.
     */
    val viewModel: PrivonorViewModel by viewModels {
        get { parametersOf(intent.getStringExtra("arg_source")) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each emitted navigation intent starts a new activity, and the observation is tied to
        // this activity's lifecycle.
        viewModel.navigationEvents.observeOnOwner(this) { intent ->
            startActivity(intent)
        }
        setContent {
            val state by viewModel.stateFlow.collectAsState()
            // With a Unit key this runs once each time the content enters composition, so a
            // recreated activity runs it again.
            LaunchedEffect(Unit) {
                viewModel.determineStartingView()
            }
            DS.DesignSystemTheme {
                themedSurface {
                    PrivonorScreen(
                        screenState = state,
                        onInteractionEvent = viewModel::handleEvent
                    )
                }
            }
        }
    }

    /**
     * This also runs on the first resume after onCreate, and on every return to this screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.handleEvent(PrivonorInteractionEvent.RefreshInfoRequested)
    }

    companion object : IntentResolver<IntentKey.Privonor> {
        fun createIntent(context: Context, key: IntentKey.Privonor) = Intent(context, PrivonorActivity::class.java).apply {
            this.putExtra("arg_source", key.source)
        }

        override fun getStartIntent(context: Context, key: IntentKey.Privonor): Intent {
            return createIntent(context, key)
        }
    }

}
