/*
 * Shows the manage-autopay screen as Compose content, wrapped in the design-system theme and a
 * themed surface. It shares its host activity's view model, so the screen works on the same state
 * whose events the activity observes.
 */
package com.ralvorio.card.screens.autopay.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.card.screens.autopay.manage.compose.ManageAutopayScreen
import com.ralvorio.card.screens.autopay.upsell.ManageAutopayViewModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

class ManageAutopayFragment : Fragment() {

    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentComposeUtils.createComposeView(this) {
            DS.DesignSystemTheme {
                themedSurface {
                    ManageAutopayScreen(viewModel)
                }
            }
        }

    /**
     * Scoped to the activity, so this returns the instance the activity built through its own
     * factory.
     */
    private val viewModel: ManageAutopayViewModel by activityViewModels()
}
