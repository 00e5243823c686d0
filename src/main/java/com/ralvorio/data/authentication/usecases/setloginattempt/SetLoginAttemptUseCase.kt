/*
 * Contract for recording the current time as the last authentication attempt.
 */
package com.ralvorio.data.authentication.usecases.setloginattempt

interface SetLoginAttemptUseCase {
    operator fun invoke()
}
