/*
 * The details screen is either Loading or Loaded, and only Loaded carries the OfferDetailsModel to
 * render.
 */
package com.ralvorio.cashbackrewards.details

import com.ralvorio.cashbackrewards.details.model.OfferDetailsModel

sealed interface CashbackOfferDetailsUiState {

    data object Loading: CashbackOfferDetailsUiState

    data class Loaded(val offerDetailsModel: OfferDetailsModel): CashbackOfferDetailsUiState
}
