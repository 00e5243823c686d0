/*
 * Contract for reading the last recorded authentication instant.
 */
package com.ralvorio.data.authentication.usecases.getloginattempt

interface GetLoginAttemptUseCase {
    operator fun invoke(): GetLoginAttemptResult
}
