package com.ralvorio.data.home.model

/**
 * Enumerates up-sell scenarios, with None available as the no-scenario value.
 */
enum class UpSellScenario {
    None,
    DepositAccountFiveDaysBeforePayday,
    DepositAccountDayBeforePayday,
    DepositAccountNearPayPeriodMax
}
