/*
 * Hosts the jar detail screen in a ComposeView that renders the view model's UI state and sends UI
 * events back to it. On first creation, the fragment arguments can open one SavingsV2 flow right
 * away. After that, navigation events from the view model go either to the hosting activity's
 * ViewJarNavigationListener or to SavingsV2Activity intents. Flows started through the result
 * launcher cause a data reload when they return OK, while flows started with startActivity do not.
 */
package com.ralvorio.savingsv2.viewjar

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.kmp.savingsv2.routing.SavingsV2NavigationFlow
import com.ralvorio.savingsv2.SavingsV2Activity
import com.ralvorio.savingsv2.routing.ParcelableNavigationFlow
import com.ralvorio.savingsv2.routing.toParcelable
import com.ralvorio.savingsv2.viewjar.compose.ViewJarScreen
import com.ralvorio.ui.models.viewmodel.viewModels

class ViewJarFragment : Fragment() {

    companion object {

        const val TAG = "ViewJarFragment"
        private const val ARG_GO_TO_AUTO_SAVE = "ARG_GO_TO_AUTO_SAVE"
        private const val ARG_CREATE_JAR = "ARG_CREATE_JAR"
        private const val ARG_DEPOSIT_JAR = "ARG_DEPOSIT_JAR"

        /**
         * With the defaults (empty depositJar and both flags false), no flow opens and the
         * fragment only shows the screen.
         */
        fun newInstance(
            depositJar: String = "",
            goToAutoSave: Boolean = false,
            createJar: Boolean = false,
        ): ViewJarFragment {
            return ViewJarFragment().apply {
                arguments = bundleOf(
                    ARG_GO_TO_AUTO_SAVE to goToAutoSave,
                    ARG_CREATE_JAR to createJar,
                    ARG_DEPOSIT_JAR to depositJar,
                )
            }
        }
    }

    /**
     * Built by the savings component's view model factory; the SavedStateHandle is not used.
     */
    private val viewModel: ViewJarViewModel by viewModels(ViewModelFactoryLambda(this))

    // Launcher for the SavingsV2 flows whose result comes back to this screen: an OK result
    // reloads the jars, any other leaves the shown data as it is.
    private val savingsV2ResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) viewModel.fetchData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments are acted on only when there is no saved state, so recreating the fragment
        // after rotation or process restore does not open the same flow a second time.
        if (savedInstanceState == null) arguments?.let { args ->
            val goToAutoSave = args.get(ARG_GO_TO_AUTO_SAVE) as? Boolean ?: false
            val depositJar = args.get(ARG_DEPOSIT_JAR) as? String ?: ""
            val createJar = args.get(ARG_CREATE_JAR) as? Boolean ?: false

            // The order of the branches sets precedence. For example, goToAutoSave = true together
            // with depositJar = "j1" opens only AutoSave. A depositJar of spaces is blank and does
            // not count.
            val targetFlow = when {
                goToAutoSave ->
                    ParcelableNavigationFlow.AutoSave(true)
                depositJar.isNotBlank() ->
                    ParcelableNavigationFlow.Deposit(depositJar)
                createJar -> ParcelableNavigationFlow.CreateJar

                else -> null
            }

            // This start goes through the result launcher, so finishing the flow with RESULT_OK
            // refetches the jars.
            targetFlow?.let {
                val intent = SavingsV2Activity.createIntent(requireContext(), it)
                savingsV2ResultLauncher.launch(intent)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            DS.DesignSystemTheme {
                themedSurface {
                    // collectAsState recomposes the screen on each new uiState value.
                    val uiState = viewModel.uiState.collectAsState()
                    ViewJarScreen(
                        state = uiState.value,
                        onEvent = viewModel::handleEvents
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, and
        // onViewCreated registers it again for each new view.
        viewModel.events.observe(viewLifecycleOwner) {
            // The listener is looked up again for each event and is null when the activity does
            // not implement ViewJarNavigationListener. In that case the deposit and withdraw
            // events fall back to starting SavingsV2Activity, and the events using listener?. do
            // nothing.
            val listener = requireActivity() as? ViewJarNavigationListener

            when (it) {
                is ViewJarNavigationEvent.NavigateToDeposit ->
                    if (listener != null) {
                        listener.onRenameJar(it.jarId)
                    } else {
                        val flow = SavingsV2NavigationFlow.Deposit(it.jarId).toParcelable()
                        // This start uses startActivity rather than the launcher, so its result is
                        // ignored and the jars are not refetched on return.
                        startActivity(
                            SavingsV2Activity.createIntent(requireContext(), flow)
                        )
                    }

                is ViewJarNavigationEvent.NavigateToWithdraw -> {
                    if (listener != null) {
                        listener.onSettings(it.jarId)
                    } else {
                        val flow = SavingsV2NavigationFlow.Withdrawal(it.jarId).toParcelable()
                        startActivity(
                            SavingsV2Activity.createIntent(requireContext(), flow)
                        )
                    }
                }

                is ViewJarNavigationEvent.NavigateToSettings ->
                    listener?.onTransactionHistory(it.jarId)

                is ViewJarNavigationEvent.NavigateToCreateJar -> {
                    // This start also uses startActivity, so the returning result is never seen
                    // and the jars are not refetched.
                    val flow = SavingsV2NavigationFlow.CreateJar.toParcelable()
                    startActivity(
                        SavingsV2Activity.createIntent(requireContext(), flow)
                    )
                }
                // Sending back through the dispatcher lets any registered back callbacks handle it
                // before the default behaviour.
                ViewJarNavigationEvent.GoBack ->
                    requireActivity().onBackPressedDispatcher.onBackPressed()

                is ViewJarNavigationEvent.NavigateToTransactionHistory -> {
                    // This flow is built directly as a ParcelableNavigationFlow rather than
                    // converted with toParcelable.
                    val flow = ParcelableNavigationFlow.SavingsActivity(it.jarId)
                    startActivity(
                        SavingsV2Activity.createIntent(requireContext(), flow)
                    )
                }

                is ViewJarNavigationEvent.NavigateToJarClosureFlow -> {
                    val flow = SavingsV2NavigationFlow.JarClosure(it.jarId).toParcelable()
                    // Launching through the result launcher means a RESULT_OK from the closure
                    // flow reloads the data.
                    savingsV2ResultLauncher.launch(
                        SavingsV2Activity.createIntent(requireContext(), flow)
                    )
                }

                is ViewJarNavigationEvent.NavigateToRenameJar -> {
                    listener?.onJarClosure(it.jarId)
                }

                is ViewJarNavigationEvent.GoToAutoSave -> {
                    val flow = ParcelableNavigationFlow.AutoSave(it.jarId, false)
                    // Same as closure: a RESULT_OK from the auto-save flow refetches the jars.
                    savingsV2ResultLauncher.launch(
                        SavingsV2Activity.createIntent(requireContext(), flow)
                    )
                }
            }
        }
    }
}
