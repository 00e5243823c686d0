package com.ralvorio.data.offerslistpreview.domain.models

/**
 * Represents the state of the offers list preview entry point.
 *
 * @param status the current status of the offers list preview.
 */
data class OffersListPreviewState(
    val status: OffersListPreviewStatus,
)
