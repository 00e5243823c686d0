/*
 * Shows a dialog that asks the user to upgrade, drawing a Compose view inside the app theme;
 * dismissing closes the dialog, and updating opens the Play Store from the host activity.
 */
package com.ralvorio.balanceshieldV3.forceupgrade

import com.ralvorio.balanceshieldV3.di.getInjector
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.composeLayout
import com.ralvorio.balanceshieldV3.forceupgrade.compose.BashForceUpgradeView
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.GooglePlayUtil

class BashForceUpgradeFragment : DialogFragment() {

    /**
     * The view model comes lazily from the injector's bashForceUpgradeViewModel on first access.
     */
    private val viewModel: BashForceUpgradeViewModel by viewModels {
        getInjector().bashForceUpgradeViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return composeLayout {
            RalvorioTheme {
                BashForceUpgradeView(
                    viewModel = viewModel,
                    onDismissedClick = { dismiss() },
                    onUpdateClicked = {
                        GooglePlayUtil.openPlayStore(requireActivity())
                    })
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, so the dialog carries no bundle state.
         */
        fun newInstance() = BashForceUpgradeFragment()
    }
}
