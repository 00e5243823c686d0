/*
 * Delays a text-change callback until typing pauses. Each change cancels the job kept in the
 * shared holder and starts a new one that waits delayMillis before calling action with that
 * change's arguments, so only the last change in a burst is delivered.
 */
package com.ralvorio.core.design.util.extensions

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The holder's element is the pending job, and any code holding the same Ref sees and replaces
 * that same job.
 */
class DebouncedTextWatcher(
    private val jobHolder: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val delayMillis: Long,
    private val action: (text: CharSequence?, start: Int, before: Int, count: Int) -> Unit
) : TextWatcher {

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(editable: Editable?) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Cancelling first leaves at most one pending delay; with 300 ms, changes at 0, 100 and
        // 200 ms deliver only the third, at 500 ms.
        jobHolder.element?.cancel()
        // In a lifecycle scope the delay only runs while the lifecycle is at least started.
        jobHolder.element = if (scope is LifecycleCoroutineScope) {
            scope.launchWhenStarted {
                postAfterDelay(delayMillis, text, start, before, count)
            }
        } else {
            scope.launch {
                postAfterDelay(delayMillis, text, start, before, count)
            }
        }
    }

    private suspend fun postAfterDelay(
        delayMillis: Long,
        text: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        delay(delayMillis)
        action.invoke(text, start, before, count)
    }
}
