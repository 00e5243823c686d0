/*
 * Hosts ForcedAppUpdateScreen in a Compose view wrapped in the design-system theme and surface,
 * and passes the button click to the activity-scoped AppUpdateViewModel through
 * onForcedUpdateClicked. A back-press callback added in onAttach takes in presses so the user
 * cannot leave the screen. A tracking event marks the forced update dialog once the view is
 * created.
 */
package com.landemex.features.appupdate

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.landemex.models.viewmodel.AppUpdateViewModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.platform.services.analytics.trackingManager

class ForcedUpdateFragment : Fragment() {
    /**
     * activityViewModels scopes the model to the hosting activity, so the same instance is shared
     * with the activity and with other fragments that use it.
     */
    private val viewModel: AppUpdateViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is enabled from construction, and because it is the most recently added
        // enabled callback, it handles back presses ahead of callbacks added earlier.
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeUtils: FragmentComposeUtils = FragmentComposeUtils
        return with(composeUtils) { createComposeView {
            DS.DesignSystemTheme {
                themedSurface {
                    ForcedAppUpdateScreen {
                        viewModel.onForcedUpdateClicked()
                    }
                }
            }
        } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on each view creation, so if the view is recreated the event is logged again.
        trackingManager.trackEvent("App Update Dialog", mapOf("updateType" to "forced"))
    }

    /**
     * The property is initialized when the fragment is constructed, so it already exists when
     * onAttach registers it, and the empty handler consumes the press instead of letting it
     * through.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Disable back press
        }
    }

    companion object {
        const val TAG = "ForcedUpdateFragment"
    }
}
