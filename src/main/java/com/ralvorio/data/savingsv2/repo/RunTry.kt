package com.ralvorio.data.savingsv2.repo

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs [block], suspend calls included (the savings jar mutations), and wraps its value in
 * Try.Success; a thrown exception other than cancellation becomes Try.Failure, wrapped as Try's invoke wraps it.
 */
internal inline fun <T> runTry(block: () -> T): Try<T> = try {
    Try.Success(block())
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    Try.Failure(e as? RalvorioException ?: RalvorioException(cause = e))
}
