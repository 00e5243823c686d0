/*
 * Fetches address predictions for a query and writes them into viewState, replacing earlier
 * predictions and keeping other fields.
 */
package com.ralvorio.workinfo.workaddress

import kotlinx.coroutines.flow.update

internal suspend fun EnterWorkAddressViewModelV2.suggestAddress(
    address: String
) {
    val names = getAddressPredictionsUseCase.execute(
        query = address
    )

    viewState.update {
        it.copy(
            addressPredictions = names
        )
    }
}
