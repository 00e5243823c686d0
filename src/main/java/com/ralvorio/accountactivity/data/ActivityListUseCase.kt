/*
 * Exposes a flow of loadable activity-list data, plus a suspend call that fetches activities by
 * filter, pagination token and refresh flag.
 */
package com.ralvorio.accountactivity.data

import com.ralvorio.core.Loadable
import com.ralvorio.data.accountactivity.models.DomainFilterType
import kotlinx.coroutines.flow.Flow

interface ActivityListUseCase {

    fun activityFlow(): Flow<Loadable<ActivityListData>>

    suspend fun fetchActivities(filterType: DomainFilterType, endOfPagination: String?, refresh: Boolean)

}
