/*
 * Shows the card loading screen content inside the design-system theme and a themed surface, as a
 * plain fragment that takes no arguments and keeps no state.
 */
package com.ralvorio.card.screens.termsandconditions.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.card.ui.CardLoadingScreenContent
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

class LoadingFragment : Fragment() {


    /**
     * The expression body returns whatever createComposeView builds, so the return type follows
     * that helper instead of being declared.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedState: Bundle?
    ) = FragmentComposeUtils.createComposeView(this) {
        DS.DesignSystemTheme {
            themedSurface {
                CardLoadingScreenContent()
            }
        }
    }

    companion object {
        fun newInstance() = LoadingFragment()
    }
}
