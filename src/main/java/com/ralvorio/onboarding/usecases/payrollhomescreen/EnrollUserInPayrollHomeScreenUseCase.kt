/*
 * Declares one suspending operation that reports enrollment as a Boolean.
 */
package com.ralvorio.onboarding.usecases.payrollhomescreen

interface EnrollUserInPayrollHomeScreenUseCase {

    suspend fun execute(): Boolean
}
