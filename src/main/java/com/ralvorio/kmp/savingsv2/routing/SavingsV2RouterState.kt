/*
 * Per-flow state that a router passes to navigateTo with each destination. Each subtype mirrors
 * one SavingsV2NavigationFlow and adds fields that are only known later in the flow.
 */
package com.ralvorio.kmp.savingsv2.routing

import com.ralvorio.kmp.savingsv2.common.model.Money

internal sealed class SavingsV2RouterState {

    /**
     * depositAmount defaults to null, so the state can be built from the jar id alone.
     */
    data class DepositFlowRoutingState(
        val jarId: String,
        val depositAmount: Money.Cents? = null,
    ) : SavingsV2RouterState()

    data class WithdrawalFlowRoutingState(
        val jarId: String,
        val withdrawalAmount: Money.Cents? = null,
    ) : SavingsV2RouterState()

    /**
     * Both fields default to null because a new jar has neither a name nor an id at the start.
     */
    data class CreateJarFlowRoutingState(
        val jarName: String? = null,
        val jarId: String? = null,
    ) : SavingsV2RouterState()

    /**
     * Unlike AutoSave, isOnboarding has no default here.
     */
    data class AutoSaveFlowRoutingState(
        val jarId: String?,
        val isOnboarding: Boolean,
        val isCreatingJar: Boolean,
    ) : SavingsV2RouterState()

    data class SavingsActivityFlowRoutingState(
        val jarId: String,
    ) : SavingsV2RouterState()

    data class JarClosureFlowRoutingState(
        val jarId: String,
    ) : SavingsV2RouterState()
}
