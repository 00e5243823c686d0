/*
 * Describes one change to a direct deposit account setup, tagged by its mutation type.
 */
package com.ralvorio.data.earninpayroll.model

/**
 * Only type is required; the other three fields default to null, and nothing here ties them to the
 * chosen type.
 */
data class RalvoRioPayrollMutationOperationModel(
    val type: RalvoRioPayrollMutationType,
    val account: RalvoRioPayrollDirectDepositAccountSetupModel? = null,
    val resourceReference: RalvoRioPayrollDirectDepositAccountSetupResourceReferenceModel? = null,
    val ernBankUpbaid: String? = null
)
