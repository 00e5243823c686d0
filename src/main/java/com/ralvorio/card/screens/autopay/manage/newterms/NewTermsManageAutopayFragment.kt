/*
 * Shows the new-terms autopay management screen as Compose content inside a fragment, wrapped in
 * the design system theme and driven by an activity-scoped view model.
 */
package com.ralvorio.card.screens.autopay.manage.newterms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.card.screens.autopay.upsell.newterms.NewTermsManageAutopayScreen
import com.ralvorio.card.screens.autopay.upsell.newterms.NewTermsManageAutopayViewModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.composeLayout
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.design_system.components.containers.themedSurface

class NewTermsManageAutopayFragment : Fragment() {

    /**
     * Scoped to the host activity, so fragments of that activity share one instance, and its state
     * survives this fragment's view being recreated.
     */
    private val viewModel: NewTermsManageAutopayViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = composeLayout {
        DS.DesignSystemTheme {
            themedSurface {
                NewTermsManageAutopayScreen(viewModel = viewModel)
            }
        }
    }

    /**
     * Empty, but lets extension functions be declared on the companion.
     */
    companion object
}
