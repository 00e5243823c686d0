/*
 * Shows the redesigned direct deposit setup intro through Compose, with the setup modal alongside,
 * both driven by one view model scoped to the host activity.
 */
package com.ralvorio.ddupgrade.directdeposit.ddSetupRedesign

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
import com.ralvorio.ddupgrade.directdeposit.compose.DirectDepositSetupModal
import com.ralvorio.ddupgrade.directdeposit.compose.ddSetupRedesign.DDSetupRedesignIntroScreen
import com.ralvorio.ddupgrade.viewmodels.DirectDepositSetupFlowViewModel

class DDSetupRedesignIntroFragment : Fragment() {
    companion object {}

    /**
     * activityViewModels returns the activity's instance, so this fragment shares flow state with
     * any other fragment requesting it the same way.
     */
    private val viewModel by activityViewModels<DirectDepositSetupFlowViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentComposeUtils.compose(this@DDSetupRedesignIntroFragment) {
        DS.DesignSystemTheme {
            themedSurface {
                DDSetupRedesignIntroScreen(viewModel)
                DirectDepositSetupModal(viewModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only first creation, so coming back to this screen reports the
        // view again.
        viewModel.onDirectDepositSetupViewed("UpgradeFlow DirectDepositInfo", isRedesignedView = true)
    }
}
