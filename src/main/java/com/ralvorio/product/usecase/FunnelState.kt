/*
 * Tags each card eligibility result with a funnel position, or None when Ineligible.
 */
package com.ralvorio.product.usecase

sealed interface FunnelState {
    data object New : FunnelState
    data object Returning : FunnelState
    data object None : FunnelState
    data object Invalid : FunnelState
}
