/*
 * Holds the neobank cash-out experiment repository, which IsBankSupportedUseCase reads directly.
 */
package com.ralvorio.bankconnection.usecases

import com.ralvorio.data.ddupgrade.repos.NeobankCashoutExperimentRepository

class IsInNeoBankCashoutExperimentUseCase(
    val neobankCashoutExperimentRepository: NeobankCashoutExperimentRepository,
)
