/*
 * Shows the full-screen cash-out summary as a Compose screen, built from a CashOutSuccessDto and
 * optional CrossSellDetails that newInstance puts in the arguments bundle. Injection in onAttach
 * has to run before any trace or tracker field is read, and the view model and tracker are created
 * lazily on first use, so both need the arguments to be set already. onCreateView builds the
 * transfer-out state once, records the screen view and hands that state to SummaryScreen.
 * onViewCreated draws content under a transparent status bar, onDestroyView sets the same
 * status-bar look again, and onAttach and onResume stop or record performance traces.
 */
package com.ralvorio.cashout.redesign.summary

import androidx.core.os.bundleOf
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.cashout.cashoutsuccess.CashOutSuccessAnalyticsTracker
import com.ralvorio.cashout.cashoutsuccess.CashOutSuccessDto
import com.ralvorio.cashout.cashoutsuccess.CashOutSuccessListener
import com.ralvorio.cashout.cashoutsuccess.CashOutSuccessViewModel
import com.ralvorio.cashout.di.injector
import com.ralvorio.cashout.redesign.FullscreenCashoutTracker
import com.ralvorio.cashout.redesign.summary.compose.SummaryScreen
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.cross.sell.model.CrossSellDetails
import com.ralvorio.datacashout.traces.ConfirmationToCashOutSummary
import com.ralvorio.datacashout.traces.HomeToCashOutSummary
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.VibratorUtils
import javax.inject.Inject

internal class FullscreenSummaryFragment : Fragment() {

    @Inject
    lateinit var fullscreenCashoutTrackerFactory: FullscreenCashoutTracker.Factory

    @Inject
    lateinit var homeToCashOutSummary: HomeToCashOutSummary

    @Inject
    lateinit var launchViewCompleted: LaunchViewCompleted

    @Inject
    lateinit var confirmationToCashOutSummary: ConfirmationToCashOutSummary

    /**
     * Created on first access. The factory reads dto, so reading viewModel before arguments are
     * set makes requireDto throw RalvorioException.
     */
    internal val viewModel: CashOutSuccessViewModel by viewModels {
        injector.cashOutSuccessViewModelFactory.create(
            requireContext().applicationContext,
            CashOutSuccessAnalyticsTracker(dto.isOneClickCashOut, dto.defaultTipCents),
            dto,
        )
    }

    /**
     * Re-reads and casts the arguments on every access instead of caching the value.
     */
    internal val dto: CashOutSuccessDto get() = requireDto()

    /**
     * Lazy, so it is built only after injection. It calls buildTransferOutState again just to take
     * the cash-out link flag and the standard fee for the analytics context.
     */
    internal val cashOutTracker by
    lazy {
        with(viewModel.buildTransferOutState()) {
            fullscreenCashoutTrackerFactory.create(
                CashOutLinkAnalyticsContext(
                    isCashOutLinkEnabled,
                    serviceStandardFee,
                ),
            )
        }
    }

    /**
     * Throws RalvorioException when the argument is absent or not a CashOutSuccessDto, so every
     * caller may rely on a non-null dto.
     */
    @Suppress("DEPRECATION")
    fun requireDto() =
        arguments?.get("key_dto") as? CashOutSuccessDto
            ?: throw RalvorioException("Unable to get key_dto from bundle argument")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must come before the two trace calls below, because those read lateinit fields that
        // would throw UninitializedPropertyAccessException until injection fills them.
        injector.inject(this)
        homeToCashOutSummary.stopTrace()
        launchViewCompleted.recordUpdate()
    }

    @Suppress("DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Built once and shared by the screen-viewed event, the composed screen and the close
        // event, so all three report the same state.
        val state = viewModel.buildTransferOutState()
        val crossSellDetails =
            arguments?.get("key_cross_sell") as? CrossSellDetails

        // When cross-sell details are present, a fixed string is used. Otherwise the dto's
        // ctaButtonOverride must be non-null, or the !! throws NullPointerException.
        val ctaButtonText =
            if (crossSellDetails != null) {
                getString(2131953342)
            } else {
                requireDto().ctaButtonOverride!!
            }

        cashOutTracker.trackCashoutScreenViewed(
            requireDto(),
            state,
            null,
            null,
        )
        return FragmentComposeUtils.composeView(this) {
            DS.DesignSystemTheme {
                SummaryScreen(
                    state = state,
                    showAnimation = false,
                    onContactSupportPress = {
                        startActivity(
                            RoutingComponent.getNavigator().resolveIntent(
                                context = requireContext(),
                                key = IntentKey.Support.Default,
                            ),
                        )
                    },
                    // The summary's close, as the release build's merged summary callback (MultiActionCallback, kind 19,
                    // which stays left out) does it: the view model closes first, then the flow's success listener
                    // (the parent fragment, else the activity) is told, and the close is tracked last.
                    onContinuePress = {
                        viewModel.onCloseButtonClicked()
                        ((parentFragment as? CashOutSuccessListener) ?: (activity as? CashOutSuccessListener))?.onCashOutSuccessCompleted()
                        cashOutTracker.trackCashoutCloseButton(requireDto(), state, null, null)
                    },
                    onTurnOnNotificationClick = {},
                    title = ctaButtonText,
                )
            }
        }
    }

    override fun onDestroyView() {
        // activity is null when the fragment is no longer attached, and the safe call then skips
        // the whole block.
        val window = activity?.window
        window?.apply {
            statusBarColor = Color.TRANSPARENT
            // This runs before super.onDestroyView, so the fragment's view is still available to
            // build the insets controller.
            view?.let {
                WindowInsetsControllerCompat(
                    window,
                    it,
                ).isAppearanceLightStatusBars = true
            }
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        homeToCashOutSummary.recordEvent()
        ComposeHelpers.reportLaunchViewCompleted(
            ARGUMENT_VIEW_NAME,
            "FullScreenSummaryFragment",
            launchViewCompleted,
        )
        // Stops the confirmation-to-summary trace under its own name with no attributes. It runs
        // on every resume, not only the first.
        with(confirmationToCashOutSummary) { contextRumTraceManager.stopTraceWithAttributes(name, emptyMap()) }
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Gives a short haptic tick as the summary appears.
        VibratorUtils.vibrateTick(activity)
        activity?.window?.run {
            // Lets content draw behind the system bars. With a transparent colour and the
            // light-status-bar flag, the status bar icons are drawn dark over the content.
            WindowCompat.setDecorFitsSystemWindows(this, false)
            statusBarColor = Color.TRANSPARENT
            with(
                WindowInsetsControllerCompat(
                    this,
                    requireView(),
                ),
            ) {
                isAppearanceLightStatusBars = true
            }
        }
    }

    companion object {

        private const val ARGUMENT_VIEW_NAME = "view_name"

        fun newInstance(dto: CashOutSuccessDto, crossSellDetails: CrossSellDetails?) =
            FullscreenSummaryFragment().apply {
                // The keys must match those read by requireDto and onCreateView. A null
                // crossSellDetails is stored as null, so the as? cast yields null and the
                // ctaButtonOverride text is used.
                arguments = bundleOf("key_dto" to dto, "key_cross_sell" to crossSellDetails)
            }
    }
}
