/*
 * Suspending PIN check returning Try, so a refusal differs from a wrong PIN.
 */
package com.ralvorio.data.authentication.usecases.pinlogin

import com.ralvorio.core.Try

interface PinLoginUseCase {

    suspend fun validatePin(pin: String): Try<Boolean>
}
