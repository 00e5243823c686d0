/*
 * Contract shared by every login implementation: params in, a Try of LoginResult out.
 */
package com.ralvorio.data.authentication.usecases.login

import com.ralvorio.core.Try

interface LoginUseCase {
    suspend operator fun invoke(params: LoginParams): Try<LoginResult>
}
