/*
 * Groups five collaborators as internal fields: three config holders, a location helper and a
 * clock; the class declares no methods of its own.
 */
package com.ralvorio.domain.home.mappers

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.utils.location.LocationHelper
import com.ralvorio.data.onboarding.FirstCashoutConfigVars

class FirstTransferOutMapper(
    internal val firstCashoutConfigVars: FirstCashoutConfigVars,
    internal val locationHelper: LocationHelper,
    internal val clockProvider: ClockProvider,
    internal val payrollConfig: CashOutPayrollConfig,
    internal val cashOutLinkConfigVars: CashOutLinkConfigVars
) {

    /**
     * Empty, but it gives extension functions a FirstTransferOutMapper.Companion receiver.
     */
    companion object
}
