package com.ralvorio.data.offerslistpreview.domain.repositories

import com.ralvorio.core.Result
import com.ralvorio.data.offerslistpreview.domain.models.OffersListPreviewState
import com.ralvorio.data.offerslistpreview.domain.models.StatusContext

/**
 * getState is synchronous and returns null until a state has been fetched. fetchState and activate
 * suspend and produce a new state. The binding is component-scoped, so every use case sees the
 * same repository.
 */
interface OffersListPreviewRepository {

    /**
     * Returns the current state of the offers list preview entry point.
     *
     * @return The current state, or `null` if the state has not been fetched yet.
     */
    fun getState(): OffersListPreviewState?

    /**
     * Fetches the state of the offers list preview entry point.
     *
     * @param statusContext The context of the current app status.
     *
     * @return A [Result] containing either the current state of the offers list preview, or an error.
     */
    suspend fun fetchState(statusContext: StatusContext): Result<OffersListPreviewState>

    /**
     * Activates the offers list preview entry point.
     *
     * @return A [Result] containing either the current state of the offers list preview, or an error.
     */
    suspend fun activate(): Result<OffersListPreviewState>

    /**
     * Resets the offers list preview state.
     */
    fun resetState()
}
