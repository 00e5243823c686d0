/*
 * Contract for recording payroll failure and reading the one-shot bank prompt flag.
 */
package com.ralvorio.data.onboarding

interface PayrollFailureSurveyRespository {

    val shouldDisplayOtherQualifiedBanks: Boolean?

    fun refresh(isPayrollFailed: Boolean)

    fun completeRegistration()
}
