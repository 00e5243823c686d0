package com.ralvorio.cashout.data

import com.ralvorio.network.cashout.model.CashoutOrigin

/**
 * Determine which cashout origin type must be set in the cashout request based on if the cashout
 * is performed through the ABC flow, cashout flow and if is pp.
 *
 * For ABC, returns either
 *   - CashoutOrigin.ABCFUNNELFLOW means first pp flow through ABC flow
 *   - CashoutOrigin.ABCREGULARFLOW means regular eoe flow through ABC flow
 *   - CashoutOrigin.ABCPULLEDFORWARDREGULARFLOW means non first cashout pp flow through ABC flow
 *
 * For Non ABC:
 *   - CashoutOrigin.FUNNELFLOW means first pp flow
 *   - CashoutOrigin.REGULARFLOW means regular eoe flow
 *   - CashoutOrigin.PULLEDFORWARDREGULARFLOW means non first cashout pp flow
 *
 * @receiver Data for the cashout being requested
 * @param isAbcFlow: Boolean representing if the user is on ABC flow
 * @param isFirstCashOut: Optional boolean representing if it is the first cashout for this customer
 */
fun CashOutFlowData.resolveCashoutOrigin(
        isAbcFlow: Boolean,
        isFirstCashOut: Boolean? = null
): CashoutOrigin {
    // An explicit isFirstCashOut overrides the receiver's own flag. Passing null falls back to the
    // receiver.
    val isFirstFlow = isFirstCashOut ?: this.isFirstCashout

    // Branch order matters. A first cashout that is also pull-forward maps to a funnel origin,
    // because the first-flow check comes before the pull-forward check.
    return when {
        isAbcFlow && isFirstFlow -> CashoutOrigin.ABCFUNNELFLOW
        // Comparing with == true treats a null isPullForwardCashout as false.
        isAbcFlow && this.isPullForwardCashout == true -> CashoutOrigin.ABCPULLEDFORWARDREGULARFLOW
        isAbcFlow -> CashoutOrigin.ABCREGULARFLOW
        isFirstFlow -> CashoutOrigin.FUNNELFLOW
        this.isPullForwardCashout == true -> CashoutOrigin.PULLEDFORWARDREGULARFLOW
        else -> CashoutOrigin.REGULARFLOW
    }
}
