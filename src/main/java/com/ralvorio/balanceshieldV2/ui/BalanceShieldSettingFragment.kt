/*
 * Shows the balance shield settings screen as a Compose layout inside a fragment. The settings
 * come from the fragment arguments, and the screen's callbacks are wired to back navigation, the
 * support screen, the activity-scoped view model, analytics events and a terms dialog.
 * onCreateView builds the themed content and passes these callbacks to BalanceShieldCompose.
 * onResume logs a screen-view event each time the fragment comes back to the foreground.
 */
package com.ralvorio.balanceshieldV2.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.balanceshield.data.BalanceShieldSettings
import com.ralvorio.configvars.bash.BalanceShieldStringsDataModel
import com.ralvorio.balanceshield.toc.TermsAndConditionsDialogFragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.composeLayout
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.home.data.base.models.LsPassPromoCardStyle
import com.ralvorio.balanceshieldV2.compose.BalanceShieldCompose
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserModifiedBalanceShieldSetupParameter
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.util.extensions.showSingleDialog

/**
 * Holds no UI state of its own: the screen shows the bundled settings, and changes go to the view
 * model that the activity owns.
 */
class BalanceShieldSettingFragment : Fragment() {

    // Shared with the hosting activity.
    private val viewModel: BalanceShieldSettingViewModel by activityViewModels()

    /**
     * Returns a compose-backed view. The arguments are read inside the composable content, so they
     * are read whenever that scope composes, not once when the view is created.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeLayout {

            DS.DesignSystemTheme {
                LsPassPromoCardStyle.ThemedSurface(modifier = Modifier.fillMaxSize()) {
                    // A missing argument or one of another type throws RalvorioException while
                    // composing. Nothing falls back to default settings.
                    val balanceShieldSettings =
                        arguments
                            ?.get("ARG_BALANCE_SHIELD") as? BalanceShieldSettings
                            ?: throw RalvorioException("Unable to get ${"ARG_BALANCE_SHIELD"} from bundle argument")

                    // The lambdas are passed by position, so their order must match the parameter
                    // order of BalanceShieldCompose: back, support, data update, settings,
                    // cash-out toggle, alerts toggle, then agreement.
                    BalanceShieldCompose(
                        { activity?.onBackPressedDispatcher?.onBackPressed() },
                        {
                            // Opens the default support destination through the routing navigator,
                            // using the fragment's context. It does not finish this screen.
                            startActivity(
                                RoutingComponent.navigator.createIntent(requireContext(), IntentKey.Support.Default)
                            )
                        },
                        { viewModel.updateBalanceShieldData(it) },
                        balanceShieldSettings,
                        { isEnabled ->
                            val parameter = UserModifiedBalanceShieldSetupParameter(
                                UserModifiedBalanceShieldSetupParameter.BalanceShieldProduct.CashOuts,
                                UserModifiedBalanceShieldSetupParameter.SetupStep.Toggle,
                                null,
                                isEnabled,
                                null,
                                null,
                                null
                            )
                            // Records a cash-out toggle change through the global TrackingManagers
                            // instance. The enabled flag sits in the fourth constructor slot, and
                            // every other optional slot is null.
                            TrackingManagers.getTrackingManager().trackEvent(
                                AnalyticsEvent.UserModifiedBalanceShieldSetup.value,
                                parameter.toMap(),
                                emptyList()
                            )
                        },
                        { isEnabled, threshold ->
                            val parameter = UserModifiedBalanceShieldSetupParameter(
                                UserModifiedBalanceShieldSetupParameter.BalanceShieldProduct.Alerts,
                                UserModifiedBalanceShieldSetupParameter.SetupStep.Toggle,
                                isEnabled,
                                null,
                                null,
                                null,
                                threshold.toDouble()
                            )
                            // Records an alerts toggle through the view model's tracking manager.
                            // The enabled flag sits in the third slot and the threshold in the
                            // last, converted to Double, so a threshold of 50 is sent as 50.0.
                            viewModel.trackingManager.trackEvent(
                                AnalyticsEvent.UserModifiedBalanceShieldSetup.value,
                                parameter.toMap(),
                                emptyList()
                            )
                        },
                        {
                            // Shows the agreement text in a terms dialog on the activity's
                            // fragment manager rather than this fragment's child manager, so the
                            // dialog belongs to the activity.
                            TermsAndConditionsDialogFragment.newInstance(
                                BalanceShieldStringsDataModel.bashAchAgreementText
                            ).showSingleDialog(requireActivity().supportFragmentManager)
                        }
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the support screen or the dialog, so one
        // view event is logged each time rather than only on first creation.
        viewModel.trackingManager.trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.BalanceShield, "").toMap()
        )
    }

    companion object
}
