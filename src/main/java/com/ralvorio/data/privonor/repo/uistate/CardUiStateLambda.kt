package com.ralvorio.data.privonor.repo.uistate

import com.ralvorio.core.Loadable
import com.ralvorio.data.home.state.UserState

/**
 * Fixes one card type so the repository call fits a two-argument suspend function type.
 */
internal class CardUiStateLambda(
    private val repository: PrivonorUiStateRepositoryImpl,
    private val cardType: PrivonorCardType,
) : suspend (Loadable, UserState) -> PrivonorCardUiState {
    override suspend fun invoke(loadable: Loadable, userState: UserState): PrivonorCardUiState =
        repository.getPrivonorHomeScreenCardState(
            loadable,
            userState,
            cardType,
        )
}
