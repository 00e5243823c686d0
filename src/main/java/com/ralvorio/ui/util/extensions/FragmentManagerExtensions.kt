package com.ralvorio.ui.util.extensions

import android.os.Build
import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

/**
 * Reads the value stored under "Result"; a missing key or a value of another type gives null to
 * function.
 */
inline fun <reified T : Parcelable> FragmentManager.observeResult(
    requestKey: String,
    owner: LifecycleOwner,
    crossinline function: (T?) -> Unit
) {
    setFragmentResultListener(requestKey, owner) { _, result ->
        function.invoke(
            // The typed getParcelable overload is only available from API 33.
            if (Build.VERSION.SDK_INT >= 33) {
                result.getParcelable("Result", T::class.java)
            } else {
                result.getParcelable<T>("Result")
            }
        )
    }
}

/**
 * [observeResult] under the key that [setFragmentResult] sends with: the result type's class name
 * followed by this manager's hash code, as the first commit's senders and listeners build it.
 */
inline fun <reified T : Parcelable> FragmentManager.observeResult(
    owner: LifecycleOwner,
    crossinline function: (T?) -> Unit
) = observeResult("${T::class.java.name}${hashCode()}", owner, function)

/**
 * Sends [result] under "Result" to the listener registered with [observeResult] for the same type
 * on this manager; a later result replaces one not yet delivered.
 */
inline infix fun <reified T : Parcelable> FragmentManager.setFragmentResult(result: T) {
    setFragmentResult("${T::class.java.name}${hashCode()}", android.os.Bundle().apply { putParcelable("Result", result) })
}
