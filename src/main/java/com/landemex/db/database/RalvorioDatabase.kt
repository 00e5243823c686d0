package com.landemex.db.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ralvorio.core.data.crypto.AesCrypto
import com.ralvorio.core.data.crypto.CryptoType
import com.ralvorio.core.utils.AHEncryptAES
import com.ralvorio.core.utils.Encryption
import com.ralvorio.earnings.data.ClientStateDao
import com.ralvorio.platform.services.logger.LoggerManagers
import java.util.regex.Pattern

abstract class RalvorioDatabase : RoomDatabase() {
    abstract fun clientStateDao(): ClientStateDao

    companion object {
        /**
         * JvmField exposes a plain static field to Java, and Volatile makes a write visible to
         * other threads.
         */
        @JvmField
        @Volatile
        var INSTANCE: RalvorioDatabase? = null

        /**
         * One Room instance for the whole process, opened on first use with every migration up to
         * version 8.
         */
        @JvmStatic
        fun getInstance(context: Context): RalvorioDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(context.applicationContext, RalvorioDatabase::class.java, "AH_DATABASE")
                    .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7, MIGRATION_7_8)
                    .build()
                    .also { INSTANCE = it }
            }

        // Removes rows whose decrypted value contains the word "null".
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                val idsToDelete = mutableListOf<Int>()

                db.query("SELECT * FROM geofence_state_map").use { cursor ->

                    var primaryKeyIndex: Int? = null
                    var encryptedValueIndex: Int? = null
                    // Whole-word match: a value such as {"s":null} matches, while "nullable" does
                    // not.
                    val pattern = Pattern.compile("\\bnull\\b")

                    while (cursor.moveToNext()) {
                        // Column indexes are looked up on the first row only and then reused.
                        if (encryptedValueIndex == null) {
                            encryptedValueIndex =
                                    cursor.getColumnIndex("encrypted_value")
                        }
                        val encryptedGeofenceState =
                                cursor.getString(encryptedValueIndex!!)
                        // A missing key or a failed decryption yields "", which never matches, so
                        // that row is kept.
                        val decryptedValue = runCatching {
                            Encryption.getEncryptionKey()?.let {
                                AHEncryptAES.decrypt(it, encryptedGeofenceState)
                            }.orEmpty()
                        }.getOrDefault("")

                        val matcher = pattern.matcher(decryptedValue)
                        if (matcher.find()) {
                            if (primaryKeyIndex == null) {
                                primaryKeyIndex =
                                        cursor.getColumnIndex("primary_key")
                            }
                            idsToDelete.add(cursor.getInt(primaryKeyIndex!!))
                        }
                    }
                }

                // With no matches the list is empty, and SQLite's empty IN () deletes nothing.
                db.execSQL("DELETE FROM geofence_state_map WHERE primary_key IN (${idsToDelete.joinToString()})")
            }
        }
        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // This table is dropped again in MIGRATION_6_7.
                db.execSQL("CREATE TABLE IF NOT EXISTS `client_state_map` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `encrypted_value` TEXT NOT NULL)")
            }
        }
        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // This table is dropped again in MIGRATION_5_6.
                db.execSQL("CREATE TABLE IF NOT EXISTS datalake_event_map (primary_key INTEGER PRIMARY KEY NOT NULL, encrypted_value TEXT NOT NULL)")
            }
        }
        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // This table is dropped again in MIGRATION_6_7.
                db.execSQL("CREATE TABLE IF NOT EXISTS cash_outs (`id` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `data_iv` BLOB NOT NULL, `data_cipher` BLOB NOT NULL, PRIMARY KEY(`id`))")
            }
        }

        val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(db: SupportSQLiteDatabase) {
                LoggerManagers.getManager().logInfo("Database upgrading from 5 to 6", emptyList())
                // IF EXISTS lets this run even when the table is already absent.
                db.execSQL("DROP TABLE IF EXISTS datalake_event_map")
            }
        }

        val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(db: SupportSQLiteDatabase) {
                LoggerManagers.getManager().logInfo("Database upgrading from 6 to 7", emptyList())
                // IF EXISTS makes each drop a no-op when the table is missing.
                db.execSQL("DROP TABLE IF EXISTS cash_outs")
                db.execSQL("DROP TABLE IF EXISTS client_state_map")
            }
        }

        // Moves each decrypted legacy value into the new cipher and iv columns.
        val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(db: SupportSQLiteDatabase) {
                LoggerManagers.getManager().logInfo("Database upgrading from 7 to 8", emptyList())
                // The new BLOB columns carry no NOT NULL, so existing rows start with both set to
                // null until they are rewritten below.
                db.execSQL(
                    "ALTER TABLE geofence_state_map ADD COLUMN cipher_bytes BLOB"
                )
                db.execSQL(
                    "ALTER TABLE geofence_state_map ADD COLUMN iv_bytes BLOB"
                )

                val query = "SELECT primary_key, encrypted_value FROM geofence_state_map"

                val cursor = db.query(query)

                var exception: Exception? = null

                when (CryptoType.AES) {
                    CryptoType.AES -> {
                        val aes = AesCrypto()
                        while (cursor.moveToNext()) {
                            val id =
                                cursor.getInt(cursor.getColumnIndexOrThrow("primary_key"))
                            val encryptedClientState =
                                cursor.getString(
                                    cursor.getColumnIndexOrThrow(
                                        "encrypted_value"
                                    )
                                )

                            try {
                                // A missing key or a failed decryption gives "", so the row is
                                // skipped and keeps its legacy value with null blobs.
                                val clientState = runCatching {
                                    Encryption.getEncryptionKey()?.let {
                                        AHEncryptAES.decrypt(it, encryptedClientState)
                                    }.orEmpty()
                                }.getOrDefault("")

                                if (clientState.isNotBlank()) {
                                    // If encryption returns null, the row is left unchanged and
                                    // the loop moves to the next row.
                                    val cipherSuite = aes.encrypt(clientState.toByteArray())
                                        ?: continue

                                    // encrypted_value is NOT NULL, so it is cleared to '' rather
                                    // than set to null.
                                    val compileStatement = db.compileStatement(
                                        "UPDATE geofence_state_map SET encrypted_value = '', cipher_bytes = ?, iv_bytes = ? WHERE primary_key = ?"
                                    )
                                    cipherSuite.apply {
                                        compileStatement.bindBlob(1, cipherBytes)
                                        compileStatement.bindBlob(2, ivBytes)
                                        compileStatement.bindLong(3, id.toLong())
                                    }
                                    compileStatement.execute()
                                }

                            } catch (e: Exception) {
                                // Only the first failure is kept, and the remaining rows are still
                                // processed.
                                if (exception == null) {
                                    exception = e
                                }
                            }
                        }
                        // A failed row is logged rather than thrown, so the upgrade to 8 still
                        // completes.
                        exception?.let {
                            LoggerManagers.getManager().error("[app] Failed to apply database migration from version 7 to 8.", it)
                        }
                        cursor.close()
                    }
                }
            }
        }
    }
}
