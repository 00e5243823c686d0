/*
 * Shows the same-employer direct-deposit entry screen as Compose content, wrapped in the
 * design-system theme and a full-width themed surface. Each answer button records its interaction
 * through the view model before asking the navigator for the next destination. The back icon
 * finishes the hosting activity instead. The navigator and view model are both created on first
 * access, and a screen view is recorded on every resume.
 */
package com.ralvorio.jobchange.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.data.jobchange.model.JobChangeFlowType
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.jobchange.navigation.JobChangeNavEvent
import com.ralvorio.jobchange.navigation.JobChangeNavigator
import com.ralvorio.jobchange.ui.compose.SameEmployerFlowDDAEntryScreen
import com.ralvorio.jobchange.ui.model.JobChangeContactSupportVariation
import com.ralvorio.jobchange.ui.tracking.JobChangeInteraction
import com.ralvorio.jobchange.ui.tracking.JobChangeScreen
import com.ralvorio.jobchange.viewmodel.SameEmployerFlowDDAEntryViewModel
import com.ralvorio.ui.models.viewmodel.viewModels

class SameEmployerFlowDDAEntryFragment : Fragment() {
    companion object {}

    // Shared with the hosting activity, resolved on first use.
    internal val navigator: JobChangeNavigator by lazy {
        // The result is cast, so a returned object that is not a JobChangeNavigator throws
        // ClassCastException on first access, which is the first button tap.
        SameEmployerDdaEntryAction(this, 0)() as JobChangeNavigator
    }
    /**
     * The delegate hands the SavedStateHandle to the factory and casts its result to this screen's
     * view model type.
     */
    private val viewModel: SameEmployerFlowDDAEntryViewModel by viewModels { savedStateHandle ->
        FragmentViewModelFactory(this, 5)(savedStateHandle) as SameEmployerFlowDDAEntryViewModel
    }

    @Composable
    private fun SetupScreenContent() {
        // A fraction of 1.0f makes the surface span the full available width.
        themedSurface(modifier = Modifier.fillMaxWidth(1.0f)) {
            SameEmployerFlowDDAEntryScreen(
                onBackIconClicked = { activity?.finish() },
                onStoppedSendingPaycheckClicked = {
                    viewModel.trackInteraction(JobChangeInteraction.SameEmployerFlowEntry.StoppedSendingPayCheckClicked)
                    navigator.navigate(
                        JobChangeNavEvent.GoToDDAStoppedSendingPayCheckScreen
                    )
                },
                onMissingLastPaydayBtnClicked = {
                    viewModel.trackInteraction(JobChangeInteraction.SameEmployerFlowEntry.MissingLastPayDateClicked)
                    navigator.navigate(
                        JobChangeNavEvent.GoToNextPayDateScreen
                    )
                },
                onGotPaidViaCheckBtnClicked = {
                    viewModel.trackInteraction(JobChangeInteraction.SameEmployerFlowEntry.PaidViaCheckClicked)
                    navigator.navigate(
                        JobChangeNavEvent.GoToJobChangeSupportScreen(
                            JobChangeContactSupportVariation.DDA_PAID_VIA_CHECK
                        )
                    )
                },
                onGotPayNormallyBtnClicked = {
                    viewModel.trackInteraction(JobChangeInteraction.SameEmployerFlowEntry.GotPaidNormallyClicked)
                    val flowType = viewModel.currentFlowType()
                    navigator.navigate(
                        when (flowType) {
                            // Only SAME_EMPLOYER_DDA_FLOW leads to the bank-transaction upload
                            // screen. Any other flow type sends Nothing. The interaction above is
                            // still recorded in that case.
                            JobChangeFlowType.SAME_EMPLOYER_DDA_FLOW -> JobChangeNavEvent.GoToUploadBankTransactionEntryScreen
                            else -> JobChangeNavEvent.Nothing
                        }
                    )
                }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The Compose content is only built here, so it is recreated whenever the fragment's view
        // is recreated.
        return FragmentComposeUtils.createComposeView(this) {
            DS.DesignSystemTheme {
                SetupScreenContent()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from a later screen, so one visit can
        // record several screen views.
        viewModel.trackScreen(JobChangeScreen.SAME_EMPLOYER_FLOW_DDA_ENTRY)
    }
}
