/*
 * Hosts the KYC hard-fail screen as a Compose view built through FragmentComposeUtils, tints the
 * status bar each time it starts and logs a screen view once the view exists.
 */
package com.ralvorio.savings.kyc.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.maxes.compose.kyc_fail_illustration_bg
import com.ralvorio.ui.util.AHStatusBarUtil.changeStatusBarColor
import com.ralvorio.platform.services.analytics.analyticsManager
import com.ralvorio.tools.analytics.trackScreen

class SavingsKycFailedFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = with(FragmentComposeUtils) {
        composeLayout {
            ThemedKycContent(this@SavingsKycFailedFragment)
        }
    }

    /**
     * Runs on every start, so the tint is applied again whenever the user comes back to this
     * screen.
     */
    override fun onStart() {
        super.onStart()
        // Tint the status bar to match the failure illustration background.
        changeStatusBarColor(requireActivity(), kyc_fail_illustration_bg, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.trackScreen("TYS KYC Hard Fail Screen")
    }

    /**
     * Return-home taps go to the parent fragment if it implements this, otherwise to the activity;
     * if neither does, the tap is only tracked.
     */
    interface Listener {
        fun onReturnHomeClicked()
    }

    companion object
}
