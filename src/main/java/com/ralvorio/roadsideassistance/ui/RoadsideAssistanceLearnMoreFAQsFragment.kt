/*
 * Shows the roadside assistance FAQ screen as a titleless dialog using the bottom sheet dialog
 * theme, with its content drawn in Compose inside the design system theme. The routing resolver
 * builds it from its key, and the screen's dismiss callback closes the dialog.
 */
package com.ralvorio.roadsideassistance.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.composeLayout
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.roadsideassistance.R
import com.ralvorio.roadsideassistance.ui.compose.RoadsideAssistanceFaqScreen
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver

class RoadsideAssistanceLearnMoreFAQsFragment : DialogFragment() {

    /**
     * The key carries no data that is read here, so every resolve yields a fresh fragment.
     */
    companion object : FragmentResolver<FragmentKey.RoadsideAssistanceLearnMoreFAQs> {
        override fun createFragment(key: FragmentKey.RoadsideAssistanceLearnMoreFAQs): Fragment =
            RoadsideAssistanceLearnMoreFAQsFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it is in place before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeLayout {
            DS.DesignSystemTheme {
                // Remembering the reference hands the screen the same callback across
                // recompositions.
                val onDismiss = remember(this) { this::dismiss }
                RoadsideAssistanceFaqScreen(
                    true,
                    onDismiss
                )
            }
        }
    }
}
