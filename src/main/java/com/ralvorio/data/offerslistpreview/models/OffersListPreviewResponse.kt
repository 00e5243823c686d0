package com.ralvorio.data.offerslistpreview.models

internal data class OffersListPreviewResponse(
    val status: Status
) {
    /**
     * Mirrors OffersListPreviewStatus one to one.
     */
    enum class Status {
        INELIGIBLE,
        ELIGIBLE,
        ACTIVATED
    }
}
