/*
 * Hosts the auto-save setup screen as Compose UI inside a fragment. Dependencies are injected in
 * onAttach. The screen renders the view model's state and sends user events back to it. Once the
 * view exists, the view model's navigation events are passed to a handler. Results from activities
 * started through the registered launcher go to a result callback, and newInstance packs the jar
 * id and two flags into the arguments.
 */
package com.ralvorio.savingsv2.autosave

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.Navigator
import com.ralvorio.savingsv2.SavingsV2ViewModel
import com.ralvorio.savingsv2.autosave.compose.SetUpAutoSaveScreen
import com.ralvorio.savingsv2.common.usecases.navigation.NavigateToHelpCenterUseCaseImpl
import com.ralvorio.savingsv2.di.injector as savingsV2Injector
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import javax.inject.Inject

class SetUpAutoSaveFragment : Fragment() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var navigateToHelpCenterUseCase: NavigateToHelpCenterUseCaseImpl

    /**
     * Read on first access rather than at construction, because newInstance sets the arguments
     * after the constructor has already run.
     */
    internal val jarIdArgument: Lazy<String?> = lazy { JarIdArgumentProvider(this).invoke() as String? }

    val setUpAutoSaveViewModel: SetUpAutoSaveViewModel by viewModels(SetUpAutoSaveViewModelProducer(this))

    internal val savingsV2ViewModel: SavingsV2ViewModel by activityViewModels()

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the fragment is created, as the Activity Result API requires.
     */
    internal val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SetUpAutoSaveResultCallback(this),
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must finish before any @Inject field is read, and onAttach runs before
        // onCreateView and onViewCreated.
        savingsV2Injector.inject(this@SetUpAutoSaveFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentComposeUtils.compose(this@SetUpAutoSaveFragment) {
        // Collection pauses whenever the lifecycle drops below STARTED.
        val uiState by setUpAutoSaveViewModel.uiState.collectAsStateWithLifecycle()
        DS.DesignSystemTheme {
            themedSurface {
                SetUpAutoSaveScreen(
                    state = uiState,
                    onEvent = setUpAutoSaveViewModel::handleEvents,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation uses viewLifecycleOwner, so it follows the view's lifecycle rather than the
        // fragment's.
        setUpAutoSaveViewModel.navigationEvents.observeOnOwner(
            viewLifecycleOwner,
            SetUpAutoSaveFragmentHandler(this),
        )
    }

    companion object {
        fun newInstance(jarId: String?, isCreatingJar: Boolean, isOnboarding: Boolean) =
            SetUpAutoSaveFragment().apply {
                // A null jarId is stored as a null value under its key.
                arguments = Bundle().apply {
                    putString("jar_id", jarId)
                    putBoolean("jar_is_onboarding", isOnboarding)
                    putBoolean("jar_is_creating_jar", isCreatingJar)
                }
            }
    }
}
