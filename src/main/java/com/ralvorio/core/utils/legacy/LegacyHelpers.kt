package com.ralvorio.core.utils.legacy

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ralvorio.core.exceptions.RalvorioException

/**
 * A detached fragment reports nothing, and the error is dropped.
 */
fun Fragment.notifyFragmentError(error: RalvorioException) {
    getLegacyCallbacks()?.onError(activity, error)
}

fun notifyApplicationError(
    activity: FragmentActivity?,
    error: RalvorioException,
) {
    // A null activity drops the error without notifying anyone.
    activity ?: return
    (activity.application as LegacyCallbacks).onError(
        activity,
        error,
    )
}

/**
 * Returns null once the fragment is detached. When attached, the cast throws if the application
 * does not implement LegacyCallbacks.
 */
fun Fragment.getLegacyCallbacks(): LegacyCallbacks? {
    val activity = this.activity ?: return null
    return activity.application as LegacyCallbacks
}

/**
 * Goes through applicationContext, so any Context works, including an Activity or Service.
 */
fun Context.notifyResponse(response: Any) {
    (applicationContext as LegacyCallbacks).onResponse(response)
}

fun Activity.notifyActivityChanged(activity: Activity) {
    (application as LegacyCallbacks).onScreenChanged(activity)
}

fun Fragment.notifyScreenChanged(activity: FragmentActivity?) {
    getLegacyCallbacks()?.onScreenChanged(activity)
}

private fun Throwable.toRalvorioException(): RalvorioException = this as? RalvorioException ?: RalvorioException(cause = this)

/**
 * Hands an error response to the application's LegacyCallbacks, which shows it. A null error, or a
 * detached fragment, reports nothing.
 */
fun Fragment.ralvorioExceptionHandlerUtilOnErrorResponse(error: Throwable?) {
    error?.let { notifyFragmentError(it.toRalvorioException()) }
}

fun Activity.ralvorioExceptionHandlerUtilOnErrorResponse(error: Throwable?) {
    error?.let { (application as LegacyCallbacks).onError(this as? FragmentActivity, it.toRalvorioException()) }
}

@JvmName("ralvorioExceptionHandlerUtilOnErrorResponseFor")
fun ralvorioExceptionHandlerUtilOnErrorResponse(fragment: Fragment, error: Throwable?) =
    fragment.ralvorioExceptionHandlerUtilOnErrorResponse(error)

@JvmName("ralvorioExceptionHandlerUtilOnErrorResponseFor")
fun ralvorioExceptionHandlerUtilOnErrorResponse(activity: Activity, error: Throwable?) =
    activity.ralvorioExceptionHandlerUtilOnErrorResponse(error)

/**
 * The salt the address book hashes contacts with, handed in by the application through
 * ActiveHoursNative. An application that is not one, or that has no salt, gives the empty string.
 */
fun getAddressbookSalt(context: Context): String =
    (context.applicationContext as? ActiveHoursNative)?.getAddressBookSalt().orEmpty()
