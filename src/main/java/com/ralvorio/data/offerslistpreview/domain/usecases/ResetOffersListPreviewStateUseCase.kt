package com.ralvorio.data.offerslistpreview.domain.usecases

/**
 * Doesn't suspend and returns nothing, so a reset can't report a failure.
 */
interface ResetOffersListPreviewStateUseCase {

    /**
     * Resets the offers list preview state.
     */
    operator fun invoke()
}
