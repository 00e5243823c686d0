/*
 * Declares a suspending use case that returns an end-session logout request wrapped in Try.
 */
package com.ralvorio.data.authentication.usecases.requestoidcendsession

import com.ralvorio.core.Try
import com.ralvorio.data.authentication.models.OidLogoutRequest

interface RequestOidcEndSessionUseCase {
    suspend operator fun invoke(): Try<OidLogoutRequest>
}
