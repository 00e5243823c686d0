package com.landemex.util

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralvorio.ui.util.SupportLoadingRunnable

fun AppCompatActivity.showSupportLoadingFragment(
    loadingMessage: String? = null, isValidState: Boolean = true, allowBackToDismiss: Boolean = true
) {
    AHLoadingFragmentController.showSupportLoadingFragment(
        this, this.supportFragmentManager, loadingMessage, isValidState, allowBackToDismiss
    )
}

/**
 * The nullable receiver lets the Fragment version pass its safe-cast result directly. A null
 * receiver does nothing.
 */
fun AppCompatActivity?.dismissSupportLoadingFragment() {
    if (this == null) return
    AHLoadingFragmentController.dismissSupportLoadingFragment(this, this.supportFragmentManager, true)
}

/**
 * Does nothing when the fragment is detached or its host is not an AppCompatActivity.
 */
fun Fragment.showSupportLoadingFragment(
    loadingMessage: String? = null, isValidState: Boolean = true, allowBackToDismiss: Boolean = true
) {
    (this.activity as? AppCompatActivity)?.showSupportLoadingFragment(
        loadingMessage, isValidState, allowBackToDismiss
    )
}

fun Fragment.dismissSupportLoadingFragment() {
    (this.activity as? AppCompatActivity).dismissSupportLoadingFragment()
}

/**
 * Shows and dismisses the support loading dialog (FragSupportLoading, tag "FragSupportLoading") on
 * the UI thread, as the AppCompatActivity and Fragment extensions beside it and the bank login
 * screens call it. A call made while the host is not in a valid state (finishing) does nothing.
 */
object AHLoadingFragmentController {

    private const val TAG = "FragSupportLoading"

    @JvmStatic
    fun showSupportLoadingFragment(
        activity: Activity,
        fragmentManager: FragmentManager,
        loadingMessage: String?,
        isValidState: Boolean,
        allowBackToDismiss: Boolean
    ) {
        if (!isValidState) return
        activity.runOnUiThread(SupportLoadingRunnable(fragmentManager, true, loadingMessage, allowBackToDismiss, false))
    }

    @JvmStatic
    fun dismissSupportLoadingFragment(activity: Activity, fragmentManager: FragmentManager, isValidState: Boolean) {
        if (!isValidState) return
        activity.runOnUiThread {
            (fragmentManager.findFragmentByTag(TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        }
    }
}
