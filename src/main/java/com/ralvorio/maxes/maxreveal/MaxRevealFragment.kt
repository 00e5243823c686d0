/*
 * Shows the max reveal Compose screen inside a fragment and sends its outcomes back to routing as
 * results. onAttach registers a back callback that swallows presses, and onCreate injects
 * dependencies. onCreateView builds the themed screen, whose own completion callback sends
 * OnConnectBankClick. onViewCreated then initializes the view model with a short-screen flag and
 * collects its events, turning Complete into an OnComplete result.
 */
package com.ralvorio.maxes.maxreveal

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.setContent
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.maxes.di.getInjector
import com.ralvorio.maxes.maxreveal.compose.MaxRevealScreen
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.takeResult
import com.ralvorio.ui.models.viewmodel.viewModels
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class MaxRevealFragment : Fragment() {

    @Inject
    lateinit var launchViewCompleted: LaunchViewCompleted

    /**
     * Lazy, and the factory reads the injector's component, so the view model must not be touched
     * before inject runs in onCreate.
     */
    private val viewModel: MaxRevealViewModel by viewModels {
        getInjector().maxRevealViewModel
    }

    /**
     * Enabled from construction with an empty handler, so back presses do nothing while this
     * fragment is attached. It is registered with this fragment as lifecycle owner, so the
     * dispatcher removes it when the fragment is destroyed.
     */
    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                //no op
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = setContent {
        DS.DesignSystemTheme {
            themedSurface {
                MaxRevealScreen(
                    viewModel = viewModel,
                    onComplete = { takeResult(FragmentAction.MaxReveal.OnConnectBankClick) },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Screens under 640dp tall count as short: a 592dp height gives true, and exactly 640dp
        // gives false.
        val isShortScreen = resources.configuration.screenHeightDp < 640
        viewModel.initialize(isShortScreen)
        setUpObserver()
    }

    private fun setUpObserver() {
        // Scoped to the view lifecycle, so collection stops when the view is destroyed and a new
        // collector starts each time the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels handling of an earlier event if a newer one arrives first.
            viewModel.events.collectLatest { event ->
                when (event) {
                    MaxRevealEvent.Complete -> takeResult<FragmentAction.MaxReveal>(FragmentAction.MaxReveal.OnComplete)
                }
            }
        }
    }

    /**
     * The key is ignored, so every key yields a new, argument-free fragment.
     */
    companion object : FragmentResolver<FragmentKey.Maxes.MaxReveal> {
        override fun createFragment(key: FragmentKey.Maxes.MaxReveal): Fragment = MaxRevealFragment()
    }
}
