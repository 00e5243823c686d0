/*
 * Converts the spec filter strategy enum to and from JSON strings. On read, the string is compared
 * with each entry's rawValue, and an unmatched value becomes UNKNOWN__ rather than an error; a
 * JSON null fails at the !! assertion. On write, only rawValue is emitted, which is how the list
 * specs request sends filterStrategy.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.PayrouterPayrouteSpecFilterStrategy

object PayrouterPayrouteSpecFilterStrategy_ResponseAdapter : Adapter<PayrouterPayrouteSpecFilterStrategy> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayrouterPayrouteSpecFilterStrategy {
    val rawValue = reader.nextString()!!
    return PayrouterPayrouteSpecFilterStrategy.entries.find { it.rawValue == rawValue } ?: PayrouterPayrouteSpecFilterStrategy.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PayrouterPayrouteSpecFilterStrategy) {
    writer.value(value.rawValue)
  }
}
