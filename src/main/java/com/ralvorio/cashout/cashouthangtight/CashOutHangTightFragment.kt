/*
 * Shows a cash-out summary screen in Compose, built from a CashOutSuccessDto stored in the
 * fragment arguments and a TransferOutState the view model builds from it. The view model, the
 * analytics tracker and the dto getter all read those arguments, so the fragment has to be created
 * through newInstance or given the same keys. The continue button tracks the press, tells the view
 * model the screen is closing, and notifies a CashOutSuccessListener parent fragment or activity.
 * The notification opt-in goes through PermissionsHelper, whose rationale dialog reports its
 * clicks back through the modal listener methods. The status bar turns lime green while the view
 * exists and is reset to black when it is destroyed.
 */
package com.ralvorio.cashout.cashouthangtight

import androidx.core.os.bundleOf
import com.ralvorio.cashout.R
import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import com.ralvorio.cashout.cashoutsuccess.CashOutSuccessAnalyticsTracker
import com.ralvorio.cashout.cashoutsuccess.CashOutSuccessDto
import com.ralvorio.cashout.cashoutsuccess.CashOutSuccessListener
import com.ralvorio.cashout.cashoutsuccess.CashOutSuccessViewModel
import com.ralvorio.cashout.di.injector
import com.ralvorio.cashout.redesign.FullscreenCashoutTracker
import com.ralvorio.cashout.redesign.shared.TransferOutState
import com.ralvorio.cashout.redesign.summary.compose.SummaryScreen
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.cross.sell.model.CrossSellDetails
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.permissions.PermissionsHelper
import com.ralvorio.permissions.extensions.getCallback
import com.ralvorio.permissions.extensions.showRationale
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.AHStatusBarUtil
import com.ralvorio.ui.util.VibratorUtils
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher

class CashOutHangTightFragment : Fragment(), RalvorioModalDialog.Listener {

    /**
     * Created on first access through the injected factory. Because it reads dto, it fails with
     * RalvorioException if the arguments are not set by then.
     */
    val viewModel: CashOutSuccessViewModel by viewModels {
        injector.cashOutSuccessViewModelFactory.create(
            requireContext().applicationContext,
            CashOutSuccessAnalyticsTracker(dto.isOneClickCashOut, dto.defaultTipCents),
            dto,
        )
    }

    /**
     * Re-reads the arguments on every access. Throws RalvorioException if the key is missing or
     * holds another type.
     */
    val dto: CashOutSuccessDto
        get() = arguments?.get(EXTRA_KEY_DTO) as? CashOutSuccessDto
            ?: throw RalvorioException("Unable to get $EXTRA_KEY_DTO from bundle argument")

    /**
     * Lazy, so the first access also creates the view model. It builds a TransferOutState only to
     * read the link flag and the standard fee for the analytics context.
     */
    internal val fullscreenCashoutTracker: FullscreenCashoutTracker by lazy {
        val transferOutState = viewModel.buildTransferOutState()
        this.injector.fullscreenCashoutTrackerFactory.create(
            CashOutLinkAnalyticsContext(
                transferOutState.isCashOutLinkEnabled,
                transferOutState.serviceStandardFee
            )
        )
    }

    /**
     * Registered in the property initializer, so it is set up when the fragment is constructed.
     * The callbacks only reach the view model when they run, so it is not created at that point.
     * Granted, denied and settings-link outcomes all call updateNotificationPrompt, so the opt-in
     * state refreshes whatever the user chooses.
     */
    internal val permissionsHelper = PermissionsHelper().apply {
        registerForFragment(this@CashOutHangTightFragment, arrayListOf(Manifest.permission.POST_NOTIFICATIONS),
            getCallback(
                viewModel = null,
                onPermissionGranted = { viewModel.updateNotificationPrompt() },
                onShouldShowRequestPermissionRationale = {
                    showRationale(
                        context = requireContext(),
                        fragmentManager = childFragmentManager,
                        titleId = R.string.permission_prompt_modal_body,
                        messageId = R.string.permission_prompt_modal_body_link_label
                    )
                },
                onUserDenied = { viewModel.updateNotificationPrompt() },
                onSettingsLinkClicked = { viewModel.updateNotificationPrompt() },
            ),
            rationalRequired = false
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentComposeUtils.setContent(this) {
            // This sits in the composable body, so the state is rebuilt each time this content
            // recomposes.
            val message = viewModel.buildTransferOutState()
            val notificationPrompt by viewModel.notificationPromptState.collectAsState()
            // With cross-sell details in the arguments the title is a fixed string. Otherwise it
            // is the dto's CTA override, and the !! throws a NullPointerException when that
            // override is null.
            val ctaText = (if ((arguments?.get(EXTRA_KEY_CROSS_SELL) as? CrossSellDetails) != null) {
                getString(R.string.findSomeoneNearYouText)
            } else {
                dto.ctaButtonOverride
            })!!
            DS.DesignSystemTheme {
                val shouldShowTipFields = !dto.isTiplessFlow
                SummaryScreen(
                    state = message,
                    showAnimation = true,
                    onContactSupportPress = {
                        activity?.let { activity ->
                            CustomTabsLauncher.launch(
                                getString(R.string.tip_legal_cta_url),
                                activity
                            )
                        }
                    },
                    onContinuePress = {
                        serviceOnCtaClick(transferOutState = message)
                    },
                    onTurnOnNotificationClick = CashOutHangTightButtonAction(this@CashOutHangTightFragment, message, 1),
                    title = ctaText,
                    showNotificationOptIn = notificationPrompt,
                )
            }
        }
    }

    /**
     * Does the side effects tied to the screen being shown: a vibration tick, the lime status bar,
     * and a screen-viewed event.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        VibratorUtils.vibrateTick(activity)
        AHStatusBarUtil.setStatusBarColor(requireActivity(), R.color.hang_tight_lime_green, true)
        val transferOutState = viewModel.buildTransferOutState()
        // This is often the first access to the tracker, which also creates the view model. The
        // screen is reported under the CashoutSuccess name with the "in flight" context.
        fullscreenCashoutTracker.trackCashoutScreenViewed(
            dto = dto,
            transferOutState = transferOutState,
            screenName = UserPressedCashoutExperienceButtonParameters.ScreenName.CashoutSuccess.value,
            screenContext = IN_FLIGHT
        )
    }

    override fun onDestroyView() {
        // Restores the status bar colour set in onViewCreated before the view goes away.
        AHStatusBarUtil.setStatusBarColor(requireActivity(), R.color.black, true)
        super.onDestroyView()
    }

    /**
     * The rationale dialog's buttons end up here. The dialog id is ignored, and the dialog's args
     * are passed to PermissionsHelper to act on or cancel the request.
     */
    override fun onPrimaryClick(dialogId: Int, args: Bundle?) {
        PermissionsHelper.handleModalAction(requireContext(), args, permissionsHelper)
    }

    override fun onSecondaryClick(dialogId: Int, args: Bundle?) {
        PermissionsHelper.handleModalCancel(requireContext(), args, permissionsHelper)
    }

    override fun onBodyLinkClick(dialogId: Int, args: Bundle?, link: String) {
        super.onBodyLinkClick(dialogId, args, link)
    }

    /**
     * The CTA ends the screen as its close button does: tracked under the CTA's label, the view
     * model is told, then the parent fragment or else the activity is notified.
     */
    internal fun serviceOnCtaClick(transferOutState: TransferOutState) {
        // The button name comes from the state's CTA override when present, or else from the dto's
        // override.
        fullscreenCashoutTracker.trackButtonPressed(
            screenName = UserPressedCashoutExperienceButtonParameters.ScreenName.CashoutSuccess.value,
            buttonName = transferOutState.ctaTextOverride ?: dto.ctaButtonOverride,
            cashoutAmount = transferOutState.amount,
        )
        viewModel.onCloseButtonClicked()
        // A parent fragment that implements the listener takes precedence over the activity. If
        // neither implements it, the press is still tracked and the view model still closes, but
        // no one is notified.
        val receiver = (parentFragment as? CashOutSuccessListener)
            ?: (activity as? CashOutSuccessListener)
        receiver?.onCashOutSuccessCompleted()
    }

    /**
     * Replaces this screen in its container with the tip dial for the transferred amount; back
     * returns here.
     */
    internal fun serviceNavigationToContainerToTip(transferOutState: TransferOutState) {
        // The transferred amount's value is passed to the tip dial key as cents.
        val tipFragment = RoutingComponent.getNavigator().resolveFragment(
            FragmentKey.Cashout.TipDial(cashoutAmountInCents = transferOutState.amount.value)
        )
        // Uses this fragment's own container id, so the tip dial takes its place. The back-stack
        // entry makes back return to this screen.
        parentFragmentManager.beginTransaction()
            .replace(id, tipFragment)
            .addToBackStack(null)
            .commit()
    }

    companion object {
        private const val EXTRA_KEY_DTO = "key_dto"
        private const val EXTRA_KEY_CROSS_SELL = "key_cross_sell"
        /**
         * Sent as the screen context with the screen-viewed event.
         */
        private const val IN_FLIGHT = "in flight"

        /**
         * crossSellDetails may be null. In that case the key holds null and the title falls back
         * to the dto's CTA override.
         */
        fun newInstance(dto: CashOutSuccessDto, crossSellDetails: CrossSellDetails?) =
            CashOutHangTightFragment().apply {
                arguments = bundleOf(EXTRA_KEY_DTO to dto, EXTRA_KEY_CROSS_SELL to crossSellDetails)
            }
    }
}
