/*
 * Shows a full-screen Compose success screen with an image on a green accent background, a title,
 * a subtitle and a Done button, all taken from resources. Tapping Done is passed to whichever of
 * the parent fragment or hosting activity implements Listener. Each start recolors the status bar,
 * and each view creation logs a screen view.
 */
package com.ralvorio.savings.kyc.screens

import com.ralvorio.savings.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.resources.imageData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.maxes.compose.kyc_success_bg
import com.ralvorio.network.nativeapi.model.CoreScreenDataResponseMessage
import com.ralvorio.platform.services.analytics.analyticsManager
import com.ralvorio.tools.analytics.trackScreen

class SavingsKycSuccessFragment : Fragment() {

    /**
     * Implemented by the parent fragment or the hosting activity; if neither implements it,
     * tapping Done does nothing.
     */
    interface Listener {
        fun onSuccessFinishedClicked()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The Compose tree built here is returned as this fragment's view.
        return FragmentComposeUtils.composeLayout {
            DS.DesignSystemTheme {
                ThemedSurface(Modifier.fillMaxSize()) {
                    SavingsKycScreen(dataModel = KycScreenDataModel(
                        imageData = R.drawable.paycheck_jar_money.imageData(),
                        imageBackground = DS.colors.background.accent.green.value(),
                        title = stringData(id = R.string.savings_kyc_success_title),
                        subtitle = stringData(id = R.string.savings_kyc_success_description),
                        primaryButtonText = stringData(id = R.string.done),
                    ), onClickPrimaryButton = {
                        // The parent fragment is notified first; the hosting activity only if the parent does not listen
                        (parentFragment as? Listener ?: activity as? Listener)?.onSuccessFinishedClicked()
                    }
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the status bar color is applied again when the user comes back
        // to this screen.
        CoreScreenDataResponseMessage.changeStatusBarColor(requireActivity(), kyc_success_bg, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged once per view creation, so a view rebuilt from the back stack is tracked again.
        analyticsManager.trackScreen("TY Identify Verification Success")
    }

    companion object

}
