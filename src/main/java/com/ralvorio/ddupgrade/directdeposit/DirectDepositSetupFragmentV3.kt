/*
 * Shows the direct deposit setup screen in Compose. It turns the screen's taps into tracking
 * calls, clipboard copies, state changes and one-shot events on a view model shared with the host
 * activity. Nothing is drawn until the view model's screenState holds a value. From then on, the
 * setup screen and the benefits sheet are both drawn from that one state. Each time the fragment
 * resumes, it reads the required setup source from its arguments and reports the view under a name
 * chosen from that source.
 */
package com.ralvorio.ddupgrade.directdeposit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.widgets.DynamicToast
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.di.injector
import com.ralvorio.ddupgrade.directdeposit.compose.DirectDepositBenefitsBottomSheet
import com.ralvorio.ddupgrade.directdeposit.compose.DirectDepositSetupScreen
import com.ralvorio.ddupgrade.tracker.DDSetupFlowTracker
import com.ralvorio.ddupgrade.viewmodels.DirectDepositSetupFlowViewModel
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ddupgrade.models.event.DirectDepositSetupFlowEvent
import com.ralvorio.routing.IntentKey
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.ui.globalfunctions.copyToClipboard
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.livedata.setSingleEventValue
import javax.inject.Inject

class DirectDepositSetupFragmentV3 : Fragment() {
    /**
     * Scoped to the activity, so fragments of the same activity read and write this same
     * screenState and eventSource.
     */
    private val viewModel by activityViewModels<DirectDepositSetupFlowViewModel>()

    /**
     * Set in onAttach; in this class it is read only by the FAQ tap handler.
     */
    @Inject
    lateinit var tracker: DDSetupFlowTracker

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs on attach, before onCreateView builds any handler that reads tracker.
        this.injector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // The download-form tap is tracked under "DD Info Redesign Manual Setup CTA" when
            // isRedesignedFlow is true, and otherwise under trackingScreenName. The continue and
            // download taps post one-shot events through eventSource instead of navigating here.
            setContent {
                // observeAsState yields null while screenState has no value, and each new value
                // recomposes this block.
                val state = viewModel.screenState.observeAsState().value
                // The handlers below capture this non-null state, so they copy the numbers of the
                // state currently drawn.
                if (state != null) {
                    // The account number is copied with its spaces removed, so "1234 5678" becomes
                    // "12345678". The routing number is copied as held. Each copy passes its label
                    // to showToast first.
                    RalvorioTheme {
                        // Falls back to true only when there are no arguments; a bundle without
                        // the key yields false. The taps, as the release build's merged handlers
                        // do them (DirectDepositSetupClickHandler, DirectDepositCopyAction,
                        // DirectDepositSetupHandler case 1): each is tracked, then goes back,
                        // copies a number, shows the benefits sheet, opens the FAQ, goes on to the
                        // success screen, the employer search or the form download.
                        DirectDepositSetupScreen(
                            state = state,
                            hideBack = arguments?.getBoolean("Hide copy continue button") ?: true,
                            onBackPressed = {
                                viewModel.tracker.trackButtonClick(viewModel.trackingScreenName, "Back")
                                requireActivity().onBackPressedDispatcher.onBackPressed()
                            },
                            onRoutingCopyTapped = {
                                showToast(this@DirectDepositSetupFragmentV3, "Routing number")
                                copyToClipboard(requireContext(), "Routing number", state.routingNumber, false)
                            },
                            onAccountCopyTapped = {
                                showToast(this@DirectDepositSetupFragmentV3, "Account number")
                                copyToClipboard(requireContext(), "Account number", state.accountNumber.replace(" ", ""), false)
                            },
                            onSeeBenefitsTapped = {
                                viewModel.tracker.trackButtonClick(viewModel.trackingScreenName, "LearnMore")
                                viewModel.screenState.value = viewModel.screenState.value?.copy(showBenefitsBottomSheet = true)
                            },
                            onFAQTapped = {
                                tracker.trackingManager.trackElementInteractionWithDefaults(
                                    "UpgradeFlow Help",
                                    properties = mapOf("buttonContext" to it, "funnelType" to "DepositAccount"),
                                )
                                CustomTabsLauncher.launch(
                                    "https://help.company.example/hc/en-us/articles/14194509560211-FAQ-Deposit-Account",
                                    requireActivity(),
                                )
                            },
                            onCopyContinuePressed = {
                                viewModel.tracker.trackButtonClick(viewModel.trackingScreenName, "Continue")
                                viewModel.eventSource.setSingleEventValue(DirectDepositSetupFlowEvent.NavigateToSuccessScreen)
                            },
                            onAtomicCtaTapped = { viewModel.onFindEmployerClicked() },
                            onDownloadFormCtaTapped = {
                                viewModel.tracker.trackButtonClick(
                                    if (viewModel.isRedesignedFlow) "DD Info Redesign Manual Setup CTA" else viewModel.trackingScreenName,
                                    "getCompletedForm",
                                )
                                viewModel.eventSource.setSingleEventValue(DirectDepositSetupFlowEvent.NavigateToManualDownloadDDForm)
                            },
                        )
                    }

                    // The sheet stays in the composition at all times, and its showing flag
                    // follows state.showBenefitsBottomSheet. The benefits tap sets that flag to
                    // true and onDismiss sets it back to false, both through a copy of the current
                    // value, so a null screenState stays null.
                    DS.DesignSystemTheme {
                        // A null shouldSeeMaxRelatedCopy counts as false here.
                        DirectDepositBenefitsBottomSheet(
                            state = DSSheet.State(showing = state.showBenefitsBottomSheet),
                            showHeader = state.shouldSeeMaxRelatedCopy == true,
                            onDismiss = {
                                viewModel.screenState.value = viewModel.screenState.value?.copy(showBenefitsBottomSheet = false)
                            }
                        )
                    }
                }
            }
        }

    override fun onResume() {
        super.onResume()
        // A missing key, or a value of another type, makes the as? cast null and throws
        // RalvorioException.
        val source =
            arguments?.get("DD_SETUP_SOURCE") as? IntentKey.DDSetup.Source
                ?: throw RalvorioException("Unable to get DD_SETUP_SOURCE from bundle argument")
        // For example, a MultiProductOnboarding source reports "Early Pay DirectDepositInfo";
        // every other source reports "UpgradeFlow DirectDepositInfo".
        val productName = if (source == IntentKey.DDSetup.Source.MultiProductOnboarding) {
            "Early Pay DirectDepositInfo"
        } else {
            "UpgradeFlow DirectDepositInfo"
        }
        // This runs on every resume, so coming back to this screen reports the view again.
        viewModel.onDirectDepositSetupViewed(productName)
    }

    companion object {
        /**
         * The fragment must be attached, because requireActivity and getString need its activity.
         */
        internal fun showToast(
            fragment: DirectDepositSetupFragmentV3,
            message: String,
        ) {
            // Builds a top-positioned DynamicToast, padded for a toolbar, with a warning icon on
            // red. Its text is the label formatted into R.string.ddsetup_error.
            DynamicToast(
                activity = fragment.requireActivity(),
                message = fragment.getString(R.string.ddsetup_error, message),
                imageResource = R.drawable.ic_warning,
                backgroundColor = R.color.ralvorio_red,
                textColor = R.color.white,
                toastPosition = DynamicToast.ToastPosition.TOP,
                toastPadding = DynamicToast.ToastPadding.HAS_TOOLBAR
            )
        }
    }
}
