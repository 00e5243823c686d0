package com.ralvorio.data.authentication.models

import java.time.Instant

/** The sign-in method in use, why it was chosen and when. */
data class AuthenticationDecision(
    val timestamp: Instant,
    val method: AuthenticationMethod,
    val reason: AuthenticationReason,
)
