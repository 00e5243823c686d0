/*
 * Shows the Balance Shield v4 value prop screen by returning a Compose view from onCreateView. The
 * BashV4ValueProp composable is wrapped in the design system theme and is given the view model
 * shared with the host activity.
 */
package com.ralvorio.balanceshieldv4.valueprop.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.balanceshieldv4.BalanceShieldV4ViewModel
import com.ralvorio.balanceshieldv4.valueprop.ui.compose.BashV4ValueProp
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.composeView
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

/**
 * Screen displayed for the Balance Shield v4 onboarding value prop
 */
class BashV4ValuePropFragment : Fragment() {

    /**
     * Scoped to the host activity, so other fragments of that activity get this same instance.
     */
    private val viewModel: BalanceShieldV4ViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            DS.DesignSystemTheme {
                BashV4ValueProp(viewModel)
            }
        }
    }

    companion object
}
