/*
 * Shows a Compose debug screen for waitlist components inside a plain Fragment, wrapped in the
 * design system theme, with the screen's back action sent to the hosting activity.
 */
package com.ralvorio.home.view.levelup.cards.livepay.waitlist.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.composeLayout
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.support.zendesk.suncochat.SuncoChatLogin

class LivePayWaitlistComponentsDebugFragment : Fragment() {

    companion object {}
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = composeLayout {
        DS.DesignSystemTheme {
            // The back lambda goes through the activity's back dispatcher, so any registered back
            // callbacks run as they would for a system back press.
            SuncoChatLogin.LivePayWaitlistComponentsDebugScreen(
                { requireActivity().onBackPressedDispatcher.onBackPressed() }
            )
        }
    }
}
