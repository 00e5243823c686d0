/*
 * Shows either the privacy policy or the terms of service screen, chosen by an enum stored in the
 * fragment's arguments, and turns one-shot view-model events into navigation. The companion
 * resolver maps a routing key to that enum and stores it under "key_options"; onCreateView reads
 * it back inside the compose content. Both screens share one injected view model, whose events are
 * observed once the view exists.
 */
package com.ralvorio.settings.legal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.landemex.features.bankaccountrestoreconfirmation.LegalTermsOfServiceScreen
import com.ralvorio.card.screens.flows.settings.LegalPrivacyPolicyScreen
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.composeLayout
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCaseV5
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ui.util.livedata.observeSingleEvent
import com.ralvorio.network.nativeapi.model.BankConnectionInput.Companion.ThemedSurface
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.settings.legal.earnincard.LegalOptionsEvents
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.settings.di.internalInjector

class LegalOptionsFragment : Fragment() {
    /**
     * Created lazily through the injector's factory, so the composed screen and the event binding
     * use the same instance.
     */
    private val viewModel: LegalOptionsViewModel by viewModels {
        this.internalInjector.legalCardViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return composeLayout {
            DS.DesignSystemTheme {
                ThemedSurface {
                    // Read inside composition: a missing or non-enum argument throws, so the
                    // fragment must be built through getInstance.
                    val options = arguments?.get("key_options") as? LegalOptionsScreen
                        ?: throw RalvorioException("Unable to get ${"key_options"} from bundle argument")
                    when (options) {
                        LegalOptionsScreen.PRIVACY_POLICY -> LegalPrivacyPolicyScreen(viewModel = viewModel)
                        LegalOptionsScreen.TERMS_OF_SERVICE ->
                            LegalTermsOfServiceScreen(viewModel = viewModel)

                        else -> {}
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindEvents()
    }

    private fun bindEvents() {
        // Uses viewLifecycleOwner, which exists only after onCreateView, so binding happens here
        // and the observer stops with the view.
        viewModel.events.observeSingleEvent(viewLifecycleOwner) { event ->
            when (event) {
                LegalOptionsEvents.OnGoBack -> {
                    // Goes through the dispatcher so any registered back callbacks run before the
                    // default pop.
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }

                LegalOptionsEvents.OnClose -> {
                    // Finishes the whole hosting activity, not just this fragment.
                    activity?.finish()
                }

                is LegalOptionsEvents.OnLegalOptionSelected -> {
                    // requireActivity throws if the fragment is detached when the event arrives.
                    CustomTabsLauncher.showUrl(event.url, requireActivity())
                }

                // These options need no handling on this screen
                is LegalOptionsEvents.OnRalvoRioCardOptionSelected -> {}

                is LegalOptionsEvents.OnDepositAccountOptionSelected -> {}
            }
        }
    }

    companion object : FragmentResolver {
        override fun getInstance(key: FragmentKey): Fragment {
            // The cast throws for any key other than a Legal one; each of the two options maps to
            // its matching screen.
            val screen = when ((key as FragmentKey.Settings.Legal).option) {
                FragmentKey.Settings.Legal.Options.TERMS_OF_SERVICE -> LegalOptionsScreen.TERMS_OF_SERVICE
                FragmentKey.Settings.Legal.Options.PRIVACY_POLICY -> LegalOptionsScreen.PRIVACY_POLICY
            }
            return LegalOptionsFragment().apply {
                arguments = Bundle().apply {
                    // The enum is stored as a Serializable and read back under the same key in
                    // onCreateView.
                    putSerializable("key_options", screen)
                }
            }
        }
    }
}
