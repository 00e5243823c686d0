package com.ralvorio.core

import com.ralvorio.core.exceptions.RalvorioException
import kotlin.coroutines.cancellation.CancellationException

sealed class Try<out T> {
    data class Success<T>(val value: T): Try<T>()
    data class Failure(val exception: RalvorioException): Try<Nothing>()

    inline fun <U> map(block: (T) -> U): Try<U> = when (this) {
        is Success -> try {
            Success(block(value))
        } catch (e: Throwable) {
            // Any other throwable, Errors included, is wrapped so Failure always holds an
            // RalvorioException.
            Failure(e as? RalvorioException ?: RalvorioException(cause = e))
        }
        is Failure -> this
    }

    fun <U> flatMap(block: (T) -> Try<U>): Try<U> = when (this) {
        is Success -> block(value)
        is Failure -> this
    }

    /** [flatMap] for a suspending block, as the OIDC token calls chain their stores after a request. */
    suspend fun <U> flatMapSuspend(block: suspend (T) -> Try<U>): Try<U> = when (this) {
        is Success -> block(value)
        is Failure -> this
    }

    /** The value, else what [onFailure] gives for the exception; onFailure may also return from the caller. */
    inline fun getOrElse(onFailure: (RalvorioException) -> @UnsafeVariance T): T = when (this) {
        is Success -> value
        is Failure -> onFailure(exception)
    }

    /** [flatMapSuspend] under the name the link builders call. */
    suspend fun <U> chain(block: suspend (T) -> Try<U>): Try<U> = flatMapSuspend(block)

    fun getOrNull(): T? = when (this) {
        is Success -> value
        is Failure -> null
    }

    /** Runs block with the value of a Success; returns this unchanged. */
    inline fun onSuccess(block: (T) -> Unit): Try<T> {
        if (this is Success) block(value)
        return this
    }

    /** Runs block with the exception of a Failure; returns this unchanged. */
    inline fun onFailure(block: (RalvorioException) -> Unit): Try<T> {
        if (this is Failure) block(exception)
        return this
    }

    inline fun <R> fold(onSuccess: (T) -> R, onFailure: (RalvorioException) -> R): R = when (this) {
        is Success -> onSuccess(value)
        is Failure -> onFailure(exception)
    }

    companion object {
        inline operator fun <T> invoke(body: () -> T): Try<T> = try {
            Success(body())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Same wrapping as map: a non-RalvorioException thrown by body becomes the cause.
            Failure(e as? RalvorioException ?: RalvorioException(cause = e))
        }
    }

    /** map, under the name the repositories and use cases call it by. */
    fun <U> mapSuccess(block: (T) -> U): Try<U> = map(block)
}

fun <T> T.asSuccess(): Try<T> = Try.Success(this)

fun RalvorioException.asFailure(): Try<Nothing> = Try.Failure(this)
