package com.landemex.features.cashouttip.flow.usecase

import com.landemex.features.cashouttip.precashout.data.PreCashoutMessageRepository
import com.welmetor.swagger_v2.model.CoreGlobals
import com.welmetor.swagger_v2.model.CoreScreenDataResponseMessage

class ShouldShowPreCashOutUseCase(
    private val repository: PreCashoutMessageRepository,
) {
    /**
     * Does not actually say when to show the pre-cashout message,
     * as it needs State inspection to determine whether we've
     * started a cashout process already or not.
     */
    fun execute(coreScreenDataResponse: CoreScreenDataResponseMessage?): Boolean {
        if (!repository.isEnabled()) {
            return false
        }

        // A null response also fails this check, so the let below always gets a non-null response.
        if (coreScreenDataResponse?.globals?.persona != CoreGlobals.Persona.LowTipper) {
            return false
        }

        coreScreenDataResponse?.let {

            val uncastCashLimit = it.cashoutScreen.limits.periodLimit
            val uncastCashUsed = it.cashoutScreen.limits.periodUsed

            // E.g. 80 used of a 100 limit gives 0.8, passing a 0.75 threshold. A zero limit gives
            // Infinity (true) if some was used, NaN (false) if none.
            return (uncastCashUsed.toDouble() / uncastCashLimit.toDouble()) >= repository.getPayPeriodMaxThreshold()

        }

        return false
    }
}
