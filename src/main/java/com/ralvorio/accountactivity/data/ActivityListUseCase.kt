package com.ralvorio.accountactivity.data

import com.ralvorio.data.accountactivity.models.DomainFilterType
import kotlinx.coroutines.flow.Flow

interface ActivityListUseCase {

    fun activityFlow(): Flow<ActivityListData>

    /**
     * Success carries no value; the result only reports whether the fetch succeeded.
     */
    suspend fun fetchActivities(filterType: DomainFilterType, nextPageKey: String, refresh: Boolean): Result<Unit>

}
