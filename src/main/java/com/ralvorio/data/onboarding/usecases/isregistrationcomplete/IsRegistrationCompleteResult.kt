package com.ralvorio.data.onboarding.usecases.isregistrationcomplete

/**
 * Result model that includes information whether a user has finished the registration process
 */
data class IsRegistrationCompleteResult(
    val isComplete: Boolean
)
