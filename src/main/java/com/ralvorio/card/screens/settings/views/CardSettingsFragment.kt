/*
 * Hosts the card settings Compose screen inside a fragment, wrapping it in the design-system theme
 * and a themed surface and handing it a view model scoped to the host activity. Injection runs on
 * attach, before the view is built, and the fragment also serves as the modal dialog listener.
 */
package com.ralvorio.card.screens.settings.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.card.di.getInjector
import com.ralvorio.card.screens.settings.views.compose.CardSettingsScreen
import com.ralvorio.card.viewmodels.CardSettingsViewModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

internal class CardSettingsFragment : Fragment(), RalvorioModalDialog.Listener {
    /**
     * Scoped to the activity, so every fragment in the same activity gets this one instance.
     */
    private val viewModel by activityViewModels<CardSettingsViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Running right after super.onAttach means injected dependencies are ready before
        // onCreateView builds the screen.
        getInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentComposeUtils.composeView(this) {
        DS.DesignSystemTheme {
            themedSurface {
                CardSettingsScreen(viewModel)
            }
        }
    }

    /**
     * Primary and secondary dialog buttons are ignored for every request code.
     */
    override fun onPrimaryClick(
        requestCode: Int,
        extras: Bundle?,
    ) = Unit

    override fun onSecondaryClick(
        requestCode: Int,
        extras: Bundle?,
    ) = Unit

    /**
     * Body link taps fall through to the listener interface's default handling.
     */
    override fun onBodyLinkClick(
        requestCode: Int,
        extras: Bundle?,
        link: String,
    ) = super.onBodyLinkClick(requestCode, extras, link)

    companion object
}
