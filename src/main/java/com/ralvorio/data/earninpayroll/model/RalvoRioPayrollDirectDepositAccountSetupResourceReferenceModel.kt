package com.ralvorio.data.earninpayroll.model

/**
 * Holds the employee reference's three string ids plus directDepositSetupId, naming one direct
 * deposit setup.
 */
data class RalvoRioPayrollDirectDepositAccountSetupResourceReferenceModel(
    val sbId: String,
    val employerId: String,
    val employeeId: String,
    val directDepositSetupId: String
)
