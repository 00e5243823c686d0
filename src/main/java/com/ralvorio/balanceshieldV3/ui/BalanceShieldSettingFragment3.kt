/*
 * Shows the balance shield settings screen in Compose and turns its callbacks into analytics
 * events, navigation, a terms dialog or fragment results. The view model is scoped to the
 * activity, so the tip amount read here is whatever that shared instance currently holds. The
 * settings state comes from the fragment arguments instead. The toggle and edit-tip actions change
 * nothing locally: each wraps a BalanceShieldActions3 parcelable and posts it on the activity's
 * fragment manager for a listener registered there.
 */
package com.ralvorio.balanceshieldV3.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.balanceshieldV3.compose.BalanceShieldSettingScreen
import com.ralvorio.balanceshieldV3.toc.TermsAndConditionsDialogFragment
import com.ralvorio.configvars.bash.BalanceShieldStringsDataModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.balanceshield.model.BalanceShieldSettingsUiState
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.network.nativeapi.model.BankConnectionInput
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserModifiedBalanceShieldSetupParameter
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.util.extensions.showSingleDialog

class BalanceShieldSettingFragment3 : Fragment() {
    /**
     * Shared with every fragment of the same activity that asks for this type, and kept across
     * recreation of this fragment.
     */
    private val viewModel: BalanceShieldSettingViewModel3 by activityViewModels()

    /**
     * Read from the arguments on every access and never cached. The fragment must be created with
     * a BalanceShieldSettingsUiState under ARG_BALANCE_SHIELD, or first use throws
     * RalvorioException.
     */
    private val balanceShieldSettingsUiState: BalanceShieldSettingsUiState
        get() = arguments?.get(ARG_BALANCE_SHIELD) as? BalanceShieldSettingsUiState
            ?: throw RalvorioException("Unable to get $ARG_BALANCE_SHIELD from bundle argument")


    /**
     * The arguments are only read inside the composable and its callbacks, so a missing argument
     * throws while the screen is being composed or clicked, not when the fragment is created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = FragmentComposeUtils.composeLayout(this) {
        DS.DesignSystemTheme {
            BankConnectionInput.ThemedSurface(Modifier.fillMaxSize()) {
                // Toggling sends the tip from the argument settings, while Edit tip sends the view
                // model's current tip, or 0 when it is null, plus a settings copy with
                // shieldEnabled forced to true. Close records an interaction and then goes back
                // through the back-press dispatcher, so any registered back callback runs instead
                // of a direct finish.
                BalanceShieldSettingScreen(
                    viewModel = viewModel,
                    balanceShieldSettingsUiState = balanceShieldSettingsUiState,
                    onCloseButtonClicked = {
                        viewModel.trackingManager.trackInteraction("Close", "Balance Shield")
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    },
                    onLearnMoreClicked = {
                        startActivity(RoutingComponent.navigator.createIntent(requireContext(), IntentKey.Support.Default))
                    },
                    onAutoTransferToggled = { enabled ->
                        TrackingManagers.getTrackingManager().trackEvent(
                            AnalyticsEvent.UserModifiedBalanceShieldSetup.value,
                                UserModifiedBalanceShieldSetupParameter(
                                    balanceShieldProduct = UserModifiedBalanceShieldSetupParameter.BalanceShieldProduct.CashOuts,
                                    setupStep = UserModifiedBalanceShieldSetupParameter.SetupStep.Toggle,
                                    status = null,
                                    isBalanceShieldSettingsShowTip = enabled,
                                    isBalanceShieldEnrollment = null,
                                    amount = null,
                                    position = null
                                ).toMap(),
                            emptyList()
                        )
                        setFragmentResult(
                            BalanceShieldActions3.AutoTransferToggleClicked(
                                isToggleOn = enabled,
                                balanceShieldSettings = balanceShieldSettingsUiState.balanceShieldSettings,
                                tipAmountCents = balanceShieldSettingsUiState.balanceShieldSettings.tipInCents,
                            )
                        )
                    },
                    onEditTipClicked = {
                        val tipAmount = viewModel.tipAmountCents.value ?: 0
                        setFragmentResult(
                            BalanceShieldActions3.EditTipClicked(
                                balanceShieldSettings = balanceShieldSettingsUiState.balanceShieldSettings.copy(
                                    shieldEnabled = true
                                ),
                                tipAmountCents = tipAmount
                            )
                        )
                    },
                    onEftTermsClicked = {
                        val termsAndConditionsDialogFragment =TermsAndConditionsDialogFragment()

                        val bundle = Bundle()
                        bundle.putString("key_agreement_text", BalanceShieldStringsDataModel.bashAchAgreementText)
                        termsAndConditionsDialogFragment.arguments = bundle
                        termsAndConditionsDialogFragment.showSingleDialog(requireActivity().supportFragmentManager)
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the support screen opened by Learn more counts
        // as another view.
        viewModel.trackScreenViewed()
    }

    // Result is keyed by the action class name plus the activity's fragment manager hash
    private fun setFragmentResult(result: Parcelable) {
        // When the fragment is not attached to an activity, the result is dropped without any
        // error.
        activity?.supportFragmentManager?.let { fragmentManager ->
            val bundle = Bundle()
            // Receivers must read the parcelable under this same "Result" key.
            bundle.putParcelable("Result", result)
            // Because the hash belongs to this FragmentManager instance, a listener must build the
            // key from the same manager. A recreated activity has a new manager and therefore a
            // different key.
            fragmentManager.setFragmentResult(BalanceShieldActions3::class.java.name + fragmentManager.hashCode(), bundle)
        }
    }

    companion object {
        /**
         * Callers put the settings state under this key when they build the arguments, and the
         * getter above reads it back with the same key.
         */
        const val ARG_BALANCE_SHIELD = "ARG_BALANCE_SHIELD"
    }
}
