/*
 * Hosts a Compose screen with four answer buttons and a back icon, and turns each button press
 * into a tracked interaction followed by one navigation event. The view model is used only for
 * analytics here. onResume records the screen view. Each of the four button handlers records its
 * interaction on the view model, then hands a JobChangeNavEvent to the lazily built navigator.
 * Layout lives in PayCheckNoDetectScreen; this class only supplies its callbacks.
 */
package com.ralvorio.jobchange.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.jobchange.navigation.JobChangeNavEvent
import com.ralvorio.jobchange.navigation.JobChangeNavigator
import com.ralvorio.jobchange.ui.compose.PayCheckNoDetectScreen
import com.ralvorio.jobchange.ui.model.JobChangeContactSupportVariation
import com.ralvorio.jobchange.ui.tracking.JobChangeInteraction
import com.ralvorio.jobchange.ui.tracking.JobChangeScreen
import com.ralvorio.jobchange.viewmodel.SameEmployerFlowLBAEntryViewModel
import com.ralvorio.ui.models.viewmodel.viewModels

class SameEmployerFlowLBAEntryFragment : Fragment() {

    // Navigator is shared with the hosting activity
    internal val navigator: JobChangeNavigator by lazy {
        // Built on first access, not at creation, and cast to JobChangeNavigator. If the invoked
        // result is another type, the cast throws ClassCastException at that first use.
        SameEmployerLbaEntryAction(this, 0)() as JobChangeNavigator
    }

    /**
     * The factory reads the component through requireContext(), so the view model must first be
     * read while the fragment is attached.
     */
    private val viewModel: SameEmployerFlowLBAEntryViewModel by viewModels { savedStateHandle ->
        FragmentViewModelFactory(this, 6)(savedStateHandle) as SameEmployerFlowLBAEntryViewModel
    }

    /**
     * The returned view comes from FragmentComposeUtils.compose, so the entire UI is the
     * composable content below, wrapped in the design system theme.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentComposeUtils.compose(this) {
        DS.DesignSystemTheme {
            themedSurface(modifier = Modifier.fillMaxWidth()) {
                // The back icon goes through SameEmployerLbaEntryAction with argument 1 rather
                // than the navigator, and unlike the four button callbacks it records no
                // interaction.
                PayCheckNoDetectScreen(
                    onBackIconClicked = { SameEmployerLbaEntryAction(this, 1)() },
                    onChangedBankBtnClicked = ::onChangedBankBtnClicked,
                    onMissingLastPaydayBtnClicked = ::onMissingLastPaydayBtnClicked,
                    onGotPaidViaCheckBtnClicked = ::onGotPaidViaCheckBtnClicked,
                    onGotPayNormallyBtnClicked = ::onGotPayNormallyBtnClicked,
                )
            }
        }
    }

    /**
     * Runs on every resume, so returning to this fragment from a later screen logs the screen view
     * again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.eventTracker.trackScreen(JobChangeScreen.SAME_EMPLOYER_FLOW_LBA_ENTRY)
    }

    /**
     * Tracking runs before navigate, so the click is logged before the screen changes.
     */
    private fun onChangedBankBtnClicked() {
        viewModel.trackInteraction(JobChangeInteraction.SameEmployerFlowEntry.ChangedBankAccountClicked)
        navigator.navigate(JobChangeNavEvent.LaunchNewBankConnectionFlow)
    }

    private fun onMissingLastPaydayBtnClicked() {
        viewModel.trackInteraction(JobChangeInteraction.SameEmployerFlowEntry.MissingLastPayDateClicked)
        navigator.navigate(JobChangeNavEvent.GoToNextPayDateScreen)
    }

    private fun onGotPaidViaCheckBtnClicked() {
        viewModel.trackInteraction(JobChangeInteraction.SameEmployerFlowEntry.PaidViaCheckClicked)
        // Only this handler's event carries a variation, passing LBA_PAID_VIA_CHECK to the support
        // screen event.
        navigator.navigate(JobChangeNavEvent.GoToJobChangeSupportScreen(JobChangeContactSupportVariation.LBA_PAID_VIA_CHECK))
    }

    private fun onGotPayNormallyBtnClicked() {
        viewModel.trackInteraction(JobChangeInteraction.SameEmployerFlowEntry.GotPaidNormallyClicked)
        navigator.navigate(JobChangeNavEvent.GoToUploadBankTransactionEntryScreen)
    }

    companion object

}
