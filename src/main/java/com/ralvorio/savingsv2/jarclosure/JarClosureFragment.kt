/*
 * Hosts the jar closure screen as Compose content that renders the view model's UI state and sends
 * user events back to it. The fragment also relays navigation events and bank-linking results to
 * that view model. Dependencies are injected in onAttach, before any view is built, and the jar id
 * is read lazily from the arguments. JarClosureFragmentCallback is called with 0 to create the
 * view model and with 1 to handle each navigation event.
 */
package com.ralvorio.savingsv2.jarclosure

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.Navigator
import com.ralvorio.savingsv2.SavingsV2ViewModel
import com.ralvorio.savingsv2.common.usecases.navigation.NavigateToHelpCenterUseCaseImpl
import com.ralvorio.savingsv2.di.injector
import com.ralvorio.savingsv2.jarclosure.compose.JarClosureScreen
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import javax.inject.Inject

class JarClosureFragment : Fragment() {

    @Inject
    internal lateinit var navigator: Navigator
    @Inject
    internal lateinit var navigateToHelpCenterUseCase: NavigateToHelpCenterUseCaseImpl

    // The jar id argument; a missing bundle and a missing jar_id fail with the same exception.
    internal val lazyParams: Lazy<Any?> = lazy {
        arguments?.getString("jar_id") ?: throw IllegalArgumentException("JarClosureFragment requires ARG_JAR_ID")
    }
    // The view model is built from the saved state handle of a saved-state factory
    private val jarClosureViewModelLazy =
        viewModels<JarClosureViewModel> { JarClosureFragmentCallback(this, 0).invoke(it) as JarClosureViewModel }
    /**
     * Scoped to the host activity, so every fragment in that activity gets the same
     * SavingsV2ViewModel instance.
     */
    internal val savingsV2ViewModelLazy = activityViewModels<SavingsV2ViewModel>()
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    internal val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // A linked bank account (RESULT_OK) is reported to the view model; other results are ignored.
        if (result.resultCode == Activity.RESULT_OK) {
            jarClosureViewModelLazy.value.onInteraction(JarClosureInteractionEvent.LinkBankAccountSucceeded)
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach so the lateinit fields are set before onCreateView; reading
        // them earlier throws UninitializedPropertyAccessException.
        this.injector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentComposeUtils.composeContent(this) {
        DS.DesignSystemTheme {
            themedSurface {
                // Collection pauses while the lifecycle is below STARTED, and each new state
                // recomposes the screen.
                val uiState = jarClosureViewModelLazy.value.uiState.collectAsStateWithLifecycle().value

                JarClosureScreen(
                    state = uiState,
                    onEvent = jarClosureViewModelLazy.value::onInteraction
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the window draw edge to edge, so the Compose content must apply system insets
        // itself.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        // Observation is tied to viewLifecycleOwner, so it follows the view's lifecycle rather
        // than the fragment's.
        jarClosureViewModelLazy.value.navigationEvents.observeOnOwner(viewLifecycleOwner) { JarClosureFragmentCallback(this, 1).invoke(it) }
    }

    companion object
}
