/*
 * Shows the savings identity-check explainer screen in Compose, rendering whatever state its view
 * model exposes. The companion maps the routing key's source to a SavingsKycContext and stores it
 * in the arguments bundle. The view model factory reads that value back when the view model is
 * first used, so the fragment has to be built through create() or createFragment() to have
 * arguments at all. The close button goes to the activity's back dispatcher, and the continue
 * button goes to the hosting activity if it implements Listener.
 */
package com.ralvorio.savings.jars.kyc.explainer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.savings.jars.kyc.explainer.compose.SavingsKycExplainer
import com.ralvorio.savings.di.injector
import com.ralvorio.savings.kyc.SavingsKycContext
import com.ralvorio.ui.models.viewmodel.viewModels

class SavingsKycExplainerFragment : Fragment() {
    /**
     * The view model is built lazily on first access. requireArguments() throws if no bundle was
     * set, and the cast fails if the stored value is not a SavingsKycContext.
     */
    internal val viewModel by viewModels<SavingsKycExplainerViewModel> {
        val factory = injector.savingsKycExplainerViewModel
        // The context is put into the arguments by the companion's create()
        val kycContext =
            requireArguments().getSerializable("kycContext") as SavingsKycContext
        factory.create(kycContext)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return FragmentComposeUtils.setContent(this) {
            DS.DesignSystemTheme {
                themedSurface {
                    // collectAsState subscribes to the state flow, so the screen recomposes
                    // whenever a new state value is emitted.
                    val state = viewModel.state.collectAsState()
                    // run makes the current state the receiver, which is why `this` passes it as
                    // the first argument.
                    state.value.run {
                        // Close does nothing once the fragment is detached and activity is null.
                        // Continue is silently dropped if the activity does not implement
                        // Listener.
                        SavingsKycExplainer(
                            this,
                            onClosePressed = { activity?.onBackPressedDispatcher?.onBackPressed() },
                            onContinuePressed = { (activity as? Listener)?.onSavingsKycExplainerContinue() },
                        )
                    }
                }
            }
        }
    }

    /**
     * The hosting activity implements this to learn that the user chose to continue.
     */
    interface Listener {
        fun onSavingsKycExplainerContinue()
    }

    companion object :
        FragmentResolver<FragmentKey.SavingsKycExplainer> {
        fun create(key: FragmentKey.SavingsKycExplainer): SavingsKycExplainerFragment {
            val fragment = SavingsKycExplainerFragment()
            // This when is used as an expression, so it must cover every source. Each source maps
            // to the context of the same name, so a new source needs a branch here.
            val savingsKycContext = when(key.source) {
                FragmentKey.SavingsKycExplainer.KycIntentSource.Onboarding -> SavingsKycContext.Onboarding
                FragmentKey.SavingsKycExplainer.KycIntentSource.ManualDeposit -> SavingsKycContext.ManualDeposit
                FragmentKey.SavingsKycExplainer.KycIntentSource.AutomatedDeposit -> SavingsKycContext.AutomatedDeposit
                FragmentKey.SavingsKycExplainer.KycIntentSource.KycIntercept -> SavingsKycContext.KycIntercept
                FragmentKey.SavingsKycExplainer.KycIntentSource.HomeScreenBottomSheet -> SavingsKycContext.HomeScreenBottomSheet
                FragmentKey.SavingsKycExplainer.KycIntentSource.DeepLink -> SavingsKycContext.DeepLink
            }
            fragment.arguments = Bundle().apply { putSerializable("kycContext", savingsKycContext) }
            return fragment
        }

        /**
         * Routing entry point, which simply delegates to create() so both paths set the same
         * arguments.
         */
        override fun createFragment(key: FragmentKey.SavingsKycExplainer): Fragment {
            return create(key)
        }
    }
}
