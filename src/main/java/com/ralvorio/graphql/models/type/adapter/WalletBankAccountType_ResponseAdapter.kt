/*
 * Reads and writes WalletBankAccountType as its raw GraphQL string, with UNKNOWN__ covering
 * unrecognized input.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.WalletBankAccountType

object WalletBankAccountType_ResponseAdapter : Adapter<WalletBankAccountType> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): WalletBankAccountType {
        val rawValue = reader.nextString()
        return WalletBankAccountType.values().find { it.getRawValue() == rawValue } ?: WalletBankAccountType.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: WalletBankAccountType
    ) {
        // For UNKNOWN__ this writes that constant's own raw value, not the string that was read,
        // because fromJson returns only the constant.
        writer.value(value.getRawValue())
    }
}
