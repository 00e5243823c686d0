/*
 * Hosts a Compose screen of legal agreement options and reacts to one-shot events from its view
 * model. The view model comes lazily from a saved-state factory that returns the instance held by
 * the settings injector. onCreateView builds the themed Compose tree, onViewCreated subscribes to
 * events for the view's lifetime, and onResume logs a screen view on every resume. Selecting the
 * express option opens its URL in a custom tab, close finishes the host activity, and go-back
 * dispatches a back press.
 */
package com.ralvorio.settings.legal

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.home.data.base.models.LsPassPromoCardStyle
import com.ralvorio.lightningspeed.models.analytics.InputLightningSpeedDeletePromptSelectionPressedLoggingParams
import com.ralvorio.network.nativeapi.model.BankAffiliate
import com.ralvorio.settings.legal.earnincard.LegalOptionsEvents
import com.ralvorio.settings.legal.earnincard.LegalOptionsEvents.OnClose
import com.ralvorio.settings.legal.earnincard.LegalOptionsEvents.OnRalvoRioCardOptionSelected
import com.ralvorio.settings.legal.earnincard.LegalOptionsEvents.OnRalvoRioExpressOptionSelected
import com.ralvorio.settings.legal.earnincard.LegalOptionsEvents.OnGoBack
import com.ralvorio.settings.legal.earnincard.LegalOptionsEvents.OnLegalOptionSelected
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.settings.di.internalInjector

class LegalRalvorioExpressFragment : Fragment() {

    /**
     * The factory's default Bundle is empty, so no arguments seed the SavedStateHandle, and the
     * unchecked cast holds only while modelClass is LegalOptionsViewModel.
     */
    private val viewModel: LegalOptionsViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T = resolveLegalCardViewModel(handle) as T
        }
    }

    /**
     * The handle is ignored, so saved state never reaches the view model.
     */
    private fun resolveLegalCardViewModel(handle: SavedStateHandle): LegalOptionsViewModel {
        return this.internalInjector.legalCardViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return with(FragmentComposeUtils) {
            composeLayout {
                DS.DesignSystemTheme {
                    LsPassPromoCardStyle.ThemedSurface {
                        BankAffiliate.LegalRalvoRioExpressScreen(viewModel)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subscribing here, after the view exists, ties observation to viewLifecycleOwner, so it
        // stops when the view is destroyed.
        bindEvents()
    }

    override fun onResume() {
        super.onResume()
        viewModel.settingsLegalTracker.tracker.trackScreen(
            "Acme App Settings View Legal Agreement Page - Acme Express"
        )
    }

    private fun bindEvents() {
        viewModel.events.observeSingleEvent(viewLifecycleOwner, ::handleEvent)
    }

    private fun handleEvent(events: LegalOptionsEvents) {
        // OnClose and OnGoBack use safe calls and do nothing when detached, while requireActivity
        // throws if no activity is attached.
        when (events) {
            is OnRalvoRioExpressOptionSelected -> CustomTabsLauncher.showUrl(events.url, requireActivity())
            is OnLegalOptionSelected -> { // no-op
            }

            OnClose -> activity?.finish()
            OnGoBack -> activity?.onBackPressedDispatcher?.onBackPressed()
            is OnRalvoRioCardOptionSelected -> { // Do nothing
            }
        }
    }

    companion object {
        fun newInstance(): LegalRalvorioExpressFragment {
            return LegalRalvorioExpressFragment()
        }

    }
}
