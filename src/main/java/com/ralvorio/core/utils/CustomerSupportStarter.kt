/*
 * Contract for launching the full FAQ from an activity or fragment, given a source name.
 */
package com.ralvorio.core.utils

import android.app.Activity

import androidx.fragment.app.Fragment

interface CustomerSupportStarter {
    fun launchFullFAQ(activity: Activity, sourceName: String)
    fun launchFullFAQ(fragment: Fragment, sourceName: String)
}
