/*
 * Toast helpers that drop a message instead of failing when the receiver, the context or the
 * message is null, or when the Activity is finishing. The Fragment variants find a context and
 * pass it to showToast. showToast shows the toast on the application context and logs a
 * BadTokenException instead of throwing it.
 */
package com.ralvorio.ui.util.extensions

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.ralvorio.platform.services.logger.LoggerManagers

fun Context?.showToast(duration: Int, msg: String?) {
    val context = this
    if (context != null && msg != null && (context !is Activity || !context.isFinishing)) {
        try {
            Toast.makeText(context.applicationContext, msg, duration).show()
        } catch (e: WindowManager.BadTokenException) {
            LoggerManagers.getManager().logErrorWithDefaults(e)
        }
    }
}

fun Fragment?.showFragmentToast(msg: String?) {
    if (this == null || msg == null) {
        return
    }

    // requireActivity throws IllegalStateException when the fragment has no Activity; the error is
    // logged, and the null context then makes showToast do nothing.
    val context = try {
        requireActivity().applicationContext
    } catch (exception: IllegalStateException) {
        LoggerManagers.getManager().logErrorWithDefaults(exception)
        null
    }
    context.showToast(Toast.LENGTH_LONG, msg)
}

fun Fragment?.showFragmentToast(msgId: Int) {
    if (this == null) {
        return
    }

    // Reading resources from a detached fragment also throws IllegalStateException, so it is
    // guarded the same way.
    try {
        showFragmentToast(resources.getString(msgId))
    } catch (exception: IllegalStateException) {
        LoggerManagers.getManager().logErrorWithDefaults(exception)
    }
}

/** Shows msg unless there is no context or the Activity is finishing (see showToast). */
fun Context?.showSafeToast(msg: String?, duration: Int = Toast.LENGTH_LONG) = showToast(duration, msg)

fun Fragment?.showSafeToast(msg: String?, duration: Int = Toast.LENGTH_LONG) = this?.activity.showToast(duration, msg)
