/*
 * Builds a CashOutFlowDataRepository from three providers: tip confirmation data, cash-out data
 * and PIF chain calculation config vars. Every get() call pulls each dependency again and
 * constructs a new repository, with no caching.
 */
package com.landemex.features.cashouttip.di

import com.landemex.features.cashouttip.flow.CashOutFlowDataRepository
import com.ralvorio.cashout.cashout.data.CashOutDataModel
import com.ralvorio.cashout.cashout.data.CashOutTipConfirmationDataModel
import com.ralvorio.configvars.cashout.PIFChainCalculationConfigVars

import dagger.internal.Factory
import dagger.internal.Provider

class AppCashOutModule_GetCashoutFlowRepositoryFactory(
    val tipConfirmationDataModelProvider: Provider<*>,
    val cashOutDataModelProvider: Provider<*>,
    val pifChainCalculationDataModelProvider: Provider<*>
) : Factory<CashOutFlowDataRepository> {
    override fun get(): com.landemex.features.cashouttip.flow.CashOutFlowDataRepository {
        // The providers are untyped, so each cast throws ClassCastException if its provider yields
        // a different type; the casts run in the order written.
        val tipConfirmationDataModel =
            tipConfirmationDataModelProvider.get() as com.ralvorio.cashout.cashout.data.CashOutTipConfirmationDataModel
        val cashOutDataModel =
            cashOutDataModelProvider.get() as com.ralvorio.cashout.cashout.data.CashOutDataModel
        val configVars =
            pifChainCalculationDataModelProvider.get() as com.ralvorio.configvars.cashout.PIFChainCalculationConfigVars
        // The argument order must match the repository constructor: tip confirmation first, then
        // cash-out data, then config vars.
        val cashoutFlowRepository =
            com.landemex.features.cashouttip.flow.CashOutFlowDataRepository(
                tipConfirmationDataModel,
                cashOutDataModel,
                configVars
            )
        return cashoutFlowRepository
    }
}
