package com.ralvorio.data.offerslistpreview.domain.usecases

import com.ralvorio.core.Result
import com.ralvorio.data.offerslistpreview.domain.models.OffersListPreviewState

/**
 * A disabled entry point yields Success with INELIGIBLE, not a Failure, so callers must inspect
 * the status.
 */
interface ActivateOffersListPreviewUseCase {

    /**
     * Activates the offers list preview entry point.
     * Before doing so, it checks if the entry point should even be enabled.
     *
     * @return A [Result] containing either the updated state of the offers list preview, or an error.
     */
    suspend fun activate(): Result<OffersListPreviewState>
}
