package com.ralvorio.home.view.levelup.cardproviders.payperiodmax

import com.ralvorio.configvars.payperiodmax.PayPeriodMaxConfigVars

/**
 * Holds only the config vars that the card provider reads directly.
 */
class SelectPayPeriodMaxCardUseCase(
    val payPeriodMaxConfigVars: PayPeriodMaxConfigVars
)
