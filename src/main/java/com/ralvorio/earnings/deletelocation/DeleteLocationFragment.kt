/*
 * Hosts the Compose deletion screen for one address and shares the view model scoped to the host
 * activity. The address goes in through newInstance as a fragment argument and is read back when
 * the content composes. Each resume records a screen view through the view model's tracker.
 */
package com.ralvorio.earnings.deletelocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.earnings.deletelocation.compose.DeleteLocationScreen
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

class DeleteLocationFragment : Fragment() {

    companion object {
        fun newInstance(address: String?): DeleteLocationFragment {
            val fragment = DeleteLocationFragment()

            val args = Bundle()
            // Uses the same key as the activity intent extra; a null address is stored here and
            // later read back as an empty string.
            args.putString("ADDRESS_KEY", address)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Scoped to the activity rather than to this fragment, so the fragment uses the activity's
     * instance and it survives fragment view recreation.
     */
    private val viewModel: DeleteLocationViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return FragmentComposeUtils.setContent(this) {
            DS.DesignSystemTheme {
                themedSurface(modifier = Modifier.fillMaxWidth(1f)) {
                    // The argument is read inside the composable content; an absent argument
                    // renders as an empty address.
                    DeleteLocationScreen(viewModel, arguments?.getString("ADDRESS_KEY") ?: "")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs another view.
        viewModel.trackerManager.trackScreenViewWithDefaults("Remove work address")
    }
}
