package com.ralvorio.data.marketplace.repo

import com.ralvorio.data.marketplace.model.MarketplacePromoDetails

internal interface MarketplacePromoRepository {

    // Throws IllegalStateException if no such template exists
    suspend fun getPromoDetails(listingId: String): MarketplacePromoDetails
}
