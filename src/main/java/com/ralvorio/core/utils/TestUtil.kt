package com.ralvorio.core.utils

import android.os.Build

/** Tells whether the app runs under a test: Robolectric on the JVM, or Espresso on a device. */
object TestUtil {
    fun isRobolectric(): Boolean = Build.FINGERPRINT == "robolectric"

    fun isClassAvailable(className: String): Boolean =
        try {
            Class.forName(className)
            true
        } catch (e: ClassNotFoundException) {
            false
        }

    val isRunningInTest: Boolean
        @JvmName("runningInTest") get() = isRobolectric() || isClassAvailable("androidx.test.espresso.Espresso")

    fun isRunningInTest(): Boolean = isRunningInTest
}
