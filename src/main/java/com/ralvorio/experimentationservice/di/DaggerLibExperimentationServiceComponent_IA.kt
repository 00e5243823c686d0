/*
 * Converts cash-out data between layers. A network transfer-out status becomes the data-layer
 * status, and a transaction balance breakdown chooses which activity hero card variant to show.
 * Both are top-level extension functions with no shared state.
 */
@file:JvmName("DaggerLibExperimentationServiceComponent_IA")

package com.ralvorio.experimentationservice.di

import com.ralvorio.accountactivity.screens.activitylist.views.compose.components.ActivityHeroCardExperience
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionItemBalanceBreakdown
import com.ralvorio.datacashout.data.CreateBasicTransferOutResponse
import com.ralvorio.network.cashout.model.CreateBasicTransferOutResponse as NetworkCreateBasicTransferOutResponse

/**
 * The when is an expression with no else branch, so it must cover every network Status value; Ok
 * and Error each map to the model value of the same name.
 */
fun NetworkCreateBasicTransferOutResponse.Status.mapToModel(): CreateBasicTransferOutResponse.Status {
    return when (this) {
        NetworkCreateBasicTransferOutResponse.Status.Ok -> CreateBasicTransferOutResponse.Status.Ok
        NetworkCreateBasicTransferOutResponse.Status.Error -> CreateBasicTransferOutResponse.Status.Error
    }
}

fun TransactionItemBalanceBreakdown.toActivityHeroCardExperience(isBasicUserAgeUnder24: Boolean): ActivityHeroCardExperience {
    return when {
        // Branches are checked in order, so a non-null depositAccountAmount selects the banked EWA
        // card even when isDepositAccountActiveWithCard is also true.
        depositAccountAmount != null -> {
            ActivityHeroCardExperience.BankedEwaExperience(
                netEarnings = earningsAvailableAmount,
                depositAccountAmount = depositAccountAmount.orEmpty()
            )
        }
        // Used only when depositAccountAmount is null; pairs net earnings with spent earnings.
        isDepositAccountActiveWithCard -> {
            ActivityHeroCardExperience.FullExperience(netEarnings = netEarningsAmount, earningsSpent = earningsSpentAmount)
        }
        else -> {
            // Reached only when there is no deposit account amount and the card flag is false;
            // BasicExperience has no field for isBasicUserAgeUnder24.
            ActivityHeroCardExperience.BasicExperience(
                earnings = earningsSinceAmount,
                earningsDate = earningsSinceDate,
                earningsSpent = earningsSpentAmount
            )
        }
    }
}
