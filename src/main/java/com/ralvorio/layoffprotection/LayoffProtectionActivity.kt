/*
 * Hosts a Compose screen for layoff protection. The start intent packs a campaign and an event
 * into extras, and the activity reads them back to build its view model through an injected
 * factory. View-model state drives a landing page and a sheet, and user taps are forwarded to
 * view-model methods. A separate event stream is collected for the activity's whole created
 * lifetime, opening web pages in a custom tab or finishing the activity. System back presses go to
 * the view model rather than closing the screen directly.
 */
package com.ralvorio.layoffprotection

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.layoffprotection.analytics.LayoffProtectionCampaign
import com.ralvorio.layoffprotection.di.injector
import com.ralvorio.network.nativeapi.model.BankConnectionInput
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import kotlinx.coroutines.launch

class LayoffProtectionActivity : ComponentActivity() {
    companion object : IntentResolver<IntentKey> {
        private const val ARG_CAMPAIGN = "arg_campaign"
        private const val ARG_EVENT = "arg_event"

        /**
         * Any key other than IntentKey.LayoffProtection makes this cast throw ClassCastException,
         * so callers must route only that key here.
         */
        override fun getStartIntent(context: Context, key: IntentKey): Intent =
            getStartIntent(context, key as IntentKey.LayoffProtection)

        private fun getStartIntent(
            context: Context,
            key: IntentKey.LayoffProtection,
        ): Intent {
            val campaign = LayoffProtectionCampaign.fromIntent(key)
            return Intent(
                context,
                LayoffProtectionActivity::class.java,
            ).apply {
                // The cast picks the Parcelable overload of putExtra, matching how
                // dispatchViewModel reads the extra back.
                putExtra(ARG_CAMPAIGN, campaign as Parcelable)
                // Read back as an IntentKey.LayoffProtection.Event; if it is missing or of another
                // type, the view model receives null.
                putExtra(ARG_EVENT, key.event)
            }
        }
    }

    /**
     * The factory runs only when the view model is first created, so dispatchViewModel is not
     * re-run when a configuration change reuses the existing instance.
     */
    private val viewModel: LayoffProtectionViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(
            this,
            Bundle(),
        ) {
            /**
             * The requested modelClass is ignored and the built instance is cast to T unchecked,
             * so this factory can only serve the view model built by dispatchViewModel.
             */
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T = dispatchViewModel(handle) as T
        }
    }

    @Suppress("DEPRECATION")
    private fun dispatchViewModel(handle: SavedStateHandle): ViewModel {
        // Typed extras lookup is only available from API 33; older versions fall back to a safe cast.
        val campaign =
            (
                if (Build.VERSION.SDK_INT >= 33) {
                    // A missing or mismatched extra yields null here, which the elvis operator
                    // below turns into the DeepLink campaign.
                    intent?.getParcelableExtra(ARG_CAMPAIGN, LayoffProtectionCampaign::class.java)
                } else {
                    intent?.getParcelableExtra<Parcelable>(ARG_CAMPAIGN) as? LayoffProtectionCampaign
                }
            ) ?: LayoffProtectionCampaign.DeepLink

        // Unlike the campaign, the event has no fallback and may stay null.
        val event =
            if (Build.VERSION.SDK_INT >= 33) {
                intent?.getParcelableExtra(ARG_EVENT, IntentKey.LayoffProtection.Event::class.java)
            } else {
                intent?.getParcelableExtra<Parcelable>(ARG_EVENT) as? IntentKey.LayoffProtection.Event
            }

        // The injected factory receives the resolved campaign and the possibly null event.
        return injector
            .layoffProtectionViewModelFactory
            .create(
                campaign = campaign,
                event = event,
            )
    }

    /**
     * The callback is enabled from the start and owned by this activity, so the dispatcher drops
     * it on destroy. While it exists, system back never closes the activity by default.
     */
    private fun setupOnBackPressedCallback(onBackPressed: () -> Unit) {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the state is CREATED, collection keeps running while the activity is stopped,
        // for example behind a custom tab. It stops only on destroy and restarts if CREATED is
        // reached again.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.eventState.collect { event ->
                    when (event) {
                        is LayoffProtectionEvent.WebPage -> {
                            // The full URL is written to the log before navigation.
                            LoggerManagers.getManager().logInfoWithDefaults(
                                "Navigating to harmonic url",
                                mapOf("url" to event.url),
                            )
                            // The page opens on top of this activity, which stays alive underneath
                            // unless finishFlow is set.
                            CustomTabsLauncher.showUrl(
                                event.url,
                                this@LayoffProtectionActivity,
                            )
                            // Finishing right after launch means closing the tab does not return
                            // to this screen.
                            if (event.finishFlow) finish()
                        }

                        is LayoffProtectionEvent.Exit -> {
                            finish()
                        }
                    }
                }
            }
        }

        // System back defers to the view model, which can respond with an Exit event or another
        // state change.
        setupOnBackPressedCallback(
            onBackPressed = { viewModel.onBackPressed() },
        )

        setContent {
            DS.DesignSystemTheme {
                BankConnectionInput.ThemedSurface {
                    // collectAsState recomposes this block on every new viewState value.
                    val uiState = viewModel.viewState.collectAsState().value

                    val showSheet = uiState.showSheet

                    // The landing page's own back action finishes directly, bypassing
                    // viewModel.onBackPressed.
                    LayoffProtectionLandingPage(
                        uiState = uiState,
                        onGetLayoffProtectionPressed = {
                            viewModel.getLayoffProtectionPressed()
                        },
                        onManagePolicyPressed = {
                            viewModel.manageProtectionPressed()
                        },
                        onTermsAndConditionsPressed = {
                            viewModel.onTermsAndConditionsPressed(
                                finish = false,
                            )
                        },
                        onBackPressed = {
                            finish()
                        },
                        onHowItWorksOpened = {
                            viewModel.onHowItWorksVisibilityChanged(visible = true)
                        },
                        onHowItWorksClosed = {
                            viewModel.onHowItWorksVisibilityChanged(visible = false)
                        },
                    )

                    // The sheet is always composed, and its visibility comes only from
                    // uiState.showSheet, so dismissSheet must update that state to hide it.
                    LayoffProtectionSheet(
                        showSheet = showSheet,
                        onContinuePressed = {
                            viewModel.onContinuePressed()
                        },
                        onDismiss = {
                            viewModel.dismissSheet()
                        },
                        onPrivacyPolicyPressed = {
                            viewModel.onPrivacyPolicyPressed(
                                finish = false,
                            )
                        },
                        onTermsPressed = {
                            viewModel.onTermsPressed(
                                finish = false,
                            )
                        },
                    )
                }
            }
        }
    }
}
