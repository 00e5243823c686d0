/*
 * Shows the name and user name held in activeHours.userModel on the more-settings home layout, and
 * sets the status bar to the white colour resource whenever the fragment resumes while not hidden.
 */
package com.landemex.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.landemex.R
import com.ralvorio.ui.util.AHStatusBarUtil
import com.landemex.util.extensions.activeHours

class MoreSettingsHomeFragment : Fragment(R.layout.more_settings_home) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // First and last name are joined with a single space, so an empty last name leaves a
        // trailing space.
        view.findViewById<TextView>(R.id.full_name).text = "${activeHours.userModel.firstName} ${activeHours.userModel.lastName}"
        view.findViewById<TextView>(R.id.text_email).text = activeHours.userModel.userName
    }

    override fun onResume() {
        super.onResume()

        // A hidden fragment skips the recolouring, leaving the status bar to whichever fragment is
        // on screen.
        if (!isHidden) {
            AHStatusBarUtil.changeStatusBarColor(requireActivity(), R.color.ralvorio_white)
        }
    }
    companion object {
        val TAG = MoreSettingsHomeFragment::class.java.simpleName
        fun newInstance() = MoreSettingsHomeFragment()
    }
}
