package com.ralvorio.settings

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.ralvorio.core.design.widgets.RalvorioToolbar

object SettingsUtils {

    /**
     * Configures the action bar and toolbar of the given activity if it is an AppCompatActivity.
     */
    fun setupToolbar(activity: FragmentActivity?, titleRes: Int) {
        (activity as? AppCompatActivity)?.apply {
            supportActionBar?.apply {
                show()
                title = getString(titleRes)
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setHomeAsUpIndicator(2131232704)
            }
        }
        // Runs for any non-null activity, even when the action bar setup above was skipped.
        activity?.findViewById<RalvorioToolbar>(2131364107)?.run {
            applyTitleMargins()
        }
    }
}
