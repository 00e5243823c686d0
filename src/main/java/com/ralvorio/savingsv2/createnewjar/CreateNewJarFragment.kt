/*
 * Hosts the jar-creation screen, either in onboarding or as a standalone step. The companion
 * resolver is how the fragment gets its `arg_is_onboarding` argument. That flag then picks the use
 * case the view model is built with and decides how navigation events are handled. Compose renders
 * the collected `uiState` and sends user events to a `CreateNewJarEventHandler`. `onViewCreated`
 * observes navigation events and either hands them to the onboarding navigation handler, pops the
 * back stack, or passes the created jar to the activity-scoped router.
 */
package com.ralvorio.savingsv2.createnewjar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.kmp.savingsv2.routing.SavingsV2RouterParameter
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.savingsv2.SavingsV2ViewModel
import com.ralvorio.savingsv2.di.injector
import com.ralvorio.savingsv2.createnewjar.compose.CreateNewJarScreen
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

class CreateNewJarFragment : Fragment() {
    
    companion object : FragmentResolver<FragmentKey.SavingsV2CreateNewJar> {
        override fun createFragment(key: FragmentKey.SavingsV2CreateNewJar): Fragment {
            val typedKey = key as FragmentKey.SavingsV2CreateNewJar
            return CreateNewJarFragment().apply {
                // The key's onboarding flag is stored in the arguments bundle, which is where
                // `isOnboarding` reads it back.
                arguments = bundleOf(
                    "arg_is_onboarding" to typedKey.isOnboarding
                )
            }
        }
    }
    
    /**
     * `requireArguments` throws when no arguments were set, so the fragment has to be built
     * through `createFragment`.
     */
    internal val isOnboarding by lazy {
        requireArguments().getBoolean("arg_is_onboarding")
    }
    
    private val viewModel: CreateNewJarViewModel by viewModels {
        // In onboarding the jar made for the user is renamed instead of a new one being created.
        injector.createNewJarViewModelFactory.create(injector.createNewJarUseCaseFactory.create(isOnboarding))
    }
    
    /**
     * Scoped to the activity, so the router it exposes is shared with the other steps of the flow.
     */
    internal val savingsV2ViewModel: SavingsV2ViewModel by activityViewModels()
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentComposeUtils.composeView(this) {
        // Each new value emitted by `uiState` recomposes the screen with the latest state.
        val state by viewModel.uiState.collectAsState()
        
        
        DS.DesignSystemTheme {
            themedSurface {
                CreateNewJarScreen(
                    state = state,
                    onEvent = remember(viewModel) {
                        CreateNewJarEventHandler(viewModel)
                    },
                )
            }
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Observed with the view's lifecycle owner, so events stop arriving once the view is
        // destroyed.
        viewModel.navigationEvents.observeOnOwner(
            owner = viewLifecycleOwner,
            block = { event ->
                if (isOnboarding) {
                    // In sign-up the onboarding flow hears whether the jar was named or skipped.
                    CreateNewJarNavigationHandler(this, 1).invoke(event)
                } else if (event == CreateNewJarNavigationEvent.GoBack) {
                    // Outside onboarding, going back just removes this fragment from the parent's
                    // back stack.
                    parentFragmentManager.popBackStack()
                } else if (event is CreateNewJarNavigationEvent.NavigateToAutoSave && !isOnboarding) {
                    // The created jar is handed to the flow's router, which opens its auto-save set-up.
                    savingsV2ViewModel.router.handleParameter(SavingsV2RouterParameter.CreateJar(event.jarName, event.jarId))
                    // The jar's name and id are handed to the router before advancing, so the next
                    // step already has the created jar.
                    savingsV2ViewModel.router.next()
                }
            }
        )
    }
}
