/*
 * Sealed set of the three states of offer activation: activating, activated and inactive.
 */
package com.landemex.models.viewmodel.cahsback.events

sealed class ActivateOffersViewState {
    object Activating : ActivateOffersViewState()
    object Activated : ActivateOffersViewState()
    object InActive : ActivateOffersViewState()
}
