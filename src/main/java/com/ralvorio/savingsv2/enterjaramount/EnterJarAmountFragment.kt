/*
 * Hosts the Compose screen for entering a jar amount. It builds its view model from the jar id and
 * flow type in its arguments, renders that view model's UI state, and sends screen events back to
 * it. Navigation events from the view model are observed here: the help-center event opens the
 * help center directly, and all others go to the event handler. Injection in onAttach must run
 * before the view model or the injected fields are first used.
 */
package com.ralvorio.savingsv2.enterjaramount

import android.app.Activity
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
import com.ralvorio.savingsv2.common.usecases.navigation.NavigateToHelpCenterUseCaseImpl
import com.ralvorio.savingsv2.di.injector
import com.ralvorio.savingsv2.enterjaramount.compose.EnterJarAmountScreen
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import javax.inject.Inject

class EnterJarAmountFragment : Fragment() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var navigateToHelpCenterUseCase: NavigateToHelpCenterUseCaseImpl

    /**
     * A missing "jar_id" argument becomes an empty string, not an error.
     */
    internal val jarIdArg: String by lazy { requireArguments().getString("jar_id").orEmpty() }
    /**
     * valueOf throws if "flow_type" is missing or is not an enum constant name, because orEmpty
     * turns a missing value into "". newInstance stores flowType.name, so the value always reads
     * back correctly.
     */
    internal val flowTypeArg: EnterJarAmountFlowType by lazy {
        EnterJarAmountFlowType.valueOf(requireArguments().getString("flow_type").orEmpty())
    }
    /**
     * Created lazily on first access through factory(), which reads both arguments and the
     * injector.
     */
    internal val enterJarAmountViewModel: EnterJarAmountViewModel by viewModels { factory() }
    /**
     * Scoped to the activity, so the instance is shared with other fragments in the same activity.
     */
    internal val savingsV2ViewModelDelegate: Lazy<SavingsV2ViewModel> = activityViewModels()
    private val sharedViewModel: SavingsV2ViewModel by savingsV2ViewModelDelegate

    /**
     * Registration must happen before the fragment is created, so it sits in a field initializer.
     * A bank linked in the bank connection flow (RESULT_OK) lets the entered amount go on.
     */
    internal val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            enterJarAmountViewModel.onEvent(EnterJarAmountInteractionEvent.BankLinked)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before the view model and navigateToHelpCenterUseCase are used later in the
        // lifecycle.
        this.injector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentComposeUtils.composeView(this) {
        // Collection pauses while the lifecycle is below STARTED.
        val uiState by enterJarAmountViewModel.uiState.collectAsStateWithLifecycle()
        DS.DesignSystemTheme {
            themedSurface {
                EnterJarAmountScreen(uiState, enterJarAmountViewModel::handleEvents)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time a view is created, so returning from the back stack reloads the jar data.
        enterJarAmountViewModel.loadJarData()
        // Tied to the view lifecycle, so events stop arriving once the view is destroyed.
        enterJarAmountViewModel.navigationEvents.observeOnOwner(viewLifecycleOwner, ::navigate)
    }

    /**
     * A null event matches no branch and is ignored.
     */
    private fun navigate(navigationEvent: EnterJarAmountNavigationEvent?) {
        when (navigationEvent) {
            EnterJarAmountNavigationEvent.GoToHelpCenter -> {
                navigateToHelpCenterUseCase.openHelpCenter(requireContext())
            }

            // The other events go to the screen's navigation handler.
            else -> navigationEvent?.let { EnterJarAmountEventHandler(this, 1).invoke(it) }
        }
    }

    private fun factory() = injector.enterJarAmountViewModelFactory.create(
        jarId = jarIdArg,
        flowType = flowTypeArg,
    )

    companion object {
        // These keys must match the ones read by jarIdArg and flowTypeArg.
        fun newInstance(
            jarId: String,
            flowType: EnterJarAmountFlowType,
        ): EnterJarAmountFragment = EnterJarAmountFragment().apply {
            arguments = Bundle().apply {
                putString("jar_id", jarId)
                putString("flow_type", flowType.name)
            }
        }
    }
}
