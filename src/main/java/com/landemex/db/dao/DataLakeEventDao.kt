/*
 * Room DAO over the DataLakeEventMap table that inherits the BaseDao operations and adds suspend
 * queries to read every row, count the rows and delete them all.
 */
package com.landemex.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.ralvorio.tools.analytics.datalake.repository.DataLakeEventMap

@Dao
interface DataLakeEventDao : BaseDao<DataLakeEventMap> {

    @Query("SELECT * FROM DataLakeEventMap")
    suspend fun getAllDataLakeEvents(): List<DataLakeEventMap>

    @Query("SELECT count(*) FROM DataLakeEventMap")
    suspend fun countDataLakeEvents(): Int

    @Query("DELETE FROM DataLakeEventMap")
    suspend fun deleteAllDataLakeEvents()
}
