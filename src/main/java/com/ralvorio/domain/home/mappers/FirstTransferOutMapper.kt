package com.ralvorio.domain.home.mappers

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.utils.location.LocationHelper
import com.ralvorio.data.onboarding.FirstCashoutConfigVars

/**
 * Only holds its collaborators. The empty companion object gives extensions a receiver on
 * FirstTransferOutMapper.Companion.
 */
class FirstTransferOutMapper(
    private val firstCashoutConfigVars: FirstCashoutConfigVars,
    private val locationHelper: LocationHelper,
    private val clockProvider: ClockProvider,
    private val payrollConfig: CashOutPayrollConfig,
    private val cashOutLinkConfigVars: CashOutLinkConfigVars
) {

    companion object
}
