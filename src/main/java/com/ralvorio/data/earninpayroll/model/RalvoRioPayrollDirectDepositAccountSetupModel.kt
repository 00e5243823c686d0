/*
 * Direct deposit setup with a string amount tagged by amountType, a target bank account, an Int
 * sequence and a nullable resource reference.
 */
package com.ralvorio.data.earninpayroll.model

data class RalvoRioPayrollDirectDepositAccountSetupModel(
    val amount: String,
    val amountType: RalvoRioPayrollAmountType,
    val bankAccount: RalvoRioPayrollBankAccountModel,
    val sequence: Int,
    val resourceReference: RalvoRioPayrollDirectDepositAccountSetupResourceReferenceModel?
)
