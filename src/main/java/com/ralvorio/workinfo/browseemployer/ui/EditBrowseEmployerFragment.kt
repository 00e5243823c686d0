/*
 * Browse-employer screen for editing: each resume, after the parent's resume, sets the status bar
 * color and the edit-employer action bar title.
 */
package com.ralvorio.workinfo.browseemployer.ui

import com.ralvorio.workinfo.R
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.ui.util.AHStatusBarUtil

internal class EditBrowseEmployerFragment : BrowseEmployerFragment() {

    override fun onResume() {
        super.onResume()
        AHStatusBarUtil.setStatusBarColor(activity, R.color.profileSecondaryBlue)

        (requireActivity() as AppCompatActivity).supportActionBar?.title =
            getString(R.string.edit_employer_title)
    }

    companion object
}
