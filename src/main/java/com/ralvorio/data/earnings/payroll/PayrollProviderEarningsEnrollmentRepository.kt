/*
 * Declares suspending enroll and unenroll operations for payroll provider earnings, each reporting
 * its outcome as a Try.
 */
package com.ralvorio.data.earnings.payroll

import com.ralvorio.core.Try

interface PayrollProviderEarningsEnrollmentRepository {
    suspend fun enroll(): Try<Unit>
    suspend fun unEnroll(): Try<Unit>
}
