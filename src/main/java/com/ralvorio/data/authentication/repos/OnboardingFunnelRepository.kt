/*
 * Declares a suspending check of whether registration is complete, with the answer wrapped in Try.
 */
package com.ralvorio.data.authentication.repos

import com.ralvorio.core.Try

interface OnboardingFunnelRepository {
    suspend fun isRegistrationComplete(isFromDeepLink: Boolean): Try<Boolean>
}
