package com.ralvorio.ui.util

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * Closes the intercept sheets and dialogs still shown over the activity once the intercept flow
 * has answered. State loss is allowed because results can arrive before the activity is started.
 */
fun FragmentActivity.dismissProactiveIntercept() {
    supportFragmentManager.fragments
        .filterIsInstance<DialogFragment>()
        .forEach { it.dismissAllowingStateLoss() }
}
