/*
 * Contract exposing max details as a Flow of Loadable states, plus a suspending refresh.
 */
package com.ralvorio.maxes.data

import com.ralvorio.core.Loadable
import kotlinx.coroutines.flow.Flow

interface MaxDetailsDataSource {
    val details: Flow<Loadable<MaxDetailsDataModel>>
    suspend fun refresh()
}
