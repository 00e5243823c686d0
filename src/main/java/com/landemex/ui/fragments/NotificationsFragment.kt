/*
 * Shows the notifications layout and, each time it resumes while not hidden, sets the status bar
 * to the white colour resource.
 */
package com.landemex.ui.fragments

import androidx.fragment.app.Fragment

import com.landemex.R
import com.ralvorio.ui.util.AHStatusBarUtil

class NotificationsFragment : Fragment(R.layout.notifications_fragment) {
    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            AHStatusBarUtil.changeStatusBarColor(requireActivity(), R.color.ralvorio_white)
        }
    }
    companion object {
        val TAG = NotificationsFragment::class.java.simpleName
        fun newInstance() = NotificationsFragment()
    }
}
