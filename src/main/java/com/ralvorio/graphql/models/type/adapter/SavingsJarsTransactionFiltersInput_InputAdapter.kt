package com.ralvorio.graphql.models.type.adapter

import com.landemex.ui.compose.ComposeHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.SavingsJarsTransactionFiltersInput
import com.ralvorio.graphql.models.type.Time

/**
 * Writes SavingsJarsTransactionFiltersInput. All four filters are optional, and each one is
 * emitted only when Present.
 */
public object SavingsJarsTransactionFiltersInput_InputAdapter : Adapter<SavingsJarsTransactionFiltersInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavingsJarsTransactionFiltersInput {
    throw ComposeHelpers.createIllegalStateException(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SavingsJarsTransactionFiltersInput) {


    val OPTIONAL_type = value.type
    if (OPTIONAL_type is Optional.Present) {
      writer.name("type")

      // type and status are enums, each written through its own response adapter.
      Adapters.d(Adapters.b(SavingsJarsTransactionType_ResponseAdapter)).toJson(writer, customScalarAdapters, OPTIONAL_type)
      }

    val OPTIONAL_status = value.status
    if (OPTIONAL_status is Optional.Present) {
      writer.name("status")

      Adapters.d(Adapters.b(SavingsJarsTransactionStatus_ResponseAdapter)).toJson(writer, customScalarAdapters, OPTIONAL_status)
      }

    val OPTIONAL_startTime = value.startTime
    if (OPTIONAL_startTime is Optional.Present) {
      writer.name("startTime")

      // startTime and endTime both use the Time scalar adapter from customScalarAdapters. No
      // ordering between the two is checked here.
      Adapters.d(Adapters.b(customScalarAdapters.responseAdapterFor<Any>(Time.timeType))).toJson(writer, customScalarAdapters, OPTIONAL_startTime)
      }

    val OPTIONAL_endTime = value.endTime
    if (OPTIONAL_endTime is Optional.Present) {
      writer.name("endTime")

      Adapters.d(Adapters.b(customScalarAdapters.responseAdapterFor<Any>(Time.timeType))).toJson(writer, customScalarAdapters, OPTIONAL_endTime)
      }


  }
}
