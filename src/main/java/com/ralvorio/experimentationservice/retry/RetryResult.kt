/*
 * Holds the final outcome, the failed attempts before it and the milliseconds spent waiting.
 */
package com.ralvorio.experimentationservice.retry

import com.ralvorio.core.Try

data class RetryResult<T>(val result: Try<T>, val retries: Int, val totalRetryTime: Long)
