/*
 * Turns the Custom Tabs relationship-validation callback into a Boolean flow with a 60-second
 * timeout. startTimer must be called for the timeout to exist. The callback emits the browser's
 * result and cancels the timer job. Without a callback, the timer emits false.
 */
package com.ralvorio.authentication.usl

import android.net.Uri
import android.os.Bundle

import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsService.Relation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

// com.ralvorio.authentication.usl.TimeoutCustomTabsCallback

class TimeoutCustomTabsCallback(private val scope: CoroutineScope) : CustomTabsCallback() {

    var job: Job? = null
    private var receivedRelationshipResult: Int? = null
    /**
     * replay = 1 lets a collector that subscribes late still receive the most recent outcome.
     */
    private val _relationshipResult = MutableSharedFlow<Boolean>(replay = 1)
    val relationshipResult: SharedFlow<Boolean> = _relationshipResult.asSharedFlow()

    override fun onRelationshipValidationResult(
        @Relation relation: Int,
        requestedOrigin: Uri,
        result: Boolean,
        extras: Bundle?
    ) {
        super.onRelationshipValidationResult(relation, requestedOrigin, result, extras)
        // Stores the relation, not the result, so the timer only checks whether any callback
        // arrived.
        receivedRelationshipResult = relation

        scope.launch {
            _relationshipResult.emit(result)
            // Cancelling after emitting keeps a false from the timer from following this result.
            // If the timer already fired, collectors see both values.
            job?.cancelAndJoin()
        }
    }

    fun startTimer() {
        job = scope.launch {
            // Wait for 60 seconds then emit a failed result
            delay(60000)
            // Only a missing callback counts as failure here; a callback that arrived with result
            // false was already emitted by the callback itself.
            if (receivedRelationshipResult == null) {
                _relationshipResult.emit(false)
            }
        }
    }

    companion object
}
