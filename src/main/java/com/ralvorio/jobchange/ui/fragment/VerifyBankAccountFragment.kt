/*
 * Shows the bank-account verification step of the job-change flow as a Compose screen. onCreate
 * starts the view model's first load. onCreateView wraps VerifyBankAccountScreen in the
 * design-system theme and passes it callbacks. These callbacks log interactions, change view state
 * or set a flag, then hand navigation to the navigator. Each onResume logs a screen view and calls
 * refresh(), so both happen on first display and again whenever the user comes back from another
 * screen.
 */
package com.ralvorio.jobchange.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.design.widgets.DynamicToast
import com.ralvorio.core.design.widgets.DynamicToastType
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.jobchange.R
import com.ralvorio.jobchange.navigation.JobChangeNavEvent
import com.ralvorio.jobchange.navigation.JobChangeNavigator
import com.ralvorio.jobchange.ui.compose.VerifyBankAccountScreen
import com.ralvorio.jobchange.ui.state.VerifyBankAccountViewState
import com.ralvorio.jobchange.ui.tracking.JobChangeInteraction
import com.ralvorio.jobchange.ui.tracking.JobChangeScreen
import com.ralvorio.jobchange.viewmodel.VerifyBankAccountViewModel
import com.ralvorio.ui.models.viewmodel.viewModels
import kotlinx.coroutines.flow.update

class VerifyBankAccountFragment : Fragment() {

    /**
     * Built on first access, which the call in onCreate triggers; the cast throws if the factory
     * returns another type.
     */
    private val viewModel: VerifyBankAccountViewModel by viewModels { savedStateHandle ->
        FragmentViewModelFactory(this, 8)(savedStateHandle) as VerifyBankAccountViewModel
    }

    // The navigator is shared with the hosting activity
    internal val navigator by lazy {
        // Created on first use, which happens inside a navigation callback; the cast throws
        // ClassCastException if the result is not a JobChangeNavigator.
        VerifyBankAccountAction(this, 0)() as JobChangeNavigator
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, so a view recreated from the back stack does not
        // trigger a second initial load.
        viewModel.initialScreenLoad()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return FragmentComposeUtils.compose(this) {
            DS.DesignSystemTheme {
                themedSurface(modifier = Modifier.fillMaxWidth()) {
                    VerifyBankAccountScreen(
                        viewModel = viewModel,
                        goToNextPayDate = {
                            viewModel.trackInteraction(JobChangeInteraction.VerifyBankAccount.OnConfirmClicked)

                            viewModel.mutableState.update {
                                // update replaces the state atomically and keeps the current
                                // screenModel, so the screen already shows the confirmed state if
                                // the user comes back.
                                VerifyBankAccountViewState.ValidBankConnection(it.screenModel)
                            }

                            navigator.navigate(JobChangeNavEvent.GoToNextPayDateScreen)
                        },
                        navigateToBankListScreen = {
                            viewModel.trackInteraction(JobChangeInteraction.VerifyBankAccount.OnUpdateClicked)

                            viewModel.refreshPending = true

                            navigator.navigate(JobChangeNavEvent.LaunchNewBankConnectionFlow)
                        },
                        navigateToMicroblink = {
                            navigator.navigate(JobChangeNavEvent.GoToOCRScanScreen())
                        },
                        showSuccessfulBankUpdate = {
                            DynamicToast(
                                activity = requireActivity(), message = "Bank account updated",
                                imageResource = R.drawable.ic_right_triangle,
                                backgroundColor = R.color.branded_plum,
                                textColor = R.color.branded_white,
                                toastPosition = DynamicToast.ToastPosition.TOP,
                                toastPadding = DynamicToast.ToastPadding.JUST_BELOW_TOOLBAR,
                                toastType = DynamicToastType.AutoHide(4)
                            )
                        },
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Logged on every resume, so each return from the bank flow or scan screen counts as
        // another view.
        viewModel.eventTracker.trackScreen(JobChangeScreen.VERIFY_BANK_ACCOUNT)

        // Runs after the initial load on first display and again after each return.
        viewModel.refresh()
    }

    companion object
}
