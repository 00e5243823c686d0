package com.ralvorio.settings.closeaccount.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.settings.closeaccount.confirmation.compose.CloseAccountConfirmationScreen
import com.ralvorio.settings.closeaccount.survey.CloseAccountSurveyViewModel
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

/**
 * Confirmation step of the close-account flow. It shows the confirmation screen and passes its
 * outcome back to the survey flow held by the activity.
 */
class CloseAccountConfirmationFragment : Fragment() {

    // Shared with the hosting activity.
    val surveyViewModel: CloseAccountSurveyViewModel by activityViewModels()

    // Created from the saved state handle by a saved-state factory.
    private val confirmationViewModel: CloseAccountConfirmationViewModel by viewModels { savedStateHandle ->
        CloseAccountConfirmationViewModel(savedStateHandle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The whole view is Compose, wrapped in the design-system theme and a full-size surface.
        return FragmentComposeUtils.composeView(this) {
            DS.DesignSystemTheme {
                themedSurface(modifier = Modifier.fillMaxSize()) {
                    // Only cancel goes to the survey model. Closing the account, the
                    // pending-debits checkbox and the learn-more sheet stay with the confirmation
                    // model.
                    CloseAccountConfirmationScreen(
                        viewModel = confirmationViewModel,
                        onCloseAccountClicked = confirmationViewModel::onCloseAccountClicked,
                        onCancelClicked = {
                            surveyViewModel.onCloseAccountConfirmationCancelled()
                        },
                        openCancelPendingDebitsLearnMoreBottomSheet = {
                            // Open bottom sheet with information about cancelling pending debits
                            confirmationViewModel.openPendingDebitsLearnMoreBottomSheet()
                        },
                        onCancelPendingDebitsCheckboxClicked = confirmationViewModel::onCancelPendingDebitsCheckboxClicked,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Confirmation events go to the activity-scoped survey model, so the surrounding flow, not
        // this fragment, decides how to react to them.
        confirmationViewModel.events.observeOnOwner(this) { event ->
            surveyViewModel.onConfirmationEvent(event)
        }
    }

    companion object
}
