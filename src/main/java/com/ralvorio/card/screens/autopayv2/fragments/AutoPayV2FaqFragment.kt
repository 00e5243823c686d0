/*
 * Shows the auto pay FAQ Compose screen in a fragment themed by the design system. The injected
 * tracker is set in onAttach, which the fragment lifecycle runs before onCreateView and onResume,
 * so it is set before onResume logs the screen view.
 */
package com.ralvorio.card.screens.autopayv2.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.ralvorio.card.screens.autopayv2.compose.AutoPayV2FaqScreen
import com.ralvorio.card.tracker.AutoPayFaqTracker
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.network.nativeapi.model.CoreGlobals
import com.ralvorio.tools.analytics.trackScreen
import javax.inject.Inject
import com.ralvorio.card.di.getInjector

class AutoPayV2FaqFragment : Fragment() {

    @Inject
    lateinit var tracker: AutoPayFaqTracker

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.getInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView =
        with(FragmentComposeUtils) {
            composeLayout {
                DS.DesignSystemTheme {
                    // Back goes through the activity's back dispatcher; when no activity is
                    // attached, the null checks skip the call.
                    AutoPayV2FaqScreen({ activity?.onBackPressedDispatcher?.onBackPressed() })
                }
            }
        }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs the view again.
        tracker.trackingManager.trackScreen("Acme Card Auto Pay FAQs")
    }

    companion object
}
