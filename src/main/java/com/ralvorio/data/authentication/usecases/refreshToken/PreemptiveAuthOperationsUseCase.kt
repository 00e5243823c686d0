/*
 * Contract for a single fire-and-forget preemptive authentication refresh.
 */
package com.ralvorio.data.authentication.usecases.refreshToken

interface PreemptiveAuthOperationsUseCase {
    operator fun invoke()
}
