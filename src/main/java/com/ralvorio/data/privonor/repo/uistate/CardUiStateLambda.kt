/*
 * Turns the repository's card-state lookup into a two-argument suspend function by fixing one card
 * type, so it fits any (Loadable, UserState) transform.
 */
package com.ralvorio.data.privonor.repo.uistate

import com.ralvorio.core.Loadable
import com.ralvorio.data.home.state.UserState
import com.ralvorio.network.savings.model.GetUserStatusResponse

internal class CardUiStateLambda(
    private val repository: PrivonorUiStateRepositoryImpl,
    private val cardType: PrivonorCardType,
) : suspend (Loadable<GetUserStatusResponse>, UserState) -> PrivonorHomeScreenCardsUiState {
    /**
     * Each call delegates straight to the repository and keeps no state between calls.
     */
    override suspend fun invoke(loadable: Loadable<GetUserStatusResponse>, userState: UserState): PrivonorHomeScreenCardsUiState =
        repository.getPrivonorHomeScreenCardState(
            loadable,
            userState,
            cardType,
        )
}
