package com.ralvorio.core

import com.ralvorio.core.exceptions.RalvorioException

/**
 * A Result is also a Loadable, so it can stand as a finished state beside Initial and Loading.
 */
sealed class Result<out T> : Loadable<T>() {
    data class Success<T>(val data: T) : Result<T>()
    data class Failure(val error: RalvorioException) : Result<Nothing>()

    /** A success with its data transformed; a failure as it is. */
    fun <R> mapSuccess(transform: (T) -> R): Result<R> = when (this) {
        is Success -> Success(transform(data))
        is Failure -> this
    }

    /** A success's data handed to block, whose Result is returned; a failure as it is. */
    inline fun <R> flatMap(block: (T) -> Result<R>): Result<R> = when (this) {
        is Success -> block(data)
        is Failure -> this
    }
}
