/*
 * Hosts a Compose screen that renders the view model's LiveData view state and renders nothing
 * until that state has a value. On each state it shows or dismisses a support loading fragment,
 * hands any exception to the shared error handler and then clears it, and, when content is
 * present, draws the settings screen plus a warning sheet whose expansion follows the state's
 * isSheetExpanded flag. User actions are tracked first and then forwarded to the view model, with
 * the keyboard and focus adjusted after submits and sheet dismissals.
 */
package com.ralvorio.earninaccount.paycheckrouter.ui.settings

import com.ralvorio.ui.util.dismissSupportLoadingFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.ralvorio.core.utils.legacy.ralvorioExceptionHandlerUtilOnErrorResponse
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.components.containers.sheet.rememberSheetState
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.network.nativeapi.model.DeviceAuthenticationRequest
import com.ralvorio.network.nativeapi.model.LocationPermissionStatusInfo
import com.ralvorio.network.nativeapi.model.PageVisitedRequest
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.showSupportLoadingFragment
import com.ralvorio.workinfo.browseemployer.ui.EmployerSuggestionBaseAdapter
import com.ralvorio.earninaccount.di.getInjector

class PaycheckRouterSettingsFragment : Fragment() {
    companion object {
        val TAG: String = PaycheckRouterSettingsFragment::class.java.simpleName

        /**
         * The screen context goes into the arguments bundle under the key "state" as a
         * Serializable; arguments are restored when Android recreates the fragment, so build
         * instances here rather than passing values through the constructor.
         */
        fun newInstance(screenContext: ScreenContext): PaycheckRouterSettingsFragment {
            return PaycheckRouterSettingsFragment().apply {
                arguments = Bundle().also {
                    it.putSerializable("state", screenContext)
                }
            }
        }
    }

    /**
     * The lambda receives a saved-state handle and passes it to the injected factory, so the view
     * model is created through dependency injection rather than a default constructor.
     */
    internal val viewModel: PaycheckRouterSettingsViewModel by viewModels { savedStateHandle ->
        this.getInjector().paycheckRouterSettingsViewModelFactory.create(savedStateHandle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle instead of window
            // detachment, so the UI is torn down in onDestroyView and rebuilt with the next view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                val keyboardController = LocalSoftwareKeyboardController.current
                val focusManager = LocalFocusManager.current
                // observeAsState yields null until the LiveData first emits, which is why
                // everything below is wrapped in state?.let.
                val state by viewModel.viewState.observeAsState()
                state?.let {
                    DS.DesignSystemTheme {
                        // The sheet's state is built from the isSheetExpanded flag of the current
                        // view state.
                        val sheetState by DS.rememberSheetState(
                            DSSheet.State(it.isSheetExpanded)
                        )
                        // This runs in the composition body, so the show or dismiss call repeats
                        // every time this block recomposes, not only when isLoading changes.
                        if (it.isLoading) {
                            showSupportLoadingFragment()
                        } else {
                            this@PaycheckRouterSettingsFragment.dismissSupportLoadingFragment()
                        }
                        // Clearing the exception right after reporting keeps the same error from
                        // being handled again on the next recomposition of this block.
                        if (it.exception != null) {
                            ralvorioExceptionHandlerUtilOnErrorResponse(it.exception)
                            viewModel.setException(null)
                        }
                        if (it.content != null) {
                            // Keyed on Unit, the screen view is tracked once per entry of this
                            // branch into composition; later amount changes do not re-fire it, but
                            // content going null and back would.
                            LaunchedEffect(Unit) {
                                viewModel.tracker.screenViewed(it.content.autoTransferAmount)
                            }
                            // After a submit, the amount in cents is tracked and then sent to the
                            // view model before the keyboard is hidden and focus cleared; close
                            // tracks the click and then delegates to the activity's back
                            // dispatcher.
                            EmployerSuggestionBaseAdapter.PaycheckRouterSettingsScreen(
                                uiState = it.content,
                                submitAmount = { cents ->
                                    viewModel.tracker.userInteractedWithElement(
                                        "Submit auto transfer button clicked",
                                        cents
                                    )
                                    viewModel.onSubmitAmount(cents)
                                    keyboardController?.hide()
                                    focusManager.clearFocus()
                                },
                                onEditAmountFocus = { isFocused ->
                                    if (isFocused) {
                                        // Only the gain of focus is tracked; losing focus sends
                                        // nothing.
                                        viewModel.tracker.userInteractedWithElement(
                                            "Paycheck Router Edit Amount Text Field",
                                            null
                                        )
                                    }
                                },
                                onCloseClicked = {
                                    viewModel.tracker.clicked("close")
                                    keyboardController?.hide()
                                    activity?.onBackPressedDispatcher?.onBackPressed()
                                },
                                onOpenLinkClicked = {
                                    CustomTabsLauncher.showUrl(
                                        viewModel.paycheckRouterConfigVar.paycheckRouterSettingsBottomSheetBodyLink,
                                        requireActivity()
                                    )
                                },
                                onFaqClicked = {
                                    viewModel.tracker.clicked("FAQ")
                                    startActivity(
                                        RoutingComponent.navigator.createIntent(
                                            requireContext(),
                                            IntentKey.Support.FullFaq()
                                        )
                                    )
                                },
                            )
                            // The primary action confirms the amount held in the current content;
                            // the secondary and dismiss actions both report "Warning Secondary
                            // Button", close the sheet through the view model, reopen the keyboard
                            // and move focus down toward the amount field.
                            DeviceAuthenticationRequest.PaycheckRouterSheet(
                                currentState = sheetState,
                                amount = it.content.autoTransferAmount,
                                onWarningPrimaryClicked = {
                                    viewModel.tracker.warningBottomSheetInteraction("Warning Primary Button")
                                    viewModel.onConfirmAmount(it.content.autoTransferAmount)
                                },
                                onWarningSecondaryClicked = {
                                    viewModel.tracker.warningBottomSheetInteraction("Warning Secondary Button")
                                    viewModel.onDismissSheet()
                                    keyboardController?.show()
                                    focusManager.moveFocus(FocusDirection.Down)
                                },
                                onWarningDismissClicked = {
                                    viewModel.tracker.warningBottomSheetInteraction("Warning Secondary Button")
                                    viewModel.onDismissSheet()
                                    keyboardController?.show()
                                    focusManager.moveFocus(FocusDirection.Down)
                                },
                            )
                        }

                    }
                }
            }
        }
    }
}
