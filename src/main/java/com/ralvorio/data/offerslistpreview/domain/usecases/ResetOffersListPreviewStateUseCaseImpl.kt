/*
 * Clears the repository's state by delegation, without the enabled config check that the get and
 * activate use cases make.
 */
package com.ralvorio.data.offerslistpreview.domain.usecases

import com.ralvorio.data.offerslistpreview.domain.repositories.OffersListPreviewRepository

internal class ResetOffersListPreviewStateUseCaseImpl(
    private val repository: OffersListPreviewRepository,
) : ResetOffersListPreviewStateUseCase {

    override operator fun invoke() {
        repository.resetState()
    }
}
