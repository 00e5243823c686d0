/*
 * Shows the early pay account activity screen in Compose inside the design system theme and
 * surface, and records a screen view once the view exists. The view model is obtained with
 * activityViewModels, so the hosting activity owns it and shares it with other fragments there
 * that ask for the same type. The analytics tracker is reached through that view model.
 */
package com.ralvorio.earlypay.earlypayaccountactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.earlypay.earlypayaccountactivity.compose.EarlyPayAccountActivityScreen
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

class EarlyPayAccountActivityFragment : Fragment() {

    private val viewModel: EarlyPayAccountActivityViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = FragmentComposeUtils.composeView(this) {
        DS.DesignSystemTheme {
            themedSurface {
                EarlyPayAccountActivityScreen(viewModel = viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs each time the view is created, so a view rebuilt after coming back from the back
        // stack logs the screen view again.
        viewModel.tracker.tracker.trackScreenViewWithDefaults("EarlyPayAccountActivity")
    }

    companion object
}
