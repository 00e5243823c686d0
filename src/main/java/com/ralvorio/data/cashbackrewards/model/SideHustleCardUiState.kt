package com.ralvorio.data.cashbackrewards.model

/** The side-hustle card on home: loading, hidden, or loaded with the offers found and their radius. */
sealed class SideHustleCardUiState {
    object Loading : SideHustleCardUiState()
    object Hidden : SideHustleCardUiState()
    data class Loaded(
        val offers: List<DomainCashbackOffer>,
        val radiusMeters: Int?,
    ) : SideHustleCardUiState()
}
