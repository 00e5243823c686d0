/*
 * Shows a Compose screen for a bank that cannot be connected, built from the bank name in the
 * fragment arguments, and turns view-model events into navigation. The companion resolver creates
 * the fragment with that name, the view model is built lazily from it, and the screen view is
 * tracked in onViewCreated. Observed events either go back, open a URL in a custom tab, or post a
 * fragment result to the parent fragment manager that names a home or partner-banks destination.
 */
package com.ralvorio.bankconnection.plaidlink.unsupportedolp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.bankconnection.di.getInjector
import com.ralvorio.bankconnection.plaidlink.unsupportedolp.compose.UnsupportedBankOLPScreen
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.compose
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.observeOnOwner

class UnsupportedBankOLPFragment : Fragment() {

    /**
     * This is created on first access. A missing bankName argument becomes an empty string, but
     * requireArguments throws if the fragment has no arguments at all.
     */
    internal val viewModel: UnsupportedBankOLPViewModel by viewModels {
        getInjector().unsupportedBankOLPViewModelFactory.create(requireArguments().getString("bankName").orEmpty())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return compose {
            DS.DesignSystemTheme {
                themedSurface {
                    // The screen's back button posts the home result directly instead of going
                    // through the view model.
                    UnsupportedBankOLPScreen(
                        viewModel = viewModel,
                        onBackClick = ::finishToHome
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackScreenView()
        viewModel.exposedEvents.observeOnOwner(viewLifecycleOwner, ::handleEvent)
    }

    private fun handleEvent(event: UnsupportedBankOLPEvent) {
        // GoBack goes through the activity's back dispatcher, so any registered back callbacks
        // still apply, while the two finish events post a fragment result instead.
        when (event) {
            is UnsupportedBankOLPEvent.GoBack -> {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            is UnsupportedBankOLPEvent.OpenWebView -> {
                CustomTabsLauncher.launch(event.url, requireActivity())
            }

            is UnsupportedBankOLPEvent.ShowPartnerBanksSheet -> {
                finishToPartnerBanks()
            }

            is UnsupportedBankOLPEvent.FinishToHome -> {
                finishToHome()
            }
        }
    }

    // The result key is scoped to the receiving fragment manager instance.
    private fun finishToPartnerBanks() {
        // The listener must register on this exact key, the action class name followed by this
        // manager's hashCode, and read the single Parcelable stored under Result.
        parentFragmentManager.setFragmentResult(
            FragmentAction.UnsupportedBankOLP::class.java.name + parentFragmentManager.hashCode(),
            Bundle().apply {
                putParcelable(
                    "Result",
                    FragmentAction.UnsupportedBankOLP.NavigateToPartnerBanks
                )
            }
        )
    }

    /**
     * This uses the same key and bundle shape as finishToPartnerBanks and differs only in the
     * NavigateToHome value.
     */
    private fun finishToHome() {
        parentFragmentManager.setFragmentResult(
            FragmentAction.UnsupportedBankOLP::class.java.name + parentFragmentManager.hashCode(),
            Bundle().apply {
                putParcelable(
                    "Result",
                    FragmentAction.UnsupportedBankOLP.NavigateToHome
                )
            }
        )
    }

    companion object : FragmentResolver<FragmentKey.UnsupportedBankOLP> {
        /**
         * Stores the key's institution name under bankName, the argument the view model factory
         * reads back.
         */
        override fun createFragment(key: FragmentKey.UnsupportedBankOLP): Fragment {
            val bankName = key.institutionName
            return UnsupportedBankOLPFragment().apply {
                arguments = Bundle().apply {
                    putString("bankName", bankName)
                }
            }
        }
    }
}
