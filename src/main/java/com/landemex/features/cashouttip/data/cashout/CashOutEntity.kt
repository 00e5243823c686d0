/*
 * Room row for cash_out. The id and creation time are plain columns, and the rest of the record is
 * stored only as the two byte arrays dataIv and dataCipher.
 */
package com.landemex.features.cashouttip.data.cashout

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.LocalDateTime

@Entity(tableName = "cash_out")
data class CashOutEntity(
        @PrimaryKey
        val id: String,
        @ColumnInfo(name = "created_at_tstmp")
        val createdAt: LocalDateTime,
        val dataIv: ByteArray,
        val dataCipher: ByteArray
) {
        /**
         * The arrays are compared by content. A data class's generated equals would compare
         * ByteArray fields by reference, so two rows with identical bytes would not be equal.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as CashOutEntity

                if (id != other.id) return false
                if (createdAt != other.createdAt) return false
                if (!dataIv.contentEquals(other.dataIv)) return false
                if (!dataCipher.contentEquals(other.dataCipher)) return false

                return true
        }

        /**
         * Uses content hashes of the arrays, matching equals, so entities that are equal also hash
         * alike.
         */
        override fun hashCode(): Int {
                var result = id.hashCode()
                result = 31 * result + createdAt.hashCode()
                result = 31 * result + dataIv.contentHashCode()
                result = 31 * result + dataCipher.contentHashCode()
                return result
        }
}
