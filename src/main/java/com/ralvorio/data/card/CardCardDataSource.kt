package com.ralvorio.data.card

import com.ralvorio.data.card.state.CardUserStatusState
import kotlinx.coroutines.flow.Flow

/**
 *  Manages card home screen data, including requests for refreshes.
 */
interface CardCardDataSource {

    /**
     * An observable representing the current data. To get the data, ask [refresh] to fetch the
     * data and wait until [observeUserStatus]'s state changes to [CardUserStatusState.Success].
     */
    fun observeUserStatus(): Flow<CardUserStatusState>

    /**
     * Refreshes the data. Call this in [CoroutineScope] because this method suspends until the
     * refresh, if one is started, has finished and the data is ready to be observed.
     *
     * @param force Whether to force the refresh. If force is false, the refresh does not occur
     * when data is already present. Even when forced, the refresh is skipped if one is pending
     * or the existing data was refreshed within the last second.
     */
    suspend fun refresh(force: Boolean)
}
