package com.ralvorio.data.offerslistpreview.domain.usecases

import com.ralvorio.core.Result
import com.ralvorio.data.offerslistpreview.domain.models.OffersListPreviewState
import com.ralvorio.data.offerslistpreview.domain.models.StatusContext

/**
 * Callers choose the source through FetchMode. When the feature is disabled, or nothing has been
 * fetched yet, the result is INELIGIBLE rather than an error.
 */
interface GetOffersListPreviewUseCase {

    /**
     * Fetches the state of the offers list preview entry point.
     *
     * @return A [Result] containing either the current state of the offers list preview, or an error.
     */
    suspend operator fun invoke(
        mode: FetchMode,
    ): Result<OffersListPreviewState>

    /**
     * Network needs a StatusContext and suspends for the fetch. Cached only reads what the
     * repository already holds.
     */
    sealed class FetchMode {

        /**
         * Fetches the state from the network.
         *
         * @param context The context of the current app status.
         */
        data class Network(val context: StatusContext): FetchMode()

        /**
         * Reads the state already held by the repository.
         */
        data object Cached: FetchMode()
    }
}
