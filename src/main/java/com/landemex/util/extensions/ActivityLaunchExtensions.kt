/*
 * Starts an external activity from a possibly null Fragment or Activity. It first checks that some
 * installed app resolves the intent, and otherwise shows the generic error from
 * AHVolleyErrorResponseHandlerUtil instead of launching.
 */
package com.landemex.util.extensions

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment

import com.landemex.util.AHVolleyErrorResponseHandlerUtil

/**
 * A null receiver does nothing. requireActivity throws if the fragment is not attached, so call
 * this only while it is.
 */
fun Fragment?.safeStartThirdPartyActivity(intent: Intent) {
    if (this != null) {
        // resolveActivity returns null when no activity matches, which is the case where
        // startActivity would throw ActivityNotFoundException.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        } else {
            AHVolleyErrorResponseHandlerUtil.showSuperGenericError(requireActivity())
        }
    }
}

fun Fragment?.safeStartThirdPartyActivityForResult(intent: Intent, requestCode: Int) {
    if (this != null) {
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivityForResult(intent, requestCode)
        } else {
            AHVolleyErrorResponseHandlerUtil.showSuperGenericError(requireActivity())
        }
    }
}

fun Activity?.safeStartThirdPartyActivity(intent: Intent) {
    if (this != null) {
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            AHVolleyErrorResponseHandlerUtil.showSuperGenericError(this)
        }
    }
}

/**
 * The resultCode argument is passed through as the request code that onActivityResult will
 * receive.
 */
fun Activity?.safeStartThirdPartyActivityForResult(intent: Intent, resultCode: Int) {
    if (this != null) {
        if (intent.resolveActivity(packageManager) != null) {
            startActivityForResult(intent, resultCode)
        } else {
            AHVolleyErrorResponseHandlerUtil.showSuperGenericError(this)
        }
    }
}
