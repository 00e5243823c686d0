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
        CloseAccountConfirmationHandler(this, 1)(savedStateHandle) as CloseAccountConfirmationViewModel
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
                    // Closing the account and the pending-debits checkbox go to the confirmation
                    // model; the header's back arrow goes back a step, and its close button and
                    // the keep-account button leave the flow.
                    CloseAccountConfirmationScreen(
                        viewModel = confirmationViewModel,
                        onPrimaryAction = confirmationViewModel::onCloseAccountClicked,
                        onSecondaryAction = {
                            CloseAccountConfirmationDismissAction(this, 0)()
                        },
                        onTertiaryAction = {
                            CloseAccountConfirmationDismissAction(this, 1)()
                        },
                        onQuaternaryAction = confirmationViewModel::onCancelPendingDebitsCheckboxClicked,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Closing goes to the activity-scoped survey model, so the surrounding flow runs the close
        // request; errors and customer service are handled here.
        confirmationViewModel.events.observeOnOwner(this) { event ->
            CloseAccountConfirmationHandler(this, 0)(event)
        }
    }

    companion object
}
