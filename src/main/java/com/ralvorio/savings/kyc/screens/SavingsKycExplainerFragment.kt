/*
 * Shows an identity-verification intro screen in Compose. onCreateView builds a KycScreenDataModel
 * from image, color and string resources and passes it, with a continue callback, to
 * GetLoginPreferenceUseCaseV4.SavingsKycScreen. Tapping continue logs an interaction and forwards
 * the tap to a Listener found on the parent fragment or the activity. onViewCreated logs the
 * screen view, and onStart sets the status bar color each time the fragment starts.
 */
package com.ralvorio.savings.kyc.screens

import com.ralvorio.savings.R

import com.ralvorio.design_system.resources.stringData
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.ralvorio.cashout.receipt.CashoutReceiptBottomSheetViewModel_Factory
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.data.authentication.usecases.getloginpreference.GetLoginPreferenceUseCaseV4
import com.ralvorio.design_system.resources.imageData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.maxes.compose.kyc_explainer_bg
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.network.nativeapi.model.BankConnectionInput
import com.ralvorio.network.nativeapi.model.CoreScreenDataResponseMessage
import com.ralvorio.platform.services.analytics.analyticsManager
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.tools.analytics.trackScreen

class SavingsKycExplainerFragment : Fragment() {

    /**
     * A parent fragment or the hosting activity implements this to learn that the user chose to
     * continue. The fragment keeps no reference to it and looks it up again on each tap.
     */
    interface Listener {
        fun onContinueKycClicked()
        fun dispatchEvent(event: Int, vararg args: Any?): Any?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return with(FragmentComposeUtils) {
            composeLayout {
                DS.DesignSystemTheme {
                    BankConnectionInput.ThemedSurface(Modifier.fillMaxSize()) {

                        val screenData = KycScreenDataModel(
                            mascot = imageData(CashoutReceiptBottomSheetViewModel_Factory.jar_money_confetti),
                            backgroundColor = DS.colors.background.accent.blue.value(),
                            title = stringData(R.string.savings_kyc_intro_title),
                            description = stringData(R.string.savings_kyc_intro_description),
                            buttonText = stringData(R.string.continue_text),
                        )

                        GetLoginPreferenceUseCaseV4.SavingsKycScreen(
                            kycScreenData = screenData,
                            onContinueKycClicked = remember(this@SavingsKycExplainerFragment) {
                                {
                                    analyticsManager.trackInteraction("Continue", "TY Identity Verification Intro")
                                    // The parent fragment takes precedence over the hosting activity
                                    val listener = (this@SavingsKycExplainerFragment.parentFragment as? Listener)
                                        ?: (this@SavingsKycExplainerFragment.activity as? Listener)
                                    // When neither the parent fragment nor the activity implements
                                    // Listener, the tap is only tracked and nothing else happens.
                                    listener?.onContinueKycClicked()
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Running in onStart applies the color again every time the fragment is started, such as
        // after the app returns to the foreground.
        CoreScreenDataResponseMessage.changeStatusBarColor(requireActivity(), kyc_explainer_bg, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once per created view, so a view rebuilt from the back stack logs the screen again,
        // while a restart that keeps the same view does not.
        analyticsManager.trackScreen("TY Identity Verification Intro")
    }

    companion object
}
