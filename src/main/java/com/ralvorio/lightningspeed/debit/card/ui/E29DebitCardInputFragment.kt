/*
 * Hosts a Compose debit card entry screen and connects it to E29OnboardingDebitCardViewModel,
 * which is created lazily on first access and initialised in onCreate with a raw scanner-strings
 * resource. The screen renders the view model's inputState, and its callbacks are mapped to
 * interactions dispatched through DebitCardInputLambda with index 0. View model events become
 * results sent to the parent fragment manager, Custom Tabs launches, error notifications or status
 * toasts. Card numbers returned by the scanner through the parent fragment manager go to the view
 * model.
 */
package com.ralvorio.lightningspeed.debit.card.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.lightningspeed.R
import com.ralvorio.lightningspeed.debit.card.ui.compose.E29DebitCardInputInteraction
import com.ralvorio.lightningspeed.debit.card.ui.compose.E29DebitCardInputScreenCallbacks
import com.ralvorio.lightningspeed.debit.card.ui.compose.E29DebitCardInputSimpleInteraction
import com.ralvorio.lightningspeed.debit.card.ui.compose.E29TrustedDebitCardInputScreen
import com.ralvorio.lightningspeed.util.showStatusToast
import com.ralvorio.platform.security.SecureFragment
import com.ralvorio.routing.FragmentAction.DebitCardScannerAction
import com.ralvorio.routing.FragmentAction.E29OnboardingDebitCardInput
import com.ralvorio.routing.observeResult
import com.ralvorio.routing.sendResult
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.AHStatusBarUtil
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.hideActionBar
import com.ralvorio.ui.util.extensions.observeOnOwner

class E29DebitCardInputFragment : Fragment(), SecureFragment {

    // DebitCardInputLambda index 1 builds the view model from the component's factory; the fragment
    // is its store owner, so the view model lives as long as this fragment.
    private val viewModelDelegate = viewModels<E29OnboardingDebitCardViewModel> {
        viewModelFactory {
            initializer { DebitCardInputLambda(this@E29DebitCardInputFragment, 1).invoke(null) as E29OnboardingDebitCardViewModel }
        }
    }
    /**
     * The first read creates the view model through the delegate, so it is valid only once the
     * fragment is attached; onCreate is the earliest use here.
     */
    val viewModel: E29OnboardingDebitCardViewModel
        get() = viewModelDelegate.value

    // The page has no back control of its own: a back press goes on to the host (ActOnboard steps back), and later
    // presses reach it directly.
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Disabling first is what lets the dispatcher pass the press on; while enabled,
            // onBackPressed would call this same callback again and recurse.
            isEnabled = false
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = getActivity()
        if (activity != null) {
            val onBackPressedDispatcher = activity.onBackPressedDispatcher
            // Passing this fragment as owner ties the callback to the fragment's lifecycle, so it
            // is dropped when the fragment is destroyed; with no activity, no callback is added.
            onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            // Runs in every onCreate, including when the fragment is recreated, while the view
            // model can survive that recreation; init therefore receives the stream again.
            val scannerJson = requireContext().resources.openRawResource(R.raw.scanner_strings)

            init(scannerJson)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentComposeUtils.createComposeView(this) {
            // Each new inputState value recomposes the screen with the latest state.
            val state by viewModel.inputState.collectAsState()

            DS.DesignSystemTheme(darkTheme = false) {
                themedSurface {
                    E29TrustedDebitCardInputScreen(
                            state = state,
                            onInteraction = remember(this@E29DebitCardInputFragment) { { onScreenCallback(it) } },
                            onExitSurveyInteraction = remember(this@E29DebitCardInputFragment) { { DebitCardInputLambda(this@E29DebitCardInputFragment, 2).invoke(it) } }
                    )
                }
            }
        }
    }

    // The screen's callbacks reach the view model as interactions through DebitCardInputLambda index 0.
    private fun onScreenCallback(callback: E29DebitCardInputScreenCallbacks) {
        // Every screen callback maps to exactly one interaction; the close icon maps to
        // HelpClicked and the error dialog's help button maps to SkipForNow.
        val interaction: E29DebitCardInputInteraction = when (callback) {
            E29DebitCardInputScreenCallbacks.Header.OnCloseIconClicked -> E29DebitCardInputSimpleInteraction.HelpClicked
            is E29DebitCardInputScreenCallbacks.ContinueButton.OnClick ->
                E29DebitCardInputInteraction.Continue(callback.state.cardInputState.validatedCard ?: return)
            E29DebitCardInputScreenCallbacks.DebitCardSecurityBottomSheet.OnButtonClicked -> E29DebitCardInputSimpleInteraction.DismissLearnMore
            is E29DebitCardInputScreenCallbacks.ResultOverlay.OnAction ->
                E29DebitCardInputInteraction.AcknowledgeDebitCardResult(callback.overlay.debitCardIssueType, callback.overlay)
            E29DebitCardInputScreenCallbacks.ErrorDialog.OnOkButtonClicked -> E29DebitCardInputSimpleInteraction.ContinueAddDebitCard
            E29DebitCardInputScreenCallbacks.ErrorDialog.OnHelpButtonClicked -> E29DebitCardInputSimpleInteraction.SkipForNow
        }
        DebitCardInputLambda(this, 0).invoke(interaction)
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so the gray status bar and hidden action bar come back after
        // returning from a Custom Tab or the scanner.
        AHStatusBarUtil.setStatusBarColor(activity, R.color.status_bar_gray)
        hideActionBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // Tracked in onViewCreated, so each new view, for example after returning from the
            // back stack, logs another screen view.
            trackingManager.trackScreenViewWithDefaults(
                    "Lightning Speed Enroll",
                    mapOf(
                            "isSkipAllowed" to false,
                            "screenContext" to "signup"
                    )
            )

            // Collection follows viewLifecycleOwner, so events stop being handled once the view is
            // destroyed and resume with the next view.
            events.observeOnOwner(
                    owner = viewLifecycleOwner,
                    block = ::handleEvent
            )
        }
        // Scanner results arrive through the parent fragment manager; only ScanComplete is
        // handled, passing its number to the view model.
        parentFragmentManager.observeResult<DebitCardScannerAction>(viewLifecycleOwner) { result ->
            when (result) {
                is DebitCardScannerAction.ScanComplete -> {
                    viewModel.onDebitCardScanned(result.number)
                }
            }
        }
    }

    /**
     * Submission, skip and exit become E29OnboardingDebitCardInput results for the host to act on,
     * while links, errors and server errors are handled here.
     */
    private fun handleEvent(event: E29OnboardingDebitCardEvent) {
        when (event) {
            is E29OnboardingDebitCardEvent.DebitCardSubmitted -> {
                val result = E29OnboardingDebitCardInput.OnDebitCardAdded
                parentFragmentManager.sendResult<E29OnboardingDebitCardInput>(result)
            }
            is E29OnboardingDebitCardEvent.OpenUrl -> {
                CustomTabsLauncher.launch(event.link, requireActivity())
            }
            E29OnboardingDebitCardEvent.OnSkipAddDebitCard -> {
                val result = E29OnboardingDebitCardInput.OnSkipStep
                parentFragmentManager.sendResult<E29OnboardingDebitCardInput>(result)
            }
            is E29OnboardingDebitCardEvent.Exit -> {
                // showConfirmPopup is carried into the result unchanged.
                val result = E29OnboardingDebitCardInput.OnExit(event.showConfirmPopup)
                parentFragmentManager.sendResult<E29OnboardingDebitCardInput>(result)
            }
            is E29OnboardingDebitCardEvent.Error -> {
                notifyFragmentError(error = event.exception)
            }
            is E29OnboardingDebitCardEvent.ServerError -> {
                // The toast uses the response's own status and message.
                showStatusToast(
                        status = event.response.status,
                        statusUiText = event.response.message
                )
            }
        }
    }

    companion object
}
