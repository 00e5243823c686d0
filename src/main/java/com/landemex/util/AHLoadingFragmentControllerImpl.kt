package com.landemex.util

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ralvorio.ui.util.SupportLoadingRunnable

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
