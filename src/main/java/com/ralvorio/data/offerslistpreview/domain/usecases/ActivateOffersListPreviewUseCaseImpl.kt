/*
 * Gates activation behind the enabled config value. When it is off, callers get a successful
 * INELIGIBLE state and the repository is never called, so its held state stays as it was. When it
 * is on, the repository's activate result, whether success or error, is returned as is.
 */
package com.ralvorio.data.offerslistpreview.domain.usecases

import com.ralvorio.core.Result
import com.ralvorio.data.offerslistpreview.config.OffersListPreviewConfigVars
import com.ralvorio.data.offerslistpreview.domain.models.OffersListPreviewState
import com.ralvorio.data.offerslistpreview.domain.models.OffersListPreviewStatus
import com.ralvorio.data.offerslistpreview.domain.repositories.OffersListPreviewRepository

internal class ActivateOffersListPreviewUseCaseImpl(
    private val repository: OffersListPreviewRepository,
    private val configVars: OffersListPreviewConfigVars,
) : ActivateOffersListPreviewUseCase {

    override suspend fun activate(): Result<OffersListPreviewState> {
        if (!configVars.enabled) {
            // we do not allow the activation if the entry point is not enabled
            // via the config variable.
            return Result.Success(
                OffersListPreviewState(
                    status = OffersListPreviewStatus.INELIGIBLE,
                ),
            )
        }

        return repository.activate()
    }
}
