/*
 * Shows the join-waitlist intercept Compose screen inside a fragment, wrapped in the design system
 * theme, with stub actions: back goes through the activity's back dispatcher and the join button
 * only shows a short toast.
 */
package com.landemex.debug.feature.cardwaitlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.ralvorio.card.screens.intercept.compose.JoinWaitlistInterceptScreenKt
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.composeLayout
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

class JoinWaitlistInterceptDebugFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        // The ComposeView built here is returned as the fragment's view; the click lambdas call
        // requireActivity and requireContext only when tapped, while the fragment is attached.
        return composeLayout {
            DS.DesignSystemTheme {
                JoinWaitlistInterceptScreenKt.JoinWaitlistInterceptScreen(
                    onBackClick = {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    },
                    onJoinWaitlistClick = {
                        Toast.makeText(
                            requireContext(),
                            "Join waitlist button pressed",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                )
            }
        }
    }

    companion object
}
