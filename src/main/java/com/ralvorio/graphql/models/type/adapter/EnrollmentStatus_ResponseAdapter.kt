/*
 * Reads and writes EnrollmentStatus as its raw GraphQL string. Lookup is by rawValue, with
 * UNKNOWN__ as the fallback.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.EnrollmentStatus

object EnrollmentStatus_ResponseAdapter : Adapter<EnrollmentStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnrollmentStatus {
    val rawValue = reader.nextString()!!
    return EnrollmentStatus.entries.find { it.rawValue == rawValue } ?: EnrollmentStatus.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: EnrollmentStatus) {
    // CheckEnrollmentInput_InputAdapter calls this to write its required targetState field, so
    // that field goes out as this raw string.
    writer.value(value.rawValue)
  }
}
