/*
 * Holds the cashout intent config vars, visible to code in the same module.
 */
package com.ralvorio.cashout.pifcurrency.usecase

import com.ralvorio.configvars.cashoutintent.CashoutIntentConfigVars

class GetCashoutIntentBannerTextUseCase(
    internal val configVars: CashoutIntentConfigVars
)
