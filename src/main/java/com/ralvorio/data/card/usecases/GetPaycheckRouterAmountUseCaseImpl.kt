/*
 * Fetches the paycheck routing settings and converts the routing amount to Cents, unwrapping the
 * result through toTry and getOrThrow.
 */
package com.ralvorio.data.card.usecases

import com.ralvorio.core.extensions.getOrThrow
import com.ralvorio.core.models.Cents
import com.ralvorio.network.earninaccount.api.RalvorioAccountApi
import com.ralvorio.network.util.extensions.toTry

class GetPaycheckRouterAmountUseCaseImpl(
    private val ralvorioAccountApi: RalvorioAccountApi
) : GetPaycheckRouterAmountUseCase {
    override suspend fun execute(): Cents? = ralvorioAccountApi.getRalvorioAccountPaycheckRoutingSettings()
        .toTry()
        .map {
            // A missing amount stays null rather than becoming zero.
            it.routingAmountCents?.let { amount -> Cents(amount.toInt()) }
        }
        .getOrThrow()
}
