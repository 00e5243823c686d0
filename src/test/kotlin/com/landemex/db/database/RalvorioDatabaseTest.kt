package com.landemex.db.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.earnings.data.ClientStateEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The client-state database as the app opens it (Room over RalvorioDatabase_Impl and ClientStateDao_Impl).
// The DAO blocks and Room refuses the main thread, so calls run off it, as the app's callers do.
@RunWith(RobolectricTestRunner::class)
class RalvorioDatabaseTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        RalvorioDatabase.INSTANCE = null
        context.deleteDatabase("AH_DATABASE")
    }

    @After
    fun tearDown() {
        RalvorioDatabase.INSTANCE?.close()
        RalvorioDatabase.INSTANCE = null
    }

    @Test
    fun rowsAreStoredReplacedByKeyAndCleared() = runBlocking(Dispatchers.IO) {
        val dao = RalvorioDatabase.getInstance(context).clientStateDao()
        dao.upsert(ClientStateEntity(ivBytes = byteArrayOf(1), cipherBytes = byteArrayOf(2, 3)))
        dao.upsert(ClientStateEntity(ivBytes = byteArrayOf(4), cipherBytes = byteArrayOf(5)))
        val stored = dao.getAll()
        assertEquals(2, stored.map { it.primaryKey }.toSet().size)
        assertArrayEquals(byteArrayOf(2, 3), stored.first().cipherBytes)

        dao.upsert(stored.first().copy(cipherBytes = byteArrayOf(9)))
        assertEquals(listOf(byteArrayOf(9).toList(), byteArrayOf(5).toList()), dao.getAllRaw().map { it.cipherBytes!!.toList() })

        dao.clearAll()
        assertEquals(emptyList<ClientStateEntity>(), dao.getAll())
    }

    @Test
    fun aVersion7DatabaseIsMigratedAndKeepsItsRows() = runBlocking(Dispatchers.IO) {
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("AH_DATABASE").apply { parentFile!!.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE geofence_state_map (primary_key INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, encrypted_value TEXT NOT NULL)")
            it.execSQL("INSERT INTO geofence_state_map (encrypted_value) VALUES ('not-decryptable')")
            it.version = 7
        }

        // After ALTER TABLE the migrated table's columns stand in another order than a new one's; the DAO reads them by name.
        val row = RalvorioDatabase.getInstance(context).clientStateDao().getAll().single()
        assertEquals(listOf<Any?>("not-decryptable", null, null), listOf(row.encryptedValue, row.ivBytes, row.cipherBytes))
    }
}
