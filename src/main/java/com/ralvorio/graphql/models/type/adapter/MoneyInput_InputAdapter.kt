/*
 * Writes a MoneyInput into the JSON object the caller has opened as three required fields:
 * currencyCode, units and nanos. fromJson always throws, since this type is only sent.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.MoneyInput

object MoneyInput_InputAdapter : Adapter<MoneyInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoneyInput {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MoneyInput
  ) {
    writer.name("currencyCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    writer.name("units")
    // units goes out through LongAdapter and nanos through IntAdapter, so units keeps its full
    // 64-bit range while nanos stays a 32-bit Int. Nothing here ties the two together or limits
    // their sign.
    LongAdapter.toJson(writer, customScalarAdapters, value.units)
    writer.name("nanos")
    IntAdapter.toJson(writer, customScalarAdapters, value.nanos)
  }
}
