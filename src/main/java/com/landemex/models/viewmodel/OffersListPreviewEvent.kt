/*
 * Offers-list preview events; the single case asks to show the full home.
 */
package com.landemex.models.viewmodel

sealed interface OffersListPreviewEvent {
    data object GoToFullHome : OffersListPreviewEvent
}
