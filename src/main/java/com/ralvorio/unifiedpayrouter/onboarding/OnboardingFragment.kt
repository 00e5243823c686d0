/*
 * Hosts the onboarding Compose screen in a fragment, themed by the design system and backed by
 * OnboardingViewModel. Once the view exists, it asks the view model to load pages. Then, while the
 * view is at least started, it passes each eventsFlow emission to the parent fragment manager as
 * an empty "onboarding_complete" fragment result.
 */
package com.ralvorio.unifiedpayrouter.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.unifiedpayrouter.onboarding.compose.OnboardingScreen
import kotlinx.coroutines.launch

class OnboardingFragment : Fragment() {

    /**
     * The factory is whatever OnboardingFragmentAction(this, 0) returns, cast without a check. A
     * non-factory result throws ClassCastException when the view model is first accessed.
     */
    val viewModel by viewModels<OnboardingViewModel>(
        factoryProducer = { OnboardingFragmentAction(this, 0).invoke() as ViewModelProvider.Factory }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentComposeUtils.composeView(this) {
            DS.DesignSystemTheme {
                // The onboarding is the router's first page, so its close leaves the router.
                OnboardingScreen(viewModel, Modifier) {
                    OnboardingFragmentAction(this, 1).invoke()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadPages()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted when it
            // returns, so no events are handled while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The event's value is ignored; every emission sends the same empty result.
                viewModel.eventsFlow.collect {
                    parentFragmentManager.setFragmentResult("onboarding_complete", android.os.Bundle.EMPTY)
                }
            }
        }
    }

    companion object {
        fun newInstance(): OnboardingFragment = OnboardingFragment()
    }
}
