/*
 * Shows a Compose screen for the legal deposit account options and turns one-off view-model events
 * into navigation: opening a URL in a custom tab, finishing the activity, or dispatching a back
 * press. The view model is shared by the composed screen, which produces the events, and by the
 * event binding, which handles them. The view is built in onCreateView, events are bound in
 * onViewCreated once the view lifecycle exists, and a screen view is tracked in onResume.
 */
package com.ralvorio.settings.legal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCaseV5
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ui.util.livedata.observeSingleEvent
import com.ralvorio.network.nativeapi.model.BankConnectionInput.Companion.ThemedSurface
import com.ralvorio.network.savings.model.LegalDepositAccountScreen
import com.ralvorio.settings.legal.earnincard.LegalOptionsEvents
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.settings.di.internalInjector

class LegalDepositAccountFragment : Fragment() {

    /**
     * Created lazily from the settings injector's factory, so it is built on first access, which
     * is inside the composition.
     */
    private val viewModel: LegalOptionsViewModel by viewModels {
        this.internalInjector
            .getLegalCardViewModel()
    }

    companion object {
        fun newInstance() = LegalDepositAccountFragment()
    }

    private fun bindEvents() {
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed.
        // Fragment.getViewLifecycleOwner throws before a view exists, which is why this is called
        // from onViewCreated.
        viewModel.events.observeSingleEvent(viewLifecycleOwner) { event ->
            when (event) {
                is LegalOptionsEvents.OnLegalOptionSelected -> {
                }

                is LegalOptionsEvents.OnDepositAccountOptionSelected -> {
                    // requireActivity throws if the fragment is no longer attached.
                    CustomTabsLauncher.showUrl(event.url, requireActivity())
                }

                LegalOptionsEvents.OnClose -> {
                    // The safe call makes this do nothing when the fragment is detached.
                    activity?.finish()
                }

                LegalOptionsEvents.OnGoBack -> {
                    // Going through the dispatcher lets registered back callbacks run before the
                    // default back behaviour.
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }

                is LegalOptionsEvents.OnRalvoRioCardOptionSelected -> {
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return with(FragmentComposeUtils) {
            composeLayout {
                DS.DesignSystemTheme {
                    ThemedSurface {
                        viewModel.LegalDepositAccountScreen()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs each time the fragment returns to the foreground, so the screen is tracked
        // on every visit, not just once.
        viewModel.settingsLegalTracker.tracker.trackScreen(
            "Acme App Settings View Legal Agreement Page - Acme Express"
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        bindEvents()
    }
}
