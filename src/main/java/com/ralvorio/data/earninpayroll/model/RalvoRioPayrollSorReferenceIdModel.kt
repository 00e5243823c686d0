package com.ralvorio.data.earninpayroll.model

/**
 * A direct deposit summary of a payroll employee: the system-of-record reference id, an urn such as
 * "urn:svc-virtual-accounts:..." (IsEarlyPayEmployerUseCaseImpl reads its prefix).
 */
data class RalvoRioPayrollSorReferenceIdModel(
    val urn: String?
)
