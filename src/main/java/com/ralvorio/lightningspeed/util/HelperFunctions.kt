/*
 * Hides the loading indicator after a callback and, unless the status reads as OK, shows a toast
 * with the supplied text or a fallback message.
 */
package com.ralvorio.lightningspeed.util

import androidx.fragment.app.Fragment
import com.ralvorio.ui.util.extensions.showFragmentToast
import com.ralvorio.ui.util.hideLoading

/**
 * Show toast on callback failed.
 */
fun Fragment.showStatusToast(status: String, statusUiText: Any?) {
    hideLoading()
    // Any casing of "Ok" shows no toast.
    if (!status.equals("Ok", ignoreCase = true)) {
        val message = statusUiText as? String
        activity?.let {
            this.showFragmentToast(message ?: "An error has occurred")
        }
    }
}
