/*
 * Toast helpers that ignore null receivers and null messages and skip finishing activities. On
 * SDKs below O they catch BadTokenException and log a tracking event instead. The fragment
 * variants resolve an application context or a string resource, then hand off to the Context
 * version. Failures while resolving are logged with the exception text, and the constants are
 * those events' names and parameter keys.
 */
package com.landemex.util.extensions

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.landemex.tracking.AHEvent
import com.landemex.tracking.AHTracking

const val KEY_ACTIVITY_NAME = "activityName"
const val KEY_MESSAGE = "message"
const val KEY_EXCEPTION = "exception"

const val EVENT_BAD_TOKEN_TOAST = "badTokenToast"
const val EVENT_REQUIRED_ACTIVITY_FAILURE = "requireActivityFailure"
const val EVENT_REQUIRED_CONTEXT_FAILURE = "requireContextFailure"

/** Safely shows a Toast message on all devices **/
@JvmOverloads
fun Context?.showSafeToast(message: String?, duration: Int = Toast.LENGTH_LONG) {
    this?.let {
        if (message != null) {
            // A finishing activity returns before any toast is made.
            if (this is Activity && isFinishing) return // Don't show the toast if the activity is finishing
            // From API 26 the toast is shown unguarded, and only older versions take the try/catch
            // path.
            if (ToastUtil.isSafeToastSdk())
                Toast.makeText(applicationContext, message, duration).show()
            else
                try {
                    Toast.makeText(applicationContext, message, duration).show()
                } catch (e: WindowManager.BadTokenException) {
                    // The event records the receiver's class name and the message text that could
                    // not be shown.
                    AHTracking.logEvent(
                        AHEvent(EVENT_BAD_TOKEN_TOAST)
                            .putParam(KEY_ACTIVITY_NAME, javaClass.simpleName)
                            .putParam(KEY_MESSAGE, message)
                    )
                }
        }
    }
}

/** Safely shows a Toast message on all devices **/
@JvmOverloads
fun Fragment?.showSafeToast(message: String?, duration: Int = Toast.LENGTH_LONG) {
    this?.let {
        if (message != null) {
            // If requireActivity throws because the fragment is not attached, context stays null
            // and the null-receiver Context call below does nothing.
            var context: Context? = null
            try {
                context = requireActivity().applicationContext
            } catch (e: IllegalStateException) {
                AHTracking.logEvent(
                    AHEvent(EVENT_REQUIRED_ACTIVITY_FAILURE)
                        .putParam(KEY_EXCEPTION, e.toString())
                )
            }
            context.showSafeToast(message, duration)
        }
    }
}

/** Safely shows a Toast message on all devices **/
@JvmOverloads
fun Fragment?.showSafeToast(@StringRes messageResourceId: Int, duration: Int = Toast.LENGTH_LONG) {
    this?.let {
        try {
            // Fragment.resources throws IllegalStateException when no context is attached, and
            // that case is logged instead of shown.
            showSafeToast(resources.getString(messageResourceId), duration)
        } catch (e: IllegalStateException) {
            AHTracking.logEvent(
                AHEvent(EVENT_REQUIRED_CONTEXT_FAILURE)
                    .putParam(KEY_EXCEPTION, e.toString())
            )
        }
    }
}
