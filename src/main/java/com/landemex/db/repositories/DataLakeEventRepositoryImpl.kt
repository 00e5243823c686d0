/*
 * Keeps data lake events in Room as encrypted JSON strings, one row per event. Inserting
 * serializes the event, encrypts it with the ClientState source and stores the ciphertext. Reading
 * decrypts and deserializes every row, silently dropping rows that fail either step, then turns
 * the isFromBackground parameter back into an integer.
 */
package com.landemex.db.repositories

import androidx.annotation.VisibleForTesting
import com.landemex.db.dao.DataLakeEventDao
import com.landemex.util.Encryption
import com.landemex.util.Encryption.Source.ClientState
import com.welmetor.swagger_v2.model.DataLakeEventValue
import com.ralvorio.core.Try
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.tools.analytics.datalake.repository.DataLakeEventMap
import com.ralvorio.tools.analytics.datalake.repository.DataLakeEventRepository

class DataLakeEventRepositoryImpl(private val dataLakeEventDao: DataLakeEventDao, private val serializer: JsonSerializer) : DataLakeEventRepository {

    override suspend fun getCount(): Int = dataLakeEventDao.countDataLakeEvents()

    override suspend fun getAllStoredDataLakeEvents(): List<DataLakeEventValue> {
        return dataLakeEventDao.getAllDataLakeEvents().asSequence()
            .mapNotNull { Encryption.decryptString(it.encryptedValue, ClientState) }
            .map { Try { serializer.deserialize(it, DataLakeEventValue::class.java) } }
            .filterIsInstance<Try.Success<DataLakeEventValue>>()
            .map { (value) ->
                value.copy(parameters = convertToIntForIsBackgroundKey(value.parameters))
            }.toList()
    }

    override suspend fun insertDataLakeEvent(dataLakeEvent: DataLakeEventValue) {

        // Wrapping the single event in a list lets each step filter it out, so an event that
        // serializes to "null" or encrypts to null or blank is not inserted, and no error is
        // raised.
        listOf(dataLakeEvent)
            .map { serializer.serialize(it) }
            .filterNot { it == "null" } // skip values that serialized to the literal "null"
            .map { Encryption.encryptString(it, ClientState) }
            .filter { it.isNotNullOrBlank() }
            .forEach { encryptedString ->
                dataLakeEventDao.insert(
                    DataLakeEventMap(
                        encryptedValue = encryptedString
                    )
                )
            }
    }

    override suspend fun deleteAllStoredDataLakeEvents() {
        dataLakeEventDao.deleteAllDataLakeEvents()
    }

    @VisibleForTesting
    fun convertToIntForIsBackgroundKey(parameters: Map<String, Any>?): Map<String, Any>? {
        // Only the isFromBackground key changes, and only when its value is a Float or Double,
        // which toInt truncates: 1.0 becomes 1 and 0.9 becomes 0. Other keys and types pass
        // through unchanged, and null parameters stay null.
        return parameters?.mapValues {
            when {
                (it.key == IS_FROM_BACKGROUND_KEY) && it.value is Float -> (it.value as Float).toInt()
                (it.key == IS_FROM_BACKGROUND_KEY) && it.value is Double -> (it.value as Double).toInt()
                else -> it.value
            }
        }
    }

    companion object {
        internal const val IS_FROM_BACKGROUND_KEY = "isFromBackground"
    }
}
