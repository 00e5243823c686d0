package com.ralvorio.product.usecase

import androidx.room.coroutines.k

import com.ralvorio.core.Loadable

interface ObserveRalvoRioCardEligibilityUseCase {

    val eligibilityFlow: k<Loadable<RalvoRioCardEligibilityStatus>>

    /**
     * Passes the flag unchanged to the card data source.
     */
    suspend fun refreshCardStatus(refresh: Boolean)

}
