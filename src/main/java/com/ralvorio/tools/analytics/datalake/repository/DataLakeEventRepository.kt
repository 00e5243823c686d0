/*
 * Defines suspending storage for DataLakeEventValue records, added one at a time and counted, read
 * or deleted only as a whole set.
 */
package com.ralvorio.tools.analytics.datalake.repository

import com.welmetor.swagger_v2.model.DataLakeEventValue

interface DataLakeEventRepository {

    suspend fun getCount(): Int

    suspend fun insertDataLakeEvent(dataLakeEvent: DataLakeEventValue)

    suspend fun getAllStoredDataLakeEvents(): List<DataLakeEventValue>

    suspend fun deleteAllStoredDataLakeEvents()
}
