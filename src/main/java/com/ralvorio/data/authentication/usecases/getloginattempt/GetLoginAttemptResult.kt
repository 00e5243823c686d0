/*
 * Holds the stored last authentication instant as a string.
 */
package com.ralvorio.data.authentication.usecases.getloginattempt

data class GetLoginAttemptResult(
    val lastAuthenticationInstant: String
)
