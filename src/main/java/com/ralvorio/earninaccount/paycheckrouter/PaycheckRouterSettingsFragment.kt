/*
 * Shows the paycheck-router settings as Compose content inside a Fragment, driven by a view model
 * shared with the host activity. The composable collects the view model's state flow and draws
 * nothing until a state exists. Loading and error flags are passed on to fragment-level helpers.
 * When content is present, it builds remembered action and handler objects and hands them to the
 * settings screen and to a sheet whose expansion starts from the state.
 */
package com.ralvorio.earninaccount.paycheckrouter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.rememberSheetState
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.earninaccount.paycheckrouter.compose.PaycheckRouterSettingsScreen
import com.ralvorio.earninaccount.paycheckrouter.compose.PaycheckRouterSheet
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import com.ralvorio.tracking.models.ScreenContext

class PaycheckRouterSettingsFragment : Fragment() {

    /**
     * The view model is scoped to the activity, so fragments of the same activity share one
     * instance and its state. It is resolved lazily on first access, which happens inside the
     * compose block after the fragment is attached.
     */
    val viewModel:PaycheckRouterSettingsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentComposeUtils.createComposeView(this) {

        val windowInfo = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current

        // collectAsState recomposes this block on each new emission, so every check below is
        // re-evaluated against the latest state.
        val state = viewModel.stateFlow.collectAsState().value

        if (state != null) {

            DS.DesignSystemTheme {

                // The state's isSheetExpanded supplies the value that the remembered sheet state
                // is built from.
                val sheetState = DS.rememberSheetState(DSSheet.State(state.isSheetExpanded))

                val isLoading = state.isLoading

                // Because this runs during composition, the loading indicator is shown or hidden
                // again on each recomposition, following isLoading.
                if (isLoading) {
                    this.showLoading()
                } else {
                    this.hideLoading()
                }

                val exception = state.exception
                if (exception != null) {
                    // The error is reported first, and the view model is then told through
                    // dismissError that it has been shown.
                    this.notifyFragmentError(exception)
                    viewModel.dismissError()
                }
                
                val content = state.content
                if (content != null) {

                    // The remember keys mean these objects are rebuilt only when the fragment,
                    // keyboard controller or focus manager changes, not on every state emission.
                    val submitAmountAction = remember(this,windowInfo,focusManager) { PaycheckRouterSubmitAmountAction(this, windowInfo, focusManager) }
                    val fragmentCallback = remember(this) { PaycheckRouterFragmentCallback<Boolean>(this, -1) }
                    val fragmentConfirmHandler = remember(this, windowInfo) { PaycheckRouterFragmentConfirmHandler.closePressed(this, windowInfo) }
                    val fragmentActionDeleteHandler = remember(this) { PaycheckRouterFragmentActionHandler.faqClicked(this) }
                    val fragmentActionDisabledPPButtonHandler = remember(this) { PaycheckRouterFragmentActionHandler.readMore(this) }
                    val fragmentActionEnabledPPButtonHandler = remember(this) { PaycheckRouterFragmentActionHandler.toggleInactive(this) }
                    val fragmentOnNavBackHandler = remember(this) { PaycheckRouterFragmentActionHandler.toggleActive(this) }

                    PaycheckRouterSettingsScreen(
                        state,
                        submitAmountAction,
                        fragmentCallback,
                        fragmentConfirmHandler,
                        fragmentActionDeleteHandler,
                        fragmentActionDisabledPPButtonHandler,
                        fragmentActionEnabledPPButtonHandler,
                        fragmentOnNavBackHandler
                    )
                    PaycheckRouterSheet(sheetState.value,
                        content.autoTransferAmount,
                        remember(this, state) { PaycheckRouterFragmentConfirmHandler.confirmPressed(this, state) },
                        remember(this, windowInfo, focusManager) { WarningSecondaryButtonAction(this, windowInfo, focusManager, 0) },
                        remember(this, windowInfo, focusManager) { WarningSecondaryButtonAction(this, windowInfo, focusManager, 1) }
                        )
                }

            }

        }

    }

    companion object {
        /** The screen context goes into the arguments under "state", as the ui.settings fragment stores it. */
        fun newInstance(screenContext: ScreenContext): PaycheckRouterSettingsFragment =
            PaycheckRouterSettingsFragment().apply {
                // putSerializable accepts only a Serializable value, so ScreenContext must
                // implement it.
                arguments = Bundle().also { it.putSerializable("state", screenContext) }
            }
    }
}
