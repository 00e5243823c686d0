package com.ralvorio.data.earninpayroll.usecases

import com.ralvorio.core.Result
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollBankAccountModel

/**
 * Both the list and its entries may be null, as the return type allows.
 */
interface GetRalvoRioPayrollManualAccountsUseCase {

    /**
     * Operator Fun for invoking, fetching the employer info from the repository and parsing
     * into a flattened list of manual accounts from each eligible direct deposit setup.
     *
     * @return a [Result] with a list of [RalvoRioPayrollBankAccountModel]s
     */
    suspend operator fun invoke(): Result<List<RalvoRioPayrollBankAccountModel?>?>
}
