/*
 * Turns the configured bank icon JSON into BankModel objects and hides any parse error from
 * callers.
 */
package com.ralvorio.data.bankconnection.datasource

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.bankconnection.config.BankAssetsConfigVars
import com.ralvorio.data.bankconnection.models.BankModel
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class BankAssetsRepositoryImpl @Inject constructor(
    private val bankAssetsConfigVars: BankAssetsConfigVars,
    private val serializer: JsonSerializer,
) : BankAssetsRepository {
    override fun getBankAssets(): List<BankModel> {
        return try {
            // The anonymous TypeToken subclass keeps the List<BankModel> element type at runtime,
            // which erasure would otherwise drop.
            val type = object : TypeToken<List<BankModel>>() {}.type
            serializer.deserialize(bankAssetsConfigVars.bankAssetsConfig, type)
        } catch (e: Exception) {
            // Any exception, including malformed JSON, yields an empty list, so callers cannot
            // tell a bad config from an empty one.
            listOf()
        }
    }
}
