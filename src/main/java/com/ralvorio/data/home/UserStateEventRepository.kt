package com.ralvorio.data.home

import kotlinx.coroutines.flow.Flow

/**
 * Source of a stream of UserStateEvent invalidation flags.
 */
interface UserStateEventRepository {
    fun getUserStateEvents(): Flow<UserStateEvent>
}
