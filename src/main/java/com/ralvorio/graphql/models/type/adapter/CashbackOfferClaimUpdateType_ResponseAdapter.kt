/*
 * Serializes CashbackOfferClaimUpdateType as a bare JSON string and reads it back by searching the
 * enum's entries for a matching rawValue.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.CashbackOfferClaimUpdateType

object CashbackOfferClaimUpdateType_ResponseAdapter : Adapter<CashbackOfferClaimUpdateType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CashbackOfferClaimUpdateType {
    // nextString must yield a string here, because a null result throws at the !!.
    val rawValue = reader.nextString()!!
    // For example, a string equal to no entry's rawValue returns UNKNOWN__ rather than an
    // exception, so callers must handle that entry.
    return CashbackOfferClaimUpdateType.entries.find { it.rawValue == rawValue } ?:
        CashbackOfferClaimUpdateType.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CashbackOfferClaimUpdateType) {
    // Only the raw string is written, with no field name, so the caller writes the name first.
    writer.value(value.rawValue)
  }
}
