/*
 * Converts a network offers-preview response into the domain preview state by mapping its status
 * enum constant by constant onto the domain status enum, so both enums must keep matching
 * constants.
 */
package com.ralvorio.data.offerslistpreview.models

import com.ralvorio.data.offerslistpreview.domain.models.OffersListPreviewState
import com.ralvorio.data.offerslistpreview.domain.models.OffersListPreviewStatus

internal fun OffersListPreviewResponse.toOffersListPreviewState() =
    OffersListPreviewState(status.toOffersListPreviewStatus())

/**
 * The when has no else branch, so adding a response status without a matching branch stops
 * compilation.
 */
private fun OffersListPreviewResponse.Status.toOffersListPreviewStatus() = when(this) {
    OffersListPreviewResponse.Status.INELIGIBLE -> OffersListPreviewStatus.INELIGIBLE
    OffersListPreviewResponse.Status.ELIGIBLE -> OffersListPreviewStatus.ELIGIBLE
    OffersListPreviewResponse.Status.ACTIVATED -> OffersListPreviewStatus.ACTIVATED
}
