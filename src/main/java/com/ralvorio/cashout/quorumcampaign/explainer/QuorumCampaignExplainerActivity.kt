/*
 * Hosts the Quorum campaign explainer screen in Compose. The launch intent carries a Source under
 * KEY_SOURCE, and the view model is built from that Source. The view model's uiState drives the
 * view. Its events either open a URL in a custom tab or finish the activity. Each onCreate adds
 * one to a shared-prefs view counter, and each onResume logs a screen view.
 */
package com.ralvorio.cashout.quorumcampaign.explainer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.activity.compose.setContent
import com.ralvorio.cashout.di.injector
import com.ralvorio.cashout.quorumcampaign.explainer.data.QuorumCampaignExplainerEvents
import com.ralvorio.cashout.quorumcampaign.explainer.ui.compose.QuorumCampaignExplainerView
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.observeOnOwner

/**
 * The same key is written by getStartIntent and read by the view model factory, so both sides must
 * keep it in step.
 */
private const val KEY_SOURCE = "source"

class QuorumCampaignExplainerActivity : AppCompatActivity() {

    // Builds the view model from its SavedStateHandle
    internal val viewModel by viewModels<QuorumCampaignExplainerViewModel> {
        // A missing extra, or one of another type, falls back to CashOutFlow, so an intent not
        // built by getStartIntent still opens the screen.
        val source = intent?.extras?.get(KEY_SOURCE) as? IntentKey.QuorumCampaignExplainerScreen.Source
            ?: IntentKey.QuorumCampaignExplainerScreen.Source.CashOutFlow
        injector.quorumCampaignExplainerViewModelFactory.create(source)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            DS.DesignSystemTheme {
                themedSurface {
                    // collectAsState recomposes the view each time uiState emits a new value.
                    val uiState by viewModel.uiState.collectAsState()
                    QuorumCampaignExplainerView(
                        state = uiState,
                        onCloseClick = ExplainerActionHandler(this@QuorumCampaignExplainerActivity, 0),
                        onCtaClick = ExplainerActionHandler(this@QuorumCampaignExplainerActivity, 1),
                    )
                }
            }
        }

        viewModel.events.observeOnOwner(this, ::handleEvents)

        // This runs on every onCreate, so an activity recreated after a configuration change such
        // as rotation counts as another view.
        with(viewModel.quorumCampaignSharedPrefs) {
            explainerViewCount += 1
        }
    }

    private fun handleEvents(events: QuorumCampaignExplainerEvents) {
        when (events) {
            is QuorumCampaignExplainerEvents.ShowQuorumWebView ->
                CustomTabsLauncher.launch(events.url, this)
            QuorumCampaignExplainerEvents.CloseExplainer -> finish()
        }
    }

    /**
     * This is tracked here rather than in onCreate, so coming back from the custom tab logs a
     * second screen view.
     */
    override fun onResume() {
        super.onResume()
        viewModel.run {
            // For example, with the default source the source value is "CashOutFlow", the enum
            // constant's name.
            quorumCampaignExplainerAnalytics.trackScreenView(
                variant = configVars.variantKey,
                source = source.name
            )
        }
    }

    companion object : IntentResolver<IntentKey.QuorumCampaignExplainerScreen> {
        override fun getStartIntent(
            context: Context,
            key: IntentKey.QuorumCampaignExplainerScreen
        ) = Intent(context, QuorumCampaignExplainerActivity::class.java).apply {
            // This Source is read back under KEY_SOURCE when the view model is first created.
            this.putExtra(KEY_SOURCE, key.source)
        }
    }
}
