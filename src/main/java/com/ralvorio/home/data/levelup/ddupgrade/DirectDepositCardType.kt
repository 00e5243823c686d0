/*
 * Names the kinds of direct deposit pending-upgrade alert card.
 */
package com.ralvorio.home.data.levelup.ddupgrade

enum class DirectDepositCardType {
    PayrollProviderFailed,
    Reentry,
    Upsell,
    EarlyPayPayrollSwitchFailed,
    ;
}
