package com.ralvorio.data.sensors.db.motion

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Table representing activity update events.
 */
@Entity(tableName = "activity_update_events")
data class ActivityUpdateEntity(
  @PrimaryKey(autoGenerate = true) val id: Int = 0,
  val timestamp: Long = 0,
  val activityType: String = "",
  val confidence: Int = 0
) {
  /**
   * An id of 0 lets insert assign a new key, since the insert binds nullif(id, 0).
   */
  override fun toString(): String {
    return "ActivityUpdateEntity(id=$id, timestamp=$timestamp, activityType=$activityType, confidence=$confidence)"
  }
}
