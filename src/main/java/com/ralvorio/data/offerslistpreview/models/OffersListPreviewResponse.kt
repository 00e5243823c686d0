/*
 * Network response model that carries a single preview status.
 */
package com.ralvorio.data.offerslistpreview.models

data class OffersListPreviewResponse(
    val status: Status
) {
    enum class Status {
        INELIGIBLE,
        ELIGIBLE,
        ACTIVATED
    }
}
