/*
 * Sealed event type whose only case, ShowChangeTipFlow, carries a BalanceShieldSettings value.
 */
package com.ralvorio.balanceshield.models

import com.ralvorio.balanceshield.data.BalanceShieldSettings

sealed class BalanceShieldEvent {
    class ShowChangeTipFlow(val settings: BalanceShieldSettings) : BalanceShieldEvent()
}
