/*
 * Holds the moment registration finished, as produced by the registration data source.
 */
package com.ralvorio.data.onboarding.registration

import java.time.Instant

data class UserRegistrationCompletionState(
    val registrationCompletedTime: Instant
)
