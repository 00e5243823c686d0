/*
 * Contract for submitting a work email for verification and for reading its status, each returned
 * as a Try.
 */
package com.ralvorio.data.earnings.workemailverification

import com.ralvorio.core.Try

interface WorkEmailVerificationRepository {
    suspend fun verifyWorkEmail(workEmail: String): Try<WorkEmailDto>

    suspend fun getWorkEmailStatus(): Try<Try<Any>>
}
