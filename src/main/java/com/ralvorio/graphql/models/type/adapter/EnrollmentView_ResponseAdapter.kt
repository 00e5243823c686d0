/*
 * Reads and writes EnrollmentView as its raw GraphQL string, resolving unmatched strings to
 * UNKNOWN__.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.EnrollmentView

object EnrollmentView_ResponseAdapter : Adapter<EnrollmentView> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnrollmentView {
    val rawValue = reader.nextString()!!
    return EnrollmentView.entries.find { it.rawValue == rawValue } ?: EnrollmentView.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: EnrollmentView) {
    // CheckEnrollmentInput_InputAdapter wraps this adapter with nullable, so a null view is
    // written as JSON null before this method would run.
    writer.value(value.rawValue)
  }
}
