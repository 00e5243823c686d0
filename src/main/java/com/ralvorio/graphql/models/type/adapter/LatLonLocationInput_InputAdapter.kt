/*
 * Serializes a LatLonLocationInput for a GraphQL request as two fields, latitude and longitude,
 * that are always present. Reading one from a response throws.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.LatLonLocationInput

object LatLonLocationInput_InputAdapter : Adapter<LatLonLocationInput> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): LatLonLocationInput {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LatLonLocationInput
  ) {
    writer.name("latitude")
    // Coordinates go out through StringAdapter, so a latitude held as "12.5" is written as the
    // JSON string "12.5", not as a number.
    StringAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    StringAdapter.toJson(writer, customScalarAdapters, value.longitude)
  }
}
