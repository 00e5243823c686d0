/*
 * Hosts the GPS value props screen in a fragment by building a Compose view, themed with the
 * design system, that shows GpsValuePropsView. The ViewModel is scoped to the host activity.
 * Screen views and the close action are both reported through that ViewModel's tracker.
 */
package com.ralvorio.earnings.gpsvalueprops.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.earnings.gpsvalueprops.ui.compose.GpsValuePropsView
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

public class GpsValuePropsFragment : Fragment() {
    /**
     * Scoped to the host activity, so this fragment uses the activity's instance and its
     * trackerManager instead of owning one, and that instance survives fragment recreation.
     */
    private val viewModel: GpsValuePropsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // composeView ties the Compose content to this fragment, and the surface inside it fills
        // all the space it is given.
        return FragmentComposeUtils.composeView(this) {
            DS.DesignSystemTheme {
                themedSurface(modifier = Modifier.fillMaxSize(1f)) {
                    // Closing is tracked, then finishes the whole host activity, not just this fragment.
                    GpsValuePropsView(viewModel) {
                        viewModel.trackerManager.trackElementInteractionWithDefaults("Close", "GPS value props")
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen from another screen or app logs a
        // new screen view, not just the first display.
        viewModel.trackerManager.trackScreenViewWithDefaults("GPS value props")
    }

    companion object
}
