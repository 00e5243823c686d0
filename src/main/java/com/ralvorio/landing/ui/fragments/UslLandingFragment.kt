/*
 * Shows the landing screen as a Compose view inside a fragment. onAttach injects the RUM manager,
 * onCreateView wraps the screen in the design-system theme and surface, and onStart tags the RUM
 * scope. The get-started click goes to the activity-scoped view model.
 */
package com.ralvorio.landing.ui.fragments

import android.content.Context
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
import com.ralvorio.landing.compose.UslLandingScreen
import com.ralvorio.landing.di.getInjector
import com.ralvorio.landing.viewmodels.LandingViewModel
import com.ralvorio.platform.services.rum.RumAttributesManager
import javax.inject.Inject

class UslLandingFragment : Fragment() {
    /**
     * Scoped to the host activity, so the click reaches a view model shared with the activity
     * rather than one owned by this fragment.
     */
    private val landingViewModel: LandingViewModel by activityViewModels()

    @Inject lateinit var rumAttributeManager: RumAttributesManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onStart reads the lateinit manager, or that access throws.
        getInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentComposeUtils.composeView(this) {
            DS.DesignSystemTheme {
                themedSurface {
                    UslLandingScreen(
                        onGetStartedButtonClick = landingViewModel::onLoginButtonClicked,
                        onDebugMenuClick = ::onDebugMenuClicked
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the fragment sets the attribute again.
        rumAttributeManager.setScopedAttribute("trace", "is_landing_shown", true)
    }

    // Intentionally does nothing.
    private fun onDebugMenuClicked() {
    }

    companion object {
        const val TAG = "UslLandingFragment"

        fun newInstance() = UslLandingFragment()
    }
}
