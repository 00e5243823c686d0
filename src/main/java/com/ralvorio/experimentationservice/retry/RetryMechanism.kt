/*
 * Calls a suspending Try-returning function until it succeeds, waiting a doubling delay after each
 * failure, and reports the outcome, the number of failed attempts and the total wait.
 */
package com.ralvorio.experimentationservice.retry

import com.ralvorio.core.Try
import kotlinx.coroutines.delay

class RetryMechanism(private val retryTimes: Int,
                     private val initialDelayMs: Long,
                     private val delayMethod: suspend (Long) -> Unit = { delay(it) }) {
    suspend fun <T> retry(function: suspend () -> Try<T>): RetryResult<T> {
        var delay = initialDelayMs
        var totalRetryTime = 0L
        // With initialDelayMs 100 and three failures, the waits are 100, 200 and 400, for a total
        // of 700.
        repeat(retryTimes) { counter ->
            val result: Try<T> = function()
            when (result) {
                is Try.Success -> return RetryResult(result, counter, totalRetryTime)
                else -> {
                    delayMethod(delay)
                    totalRetryTime += delay
                    delay *= 2
                }
            }
        }

        // Once every retry has failed, one final call runs and its outcome is returned whether it
        // succeeds or not.
        return RetryResult(function(), retryTimes, totalRetryTime)
    }
}
