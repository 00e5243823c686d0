/*
 * A function that returns the same sample rate on every call.
 */
package com.datadog.android.okhttp.trace

internal class FixedSampleRateProvider(private val sampleRate: Float) : () -> Float {
    override fun invoke(): Float {
        return sampleRate
    }
}
