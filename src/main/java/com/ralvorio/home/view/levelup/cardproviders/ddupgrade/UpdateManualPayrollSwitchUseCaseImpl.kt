/*
 * Implements the memberless UpdateManualPayrollSwitchUseCase and holds a
 * DirectDepositApiRepository received through its constructor.
 */
package com.ralvorio.home.view.levelup.cardproviders.ddupgrade

import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository

class UpdateManualPayrollSwitchUseCaseImpl(
    private val directDepositApiRepository: DirectDepositApiRepository
) : UpdateManualPayrollSwitchUseCase
