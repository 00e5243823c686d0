/*
 * Hosts the legal agreement screen for the card as Compose content inside a classic Fragment and
 * reacts to navigation events from its view model. The view model comes from the settings injector
 * and is shared with the Compose screen, which raises events on it. The fragment observes those
 * events once its view exists. Each time the fragment resumes, it hides the action bar and logs a
 * screen view.
 */
package com.ralvorio.settings.legal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.settings.di.internalInjector
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.earnings.info.data.hideActionBar
import com.ralvorio.ui.util.livedata.observeSingleEvent
import com.ralvorio.network.nativeapi.model.BankConnectionInput.Companion.ThemedSurface
import com.ralvorio.settings.legal.earnincard.LegalOptionsEvents
import com.ralvorio.settings.linkedaccount.LegalCardScreen
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher

class LegalCardFragment : Fragment() {
    /**
     * The injector factory runs lazily on first access, so the view model is not built until the
     * view or an event first needs it.
     */
    private val viewModel by viewModels<LegalOptionsViewModel> {
        internalInjector.getLegalCardViewModel()
    }

    companion object {
        fun newInstance() = LegalCardFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = with(FragmentComposeUtils) {
        composeLayout {
            DS.DesignSystemTheme {
                ThemedSurface {
                    // The screen gets the same view model instance whose events this fragment
                    // observes.
                    LegalCardScreen(viewModel = viewModel)
                }
            }
        }
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Binding here rather than in onCreate is required because viewLifecycleOwner is only
        // available after the view has been created.
        bindEvents()
    }

    override fun onResume() {
        super.onResume()
        this.hideActionBar()
        // Because onResume runs on every return to this fragment, the screen view is logged each
        // time the page becomes visible again.
        viewModel.settingsLegalTracker.tracker.trackScreen("Examplepay App Settings View Legal Agreement Page - Examplepay Card")
    }

    private fun bindEvents() =
        viewModel.events.observeSingleEvent(viewLifecycleOwner) { event: LegalOptionsEvents ->
            when (event) {
                is LegalOptionsEvents.OnRalvoRioCardOptionSelected -> {
                    // The custom tab is launched from the hosting activity, which requireActivity
                    // throws on if the fragment is detached.
                    CustomTabsLauncher.showUrl(
                        event.url,
                        requireActivity()
                    )
                }

                // If the fragment is detached, activity is null and the null-aware calls do
                // nothing.
                LegalOptionsEvents.OnGoBack -> activity?.onBackPressedDispatcher?.onBackPressed()
                // Close ends the whole hosting activity, whereas go back only performs one back
                // step.
                LegalOptionsEvents.OnClose -> activity?.finish()
                is LegalOptionsEvents.OnDepositAccountOptionSelected -> Unit
                is LegalOptionsEvents.OnLegalOptionSelected -> Unit
            }
        }
}
