/*
 * Reads and trims the activity_update_events table; getEvents returns rows in ascending id, and
 * deleteBefore removes everything up to a given id.
 */
package com.ralvorio.data.sensors.db.motion

import androidx.room.Dao
import androidx.room.Query
import com.ralvorio.data.sensors.db.BaseDao

@Dao
interface ActivityUpdateEventDao : BaseDao<ActivityUpdateEntity> {
  @Query("SELECT * FROM activity_update_events ORDER BY id ASC")
  suspend fun getEvents(): List<ActivityUpdateEntity>

  /**
   * The bound is inclusive: deleteBefore(5) removes every row with id 5 or lower.
   */
  @Query("DELETE FROM activity_update_events WHERE id <= :eventId")
  suspend fun deleteBefore(eventId: Int)

  /**
   * Unlike getEvents, this has no ORDER BY, so row order is left to SQLite.
   */
  @Query("SELECT * FROM activity_update_events")
  suspend fun getEventList(): List<ActivityUpdateEntity>

  @Query("DELETE FROM activity_update_events")
  suspend fun clearEvents()
}
