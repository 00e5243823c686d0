package com.ralvorio.core.design.supporting.textwatchers

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Base TextWatcher that debounces text changes.
 *
 * @param delayInterval delay in milliseconds before triggering callback after text stops changing
 */
open class DebouncedTextWatcher(
    private val delayInterval: Long = 1_000L
) : TextWatcher {

    private var job: Job? = null
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun afterTextChanged(editable: Editable?) {
        // no-op
    }

    final override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Cancelling the pending job restarts the wait, so only the last change within the
        // interval reaches the callback.
        job?.cancel()
        // Runs on the main dispatcher, so the callback is delivered on the UI thread.
        job = scope.launch {
            delay(delayInterval)
            onDebouncedTextChanged(sequence)
        }
    }

    /**
     * Called after text has stopped changing for [delayInterval] milliseconds.
     * Override this to handle the debounced text changes.
     */
    protected open fun onDebouncedTextChanged(sequence: CharSequence?) {}
}
