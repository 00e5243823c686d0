/*
 * Writes a SavingsJarsTransactionFiltersInput whose four filters, type, status, startTime and
 * endTime, are all optional. Each is written only when Present, so an input with every field
 * Absent produces an object with no fields, and Present(null) sends an explicit null. type and
 * status go through their enum response adapters, and both times go through the adapter registered
 * for the Time scalar.
 */
package com.ralvorio.graphql.models.type.adapter

import com.landemex.ui.compose.ComposeHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.SavingsJarsTransactionFiltersInput
import com.ralvorio.graphql.models.type.Time

public object SavingsJarsTransactionFiltersInput_InputAdapter : Adapter<SavingsJarsTransactionFiltersInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavingsJarsTransactionFiltersInput {
    throw ComposeHelpers.createIllegalStateException(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SavingsJarsTransactionFiltersInput) {


    val OPTIONAL_type = value.type
    if (OPTIONAL_type is Optional.Present) {
      writer.name("type")

      // present unwraps the Optional, and nullable then lets a Present(null) filter reach the JSON
      // as null.
      SavingsJarsTransactionType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, OPTIONAL_type)
      }

    val OPTIONAL_status = value.status
    if (OPTIONAL_status is Optional.Present) {
      writer.name("status")

      SavingsJarsTransactionStatus_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, OPTIONAL_status)
      }

    val OPTIONAL_startTime = value.startTime
    if (OPTIONAL_startTime is Optional.Present) {
      writer.name("startTime")

      // No check here relates startTime to endTime. Both are written independently, so keeping
      // them in order is left to whoever builds the input.
      customScalarAdapters.responseAdapterFor<Any>(Time.timeType).nullable().present().toJson(writer, customScalarAdapters, OPTIONAL_startTime)
      }

    val OPTIONAL_endTime = value.endTime
    if (OPTIONAL_endTime is Optional.Present) {
      writer.name("endTime")

      customScalarAdapters.responseAdapterFor<Any>(Time.timeType).nullable().present().toJson(writer, customScalarAdapters, OPTIONAL_endTime)
      }


  }
}
