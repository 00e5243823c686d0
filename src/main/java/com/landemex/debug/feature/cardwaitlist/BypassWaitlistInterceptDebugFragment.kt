/*
 * Hosts the bypass-waitlist intercept screen in a Compose view for debugging. Its back action goes
 * to the activity's back dispatcher, and its bypass action shows a short toast. The fragment
 * builds its content through FragmentComposeUtils inside the design system theme and holds no
 * state of its own.
 */
package com.landemex.debug.feature.cardwaitlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.card.screens.intercept.compose.BypassWaitlistInterceptScreenKt
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

/**
 * Debug fragment for BypassWaitlistInterceptScreenKt.BypassWaitlistInterceptScreen
 */
class BypassWaitlistInterceptDebugFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        return with(FragmentComposeUtils) {
            composeLayout {
                DS.DesignSystemTheme {
                    // Keyed on the fragment, so the same lambda object is kept across
                    // recompositions and is made again only for a different fragment instance.
                    val onBackPress = remember(this@BypassWaitlistInterceptDebugFragment) {
                        { requireActivity().onBackPressedDispatcher.onBackPressed() }
                    }
                    // Keyed the same way as onBackPress; the toast only confirms the press and
                    // performs no bypass.
                    val onBypassPress = remember(this@BypassWaitlistInterceptDebugFragment) {
                        {
                            Toast.makeText(
                                requireContext(),
                                "Bypass Waitlist button pressed",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    BypassWaitlistInterceptScreenKt.BypassWaitlistInterceptScreen(
                        onBackPress = onBackPress,
                        onBypassPress = onBypassPress
                    )
                }
            }
        }
    }

    companion object
}
