/*
 * Pairs the active bank connections with employer info so that one value can carry both to the use
 * cases that pick a linking outcome.
 */
package com.ralvorio.bankconnection.manualaccountlinking.usecase

import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEmployerInfoModel

internal data class BankDetails(
    val activeConnections: List<BankOrchestrationBankConnectionModel>,
    val employerInfo: RalvoRioPayrollEmployerInfoModel,
)
