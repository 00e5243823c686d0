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
