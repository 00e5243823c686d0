/*
 * Displays the last screen of the pay info editing flow, records a screen view on each resume, and
 * closes the hosting activity when its button is tapped.
 */
package com.ralvorio.workinfo.editpayinfo

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.viewBinding
import com.ralvorio.workinfo.R
import com.ralvorio.workinfo.databinding.ConfirmationFragmentBinding

class ConfirmationFragment : Fragment(R.layout.confirmation_fragment) {

    private val binding by viewBinding(ConfirmationFragmentBinding::bind)

    internal val tracker = Tracker(TrackingManagers.getTrackingManager())

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from the background records another view.
        tracker.tracker.trackScreenViewWithDefaults("Payday confirmation")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses are consumed so the user cannot leave the confirmation screen that way.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) { }
        binding.button.setOnClickListener {
            // Finishing the whole activity skips the earlier steps still held on the back stack.
            activity?.finish()
        }
    }
}
