/*
 * Room row holding one encrypted client state as separate IV and ciphertext byte arrays, with
 * equality and hashing based on the bytes in those arrays rather than on array references.
 */
package com.ralvorio.earnings.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "geofence_state_map")
data class ClientStateEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "primary_key")
    val primaryKey: Int = 0,
    @ColumnInfo(name = "iv_bytes")
    val ivBytes: ByteArray? = null,
    @ColumnInfo(name = "cipher_bytes")
    val cipherBytes: ByteArray? = null,
    @ColumnInfo(name = "encrypted_value")
    val encryptedValue: String = ""
) {
    // encryptedValue is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ClientStateEntity

        if (primaryKey != other.primaryKey) return false
        // contentEquals compares bytes, and two null arrays count as equal, so rows with no IV can
        // still match.
        if (!ivBytes.contentEquals(other.ivBytes)) return false
        if (!cipherBytes.contentEquals(other.cipherBytes)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = primaryKey
        // contentHashCode of a null array is 0; for example, key 5 with both arrays null gives
        // 31*(31*5+0)+0 = 4805.
        result = 31 * result + ivBytes.contentHashCode()
        result = 31 * result + cipherBytes.contentHashCode()
        return result
    }
}
