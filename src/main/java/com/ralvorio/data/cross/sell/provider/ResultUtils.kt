/*
 * Turns any Result into a success: a success value becomes r, and a failure's exception is mapped
 * through f.
 */
package com.ralvorio.data.cross.sell.provider

inline fun <R1, R2> Result<R1>.onFailureMapTo(r: R2, f: Throwable.() -> R2): Result<R2> {
    return with(this) {
        when {
            isSuccess -> map { r }
            else -> Result.success(f(this.exceptionOrNull()!!))
        }
    }
}
