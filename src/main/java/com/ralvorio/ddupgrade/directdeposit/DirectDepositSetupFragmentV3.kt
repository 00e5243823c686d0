package com.ralvorio.ddupgrade.directdeposit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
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
import com.ralvorio.routing.IntentKey
import javax.inject.Inject

class DirectDepositSetupFragmentV3 : Fragment() {
    /**
     * Scoped to the host activity, so this fragment shares flow state with the other screens of
     * the same activity.
     */
    private val viewModel by activityViewModels<DirectDepositSetupFlowViewModel>()

    @Inject
    lateinit var tracker: DDSetupFlowTracker

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, so the tracker is set before any view or resume callback.
        this.injector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                val state = viewModel.screenState.collectAsState().value
                // Nothing is drawn until the view model has emitted a non-null state.
                if (state != null) {
                    RalvorioTheme {
                        // Falls back to true only when there are no arguments; a bundle without
                        // the key yields false.
                        DirectDepositSetupScreen(
                            state = state,
                            hideCopyContinueButton = arguments?.getBoolean("Hide copy continue button") ?: true,
                            onBackClick = { activity?.onBackPressed() },
                            onDirectDepositSetupCompleted = { viewModel.onDirectDepositSetupCompleted(state) },
                            onBenefitsContinue = { viewModel.onBenefitsContinue(state) },
                            onShowBenefitsBottomSheet = { viewModel.onShowBenefitsBottomSheet() },
                            onShowErrorToast = { showToast(this@DirectDepositSetupFragmentV3, it) },
                            getAuth0State = { viewModel.getAuth0State() },
                            getTsInfoFromActionData = { viewModel.getTsInfoFromActionData() },
                            onAuth0ErrorHandled = { viewModel.onAuth0ErrorHandled() },
                        )
                    }

                    // The benefits sheet sits beside the screen; state.showBenefitsBottomSheet
                    // controls whether it is expanded, and a null shouldSeeMaxRelatedCopy counts
                    // as false.
                    DS.DesignSystemTheme {
                        DirectDepositBenefitsBottomSheet(
                            sheetState = DSSheet.State(isExpanded = state.showBenefitsBottomSheet),
                            shouldSeeMaxRelatedCopy = state.shouldSeeMaxRelatedCopy == true,
                            onDismissRequest = { viewModel.onDismissBenefitsBottomSheet() }
                        )
                    }
                }
            }
        }

    override fun onResume() {
        super.onResume()
        // A missing or wrongly typed source throws. This runs on every resume, so a screen view is
        // tracked each time the fragment returns to the foreground.
        val source =
            arguments?.get("DD_SETUP_SOURCE") as? IntentKey.DDSetup.Source
                ?: throw RalvorioException("Unable to get DD_SETUP_SOURCE from bundle argument")
        // Only MultiProductOnboarding gets the first name; every other source gets the upgrade
        // name.
        val productName = if (source == IntentKey.DDSetup.Source.MultiProductOnboarding) {
            "Early Pay DirectDepositInfo"
        } else {
            "UpgradeFlow DirectDepositInfo"
        }
        viewModel.trackScreenView(productName)
    }

    companion object {
        /**
         * requireActivity throws if the fragment is no longer attached when the toast is shown.
         */
        internal fun showToast(
            fragment: DirectDepositSetupFragmentV3,
            message: String,
        ) {
            DynamicToast(
                activity = fragment.requireActivity(),
                text = fragment.getString(R.string.ddsetup_error, message),
                iconId = R.drawable.ic_warning,
                backgroundResId = R.color.ralvorio_red,
                foregroundResId = R.color.white,
                toastPosition = DynamicToast.ToastPosition.TOP,
                toastPadding = DynamicToast.ToastPadding.HAS_TOOLBAR
            )
        }
    }
}
