package com.ralvorio.core.utils

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

object BundleUtils {
    /**
     * Compile-time constant inlined at each use, so callers must recompile after changes.
     */
    const val defaultValue = 0

    /** The Parcelable under key as a T on every API level, or null when absent or of another type. */
    inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? =
        BundleCompat.getParcelable(this, key, T::class.java)

    /** The same read for callers that pass the bundle in: BundleUtils.getParcelableCompat<T>(bundle, key). */
    @JvmName("getParcelableCompatOf")
    inline fun <reified T : Parcelable> getParcelableCompat(bundle: Bundle, key: String): T? = bundle.getParcelableCompat(key)
}
