/*
 * Declares a suspending logout call that returns a Try of the logout request.
 */
package com.ralvorio.data.authentication.usecases.logout

import com.ralvorio.core.Try
import com.ralvorio.data.authentication.models.OidLogoutRequest

interface LogoutUseCase {
    suspend operator fun invoke(): Try<OidLogoutRequest>
}
