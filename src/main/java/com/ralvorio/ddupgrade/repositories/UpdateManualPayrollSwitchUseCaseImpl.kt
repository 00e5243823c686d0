/*
 * Implements the use case interface by holding a DirectDepositApiRepository passed in through the
 * constructor.
 */
package com.ralvorio.ddupgrade.repositories

import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository

class UpdateManualPayrollSwitchUseCaseImpl (
    private val directDepositApiRepository: DirectDepositApiRepository
) : UpdateManualPayrollSwitchUseCase
