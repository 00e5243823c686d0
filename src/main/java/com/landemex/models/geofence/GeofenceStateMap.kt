package com.landemex.models.geofence

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose

@Entity(tableName = "geofence_state_map")
class GeofenceStateMap {
    @Expose(deserialize = false, serialize = false)
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "primary_key")
    var primaryKey = 0

    @Expose(deserialize = false, serialize = false)
    @ColumnInfo(name = "encrypted_value")
    var encryptedValue: String = ""
}
