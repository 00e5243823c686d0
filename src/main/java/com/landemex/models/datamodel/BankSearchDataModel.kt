/*
 * Searches banks through NativeApi starting at position zero, and turns each raw result item into
 * a Bank with the injected JsonSerializer. Items that fail to deserialize are dropped.
 */
package com.landemex.models.datamodel

import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.Bank
import com.ralvorio.core.Try
import com.ralvorio.core.utils.JsonSerializer
import com.google.gson.reflect.TypeToken

class BankSearchDataModel(
    private val api: NativeApi,
    private val serializer: JsonSerializer
) {

    /**
     * An API error becomes Try.Failure. A success holds only the items that deserialized, which
     * may be an empty list.
     */
    suspend fun searchBanks(maxSearchResults: Int, query: String): Try<List<Bank>> =
            when (val result = api.apiBankGet(START_POSITION, maxSearchResults, query)) {
                is ApiResponse.Success -> Try.Success(deserializeBanks(result.data.items))
                is ApiResponse.Error -> Try.Failure(result.error)
            }

    private fun deserializeBanks(itemList: List<Any>) = itemList.mapNotNull { item ->
        try {
            // Catching Exception means one malformed item is skipped by mapNotNull instead of
            // failing the whole search.
            serializer.deserialize<Bank>(item, object : TypeToken<Bank>() {}.type)
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        private const val START_POSITION = 0
    }
}
