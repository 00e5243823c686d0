/*
 * Reports the entry point state from either the repository's held state or a network fetch, chosen
 * by the FetchMode. The enabled config value is checked first for both modes. While it is off, the
 * result is always a successful INELIGIBLE state and the repository is untouched.
 */
package com.ralvorio.data.offerslistpreview.domain.usecases

import com.ralvorio.core.Result
import com.ralvorio.data.offerslistpreview.config.OffersListPreviewConfigVars
import com.ralvorio.data.offerslistpreview.domain.models.OffersListPreviewState
import com.ralvorio.data.offerslistpreview.domain.models.OffersListPreviewStatus
import com.ralvorio.data.offerslistpreview.domain.repositories.OffersListPreviewRepository
import com.ralvorio.data.offerslistpreview.domain.usecases.GetOffersListPreviewUseCase.FetchMode

internal class GetOffersListPreviewUseCaseImpl (
    private val repository: OffersListPreviewRepository,
    private val configVars: OffersListPreviewConfigVars,
) : GetOffersListPreviewUseCase {

    override suspend operator fun invoke(
        mode: FetchMode,
    ): Result<OffersListPreviewState> {
        if (!configVars.enabled) {
            // the entry point is reported as ineligible while it is not enabled
            // via the config variable.
            return Result.Success(
                OffersListPreviewState(
                    status = OffersListPreviewStatus.INELIGIBLE,
                ),
            )
        }

        // Network delegates to fetchState with the given context and returns its result or error
        // unchanged.
        return when (mode) {
            // Cached never fails: a null state, as before any fetch or after a reset, becomes
            // INELIGIBLE.
            FetchMode.Cached -> {
                Result.Success(
                    repository.getState()
                        ?: OffersListPreviewState(
                            status = OffersListPreviewStatus.INELIGIBLE,
                        )
                )
            }
            is FetchMode.Network -> repository.fetchState(mode.context)
        }
    }
}
