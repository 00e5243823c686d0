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

/** The request key of [type]'s results on this manager; many screens build the same key by hand. */
fun FragmentManager.resultRequestKey(type: Class<*>): String = "${type.name}${hashCode()}"

/** [observeResult] under the key that [setFragmentResult] sends with. */
inline fun <reified T : Parcelable> FragmentManager.observeResult(
    owner: LifecycleOwner,
    crossinline function: (T?) -> Unit
) = observeResult(resultRequestKey(T::class.java), owner, function)

/**
 * Sends [result] under "Result" to the listener registered with [observeResult] for the same type
 * on this manager; a later result replaces one not yet delivered.
 */
inline infix fun <reified T : Parcelable> FragmentManager.setFragmentResult(result: T) {
    setFragmentResult(resultRequestKey(T::class.java), android.os.Bundle().apply { putParcelable("Result", result) })
}
