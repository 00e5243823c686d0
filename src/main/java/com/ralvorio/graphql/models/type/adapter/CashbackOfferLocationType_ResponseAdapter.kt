/*
 * Reads and writes CashbackOfferLocationType as its raw GraphQL string, looking the entry up by
 * rawValue on read and writing rawValue on write.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.CashbackOfferLocationType

object CashbackOfferLocationType_ResponseAdapter : Adapter<CashbackOfferLocationType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CashbackOfferLocationType {
    val rawValue = reader.nextString()!!
    // entries is scanned linearly on every read, so each lookup costs time in proportion to the
    // number of entries. Unmatched strings give UNKNOWN__.
    return CashbackOfferLocationType.entries.find { it.rawValue == rawValue } ?: CashbackOfferLocationType.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CashbackOfferLocationType) {
    writer.value(value.rawValue)
  }
}
