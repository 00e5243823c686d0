package com.ralvorio.data.offerslistpreview.domain.models

/**
 * Represents the possible states of the offers list preview entry point.
 */
enum class OffersListPreviewStatus {

    /**
     * User is not eligible to see the offers list preview entry point.
     */
    INELIGIBLE,

    /**
     * User is eligible to see the offers list preview entry point.
     */
    ELIGIBLE,

    /**
     * User has already activated the offers list preview entry point.
     */
    ACTIVATED,
}
