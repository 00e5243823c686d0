package com.landemex.savings.utils

import android.app.Activity

import androidx.fragment.app.Fragment

import com.ralvorio.core.utils.CustomerSupportStarter

/**
 * Both overloads cast applicationContext to CustomerSupportStarter, so the application must
 * implement it or the call throws.
 */
object CustomSupportUtil {
    private const val SOURCE = "Tip Yourself"

    /**
     * Invoked to launch custom customer support hub from an activity.
     */
    fun launchFullFAQ(activity: Activity) {
        (activity.applicationContext as CustomerSupportStarter)
            .launchFullFAQ(activity, SOURCE)
    }

    /**
     * Invoked to launch custom customer support hub from a fragment.
     */
    fun launchFullFAQ(fragment: Fragment) {
        (fragment.requireContext().applicationContext as CustomerSupportStarter)
            .launchFullFAQ(fragment, SOURCE)
    }
}
