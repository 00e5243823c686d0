/*
 * Treats an employer as early pay when any of its direct deposit summaries carries a URN that
 * starts with the virtual accounts prefix.
 */
package com.ralvorio.data.earninpayroll.repository

import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEmployeePaycheckStatusModel

class IsEarlyPayEmployerUseCaseImpl constructor() : IsEarlyPayEmployerUseCase {
    override fun isEarlyPayEmployer(employer: RalvoRioPayrollEmployeePaycheckStatusModel): Boolean {
        val directDepositSummaries = employer.directDepositSummaries
        // A null summary list, an empty list, or summaries whose URNs are all null give false.
        return directDepositSummaries?.any { summary ->
            summary.urn?.startsWith(VIRTUAL_ACCOUNTS_URN_PREFIX) == true
        } ?: false
    }

    companion object {
        private const val VIRTUAL_ACCOUNTS_URN_PREFIX = "urn:svc-virtual-accounts"
    }
}
