/*
 * Supplies the PIF limit, header and suggestion list from CreatePifMessageDataModel, joining its
 * two JSON message strings into one list. Parsing tries the configured strings, then the built-in
 * raw strings, then gives an empty list, so no Exception from parsing reaches callers.
 */
package com.landemex.features.cashouttip.createpifmessage

import com.ralvorio.core.utils.JsonSerializer
import com.google.gson.reflect.TypeToken

class CreatePifMessageDataModelRepository(
    private val dataModel: CreatePifMessageDataModel,
    private val jsonSerializer: JsonSerializer
) : CreatePifMessageRepository {

    override fun getPifMessageMaxCharacters(): Int {
        return dataModel.PIF_MESSAGE_MAX_CHARACTERS
    }

    override fun getPifHeadlineText(): String {
        return dataModel.pifMessageHeader
    }

    override fun getDefaultPifMessages(): List<String> {
        // Both parses share one try, so if either configured string fails, both results are
        // dropped and the raw defaults are used.
        return try {
            jsonSerializer
                .deserialize<List<String>>(CreatePifMessageDataModel.pifMessagesJson1, object : TypeToken<List<String>>() {}.type)
                .toMutableList()
                .addAllAndReturnList(
                    jsonSerializer.deserialize(CreatePifMessageDataModel.pifMessagesJson2,
                        object : TypeToken<List<String>>() {}.type)
                )
        } catch (e: Exception) {
            getFallbackPifMessages()
        }
    }

    private fun getFallbackPifMessages(): List<String> {
        return try {
            jsonSerializer
                .deserialize<List<String>>(
                    CreatePifMessageDataModel.defaultMessagesJsonRaw1,
                    object : TypeToken<List<String>>() {}.type
                )
                .toMutableList()
                .addAllAndReturnList(
                    jsonSerializer.deserialize(CreatePifMessageDataModel.defaultMessagesJsonRaw2,
                        object : TypeToken<List<String>>() {}.type)
                )
        } catch (e: Exception) {
            // Last resort when even the built-in strings cannot be parsed.
            emptyList()
        }
    }

    /**
     * Mutates and returns the receiver, which in both uses is the fresh copy made by
     * toMutableList, leaving the deserialized list unchanged.
     */
    private fun <T> MutableList<T>.addAllAndReturnList(toAdd: List<T>): List<T> {
        this.addAll(toAdd)
        return this
    }

}
