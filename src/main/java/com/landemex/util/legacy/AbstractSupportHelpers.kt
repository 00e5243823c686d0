package com.landemex.util.legacy

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.landemex.R

object AbstractSupportHelpers {
    /**
     * Shows the fragment in the activity's main_container, on the back stack, so a back press (or
     * popBackStack) returns to the screen under it.
     */
    @JvmStatic
    fun openFragmentInMainContainer(activity: FragmentActivity, fragment: Fragment) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.main_container, fragment, fragment.javaClass.simpleName)
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
    }
}
