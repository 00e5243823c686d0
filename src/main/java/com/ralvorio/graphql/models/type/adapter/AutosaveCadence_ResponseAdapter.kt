/*
 * Maps the AutosaveCadence enum to and from its GraphQL string form. Reading looks for the entry
 * whose rawValue equals the string, and writing emits that entry's rawValue.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.AutosaveCadence

object AutosaveCadence_ResponseAdapter : Adapter<AutosaveCadence> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutosaveCadence {
    val rawValue = reader.nextString()!!
    // A string that matches no entry becomes UNKNOWN__ rather than an error, so an unrecognised
    // string still parses.
    return AutosaveCadence.entries.find { it.rawValue == rawValue } ?: AutosaveCadence.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AutosaveCadence) {
    writer.value(value.rawValue)
  }
}
