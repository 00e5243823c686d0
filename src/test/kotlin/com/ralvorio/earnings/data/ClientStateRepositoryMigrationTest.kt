package com.ralvorio.earnings.data

import com.ralvorio.network.nativeapi.model.ClientState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ClientStateRepositoryMigrationTest {

    /** Rows as the table holds them: readable ones carry IV and ciphertext, older ones do not. */
    private class Rows(val readable: MutableList<ClientState>, var olderForm: Int) : ClientStateRepository {
        var saves = 0
        override suspend fun getAll(): List<ClientState> = readable.toList()
        override suspend fun getAllRaw(): List<ClientStateEntity> =
            readable.map { ClientStateEntity(it.hashCode(), ByteArray(1), ByteArray(1)) } +
                List(olderForm) { ClientStateEntity(encryptedValue = "legacy") }
        override suspend fun save(geofence: ClientState) {
            saves++
            readable += geofence
        }
        override suspend fun clear() {
            readable.clear()
            olderForm = 0
        }
    }

    @Test
    fun olderFormRowsAreDroppedAndReadableStatesRewritten() = runBlocking {
        val state = ClientState()
        val rows = Rows(mutableListOf(state), olderForm = 2)

        ClientStateRepository.migrateCurrencyRateIfNeeded(rows)

        assertEquals(listOf(state), rows.getAll())
        assertEquals(1, rows.getAllRaw().size)
        assertEquals(1, rows.saves)
    }

    @Test
    fun nothingIsRewrittenWhenEveryRowIsInTheCurrentForm() = runBlocking {
        val rows = Rows(mutableListOf(ClientState()), olderForm = 0)

        ClientStateRepository.migrateCurrencyRateIfNeeded(rows)

        assertEquals(0, rows.saves)
        assertEquals(1, rows.getAll().size)
    }
}
