package androidx.compose.foundation.text

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

object TextMeasurementExecutor {
    /**
     * Composition local containing an optional background executor for text measurement.
     *
     * When provided and the text meets the criteria, measurement is dispatched to this executor.
     */
    val BackgroundExecutorLocal = staticCompositionLocalOf<Executor?> { null }

    /**
     * Null until first needed; the processor count is then read once and reused. Concurrent first
     * calls may each compute it, but they store the same value.
     */
    var multiCoreCache: Boolean? = null

    /**
     * Schedule a background measurement task for the given text parameters.
     *
     * This method checks if background measurement should be performed (based on
     * the presence of a background executor and text criteria). If so, it schedules
     * the measurement task on the executor; otherwise, it returns without
     * scheduling any work. A task rejected by the executor is ignored.
     *
     * @param text The text to measure
     * @param style The text style to apply
     * @param fontFamilyResolver Resolver for font families
     * @param placeholders List of placeholder information
     */
    @Composable
    fun scheduleBackgroundMeasurement(
        text: AnnotatedString,
        style: TextStyle,
        fontFamilyResolver: FontFamily.Resolver,
        placeholders: List<AnnotatedString.Range<Placeholder>>
    ) {
        val executor = BackgroundExecutorLocal.current
        if (executor != null &&
            shouldMeasureInBackground(text.text.length)
        ) {
            val layoutDirection = LocalLayoutDirection.current
            val density = LocalDensity.current
            // Keyed on every input, so unchanged inputs reuse the same Runnable. It is still
            // submitted on every call.
            val task = remember(style, layoutDirection, placeholders, text, density, fontFamilyResolver) {
                Runnable {
                    // Reading maxIntrinsicWidth forces the measurement, and the value is then
                    // dropped.
                    MultiParagraphIntrinsics(
                        annotatedString = text,
                        style = resolveDefaults(style, layoutDirection),
                        placeholders = placeholders,
                        density = density,
                        fontFamilyResolver = fontFamilyResolver
                    ).maxIntrinsicWidth
                }
            }
            // A rejected task is dropped silently so that composition carries on.
            try {
                executor.execute(task)
            } catch(rejected: RejectedExecutionException) {

            }
        }
    }

    /**
     * Background measurement needs API 28 or later, 8 to 999 characters and at least four
     * processors. For example, lengths 7 and 1000 both give false.
     */
    fun shouldMeasureInBackground(textLength: Int) = when {
        Build.VERSION.SDK_INT < 28 -> false
        textLength < 8 -> false
        textLength >= 1000 -> false
        else -> {
            // Only run background text measurement on devices with at least four processors
            if (multiCoreCache == null) {
                multiCoreCache =
                    Runtime.getRuntime().availableProcessors() >= 4
            }
            multiCoreCache!!

        }
    }
}
