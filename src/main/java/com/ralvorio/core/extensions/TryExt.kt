package com.ralvorio.core.extensions

import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.logging.LogLevel
import com.ralvorio.core.logging.Logger
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException

/**
 * Maps each Try case onto the matching Result, keeping value or exception.
 */
fun <T> Try<T>.toResult(): Result<T> = when (this) {
    is Try.Success<T> -> Result.Success(value)
    is Try.Failure -> Result.Failure(exception)
}

/** The value of a success; a failure throws its exception. */
fun <T> Try<T>.unwrap(): T = when (this) {
    is Try.Success -> value
    is Try.Failure -> throw exception
}

/** The value of a success; a failure throws its exception (the same as [unwrap]). */
fun <T> Try<T>.getOrThrow(): T = unwrap()

/** [toResult] under the name its callers use, as an extension and as a plain function. */
fun <T> Try<T>.tryToResult(): Result<T> = toResult()

@JvmName("tryToResultOf")
fun <T> tryToResult(value: Try<T>): Result<T> = value.toResult()

/** The same outcome as a Try of a nullable value, the form the cached data sources return. */
fun <T> Try<T>.wrapTry(): Try<T?> = this

/** A finished [Result] as the matching Try case, keeping value or error. */
fun <T> Result<T>.asTry(): Try<T> = when (this) {
    is Result.Success -> Try.Success(data)
    is Result.Failure -> Try.Failure(this.error)
}

/**
 * Runs [block], suspend calls included, and wraps its value in Result.Success; a thrown exception
 * other than a cancellation becomes Result.Failure, wrapped as Try's invoke wraps it.
 */
inline fun <T> tryResult(block: () -> T): Result<T> = try {
    Result.Success(block())
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    Result.Failure(e as? RalvorioException ?: RalvorioException(cause = e))
}

/** Logs the exception of a failure as an error; returns this unchanged. */
fun <T> Try<T>.handleFailure(): Try<T> = onFailure { Logger.log(LogLevel.Error, it, null) }

/** [block] applied to this value, as a Try: a thrown exception becomes the failure. */
inline fun <T, R> T.tryTransform(block: (T) -> R): Try<R> = Try { block(this) }

/**
 * The failure a coroutine or a blocking task await wrapped (the cause of a CancellationException
 * or ExecutionException), as a RalvorioException.
 */
fun Throwable.unwrapIfCoroutineException(): RalvorioException {
    val original = if (this is CancellationException || this is ExecutionException) cause ?: this else this
    return original as? RalvorioException ?: RalvorioException(cause = original)
}
