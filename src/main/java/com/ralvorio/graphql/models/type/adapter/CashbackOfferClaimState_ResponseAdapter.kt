/*
 * Decodes and encodes CashbackOfferClaimState as its raw GraphQL string. On read it scans the enum
 * entries for an exact match, and on write it emits the entry's rawValue.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.CashbackOfferClaimState

object CashbackOfferClaimState_ResponseAdapter : Adapter<CashbackOfferClaimState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CashbackOfferClaimState {
    val rawValue = reader.nextString()!!
    // The comparison is exact and case-sensitive. The first entry in declaration order whose
    // rawValue matches wins, and no match yields UNKNOWN__.
    return CashbackOfferClaimState.entries.find { it.rawValue == rawValue } ?:
        CashbackOfferClaimState.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CashbackOfferClaimState) {
    writer.value(value.rawValue)
  }
}
