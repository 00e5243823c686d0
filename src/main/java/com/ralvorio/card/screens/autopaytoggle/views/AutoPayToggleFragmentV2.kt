/*
 * Shows the auto-pay settings screen as a Compose view inside a fragment, starting from an on/off
 * value passed in its arguments. The view model is built from that value, and its state drives the
 * screen. Each switch change writes a new Enabled or Disabled state whose isVisible flag records
 * whether the choice differs from the view model's initial value. Going back while such a change
 * is pending opens a discard-changes modal instead of leaving. Learn-more, potential-charges and
 * continue clicks go to a listener found on the parent fragment or activity, the terms link opens
 * in a custom tab, and most actions are also sent to the tracker.
 */
package com.ralvorio.card.screens.autopaytoggle.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.ralvorio.card.models.CardDataModel
import com.ralvorio.card.screens.autopaytoggle.AutoPayToggleState
import com.ralvorio.card.tracker.AutoPayToggleTracker
import com.ralvorio.card.viewmodels.AutoPayToggleViewModelV2
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.network.earninaccount.model.rememberModalState
import com.ralvorio.network.nativeapi.model.AutoPaySettingsScreen
import com.ralvorio.card.di.getInjector
import com.ralvorio.referrals.deeplink.ui.generator.DiscardChangesModal
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher

internal class AutoPayToggleFragmentV2 : Fragment() {
    /**
     * Read from the arguments on every access; it throws if the key is absent or not a Boolean, so
     * the fragment should be created through newInstance.
     */
    private val toggleEnabled: Boolean
        get() = (arguments?.get(KEY_TOGGLE_ENABLED) as? Boolean)
            ?: throw RalvorioException("Unable to get $KEY_TOGGLE_ENABLED from bundle argument")

    /**
     * The parent fragment is checked before the activity; if neither implements the interface, the
     * result is null and listener calls are skipped.
     */
    private val listener: AutoPayToggleListener?
        get() = (parentFragment as? AutoPayToggleListener) ?: (activity as? AutoPayToggleListener)

    /**
     * The factory runs on first access to viewModel, so the arguments must already be set by then.
     */
    private val viewModel: AutoPayToggleViewModelV2 by viewModels {
        getInjector().autoPayToggleViewModelV2Factory.create(toggleEnabled)
    }

    /**
     * Set by the injection in onCreateView; reading it before that call throws.
     */
    internal lateinit var tracker: AutoPayToggleTracker

    companion object {
        private const val KEY_TOGGLE_ENABLED = "KEY_TOGGLE_ENABLED"

        fun newInstance(toggleEnabled: Boolean): AutoPayToggleFragmentV2 = AutoPayToggleFragmentV2().apply {
            arguments = Bundle().apply {
                putBoolean(KEY_TOGGLE_ENABLED, toggleEnabled)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must come before the trackScreen call below, which reads the lateinit tracker.
        getInjector().inject(this)
        tracker.tracker.trackScreen(
            screenId = "Ralvorio Card Auto Pay Management Page",
            extras = mapOf("AutopayValue" to toggleEnabled)
        )
        return ComposeView(requireContext()).apply {
            setContent {
                DS.DesignSystemTheme {
                    // Collecting the flow recomposes the screen whenever the view model's state
                    // changes.
                    val state = viewModel.state.collectAsState().value
                    // Every change to this modal state replaces the whole DSModal.State rather
                    // than altering it in place.
                    var showDiscardChangesModel by rememberModalState(DS, DSModal.State(showing = false))

                    // Closing only hides the modal. Dismissing hides it and then performs the back
                    // navigation, which drops the pending change.
                    DiscardChangesModal(showDiscardChangesModel, onClose = {
                        showDiscardChangesModel = DSModal.State(showing = false)
                    }, onDismiss = {
                        showDiscardChangesModel = DSModal.State(showing = false)
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    })

                    // goBack reads the view model's current state value rather than the collected
                    // snapshot, then applies the same rule in both branches: a pending change
                    // (isVisible) opens the modal, otherwise it navigates back.
                    AutoPaySettingsScreen(
                        state,
                        goBack = {
                            when (val currentState = viewModel._state.value) {
                                is AutoPayToggleState.Disabled -> {
                                    // For example, with an initial value of true, turning auto-pay
                                    // off gives Disabled(isVisible = true), so back shows the
                                    // modal.
                                    if (currentState.isVisible) {
                                        showDiscardChangesModel = DSModal.State(showing = true)
                                    } else {
                                        activity?.onBackPressedDispatcher?.onBackPressed()
                                    }
                                }
                                is AutoPayToggleState.Enabled -> {
                                    if (currentState.isVisible) {
                                        showDiscardChangesModel = DSModal.State(showing = true)
                                    } else {
                                        activity?.onBackPressedDispatcher?.onBackPressed()
                                    }
                                }
                            }
                        },
                        learnMoreClicked = {
                            tracker.trackOnboardingFAQScreenView()
                            listener?.onAutoPayToggleLearnMoreClicked()
                        },
                        toggleSwitched = { value ->
                            // the switched value is inverted to get the auto-pay value
                            val autoPayEnabled = !value
                            tracker.tracker.trackInteraction(
                                eventName = "Ralvorio Card Auto Pay Page Selection",
                                extras = mapOf("AutopayValue" to autoPayEnabled)
                            )

                            val hasChanged = viewModel.initialValue != autoPayEnabled
                            viewModel._state.value =
                                if (autoPayEnabled) AutoPayToggleState.Enabled(isVisible = hasChanged)
                                else AutoPayToggleState.Disabled(isVisible = hasChanged)
                        },
                        potentialChargesClicked = {
                            tracker.trackOnboardingFAQScreenView()
                            listener?.onAutoPayToggleLearnMoreClicked()
                        },
                        autoPayTermsClicked = {
                            tracker.tracker.trackScreen("Ralvorio Card Auto Pay Agreement")
                            CustomTabsLauncher.showUrl(CardDataModel.autopayTermsAndConditionsLink, requireActivity())
                        },
                        onCtaClicked = {
                            tracker.tracker.trackInteraction("Ralvorio Card Auto Pay Page Continue Button")
                            listener?.onAutoPayToggleCtaClicked(state is AutoPayToggleState.Enabled)
                        }
                    )
                }
            }
        }
    }
}
